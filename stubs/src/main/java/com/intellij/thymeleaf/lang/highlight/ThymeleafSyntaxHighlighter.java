// Stand-in for the IDE.
package com.intellij.thymeleaf.lang.highlight;

public class ThymeleafSyntaxHighlighter {
}
