/*
 * Adapts a Firebase ValueEventListener into two callbacks: onValue receives the snapshot's value
 * cast to T when data exists, and onEmpty runs otherwise.
 */
package ar.com.beldedor.pasapalabra.api

import android.util.Log

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

abstract class FirebaseDatabaseCallback<T>: ValueEventListener {

    /**
     * Cancellation is only logged, so neither onValue nor onEmpty runs.
     */
    override fun onCancelled(error:DatabaseError) {
        Log.d("FirebaseDatabaseCallback", "Cancelled: " + error.details)
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val value = snapshot.value as T
            onValue(value)
        } else {
            onEmpty()
        }
    }

    abstract fun onValue(value: T)

    abstract fun onEmpty()

}
