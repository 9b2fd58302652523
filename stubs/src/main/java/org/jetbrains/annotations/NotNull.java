// Stand-in for the IDE.
package org.jetbrains.annotations;

public @interface NotNull {
}
