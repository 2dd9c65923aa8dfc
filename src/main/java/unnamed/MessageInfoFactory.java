/*
 * Contract that tells whether a class is supported and supplies a MessageInfoProvider for it.
 */
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> cls);

    MessageInfoProvider messageInfoFor(Class<?> cls);
}
