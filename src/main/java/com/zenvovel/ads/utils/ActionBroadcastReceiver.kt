package com.zenvovel.ads.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * A BroadcastReceiver that listens for specific actions.
 *
 * @property identifier The identifier for the receiver.
 */
internal abstract class ActionBroadcastReceiver(@JvmField val identifier: Long) : BroadcastReceiver() {

    companion object {

        /**
         * Gets the local manager.
         *
         * @param context The context.
         * @return The local manager.
         */
        private fun getLocalManager(context: Context) =
            LocalBroadcastManager.getInstance(context.applicationContext)

        /**
         * Sends a broadcast action.
         *
         * @param context The context.
         * @param identifier The identifier for the broadcast.
         * @param action The action to broadcast.
         */
        fun sendBroadcast(context: Context, identifier: Long, action: String) {
            // This extra key must match the one read in onReceive, or no receiver will ever match.
            val intent = Intent(action).putExtra("identifier", identifier)
            // LocalBroadcastManager delivers only within this process.
            getLocalManager(context).sendBroadcast(intent)
        }
    }

    /**
     * Returns the intent filter for the receiver.
     */
    abstract fun getIntentFilter(): IntentFilter

    /**
     * Called when an action is received.
     *
     * @param context The context.
     * @param action The received action.
     */
    abstract fun onAction(context: Context, action: String)

    /**
     * Registers the receiver.
     *
     * @param context The context.
     */
    fun register(context: Context) =
        getLocalManager(context).registerReceiver(this, getIntentFilter())

    /**
     * Unregisters the receiver.
     *
     * @param context The context.
     */
    fun unregister(context: Context) =
        getLocalManager(context).unregisterReceiver(this)

    /**
     * Handles the received broadcast.
     *
     * @param context The context.
     * @param intent The received intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // A broadcast without the extra reads as -1, so a receiver built with identifier -1 would
        // also accept those.
        val identifier = intent.getLongExtra("identifier", -1L)

        // Every receiver whose filter matches gets the broadcast, so this identifier check limits
        // each action to the receiver created with that value. Intents with a null action are
        // ignored.
        if (action != null && identifier == this.identifier) {
            onAction(context, action)
        }
    }
}
