/*
 * Describes the Spring Security 6 variant of the Thymeleaf extras dialect. Support depends on
 * whether the org.thymeleaf.extras.springsecurity6 package resolves. Its namespaces come from the
 * version-6 URI constant, and its definitions come from the descriptor in this package.
 */
package com.intellij.thymeleaf.spring.security.springSecurity6;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.thymeleaf.constants.ThymeleafNamespaceConstants;
import com.intellij.thymeleaf.dialects.beans.AbstractThymeleafDialect;
import com.intellij.thymeleaf.lang.ThymeleafLanguage;

import org.jetbrains.annotations.NotNull;

final class ThymeleafSpringSecurityDialect6 extends AbstractThymeleafDialect {

    ThymeleafSpringSecurityDialect6() {
        // The file name matches the other versions, but the lookup is relative to this package, so
        // version 6 can define its own attributes.
        super(ThymeleafSpringSecurityDialect6.class.getResource("Spring-Security-Dialect.xml"));
    }

    @Override
    public boolean isSupported(final @NotNull Project project) {
        return JavaPsiFacade.getInstance(project).findPackage("org.thymeleaf.extras.springsecurity6") != null;
    }

    @Override
    public String[] getNamespaces() {
        // Only this constant separates the version-6 namespaces from the others.
        return ThymeleafNamespaceConstants.THYMELEAF_SPRING_SECURITY_6_URIS;
    }

    @Override
    public ThymeleafLanguage getLanguage() {
        // All four versions share one expression language, so expression handling is identical
        // across them.
        return ThymeleafLanguage.SPRING_SECURITY_EXPRESSIONS;
    }

}
