/*
 * Editor action listener on the answer field of ActividadPartida. It submits on any action id or
 * key event, so done, go and enter all send the answer.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;

/**
 * The keyboard's done key sends the typed answer.
 */
public final class AnswerEditorActionListener implements TextView.OnEditorActionListener {
    public final ActividadPartida activity;
    public final int kind;

    public AnswerEditorActionListener(ActividadPartida activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.submitAnswer();
        // Returning true marks the action as handled, so the keyboard takes no default step of its
        // own, such as moving focus.
        return true;
    }
}
