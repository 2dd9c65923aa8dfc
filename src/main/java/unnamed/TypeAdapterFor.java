/*
 * Runtime-retained annotation naming a class, plus a nullSafe flag defaulting true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterFor {
  Class value();

  boolean nullSafe() default true;
}
