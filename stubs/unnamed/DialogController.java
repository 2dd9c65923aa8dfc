// Stands in for appcompat's renamed AlertController, whose dialog DialogItemClickListener dismisses.
package unnamed;

import android.content.DialogInterface;

public class DialogController {
    public final DialogInterface dialog;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
