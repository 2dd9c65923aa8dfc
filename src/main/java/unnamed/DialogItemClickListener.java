/*
 * Passes a tapped dialog list row to the dialog's click listener with its position, then closes
 * the dialog unless the params mark it single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams dialog;
    public final DialogController dialogHolder;

    public DialogItemClickListener(DialogParams dialog, DialogController dialogHolder) {
        this.dialog = dialog;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams params = this.dialog;
        DialogInterface.OnClickListener listener = params.onClickListener;
        DialogController controller = this.dialogHolder;
        listener.onClick(controller.dialog, position);
        // Single-choice dialogs stay open after a tap, so further rows can still be tapped.
        if (!params.singleChoice) {
            controller.dialog.dismiss();
        }
    }
}
