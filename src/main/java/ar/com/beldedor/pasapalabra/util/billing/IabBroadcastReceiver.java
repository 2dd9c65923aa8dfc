package ar.com.beldedor.pasapalabra.util.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver for billing events; received broadcasts are ignored.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Every broadcast is dropped and nothing is refreshed here.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
