// Stands in for an unidentified SDK's renamed listener of the app going to background, which AppBackgroundListener implements.
package unnamed;

public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean inBackground);
}
