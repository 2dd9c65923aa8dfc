/*
 * A text field that gives up focus when back is pressed, before the keyboard handles the key.
 */
package ar.com.beldedor.pasapalabra.componentes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Campo de texto para ingresar una respuesta; pierde el foco al presionar atrás.
 */
public class EditTextRespuesta extends EditText {
    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public EditTextRespuesta(Context context) {
        super(context);
    }

    public EditTextRespuesta(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextRespuesta(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
