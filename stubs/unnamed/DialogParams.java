// Stands in for appcompat's renamed AlertController.AlertParams, whose item listener DialogItemClickListener calls.
package unnamed;

import android.content.DialogInterface;

public class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean singleChoice;
}
