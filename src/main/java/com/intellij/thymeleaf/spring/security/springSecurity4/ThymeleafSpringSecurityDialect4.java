/*
 * Describes the Thymeleaf Spring Security 4 extras dialect. It is enabled only when the
 * org.thymeleaf.extras.springsecurity4 package resolves in the project, binds the version-4
 * namespace URIs, and loads its definitions from an XML descriptor beside this class.
 */
package com.intellij.thymeleaf.spring.security.springSecurity4;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.thymeleaf.constants.ThymeleafNamespaceConstants;
import com.intellij.thymeleaf.dialects.beans.AbstractThymeleafDialect;
import com.intellij.thymeleaf.lang.ThymeleafLanguage;

import org.jetbrains.annotations.NotNull;

final class ThymeleafSpringSecurityDialect4 extends AbstractThymeleafDialect {

    ThymeleafSpringSecurityDialect4() {
        // A relative name passed to getResource resolves against this class's package, so this
        // dialect reads the descriptor in its own package even though every version uses the same
        // file name.
        super(ThymeleafSpringSecurityDialect4.class.getResource("Spring-Security-Dialect.xml"));
    }

    @Override
    public boolean isSupported(final @NotNull Project project) {
        return JavaPsiFacade.getInstance(project).findPackage("org.thymeleaf.extras.springsecurity4") != null;
    }

    @Override
    public String[] getNamespaces() {
        return ThymeleafNamespaceConstants.THYMELEAF_SPRING_SECURITY_4_URIS;
    }

    @Override
    public ThymeleafLanguage getLanguage() {
        return ThymeleafLanguage.SPRING_SECURITY_EXPRESSIONS;
    }

}
