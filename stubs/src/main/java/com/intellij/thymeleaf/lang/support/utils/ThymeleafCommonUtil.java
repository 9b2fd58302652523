// Stand-in for the IDE.
package com.intellij.thymeleaf.lang.support.utils;

import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlAttribute;

public final class ThymeleafCommonUtil {
  public static XmlAttribute getContextAttribute(PsiElement element) {
    return element instanceof XmlAttribute attribute ? attribute : null;
  }
}
