/*
 * One class serves every rosco button, keyed by kind, and hands almost all work to
 * ActividadPartida and its partidaViewModel and timerViewModel. The preference toggles write
 * straight through PreferencesStore's editor. Any kind above 8 takes the default branch, the
 * more-time dialog's no.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.modelo.Estado;

/**
 * Buttons of the rosco screen; kind picks the action: 0 reveal, 1 sound, 2 voice, 3 microphone,
 * 4 confirm, 5 and 6 close the voice and coins notices, 7 pass, 8 "no" of the similar-answer
 * dialog, 9 "no" of the more-time dialog.
 */
public final class PartidaClickListener implements View.OnClickListener {
    public final int kind;
    public final ActividadPartida activity;

    public PartidaClickListener(ActividadPartida activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActividadPartida activity = this.activity;
        switch (kind) {
            case 0:
                activity.partidaViewModel.revelarRespuesta();
                // The coin display is refreshed right after the reveal, so any coin change it made
                // shows at once.
                activity.updateCoins();
                return;
            case 1:
                // commit writes synchronously, so the icon refresh that follows already reads the
                // new value.
                PreferencesStore.getPreferencesEditor().putBoolean("PREFERENCIA_SONIDO_ACTIVADO", !PreferencesStore.isSoundEnabled()).commit();
                activity.updateSoundIcon();
                return;
            case 2:
                PreferencesStore.getPreferencesEditor().putBoolean("PREFERENCIA_VOZ_ACTIVADA", !PreferencesStore.isVoiceEnabled()).commit();
                activity.updateVoiceIcon();
                return;
            case 3:
                activity.startSpeechRecognition();
                return;
            case 4:
                activity.submitAnswer();
                return;
            case 5:
                activity.helpView.setVisibility(View.GONE);
                PreferencesStore.getPreferencesEditor().putBoolean("PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS", true).commit();
                // The two notices can be open together, and the rosco is built only when the last
                // open one closes: closing the voice help while the coins tip is still visible
                // only hides the help.
                if (activity.tipView.getVisibility() != View.VISIBLE) {
                    activity.buildRosco(100);
                }
                return;
            case 6:
                activity.tipView.setVisibility(View.GONE);
                PreferencesStore.getPreferencesEditor().putBoolean("PREFERENCIA_MONEDAS_REGALADAS", true).commit();
                if (activity.helpView.getVisibility() != View.VISIBLE) {
                    activity.buildRosco(100);
                }
                return;
            case 7:
                // A revealed word cannot be passed.
                if (!activity.partidaViewModel.getReiniciando()) {
                    PasapalabraApplication.instance.playSound(R.raw.sound_button);
                    // The field is cleared first, so no typed text remains once the word is marked
                    // PASADA with a null answer.
                    activity.answerInput.setText("");
                    activity.partidaViewModel.evaluarRespuesta(null, Estado.PASADA);
                }
                return;
            case 8:
                activity.resultDialog.cancel();
                // Closing the similar-answer dialog with no lets the game clock run again.
                activity.timerViewModel.reanudarReloj();
                return;
            default:
                activity.exitDialog.cancel();
                activity.animateExit();
        }
    }
}
