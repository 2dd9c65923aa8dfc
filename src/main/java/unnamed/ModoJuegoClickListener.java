/*
 * Click handler for the game-mode screen that holds the activity and an action code. The code
 * picks what the click does: 0 starts a match, 1 reveals the options panel and shows or hides the
 * challenge button, 2 opens friend selection, and any other value starts a random challenge. The
 * random challenge checks the stored lives and shows a loading dialog. For a signed-in Firebase
 * user, it then queries the database for recent players and hands the result to a
 * RandomOpponentListener together with a DelegateHolder bound to the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadModoJuego;
import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadSeleccionAmigoDesafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import ar.com.beldedor.pasapalabra.facebook.UserLogin;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.Random;

public final class ModoJuegoClickListener implements View.OnClickListener {
    public final int action;
    public final ActividadModoJuego activity;

    public ModoJuegoClickListener(ActividadModoJuego actividadModoJuego, int i) {
        this.action = i;
        this.activity = actividadModoJuego;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActividadModoJuego actividadModoJuego = this.activity;
        switch (this.action) {
            case 0:
                // Dereferences the activity so that a null activity fails here, before any Intent
                // is built.
                actividadModoJuego.getClass();
                actividadModoJuego.startActivity(new Intent(actividadModoJuego, ActividadPartida.class));
                actividadModoJuego.finish();
                return;
            case 1:
                actividadModoJuego.contenido.setVisibility(View.VISIBLE);
                // The challenge button stays hidden unless a Facebook session is active or the
                // Firebase user's provider id is "facebook.com". Otherwise the options view takes
                // a layout weight of 1.
                if (!UserLogin.isFacebookSessionActive() && (!UserLogin.isFirebaseLoggedIn() || !FirebaseAuth.getInstance().getCurrentUser().getProviderId().equals("facebook.com"))) {
                    View playerInfoView = actividadModoJuego.findViewById(R.id.opciones);
                    playerInfoView.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerInfoView.getLayoutParams();
                    layoutParams.weight = 1.0f;
                    actividadModoJuego.botonDesafio.setVisibility(View.GONE);
                    return;
                }
                actividadModoJuego.botonDesafio.setVisibility(View.VISIBLE);
                actividadModoJuego.findViewById(R.id.opciones).setVisibility(View.VISIBLE);
                return;
            case 2:
                actividadModoJuego.getClass();
                PasapalabraApplication.instance.logEvent("Iniciar desafio", "Amigos", "");
                actividadModoJuego.startActivity(new Intent(actividadModoJuego, ActividadSeleccionAmigoDesafio.class));
                actividadModoJuego.finish();
                return;
            default:
                PasapalabraApplication.instance.logEvent("Iniciar desafio", "Aleatorio", "");
                // If no lives record is stored, the random-challenge branch does nothing beyond
                // logging the event.
                Vida loadLives = PreferencesStore.loadLives();
                if (loadLives != null) {
                    // A count of zero or less sends the user to the no-lives screen and closes
                    // this one.
                    if (loadLives.getVidasActuales() <= 0) {
                        actividadModoJuego.startActivity(new Intent(actividadModoJuego, ActividadNoHayVidas.class));
                        actividadModoJuego.finish();
                        return;
                    }
                    // Any exception thrown while showing the loading dialog is swallowed, so the
                    // challenge search still proceeds.
                    try {
                        actividadModoJuego.cargando.show();
                    } catch (Exception unused) {
                    }
                    ChallengeHelper challengeHelper = AppServices.instance.challengeHelper;
                    Juego juego = Juego.ROSCO;
                    DelegateHolder delegateHolder = new DelegateHolder(actividadModoJuego, 2);
                    challengeHelper.getClass();
                    // The opponent query runs only when both checks pass. Otherwise the loading
                    // dialog stays shown and no listener is registered.
                    if (Defaults.isUserLoggedIn() && FirebaseAuth.getInstance().getCurrentUser() != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // nextInt(86400000) yields 0 to 86,399,999 ms, just under a day.
                        // Multiplying by the configured number of days spreads the offset over
                        // that many days. For example, with 7 days and a draw of 43,200,000, the
                        // offset is 302,400,000 ms, or 3.5 days.
                        int nextInt = new Random().nextInt(86400000);
                        // Random moment within the configured window before now
                        long integer = currentTimeMillis - PasapalabraApplication.instance.getResources().getInteger(R.integer.activos_max_tiempo_conexion_dias_pasapalabra) * nextInt;
                        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                        // Orders the app's node by "ultimaConexion", cuts it off at the chosen
                        // moment and keeps the last two. This yields the two entries whose last
                        // connection is latest without passing that moment.
                        Query lastTwoQuery = reference.child(ChallengeHelper.getAppName()).orderByChild("ultimaConexion")
                                .endAt((double) integer).limitToLast(2);
                        // The listener gets the helper, database root, game type and callback
                        // through its fields, so every field is set before it is registered.
                        RandomOpponentListener listener = new RandomOpponentListener();
                        listener.helper = challengeHelper;
                        listener.reference = reference;
                        listener.game = juego;
                        listener.callback = delegateHolder;
                        lastTwoQuery.addListenerForSingleValueEvent(listener);
                    }
                }
                return;
        }
    }
}
