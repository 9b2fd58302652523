// Stand-in for the IDE.
package com.intellij.openapi.project;

import com.intellij.openapi.module.Module;

import java.util.ArrayList;
import java.util.List;

public final class Project {
  /**
   * The IDE's Project is an interface with no such public list; here modules add themselves to it.
   */
  public final List<Module> modules = new ArrayList<>();
}
