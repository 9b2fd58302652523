// Stand-in for the IDE.
package com.intellij.psi.util;

public interface CachedValueProvider<T> {
  Result<T> compute();

  record Result<T>(T value, Object... dependencies) {
    /**
     * Dependencies are kept but never read; in the IDE a change in one of them drops the cached
     * value.
     */
    public static <T> Result<T> create(T value, Object... dependencies) {
      return new Result<>(value, dependencies);
    }
  }
}
