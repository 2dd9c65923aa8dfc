/*
 * Because it is a DialogFragment, the fragment manager owns and recreates the dialog. The no
 * button has no listener and only closes it. Yes calls requireActivity(), which throws if the
 * fragment is no longer attached.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import ar.com.beldedor.pasapalabra.R;

/**
 * Asks before leaving the music trivia; yes closes the question screen.
 */
public final class ExitDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.abandonar_trivia_musical)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.si, (dialog, which) -> requireActivity().finish())
                .create();
    }
}
