// Stand-in for the IDE.
package com.intellij.psi.util;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiType;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

public final class PropertyUtilBase {
  public static Map<String, PsiMethod> getAllProperties(PsiClass psiClass, boolean acceptSetters, boolean acceptGetters) {
    Map<String, PsiMethod> properties = new TreeMap<>();
    for (Method method : psiClass.type().getMethods()) {
      String name = method.getName();
      boolean getter = method.getParameterCount() == 0 && method.getReturnType() != void.class;
      int prefix = getter && name.startsWith("get") ? 3
        : getter && name.startsWith("is") && method.getReturnType() == boolean.class ? 2
        : method.getParameterCount() == 1 && name.startsWith("set") ? 3 : 0;
      if (prefix > 0 && name.length() > prefix && (getter ? acceptGetters : acceptSetters) && !Modifier.isStatic(method.getModifiers())) {
        properties.putIfAbsent(Introspector.decapitalize(name.substring(prefix)), new PsiMethod(method));
      }
    }
    return properties;
  }

  public static PsiType getPropertyType(PsiMethod method) {
    // Always the return type, so a setter gives void, while the IDE gives a setter its parameter
    // type.
    return new PsiType(method.method().getReturnType());
  }
}
