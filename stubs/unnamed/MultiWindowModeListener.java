// Stands in for androidx.core's renamed multi-window mode listener, which MultiWindowListenerHost adds and removes.
package unnamed;

public interface MultiWindowModeListener {
}
