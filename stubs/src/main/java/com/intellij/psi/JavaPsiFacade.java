// Stand-in for the IDE.
package com.intellij.psi;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;

public final class JavaPsiFacade {
  private final Project project;

  private JavaPsiFacade(Project project) {
    this.project = project;
  }

  public static JavaPsiFacade getInstance(Project project) {
    return new JavaPsiFacade(project);
  }

  /**
   * Returns the name string, not a PsiPackage as the IDE does, or null.
   */
  public String findPackage(String qualifiedName) {
    for (Module module : project.modules) {
      if (module.libraries.getResource(qualifiedName.replace('.', '/')) != null) {
        return qualifiedName;
      }
    }
    return null;
  }

  public PsiClass findClass(String qualifiedName, GlobalSearchScope scope) {
    try {
      return new PsiClass(Class.forName(qualifiedName, false, scope.libraries()));
    }
    catch (ClassNotFoundException e) {
      return null;
    }
  }
}
