// Stand-in for the IDE.
package com.intellij.psi.search;

import com.intellij.openapi.module.Module;

public record GlobalSearchScope(ClassLoader libraries) {
  public static GlobalSearchScope moduleWithDependenciesAndLibrariesScope(Module module) {
    // The scope here is just the module's class loader, not a set of files as in the IDE.
    return new GlobalSearchScope(module.libraries);
  }
}
