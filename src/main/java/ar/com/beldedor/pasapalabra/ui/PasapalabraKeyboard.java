/*
 * Subclass of KeyboardView that only forwards the constructor layout inflation calls, adding no
 * behaviour.
 */
package ar.com.beldedor.pasapalabra.ui;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public final class PasapalabraKeyboard extends KeyboardView {
    public PasapalabraKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
