package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model getter that reads one stored property.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyGetter {
}
