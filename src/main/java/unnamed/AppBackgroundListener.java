/*
 * Mirrors the app's background state onto the tracker: "app_in_background" is set while the flag
 * is true and removed once it turns false.
 */
package unnamed;

public final class AppBackgroundListener implements BackgroundStateListener {
    public final AttributeTracker tracker;

    public AppBackgroundListener(AttributeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        AttributeTracker attributeTracker = this.tracker;
        if (z) {
            attributeTracker.setAttribute("app_in_background");
        } else {
            attributeTracker.removeAttribute("app_in_background");
        }
    }
}
