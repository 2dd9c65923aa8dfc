/*
 * Singleton session state whose string form is the label Active.
 */
package unnamed;

public final class ActiveState implements SessionState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
