// Stand-in for the IDE.
package com.intellij.psi.xml;

import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiElement;

/**
 * The IDE's XmlAttribute is an interface; this record holds only a namespace and a module, with no
 * name or value.
 */
public record XmlAttribute(String namespace, Module module) implements PsiElement {
  public String getNamespace() {
    return namespace;
  }
}
