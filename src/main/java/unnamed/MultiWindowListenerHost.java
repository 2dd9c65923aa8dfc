/*
 * Contract for an object that adds and removes listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowListenerHost {
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener listener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener listener);
}
