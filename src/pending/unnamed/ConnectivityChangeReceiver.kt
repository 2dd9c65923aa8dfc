/*
 * Listens for connectivity-change broadcasts and pushes the current active-network state, read
 * through ConnectivityManager, into the receiver base class.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class ConnectivityChangeReceiver(context: Context, callback: ReceiverCallback) :
    NetworkReceiverBase(context, callback) {

    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * This is re-read from ConnectivityManager on every access, so it never returns a cached
     * value.
     */
    override val networkState: Int?
        get() = NetworkStateReader.activeNetworkState(connectivityManager)

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onReceive(intent: Intent) {
        // The action is checked before any work is done, so other broadcasts leave the state
        // unchanged.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger3.get().debug(NetworkStateReader.TAG, "Network broadcast received")
            updateState(NetworkStateReader.activeNetworkState(connectivityManager))
        }
    }
}
