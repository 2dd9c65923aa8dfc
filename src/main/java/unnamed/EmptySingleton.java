/*
 * Declares no members; INSTANCE is the single shared instance.
 */
package unnamed;

public final class EmptySingleton extends SingletonBase {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
