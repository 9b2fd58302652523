// Stand-in for the IDE.
package com.intellij.psi;

import java.lang.reflect.Method;

public record PsiMethod(Method method) implements PsiElement {
}
