/*
 * Describes a reflective method call by target class, target, method and arguments; toString
 * renders it as class name, method name, empty parentheses and the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCallInfo {
  public final Class targetClass;
  public final Object target;
  public final Method method;
  public final List args;

  public MethodCallInfo(
      Class targetClass, Object target, Method method, ArrayList args) {
    this.targetClass = targetClass;
    this.target = target;
    this.method = method;
    // This is a read-only view, not a copy, so later changes to the passed list still show.
    this.args = Collections.unmodifiableList(args);
  }

  @Override
  public final String toString() {
    return String.format(
        "%s.%s() %s",
        targetClass.getName(),
        method.getName(),
        args);
  }
}
