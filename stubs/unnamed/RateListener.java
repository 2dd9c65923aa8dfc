// Stands in for the app's OnClickButtonListener of android-rate (com.github.hotchemi:android-rate, served) under its renamed name; the tree holds no body for it, and the library itself records the button's choice.
package unnamed;

import hotchemi.android.rate.OnClickButtonListener;

public final class RateListener implements OnClickButtonListener {
    @Override
    public void onClickButton(int which) {
    }
}
