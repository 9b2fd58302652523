// Stand-in for the IDE.
package com.intellij.psi;

import com.intellij.openapi.fileTypes.FileType;

public interface PsiFile extends PsiElement {
  FileType getFileType();
}
