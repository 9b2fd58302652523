// Stand-in for the IDE.
package com.intellij.psi;

public record PsiClass(Class<?> type) implements PsiElement {
}
