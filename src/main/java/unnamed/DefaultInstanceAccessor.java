/*
 * Declares access to a default message instance and an initialization check.
 */
package unnamed;

public interface DefaultInstanceAccessor {
    LiteMessage getDefaultInstanceForType();

    boolean isInitialized();
}
