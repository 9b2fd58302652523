// Stand-in for the IDE.
package com.intellij.thymeleaf.lang;

import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;

public abstract class ThymeleafParserDefinition {
  public static final IFileElementType THYMES_SPRING_SECURITY_TYPE = new IFileElementType("THYMES_SPRING_SECURITY");

  public abstract IFileElementType getFileNodeType();

  public abstract PsiFile createFile(FileViewProvider viewProvider);
}
