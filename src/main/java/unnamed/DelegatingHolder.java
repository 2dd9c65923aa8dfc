/*
 * Provides a singleton whose getValue calls AndroidApiHelper.getExtensionVersion31 again on every
 * call.
 */
package unnamed;

public final class DelegatingHolder {
    public static final DelegatingHolder INSTANCE = new DelegatingHolder();

    public final int getValue() {
        return AndroidApiHelper.getExtensionVersion31();
    }
}
