/*
 * Shares an open challenge as plain text. The text is a string resource formatted with the
 * challenge's getDynamoDBId.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.modelo.Desafio;

/**
 * Invite button of an open challenge (one with no opponent yet): shares the challenge's id, with
 * which a friend joins it in ActividadUnirseDesafioAbierto.
 */
public final class ChallengeClickListener implements View.OnClickListener {
    public final int kind;
    public final ActividadResultadoDesafio activity;
    public final Desafio desafio;

    public ChallengeClickListener(int kind, ActividadResultadoDesafio activity, Desafio desafio) {
        this.kind = kind;
        this.activity = activity;
        this.desafio = desafio;
    }

    @Override
    public void onClick(View view) {
        // ACTION_SEND with the text/plain type and EXTRA_TEXT is Android's standard text share.
        // createChooser shows the app picker every time instead of reusing a remembered default
        // app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.texto_invitar_desafio_abierto, desafio.getDynamoDBId()));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invitar_amigos)));
    }
}
