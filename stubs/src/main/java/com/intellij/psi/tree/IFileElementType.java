// Stand-in for the IDE.
package com.intellij.psi.tree;

public record IFileElementType(String debugName) {
}
