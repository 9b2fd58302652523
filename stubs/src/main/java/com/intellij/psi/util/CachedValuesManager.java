// Stand-in for the IDE.
package com.intellij.psi.util;

import com.intellij.openapi.project.Project;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedValuesManager {
  private static final CachedValuesManager manager = new CachedValuesManager();
  private final Map<List<Object>, Object> values = new ConcurrentHashMap<>();

  public static CachedValuesManager getManager(Project project) {
    return manager;
  }

  @SuppressWarnings("unchecked")
  public <T> T getCachedValue(Object holder, CachedValueProvider<T> provider) {
    // Never recomputed here; the IDE recomputes after a dependency changes.
    return (T)values.computeIfAbsent(List.of(holder, provider.getClass()), key -> provider.compute().value());
  }
}
