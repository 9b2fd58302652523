// Stand-in for the IDE.
package com.intellij.thymeleaf.dialects.beans;

import com.intellij.openapi.project.Project;
import com.intellij.thymeleaf.lang.ThymeleafLanguage;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class AbstractThymeleafDialect {
  private final String prefix;
  private final List<String> attributeNames = new ArrayList<>();

  protected AbstractThymeleafDialect(URL descriptor) {
    if (descriptor == null) {
      throw new IllegalArgumentException("No dialect descriptor for " + getClass().getName());
    }
    try {
      Element dialect = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(descriptor.toString()).getDocumentElement();
      prefix = dialect.getAttribute("prefix");
      NodeList processors = dialect.getElementsByTagName("attribute-processor");
      for (int i = 0; i < processors.getLength(); i++) {
        attributeNames.add(((Element)processors.item(i)).getAttribute("name"));
      }
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public String getPrefix() {
    return prefix;
  }

  public List<String> getAttributeNames() {
    return attributeNames;
  }

  public abstract boolean isSupported(Project project);

  public abstract String[] getNamespaces();

  public abstract ThymeleafLanguage getLanguage();
}
