// Stand-in for the IDE.
package com.intellij.thymeleaf.lang;

public record ThymeleafLanguage(String id) {
  public static final ThymeleafLanguage SPRING_SECURITY_EXPRESSIONS = new ThymeleafLanguage("SpringSecurityExpressions");
}
