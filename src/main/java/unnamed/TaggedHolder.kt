/*
 * Holds an integer kind and two untyped slots, `primary` and `secondary`, whose contents depend on
 * the constructor used. The same class serves as a string cache, an animation or seek-bar wrapper,
 * paired int/float arrays, and a Volley string listener. Each method casts the slots to the types
 * its kind expects, so a method called on a holder of another kind fails its cast. For example,
 * `addToCache` and `getCachedMap` expect kind 11 or 19 slots, and `onResponse` expects a
 * `RankCallback` in `primary` and a `RankingEndpoint` in `secondary`.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.util.Log
import android.view.animation.Animation
import android.widget.AbsSeekBar

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.modelo.Jugador
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking

import com.android.volley.Response


import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * The primary constructor takes `secondary` before `primary`, so the secondary constructors below
 * pass their arguments in that swapped order.
 */
class TaggedHolder(
        @JvmField val kind: Int,
        @JvmField var secondary: Any?,
        @JvmField var primary: Any?)
    : Response.Listener<String>
{

    /**
     * `o` lands in `primary` and `o1` in `secondary`, and `z` is ignored.
     */
    constructor(i: Int, o: Any?, o1: Any?, z: Boolean) : this(i, o1, o)

    // Kind 8 leaves both slots null. Kinds 11, 19 and 25 get fresh containers.
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            8 -> {
            }
            11 -> {
                primary = HashMap<Any?, Any?>()
                secondary = ArrayList<Any?>()
            }
            19 -> primary = HashMap<Any?, Any?>()
            25 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
        }
    }

    /**
     * Kind 10: `b` goes to `primary` and `c` to `secondary`, and `b` must hold exactly one fewer
     * element than `c`, e.g. 2 and 3.
     */
    constructor(b: List<Any?>, c: List<Any?>) : this(10, c, b) {
        require(!(b.size != c.size - 1)) { "Number of posts need to be n-1 for n hashes in CompoundHash" }
    }

    constructor(b: AbsSeekBar) : this(1, null, b)

    /**
     * Kind 17 wraps the animator in a new `AnimatorSet` kept in `secondary`, while the `Animation`
     * overload keeps its argument in `primary` instead.
     */
    constructor(b: Animator) : this(17, AnimatorSet(), null) {
        (secondary as AnimatorSet).play(b)
    }

    constructor(b: Animation) : this(17, null, b)

    /**
     * Builds parallel arrays of `list.size` entries: ints from `list` go to `primary` and floats
     * from `list1` go to `secondary`, so `list1` needs at least as many elements.
     */
    constructor(list: ArrayList<*>, list1: ArrayList<*>) : this(18, FloatArray(list.size), IntArray(list.size)) {
        for (i in 0 until list.size) {
            (primary as IntArray)[i] = list[i] as Int
            (secondary as FloatArray)[i] = list1[i] as Float
        }
    }

    /**
     * Two entries at positions 0 and 1, for example `(i, i1)` gives ints `[i, i1]` with floats
     * `[0, 1]`; the three-argument form adds a middle entry at 0.5.
     */
    constructor(i: Int, i1: Int) : this(18, floatArrayOf(0f, 1f), intArrayOf(i, i1))

    constructor(i: Int, i1: Int, i2: Int) : this(18, floatArrayOf(0f, .5f, 1f), intArrayOf(i, i1, i2))

    fun addToCache(o: Any, s: String) {
        val map = primary as HashMap<Any, Any>
        map[s] = o
        (secondary as kotlin.collections.ArrayList<Any>).remove(s)
        return
    }

    fun onFailure(exception: Exception) {
        // Expects the activity in `secondary`, and any exception from cancelling the dialog is
        // swallowed so the error runnable is still posted on the UI thread.
        val c = secondary as ActividadResultadoDesafio
        try {
            c.progressDialog.cancel()
        } catch (ex: Exception) {

        }

        c.runOnUiThread(ErrorRunnable(this, 3))
        return
    }

    fun startRematch(o: Any?) {
        val desafio = o as Desafio
        val c = secondary as ActividadResultadoDesafio
        try {
            c.progressDialog.cancel()
        } catch (ex: Exception) {
        }

        // A `Jugador` in `primary` with Facebook id "-1" is logged as a fake challenge before the
        // rematch screen opens and the current activity finishes.
        if ("-1" == (primary as Jugador).getFacebookId()) {
            PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "REVANCHA", "")
        }

        val intent = Intent(c, ActividadInicioDesafio::class.java)
        intent.putExtra("desafio", desafio)
        c.startActivity(intent)
        c.finish()
        return
    }

    override fun onResponse(value: String?) {
        val response = value as String
        val empty = response.isEmpty()
        val callback = primary as RankCallback
        // An empty body reports no ranking entry (null) to the callback.
        if (empty) {
            callback.onResult(null)
            return
        }
        // The body is split on '|' after dropping trailing empty fields, and at least four fields
        // are needed: for "id|120|x|Ana|7", the id is "id", the score is 120, the name is "Ana"
        // and the place is 7, the last field.
        val fields = response.trim().split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val score = Integer.valueOf(fields[1])
        val place = Integer.valueOf(fields[fields.size - 1])
        val name = fields[3]
        val facebookId = fields[0]
        val localHighScore = PreferencesStore.getHighScore()
        val entry = PuestoRanking()
        entry.setPuntaje(score)
        entry.setPuesto(place)
        entry.setNombre(name)
        entry.setFacebookId(facebookId)
        entry.update()
        // When the local high score beats the server's, the local score is sent and the callback
        // is not invoked here; a failed send reports to it as a failed request.
        if (localHighScore > score) {
            val successListener = TaskDispatcher(this, 25)
            val errorListener = DelegateHolder(callback, 23)
            (secondary as RankingEndpoint).enviarPuntaje(localHighScore, successListener, errorListener)
            return
        } else {
            Log.i("jL", "puestoRecibido el que estaba: " + place)
        }

        callback.onResult(entry)
    }

    @Synchronized
    fun getCachedMap(): Map<Any?, Any?>? {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<Any?, Any?>?
    }

    override fun toString(): String {
        // Only kind 28 prints its `primary` value as a URL.
        val str = if (kind == 28) "Request{url=" + primary + "}" else super.toString()
        return str
    }

    companion object {
        @JvmField
        val progressAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)
    }
}
