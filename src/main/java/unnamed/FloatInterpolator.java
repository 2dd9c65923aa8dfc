/*
 * Interpolator base that also exposes a current float through the abstract getValue.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatInterpolator implements Interpolator {

    public abstract float getValue();
}
