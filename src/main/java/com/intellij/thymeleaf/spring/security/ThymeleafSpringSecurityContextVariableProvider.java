/*
 * Supplies Spring Security variables and methods to Thymeleaf expressions. Variables are built per
 * module from the properties of Authentication plus a fixed table of implicit names, and they are
 * cached until Java code or libraries change. Methods come from WebSecurityExpressionRoot only
 * when the expression sits in an attribute whose namespace is one of the Spring Security dialect
 * URIs. Otherwise lookup falls back to the inherited provider.
 */
package com.intellij.thymeleaf.spring.security;

import com.intellij.java.library.JavaLibraryModificationTracker;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiVariable;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.psi.util.CachedValuesManager;
import com.intellij.psi.util.PropertyUtilBase;
import com.intellij.psi.util.PsiTypesUtil;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.spring.security.model.xml.converters.SecurityExpressionRootMethodsUtil;
import com.intellij.thymeleaf.constants.ThymeleafNamespaceConstants;
import com.intellij.thymeleaf.lang.support.ThymeleafContextVariablesProvider;
import com.intellij.thymeleaf.lang.support.beans.ThymeleafVariable;
import com.intellij.thymeleaf.lang.support.utils.ThymeleafCommonUtil;
import com.intellij.uast.UastModificationTracker;
import com.intellij.util.ArrayUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

final class ThymeleafSpringSecurityContextVariableProvider extends ThymeleafContextVariablesProvider {

  /**
   * Maps an implicit variable name to the fully qualified class that gives its type, and is filled
   * once in the static block.
   */
  private static final Map<String, String> myImplicitSecurityVariablesMap = new HashMap<>();

  static {
    myImplicitSecurityVariablesMap.put("_csrf", "org.springframework.security.web.csrf.CsrfToken");
  }

  @Override
  public @NotNull Collection<? extends PsiVariable> getContextVariables(@NotNull PsiElement contextElement) {
    Module module = ModuleUtilCore.findModuleForPsiElement(contextElement);
    // Elements outside any module, such as loose files, get no security variables at all.
    return module != null ? getContextVariables(module) : Collections.emptyList();
  }

  private static Collection<PsiVariable> getContextVariables(Module module) {
    // The cache is keyed on the module and recomputed when either UAST or Java library
    // modification is tracked, so adding or removing Spring Security jars refreshes the list.
    return CachedValuesManager.getManager(module.getProject()).getCachedValue(module,
      () -> CachedValueProvider.Result.create(
        findContextVariables(module), UastModificationTracker.getInstance(module.getProject()), JavaLibraryModificationTracker.getInstance(module.getProject())));
  }

  /**
   * Collects variables in insertion order: Authentication properties first, then the implicit
   * variables, each only if its class resolves in the module's scope with dependencies and
   * libraries.
   */
  private static @NotNull Collection<PsiVariable> findContextVariables(@NotNull Module module) {
    Collection<PsiVariable> variables = new LinkedHashSet<>();
    JavaPsiFacade psiFacade = JavaPsiFacade.getInstance(module.getProject());
    GlobalSearchScope scope = GlobalSearchScope.moduleWithDependenciesAndLibrariesScope(module);

    PsiClass psiClass = psiFacade.findClass("org.springframework.security.core.Authentication", scope);
    if (psiClass != null) {
      Map<String, PsiMethod> properties = PropertyUtilBase.getAllProperties(psiClass, false, true);
      for (var entry : properties.entrySet()) {
        PsiMethod method = entry.getValue();
        PsiType propertyType = PropertyUtilBase.getPropertyType(method);
        // Properties whose type cannot be determined are skipped rather than added untyped.
        if (propertyType != null) {
          String name = entry.getKey();
          // The principal property is retyped as UserDetails when that class resolves, so members
          // such as the username can be completed. If it does not resolve, the declared type is
          // kept.
          if (name.equals("principal")) {
            PsiClass userDetailsClass = psiFacade.findClass("org.springframework.security.core.userdetails.UserDetails", scope);
            if (userDetailsClass != null) {
              propertyType = PsiTypesUtil.getClassType(userDetailsClass);
            }
          }
          variables.add(new ThymeleafVariable(name, propertyType, method));
        }
      }
    }

    // An implicit variable appears only when its class is present, for example _csrf only when
    // CsrfToken resolves.
    for (var entry : myImplicitSecurityVariablesMap.entrySet()) {
      PsiClass aClass = psiFacade.findClass(entry.getValue(), scope);
      if (aClass != null)
      {
        variables.add(new ThymeleafVariable(entry.getKey(), PsiTypesUtil.getClassType(aClass), aClass));
      }
    }

    // List.copyOf yields an unmodifiable list, so callers cannot alter the shared cached value.
    return List.copyOf(variables);
  }

  @Override
  public Collection<PsiMethod> getContextMethods(@NotNull PsiElement contextElement) {
    // Outside the security namespace, or with no module, the inherited methods are returned
    // instead.
    if (isSpringSecurityDialect(contextElement)) {
      Module module = ModuleUtilCore.findModuleForPsiElement(contextElement);
      if (module != null) {
        return SecurityExpressionRootMethodsUtil.getExpressionRootMethods(module, "org.springframework.security.web.access.expression.WebSecurityExpressionRoot");
      }
    }

    return super.getContextMethods(contextElement);
  }


  /**
   * True only when the element's context attribute exists and its namespace exactly equals one of
   * the Spring Security 3 to 6 URIs.
   */
  private static boolean isSpringSecurityDialect(PsiElement contextElement) {
    XmlAttribute contextAttribute = ThymeleafCommonUtil.getContextAttribute(contextElement);
    if (contextAttribute != null) {
      String ns = contextAttribute.getNamespace();
      for (String sec_ns : collectUris()) {
        if (sec_ns.equals(ns)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The URI array is rebuilt on every call. The set merges duplicates between versions, and its
   * order does not matter because only membership is tested.
   */
  private static String[] collectUris() {
    Set<String> all = new HashSet<>();
    Collections.addAll(all, ThymeleafNamespaceConstants.THYMELEAF_SPRING_SECURITY_6_URIS);
    Collections.addAll(all, ThymeleafNamespaceConstants.THYMELEAF_SPRING_SECURITY_5_URIS);
    Collections.addAll(all, ThymeleafNamespaceConstants.THYMELEAF_SPRING_SECURITY_4_URIS);
    Collections.addAll(all, ThymeleafNamespaceConstants.THYMELEAF_SPRING_SECURITY_3_URIS);
    return ArrayUtil.toStringArray(all);
  }

}
