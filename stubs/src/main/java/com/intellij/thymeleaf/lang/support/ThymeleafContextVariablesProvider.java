// Stand-in for the IDE.
package com.intellij.thymeleaf.lang.support;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiVariable;

import java.util.Collection;
import java.util.List;

public abstract class ThymeleafContextVariablesProvider {
  public abstract Collection<? extends PsiVariable> getContextVariables(PsiElement contextElement);

  public Collection<PsiMethod> getContextMethods(PsiElement contextElement) {
    return List.of();
  }
}
