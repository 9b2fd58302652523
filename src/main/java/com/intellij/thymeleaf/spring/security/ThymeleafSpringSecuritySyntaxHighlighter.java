/*
 * Spring Security expressions highlighter that adds nothing to the inherited Thymeleaf
 * highlighter.
 */
package com.intellij.thymeleaf.spring.security;

import com.intellij.thymeleaf.lang.highlight.ThymeleafSyntaxHighlighter;

final class ThymeleafSpringSecuritySyntaxHighlighter extends ThymeleafSyntaxHighlighter {

}
