// Stand-in for the IDE.
package com.intellij.openapi.module;

import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlAttribute;

public final class ModuleUtilCore {
  public static Module findModuleForPsiElement(PsiElement element) {
    // Only an XmlAttribute gives a module, the one it carries; the IDE finds the module of any
    // element from its file.
    return element instanceof XmlAttribute attribute ? attribute.module() : null;
  }
}
