/*
 * Closes the dialog it is attached to on any button, and it never reads the stored kind.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of a message dialog: it only closes the dialog.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogOkListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
