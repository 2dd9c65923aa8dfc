/*
 * ObjectHolder serves as one callback object for rank lookups, trivia loading and an animation
 * end, and routes each call by casting its single target field to the type that callback expects.
 * Rank results, missing-user and logged-out events go from a TaskDispatcher to its TaggedHolder
 * and then to that holder's primary RankCallback. Trivia goes to an ActividadPresentacionTrivia,
 * and animation end goes to an ActividadRuedaBooster. The target must be set to the matching type
 * before a callback fires, or the cast throws ClassCastException.
 */
package unnamed

import android.animation.Animator
import android.os.Handler
import android.util.Log

import ar.com.beldedor.pasapalabra.actividades.ActividadPresentacionTrivia
import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking
import ar.com.beldedor.pasapalabra.modelo.Trivia

import com.daimajia.androidanimations.library.YoYo

class ObjectHolder : TriviaCallback, YoYo.AnimatorCallback, RankCallback {

  @JvmField
  var target: Any? = null

  constructor()

  constructor(o1: Any?) {
    target = o1
  }

  override fun onResult(i: PuestoRanking?) {
    Log.i("jL", "puestoRecibido registro nuevo: $i")

    val wrapper = (this.target as TaskDispatcher).target as TaggedHolder

    (wrapper.primary as RankCallback).onResult(i)
  }

  override fun onTrivia(t: Trivia?) {
    val trivia = t

    val activity = this.target as ActividadPresentacionTrivia

    activity.trivia = trivia
    // The trivia is stored even when no start was requested yet; startTrivia runs here only if
    // startRequested is already true.
    if (activity.startRequested) {
      activity.startTrivia()
    }
  }

  override fun call(animator: Animator?) {
    val activity = this.target as ActividadRuedaBooster

    val icon = activity.boosterIcon
    if (icon != null) {
      icon.setImageResource(activity.selectedBooster.resIcono)
    }

    val description = activity.boosterDescription
    if (description != null) {
      description.setText(activity.selectedBooster.descripcion)
    }

    // A no-argument Handler posts to the calling thread's Looper, so TaskRunnable runs there about
    // 400 ms after the icon and text update.
    Handler().postDelayed(TaskRunnable(activity, 3), 400L)
  }

  override fun onNoUser() {
    val holder = this.target as TaskDispatcher

    val wrapper = holder.target as TaggedHolder

    (wrapper.primary as RankCallback).onNoUser()
  }

  override fun onLoggedOut() {
    val holder = this.target as TaskDispatcher

    val wrapper = holder.target as TaggedHolder

    (wrapper.primary as RankCallback).onLoggedOut()
  }

  /**
   * Errors are dropped here, without logging or forwarding to the primary callback.
   */
  override fun onError(e: Exception) {
  }
}
