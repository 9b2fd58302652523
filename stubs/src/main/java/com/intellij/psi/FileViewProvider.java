// Stand-in for the IDE.
package com.intellij.psi;

public record FileViewProvider(String text) {
}
