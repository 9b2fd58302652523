// Stand-in for the IDE.
package com.intellij.thymeleaf.lang;

import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiFile;

public abstract class ThymeleafPsiFile implements PsiFile {
  /**
   * Both arguments are dropped, unlike the IDE, whose PSI file keeps its view provider.
   */
  protected ThymeleafPsiFile(FileViewProvider viewProvider, ThymeleafLanguage language) {
  }
}
