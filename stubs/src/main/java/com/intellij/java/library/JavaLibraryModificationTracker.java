// Stand-in for the IDE.
package com.intellij.java.library;

import com.intellij.openapi.project.Project;

public final class JavaLibraryModificationTracker {
  /**
   * Returns a new empty object on each call, unlike the IDE, where it is one project service that
   * counts library changes.
   */
  public static JavaLibraryModificationTracker getInstance(Project project) {
    return new JavaLibraryModificationTracker();
  }
}
