// Stand-in for the IDE.
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;

public final class Module {
  private final Project project;
  public final ClassLoader libraries;

  /**
   * Unlike the IDE's Module, which is an interface, this is built directly and adds itself to its
   * project's module list.
   */
  public Module(Project project, ClassLoader libraries) {
    this.project = project;
    this.libraries = libraries;
    project.modules.add(this);
  }

  public Project getProject() {
    return project;
  }
}
