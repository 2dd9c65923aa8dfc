/*
 * Exposes one shared DefaultEntry, built with argument 0, which is created when the class loads.
 */
package unnamed;

public final class DefaultsHolder {
    public static final DefaultEntry defaults = new DefaultEntry(0);
}
