/*
 * Runnable that delivers a stored flag and Bundle to a TabSessionCallback. Mode 0 calls
 * onSessionEnded; any other mode calls onVerticalScrollEvent. Nothing is copied, so the callback
 * receives the same Bundle that was passed to the constructor.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCallbackTask implements Runnable {
	public final TabSessionCallback callback;
	public final boolean flag;
	public final Bundle extras;
	public final int mode;

	@Override
	public final void run() {
		switch(mode) {
			default:
				final boolean flag = this.flag;
				final Bundle extras = this.extras;
				callback.onVerticalScrollEvent(flag, extras);
			return;
			case 0:
				final boolean flag2 = this.flag;
				final Bundle extras2 = this.extras;
				callback.onSessionEnded(flag2, extras2);
				return;
			
		}
	}

	public SessionCallbackTask(TabSessionCallback qz, boolean z, Bundle bundle, int mode2) {
		mode = mode2;
		callback = qz;
		flag = z;
		extras = bundle;
	}
}
