// Stand-in for the IDE's part: loads META-INF/plugin.xml and runs its extensions on a template.
package com.intellij.ide.plugins;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.thymeleaf.dialects.beans.AbstractThymeleafDialect;
import com.intellij.thymeleaf.lang.ThymeleafParserDefinition;
import com.intellij.thymeleaf.lang.highlight.ThymeleafSyntaxHighlighter;
import com.intellij.thymeleaf.lang.support.ThymeleafContextVariablesProvider;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class PluginLoader {
  public record Extension(String point, String language, Object instance) {
  }

  public static List<Extension> load() throws Exception {
    List<Extension> extensions = new ArrayList<>();
    String plugin = PluginLoader.class.getResource("/META-INF/plugin.xml").toString();
    var group = (Element)DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(plugin).getElementsByTagName("extensions").item(0);
    NodeList nodes = group.getElementsByTagName("*");
    for (int i = 0; i < nodes.getLength(); i++) {
      Element extension = (Element)nodes.item(i);
      var constructor = Class.forName(extension.getAttribute("implementation") + extension.getAttribute("implementationClass")).getDeclaredConstructor();
      constructor.setAccessible(true);
      extensions.add(new Extension(group.getAttribute("defaultExtensionNs") + "." + extension.getTagName(), extension.getAttribute("language"), constructor.newInstance()));
    }
    return extensions;
  }

  public static void main(String[] args) throws Exception {
    List<URL> libraries = new ArrayList<>();
    for (String path : args[1].split(File.pathSeparator)) {
      libraries.add(new File(path).toURI().toURL());
    }
    Project project = new Project();
    Module module = new Module(project, new URLClassLoader(libraries.toArray(new URL[0]), ClassLoader.getPlatformClassLoader()));
    List<Extension> extensions = load();
    List<AbstractThymeleafDialect> dialects = new ArrayList<>();
    for (Extension extension : extensions) {
      if (extension.instance() instanceof AbstractThymeleafDialect dialect && dialect.isSupported(project)) {
        dialects.add(dialect);
        System.out.printf("dialect %s: prefix %s, namespaces %s, attributes %s, language %s%n", dialect.getClass().getSimpleName(),
                          dialect.getPrefix(), List.of(dialect.getNamespaces()), dialect.getAttributeNames(), dialect.getLanguage().id());
      }
    }
    var factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    NodeList elements = factory.newDocumentBuilder().parse(new File(args[0])).getElementsByTagName("*");
    for (int i = 0; i < elements.getLength(); i++) {
      for (int j = 0; j < elements.item(i).getAttributes().getLength(); j++) {
        Attr attr = (Attr)elements.item(i).getAttributes().item(j);
        String namespace = attr.getNamespaceURI();
        if (namespace == null || attr.getName().startsWith("xmlns")) continue;
        System.out.println(attr.getName() + "=\"" + attr.getValue() + "\"");
        String language = dialects.stream().filter(dialect -> List.of(dialect.getNamespaces()).contains(namespace))
          .map(dialect -> dialect.getLanguage().id()).findFirst().orElse(null);
        XmlAttribute attribute = new XmlAttribute(namespace, module);
        for (Extension extension : extensions) {
          Object instance = extension.instance();
          if (instance instanceof ThymeleafContextVariablesProvider provider) {
            System.out.println("  variables: " + provider.getContextVariables(attribute).stream().map(v -> v.getName() + " " + v.getType().type().getName()).toList()
                               + "\n  methods: " + provider.getContextMethods(attribute).stream().map(m -> m.method().getName()).distinct().sorted().toList());
          }
          if (!extension.language().equals(language)) continue;
          if (instance instanceof ThymeleafParserDefinition parser) {
            System.out.println("  parsed as " + parser.createFile(new FileViewProvider(attr.getValue())).getFileType().name() + ", root node " + parser.getFileNodeType().debugName());
          }
          if (instance instanceof ThymeleafSyntaxHighlighter) {
            System.out.println("  highlighter " + instance.getClass().getSimpleName());
          }
        }
      }
    }
  }
}
