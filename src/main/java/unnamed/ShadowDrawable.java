/*
 * Computes corner offsets. With b true, getCornerOffset returns n + (1 − cos 45°)·n2; for n = 4
 * and n2 = 10 that is about 4 + 2.93 = 6.93. getScaledCornerOffset starts from 1.5·n instead,
 * giving about 8.93 for the same inputs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable
{
	public static final double COS_45;

	public static float getCornerOffset(final float n, final float n2, final boolean b) {
		float n3 = n;
		if (b) {
			n3 = (float)((1.0f - ShadowDrawable.COS_45) * n2 + n);
		}
		return n3;
	}

	public static float getScaledCornerOffset(final float n, final float n2, final boolean b) {
		float n3;
		if (b) {
			n3 = (float)(n * 1.5f + (1.0f - ShadowDrawable.COS_45) * n2);
		}
		else {
			n3 = n * 1.5f;
		}
		return n3;
	}

	static {
		COS_45 = Math.cos(Math.toRadians(45.0));
	}
}
