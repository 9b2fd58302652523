// Stand-in for the IDE.
package com.intellij.uast;

import com.intellij.openapi.project.Project;

public final class UastModificationTracker {
  /**
   * Returns a new empty object on each call; in the IDE it is one project service with a
   * modification count.
   */
  public static UastModificationTracker getInstance(Project project) {
    return new UastModificationTracker();
  }
}
