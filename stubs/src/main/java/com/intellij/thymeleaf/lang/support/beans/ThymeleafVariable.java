// Stand-in for the IDE.
package com.intellij.thymeleaf.lang.support.beans;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiVariable;

public record ThymeleafVariable(String name, PsiType type, PsiElement navigationElement) implements PsiVariable {
  public String getName() {
    return name;
  }

  public PsiType getType() {
    return type;
  }
}
