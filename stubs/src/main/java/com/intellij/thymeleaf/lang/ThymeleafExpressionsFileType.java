// Stand-in for the IDE.
package com.intellij.thymeleaf.lang;

import com.intellij.openapi.fileTypes.FileType;

public interface ThymeleafExpressionsFileType {
  FileType SPRING_SECURITY_EXPRESSIONS = new FileType("Spring Security expressions");
}
