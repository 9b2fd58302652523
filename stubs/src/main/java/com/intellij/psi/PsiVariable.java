// Stand-in for the IDE.
package com.intellij.psi;

public interface PsiVariable extends PsiElement {
  String getName();

  PsiType getType();
}
