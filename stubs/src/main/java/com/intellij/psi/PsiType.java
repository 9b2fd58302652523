// Stand-in for the IDE.
package com.intellij.psi;

public record PsiType(Class<?> type) {
}
