/*
 * Both friend-picker buttons share this class, and kind picks the branch, with every kind other
 * than 0 taking the invite path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadSeleccionAmigoDesafio;

/**
 * Buttons of the friend picker: 0 leaves the screen without choosing, 1 invites friends to the
 * game by sharing a text with the store link.
 */
public final class FriendsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FriendsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ActividadSeleccionAmigoDesafio activity = (ActividadSeleccionAmigoDesafio) this.target;
        switch (this.kind) {
            case 0:
                // Finishing sets no result, so the caller learns of no chosen friend.
                activity.finish();
                return;
            default:
                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // invitation.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                // The package name is appended straight after the invitation text, with no
                // separator added here.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.texto_invitar_amigo) + activity.getPackageName());
                // createChooser asks for the target app every time, titled with invitar_amigos.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invitar_amigos)));
        }
    }
}
