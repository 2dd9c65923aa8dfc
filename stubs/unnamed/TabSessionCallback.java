// Stands in for androidx.browser's renamed EngagementSignalsCallback, which SessionCallbackTask calls.
package unnamed;

import android.os.Bundle;

public interface TabSessionCallback {
    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras);

    void onSessionEnded(boolean didUserInteract, Bundle extras);
}
