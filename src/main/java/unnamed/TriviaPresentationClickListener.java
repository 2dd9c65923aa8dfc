/*
 * Kind 0 opens the nickname screen without finishing, so the presentation stays below it. Any
 * other kind plays: with the trivia already loaded it starts right away. Otherwise it only sets
 * startRequested and shows the loading indicator, and nothing here starts the game later.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadNombreUsuarioTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadPresentacionTrivia;

/**
 * Kind 0 opens the nickname screen. Kind 1 plays: at once when the trivia is loaded, otherwise
 * when it arrives.
 */
public final class TriviaPresentationClickListener implements View.OnClickListener {
    public final ActividadPresentacionTrivia activity;
    public final int kind;

    public TriviaPresentationClickListener(ActividadPresentacionTrivia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActividadPresentacionTrivia a = this.activity;
        if (this.kind == 0) {
            a.startActivity(new Intent(a, ActividadNombreUsuarioTrivia.class));
        } else if (a.trivia != null) {
            a.startTrivia();
        } else {
            a.startRequested = true;
            a.loadingIndicator.setVisibility(View.VISIBLE);
        }
    }
}
