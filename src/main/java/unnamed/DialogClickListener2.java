package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.actividades.ActividadConfiguracion;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import java.util.Date;

/**
 * One dialog listener for several screens. kind picks the action and the type target must have; a
 * mismatched target throws ClassCastException.
 */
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
            // and Facebook, disable express login, then refresh the view.
            case 0:
                ActividadConfiguracion actividadConfiguracion = (ActividadConfiguracion) obj;
                int initialValue = ActividadConfiguracion.INITIAL_VALUE;
                PasapalabraApplication.instance.trackEvent("SESION", "CERRAR", "SI");
                ChallengeHelper challengeHelper = HelperRegistry.INSTANCE.challengeHelper;
                // Read before any sign-out call, because the topic name depends on it.
                String userId = UserSession.getUserId();
                // Per-user messaging topic
                String topic = PasapalabraApplication.instance.getString(2131689803) + userId;
                FirebaseMessaging messaging = FirebaseMessaging.c();
                TopicContinuation continuation = new TopicContinuation(topic, 1);
                // The topic change is chained as a continuation and runs only if that task
                // succeeds.
                messaging.h.onSuccessTask(continuation);
                FirebaseAuth.getInstance().e();
                com.facebook.login.y loginManager = com.facebook.login.y.b();
                Date expiration = com.facebook.b.l;
                com.facebook.g.o().u(null, true);
                com.facebook.K.a().b(null, true);
                SharedPreferences.Editor editor = loginManager.c_3.edit();
                // apply() writes the flag asynchronously. It is turned off so the login manager
                // stops allowing express login after sign-out.
                editor.putBoolean("express_login_allowed", false);
                editor.apply();
                View view = actividadConfiguracion.findViewById(2131296630);
                NullChecks.checkNotNullValue(view, "findViewById(...)");
                // Re-checked after sign-out: GONE (8) when nobody is logged in, VISIBLE (0)
                // otherwise.
                view.setVisibility(!UserSession.isLoggedIn() ? 8 : 0);
                return;
            case 1:
                ActividadPartida actividadPartida = (ActividadPartida) obj;
                // The timer is stopped before finishing so it does not keep running once the
                // screen closes.
                TimerViewModel timer = actividadPartida.timerViewModel;
                if (timer != null) {
                    timer.stop();
                    actividadPartida.finish();
                    return;
                }
                // With no timer set, an exception is raised and the activity is not finished.
                NullChecks.throwUninitialized("timerViewModel");
                throw null;
            case 2:
                ActividadPartidaRoscoMundial actividadPartidaRoscoMundial = (ActividadPartidaRoscoMundial) obj;
                TimerViewModel mundialTimer = actividadPartidaRoscoMundial.timerViewModel;
                if (mundialTimer != null) {
                    mundialTimer.stop();
                    actividadPartidaRoscoMundial.finish();
                    return;
                }
                NullChecks.throwUninitialized("timerViewModel");
                throw null;
            case 3:
                int defaultIndex = ActividadResultadoDesafio.DEFAULT_INDEX;
                ((ActividadResultadoDesafio) obj).finalizarDesafio();
                return;
            case 4:
                int zero = ActividadRuedaBooster.ZERO;
                ((ActividadRuedaBooster) obj).finish();
                return;
            case 5:
                int valorInicial = ActividadTrivia.VALOR_INICIAL;
                ActividadTrivia actividadTrivia = (ActividadTrivia) obj;
                // Pending callbacks are cancelled before finish so none of them act on a closed
                // screen.
                actividadTrivia.cancelarCallbacks();
                actividadTrivia.finish();
                return;
            default:
                // Any other kind passes the dialog and the pressed button on to the ad presenter.
                NativeAdPresenter.a((NativeAdPresenter) obj, dialogInterface, which);
                return;
        }
    }
}
