/*
 * Each emission, null included, goes straight to callback; kind is never read.
 */
package unnamed

import androidx.lifecycle.Observer

/** Passes each observed value to the function it is given. */
class LiveDataObserver(val callback: (Any?) -> Unit, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) = callback(value)
}
