/*
 * Checks the plugin's extensions as META-INF/plugin.xml declares them, using PluginLoader to build
 * them and simple IDE objects to run them. Each call to extensions() constructs every declared
 * implementation again and keeps those of the asked type in declaration order, so get(0) and index
 * lookups depend on that order. The shared project holds one module whose loader is the test's
 * own, so the test classpath decides which classes are found.
 */
package com.intellij.thymeleaf.spring.security;

import com.intellij.ide.plugins.PluginLoader;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.thymeleaf.dialects.beans.AbstractThymeleafDialect;
import com.intellij.thymeleaf.lang.ThymeleafExpressionsFileType;
import com.intellij.thymeleaf.lang.ThymeleafLanguage;
import com.intellij.thymeleaf.lang.ThymeleafParserDefinition;
import com.intellij.thymeleaf.lang.support.ThymeleafContextVariablesProvider;

import java.util.List;
import org.junit.Test;

import static org.junit.Assert.*;

public class SpringSecurityPluginTest {
  private final Project project = new Project();
  /**
   * The Module constructor adds it to project.modules; JavaPsiFacade.findPackage scans those
   * modules' loaders and findClass searches this loader through the module's scope.
   */
  private final Module module = new Module(project, getClass().getClassLoader());

  private static <T> List<T> extensions(Class<T> type) throws Exception {
    return PluginLoader.load().stream().map(PluginLoader.Extension::instance).filter(type::isInstance).map(type::cast).toList();
  }

  @Test
  public void pluginXmlCreatesEveryClassAndRegistersTheDialectsLanguage() throws Exception {
    // The next test asserts that every dialect reports one language, so the first dialect's id
    // selects the extensions bound to it. load() constructs every declared class, so any class
    // that cannot be built fails here.
    String language = extensions(AbstractThymeleafDialect.class).get(0).getLanguage().id();
    assertEquals(List.of("com.intellij.lang.parserDefinition SpringSecurityExpressions",
                         "com.intellij.lang.syntaxHighlighter ThymeleafSpringSecuritySyntaxHighlighter"),
                 PluginLoader.load().stream().filter(extension -> extension.language().equals(language))
                   .map(extension -> extension.point() + " " + extension.instance().getClass().getSimpleName()).toList());
  }

  @Test
  public void eachDialectIsOnWithItsExtrasAndReadsItsOwnDescriptor() throws Exception {
    Project noLibraries = new Project();
    // The module is kept only through noLibraries.modules, where its constructor adds it. The
    // platform loader sees none of the classpath, so no dialect may count as supported there.
    new Module(noLibraries, ClassLoader.getPlatformClassLoader());
    List<AbstractThymeleafDialect> dialects = extensions(AbstractThymeleafDialect.class);
    for (int version = 3; version <= 6; version++) {
      // Dialects are expected in declaration order for versions 3 to 6. For example, version 5
      // maps to index 2 and must own the second namespace ending in springsecurity5.
      AbstractThymeleafDialect dialect = dialects.get(version - 3);
      assertEquals(version == 6, dialect.isSupported(project));
      assertFalse(dialect.isSupported(noLibraries));
      assertEquals(List.of("authentication", "authorize", "authorize-acl", "authorize-expr", "authorize-url"), dialect.getAttributeNames());
      assertEquals("http://www.thymeleaf.org/thymeleaf-extras-springsecurity" + version, dialect.getNamespaces()[1]);
      assertSame(ThymeleafLanguage.SPRING_SECURITY_EXPRESSIONS, dialect.getLanguage());
    }
  }

  @Test
  public void variablesAreAuthenticationPropertiesThenCsrfInsideAModuleOnly() throws Exception {
    ThymeleafContextVariablesProvider provider = extensions(ThymeleafContextVariablesProvider.class).get(0);
    String namespace = "http://www.thymeleaf.org/extras/spring-security";
    assertEquals(List.of("authenticated boolean", "authorities Collection", "credentials Object", "details Object", "name String",
                         "principal UserDetails", "_csrf CsrfToken"),
                 provider.getContextVariables(new XmlAttribute(namespace, module)).stream()
                   .map(variable -> variable.getName() + " " + variable.getType().type().getSimpleName()).toList());
    // An attribute with no module must yield no variables at all, not even _csrf.
    assertTrue(provider.getContextVariables(new XmlAttribute(namespace, null)).isEmpty());
  }

  @Test
  public void expressionRootMethodsAreOfferedInSpringSecurityNamespacesOnly() throws Exception {
    ThymeleafContextVariablesProvider provider = extensions(ThymeleafContextVariablesProvider.class).get(0);
    for (AbstractThymeleafDialect dialect : extensions(AbstractThymeleafDialect.class)) {
      for (String namespace : dialect.getNamespaces()) {
        // The namespace is the failure message, so a failing run names the URI that offered no
        // hasRole.
        assertTrue(namespace, provider.getContextMethods(new XmlAttribute(namespace, module)).stream()
          .anyMatch(method -> method.method().getName().equals("hasRole")));
      }
    }
    // The core Thymeleaf namespace must get no root methods.
    assertTrue(provider.getContextMethods(new XmlAttribute("http://www.thymeleaf.org", module)).isEmpty());
  }

  @Test
  public void parserDefinitionMakesSpringSecurityExpressionsFiles() throws Exception {
    ThymeleafParserDefinition parser = extensions(ThymeleafParserDefinition.class).get(0);
    assertSame(ThymeleafParserDefinition.THYMES_SPRING_SECURITY_TYPE, parser.getFileNodeType());
    // Only the type of the file made from the expression is checked, not its text.
    assertSame(ThymeleafExpressionsFileType.SPRING_SECURITY_EXPRESSIONS, parser.createFile(new FileViewProvider("hasRole('ADMIN')")).getFileType());
  }
}
