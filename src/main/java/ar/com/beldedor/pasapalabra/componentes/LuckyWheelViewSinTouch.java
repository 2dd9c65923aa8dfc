/*
 * A wheel view that takes every touch itself, so the user cannot spin it by hand.
 */
package ar.com.beldedor.pasapalabra.componentes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import rubikstudio.library.LuckyWheelView;

/**
 * Vista de la ruleta que consume todos los eventos táctiles.
 */
public final class LuckyWheelViewSinTouch extends LuckyWheelView {

    public LuckyWheelViewSinTouch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }
}
