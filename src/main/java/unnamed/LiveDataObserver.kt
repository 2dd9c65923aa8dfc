package unnamed

import androidx.lifecycle.Observer

/** Pasa cada valor observado a la función que recibe. */
class LiveDataObserver(val callback: (Any?) -> Unit, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) = callback(value)
}
