/*
 * Handles a dialog button press by running one of six actions picked by kind, each casting target
 * to the activity that kind expects. The actions are sign-out from the settings screen, leaving
 * either game screen after pausing its timer, ending a challenge, closing the booster wheel, or
 * leaving trivia after cancelling its callbacks. The pressed button index is ignored, so the same
 * action runs for any button this listener is attached to. A target of the wrong class makes the
 * cast throw ClassCastException, and kinds outside 0 to 5 do nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadConfiguracion;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.kind) {
            // Sign-out: track the event, leave the per-user messaging topic, sign out of Firebase
            // and Facebook, then refresh the view.
            case 0:
                ActividadConfiguracion actividadConfiguracion = (ActividadConfiguracion) obj;
                PasapalabraApplication.instance.logEvent("SESION", "CERRAR", "SI");
                ChallengeHelper challengeHelper = AppServices.instance.challengeHelper;
                String userId = Defaults.getUserId();
                // Per-user messaging topic
                String topic = PasapalabraApplication.instance.getString(R.string.topic_usuario_prefijo) + userId;
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                FirebaseAuth.getInstance().signOut();
                // Facebook's logout also stops its express login.
                LoginManager.getInstance().logOut();
                View view = actividadConfiguracion.findViewById(R.id.option_cerrar_sesion);
                // Throws NullPointerException with the message findViewById(...) if the layout has
                // no sign-out option.
                Objects.requireNonNull(view, "findViewById(...)");
                // Re-checked after sign-out: gone when nobody is logged in, visible otherwise.
                view.setVisibility(!Defaults.isLoggedIn() ? View.GONE : View.VISIBLE);
                return;
            // Kinds 1 and 2 pause the clock before finishing, and throw if the timer view model
            // was never assigned rather than finishing without pausing.
            case 1:
                ActividadPartida actividadPartida = (ActividadPartida) obj;
                ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel timer = actividadPartida.timerViewModel;
                if (timer != null) {
                    timer.pausarReloj();
                    actividadPartida.finish();
                    return;
                }
                throw new UninitializedPropertyAccessException("lateinit property timerViewModel has not been initialized");
            case 2:
                ActividadPartidaRoscoMundial actividadPartidaRoscoMundial = (ActividadPartidaRoscoMundial) obj;
                ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel mundialTimer = actividadPartidaRoscoMundial.timerViewModel;
                if (mundialTimer != null) {
                    mundialTimer.pausarReloj();
                    actividadPartidaRoscoMundial.finish();
                    return;
                }
                throw new UninitializedPropertyAccessException("lateinit property timerViewModel has not been initialized");
            // Ending the challenge is left entirely to the activity; this listener does not call
            // finish itself.
            case 3:
                ((ActividadResultadoDesafio) obj).finalizarDesafio();
                return;
            case 4:
                ((ActividadRuedaBooster) obj).finish();
                return;
            case 5:
                // Trivia callbacks are cancelled before finishing, and no timer check is made for
                // this screen.
                ActividadTrivia actividadTrivia = (ActividadTrivia) obj;
                actividadTrivia.cancelarCallbacks();
                actividadTrivia.finish();
                return;
            // Unknown kinds are ignored without error.
            default:
                return;
        }
    }
}
