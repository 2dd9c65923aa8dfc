/*
 * Receives a playlist download for two screens, chosen by kind. target and extra are untyped and
 * cast per kind, so a mismatch throws ClassCastException. Both paths load the playlist's tracks
 * into a GeneradorDeConsignas and ask it for one question. On failure both show a long toast: the
 * wheel lets the user try again, while the question screen ends the game.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.triviamusical.actividades.ActividadConsigna;
import ar.com.beldedor.triviamusical.actividades.ActividadRuedaTriviaMusical;
import ar.com.beldedor.triviamusical.modelo.GeneradorDeConsignas;
import ar.com.beldedor.triviamusical.modelo.Partida;
import ar.com.beldedor.triviamusical.modelo.Playlist;

/**
 * Takes a downloaded playlist. kind 1: the wheel's pick (target the wheel, extra the playlist
 * name) starts a new game on its first question. kind 2: the question screen (target) refills
 * the question generator (extra) and shows the next question.
 */
public final class ConsignaLoadCallback implements PlaylistReceiver {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ConsignaLoadCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onLoaded(Playlist playlist) {
        if (kind == 1) {
            ActividadRuedaTriviaMusical activity = (ActividadRuedaTriviaMusical) target;
            // The shared generator and the shared Partida are what ActividadConsigna reads next,
            // so both are loaded before it starts.
            GeneradorDeConsignas.getInstance().setTracks(playlist.getTracks().getItems());
            Partida.getInstance().reiniciar();
            Partida.getInstance().setPlaylist((String) extra);
            Intent intent = new Intent(activity, ActividadConsigna.class);
            // The first question is generated here and travels as an extra, with the playlist name
            // as identificador.
            intent.putExtra("consigna", GeneradorDeConsignas.getInstance().generarConsigna());
            intent.putExtra("identificador", (String) extra);
            activity.startActivity(intent);
            // Finishing the wheel means back from the question screen does not return to it.
            activity.finish();
            return;
        }
        // Kind 2 and any other kind take this path, with the question screen as target.
        ActividadConsigna activity = (ActividadConsigna) target;
        // On this path extra is the generator itself, not a playlist name.
        GeneradorDeConsignas repo = (GeneradorDeConsignas) extra;
        repo.setTracks(playlist.getTracks().getItems());
        activity.showConsigna(repo.generarConsigna());
        // Continue is enabled only once the new question is on screen, so the user cannot move on
        // before it.
        activity.continueButton.setEnabled(true);
    }

    @Override
    public final void onLoadFailed(Throwable th) {
        if (kind == 1) {
            ActividadRuedaTriviaMusical activity = (ActividadRuedaTriviaMusical) target;
            // Back to the picked playlist, so the download can be tried again.
            if (activity.panelC != null) activity.panelC.setVisibility(View.GONE);
            if (activity.panelD != null) activity.panelD.setVisibility(View.GONE);
            if (activity.panelE != null) activity.panelE.setVisibility(View.VISIBLE);
            Toast.makeText(activity, R.string.error_descarga_playlist, Toast.LENGTH_LONG).show();
            return;
        }
        ActividadConsigna activity = (ActividadConsigna) target;
        Toast.makeText(activity, R.string.error_descarga_playlist, Toast.LENGTH_LONG).show();
        // A failed refill ends the game at the result screen instead of leaving it with no
        // question.
        activity.goToResult();
    }
}
