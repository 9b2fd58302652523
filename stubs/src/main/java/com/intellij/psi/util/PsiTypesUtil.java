// Stand-in for the IDE.
package com.intellij.psi.util;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiType;

public final class PsiTypesUtil {
  public static PsiType getClassType(PsiClass psiClass) {
    return new PsiType(psiClass.type());
  }
}
