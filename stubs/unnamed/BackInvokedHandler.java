// Stands in for androidx's renamed back callback (a () -> Unit), which BackInvokedCompat registers.
package unnamed;

public interface BackInvokedHandler {
    void onBackInvoked();
}
