/*
 * Describes the Spring Security 5 variant of the Thymeleaf extras dialect. It is selected by the
 * presence of the springsecurity5 extras package, exposes the version-5 namespace URIs, and reads
 * its own package-local descriptor file.
 */
package com.intellij.thymeleaf.spring.security.springSecurity5;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.thymeleaf.constants.ThymeleafNamespaceConstants;
import com.intellij.thymeleaf.dialects.beans.AbstractThymeleafDialect;
import com.intellij.thymeleaf.lang.ThymeleafLanguage;

import org.jetbrains.annotations.NotNull;

final class ThymeleafSpringSecurityDialect5 extends AbstractThymeleafDialect {

    ThymeleafSpringSecurityDialect5() {
        super(ThymeleafSpringSecurityDialect5.class.getResource("Spring-Security-Dialect.xml"));
    }

    @Override
    public boolean isSupported(final @NotNull Project project) {
        // The check is against the project's resolvable packages, not a version number. A project
        // carrying both 4 and 5 extras makes both dialects report as supported.
        return JavaPsiFacade.getInstance(project).findPackage("org.thymeleaf.extras.springsecurity5") != null;
    }

    @Override
    public String[] getNamespaces() {
        return ThymeleafNamespaceConstants.THYMELEAF_SPRING_SECURITY_5_URIS;
    }

    @Override
    public ThymeleafLanguage getLanguage() {
        return ThymeleafLanguage.SPRING_SECURITY_EXPRESSIONS;
    }

}
