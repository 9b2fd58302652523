// Stand-in for the IDE.
package com.intellij.spring.security.model.xml.converters;

import com.intellij.openapi.module.Module;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.search.GlobalSearchScope;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.stream.Stream;

public final class SecurityExpressionRootMethodsUtil {
  public static List<PsiMethod> getExpressionRootMethods(Module module, String rootClassName) {
    PsiClass rootClass = JavaPsiFacade.getInstance(module.getProject())
      .findClass(rootClassName, GlobalSearchScope.moduleWithDependenciesAndLibrariesScope(module));
    return rootClass == null ? List.of() : Stream.of(rootClass.type().getMethods())
      .filter(method -> method.getDeclaringClass() != Object.class && !Modifier.isStatic(method.getModifiers())).map(PsiMethod::new).toList();
  }
}
