// Stands in for the renamed type whose back handling BackInvokedCallbackAdapter's kind 0 calls: one
// that takes a back press.
package unnamed;

public interface BackPressDelegate {
    void handleBackPressed();
}
