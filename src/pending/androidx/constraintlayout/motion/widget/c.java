/*
 * Reads one OnSwipe element's attributes from motion layout XML into swipe settings for a
 * MotionLayout. The anchor-side index selects an {x, y} point from E, and the drag-direction index
 * selects an {x, y} vector from F. An index of 6 or above marks rotation and leaves the vector as
 * NaN. Two helpers look up views by stored ids and return their bounds. c(isRtl) repoints the
 * start/end rows of the static tables and then re-reads this instance's anchor and vector, and
 * because the tables are static every later reader sees the change.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import unnamed.MotionAttrIds;

public final class c {
    /**
     * Anchor points as fractions of the anchor view, {x, y}; rows 5 and 6 are repointed by c.
     */
    public static final float[][] E = {new float[]{0.5f, 0.0f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}, new float[]{0.5f, 1.0f}, new float[]{0.5f, 0.5f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}};
    /**
     * Drag vectors {x, y} in screen coordinates, where y grows downward: row 0 is (0, -1), upward,
     * and row 3 is (1, 0), rightward. Rows 4 and 5 are repointed by c.
     */
    public static final float[][] F = {new float[]{0.0f, -1.0f}, new float[]{0.0f, 1.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}};
    /**
     * Defaults to the centre, the same point as E[4].
     */
    public float h = 0.5f;
    public float g = 0.5f;
    public int D = 0;
    public float v;
    public float x;
    public int b = 0;
    /**
     * Defaults to (0, 1), F[1], a downward drag.
     */
    public float k = 0.0f;
    public float l = 1.0f;
    public float p;
    public float q;
    /**
     * limitBoundsTo view id; -1 makes a() return null.
     */
    public int f = -1;
    public boolean u = true;
    public int w = 0;
    public int c = 0;
    public final MotionLayout r;
    public int i = -1;
    public float y;
    public float z;
    public int C = 0;
    /**
     * NaN until springStiffness or springStopThreshold appears in the XML.
     */
    public float A = Float.NaN;
    public float B = Float.NaN;
    public boolean m = false;
    public final float[] n = new float[2];
    public final int[] o = new int[2];
    public int d = -1;
    public int a = 0;
    /**
     * touchRegionId view id; -1 makes b() return null.
     */
    public int e = -1;
    public float s = 4.0f;
    public float t = 1.2f;
    /**
     * Set only when the drag direction index is 6 or more, the rotation case.
     */
    public boolean j = false;

    public c(Context context, MotionLayout motionLayout, XmlResourceParser xml) {
        this.v = 1.0f;
        this.x = 10.0f;
        this.y = 10.0f;
        this.z = 1.0f;
        this.r = motionLayout;
        // Only the attributes present in the XML are visited through getIndexCount, so the
        // defaults set above stand for the rest.
        TypedArray styledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xml), MotionAttrIds.OnSwipe);
        int indexCount = styledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = styledAttributes.getIndex(i);
            if (index == MotionAttrIds.OnSwipe_touchAnchorId) {
                this.d = styledAttributes.getResourceId(index, this.d);
            } else if (index == MotionAttrIds.OnSwipe_touchAnchorSide) {
                // The value indexes E directly; side 3 gives (0.5, 1.0), the bottom centre.
                int i2 = styledAttributes.getInt(index, this.a);
                this.a = i2;
                float[] fArr = E[i2];
                this.h = fArr[0];
                this.g = fArr[1];
            } else if (index != MotionAttrIds.OnSwipe_dragDirection) {
                if (index == MotionAttrIds.OnSwipe_maxVelocity) {
                    this.s = styledAttributes.getFloat(index, this.s);
                } else if (index == MotionAttrIds.OnSwipe_maxAcceleration) {
                    this.t = styledAttributes.getFloat(index, this.t);
                } else if (index == MotionAttrIds.OnSwipe_moveWhenScrollAtTop) {
                    this.u = styledAttributes.getBoolean(index, this.u);
                } else if (index == MotionAttrIds.OnSwipe_dragScale) {
                    this.v = styledAttributes.getFloat(index, this.v);
                } else if (index == MotionAttrIds.OnSwipe_dragThreshold) {
                    this.x = styledAttributes.getFloat(index, this.x);
                } else if (index == MotionAttrIds.OnSwipe_touchRegionId) {
                    this.e = styledAttributes.getResourceId(index, this.e);
                } else if (index == MotionAttrIds.OnSwipe_onTouchUp) {
                    this.c = styledAttributes.getInt(index, this.c);
                } else if (index == MotionAttrIds.OnSwipe_nestedScrollFlags) {
                    this.w = styledAttributes.getInteger(index, 0);
                } else if (index == MotionAttrIds.OnSwipe_limitBoundsTo) {
                    this.f = styledAttributes.getResourceId(index, 0);
                } else if (index == MotionAttrIds.OnSwipe_rotationCenterId) {
                    this.i = styledAttributes.getResourceId(index, this.i);
                } else if (index == MotionAttrIds.OnSwipe_springDamping) {
                    this.y = styledAttributes.getFloat(index, this.y);
                } else if (index == MotionAttrIds.OnSwipe_springMass) {
                    this.z = styledAttributes.getFloat(index, this.z);
                } else if (index == MotionAttrIds.OnSwipe_springStiffness) {
                    this.A = styledAttributes.getFloat(index, this.A);
                } else if (index == MotionAttrIds.OnSwipe_springStopThreshold) {
                    this.B = styledAttributes.getFloat(index, this.B);
                } else if (index == MotionAttrIds.OnSwipe_springBoundary) {
                    this.C = styledAttributes.getInt(index, this.C);
                } else if (index == MotionAttrIds.OnSwipe_autoCompleteMode) {
                    this.D = styledAttributes.getInt(index, this.D);
                }
            } else {
                // Below 6 the value picks a vector: 2 gives (-1, 0), a leftward drag. From 6 up,
                // both components become NaN.
                int i3 = styledAttributes.getInt(index, this.b);
                this.b = i3;
                if (i3 < 6) {
                    float[] fArr2 = F[i3];
                    this.k = fArr2[0];
                    this.l = fArr2[1];
                } else {
                    this.l = Float.NaN;
                    this.k = Float.NaN;
                    this.j = true;
                }
            }
        }
        // Recycled once parsing ends, after which the TypedArray must not be read.
        styledAttributes.recycle();
    }

    /**
     * Returns null when no id is set or the view is missing; otherwise it fills the caller's rect
     * and returns it, without allocating a new one.
     */
    public final RectF a(ViewGroup parent, RectF bounds) {
        View findViewById;
        if (this.f == -1 || (findViewById = parent.findViewById(this.f)) == null) {
            return null;
        }
        bounds.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return bounds;
    }

    public final RectF b(ViewGroup parent, RectF bounds) {
        View findViewById;
        if (this.e == -1 || (findViewById = parent.findViewById(this.e)) == null) {
            return null;
        }
        bounds.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return bounds;
    }

    // Maps the start/end anchor sides and drag directions for the given layout direction
    public final void c(boolean isRtl) {
        if (isRtl) {
            float[][] fArr = F;
            // Rows are assigned by reference, so in RTL F[4] becomes the same array as F[3],
            // rightward, and F[5] the same as F[2], leftward. E[5] takes the right-edge centre and
            // E[6] the left-edge centre.
            fArr[4] = fArr[3];
            fArr[5] = fArr[2];
            E[5] = E[2];
            E[6] = E[1];
        } else {
            float[][] fArr2 = F;
            fArr2[4] = fArr2[2];
            fArr2[5] = fArr2[3];
            E[5] = E[1];
            E[6] = E[2];
        }
        // Re-read after the remap so that an instance set to a start or end index picks up the new
        // row.
        float[] fArr3 = E[this.a];
        this.h = fArr3[0];
        this.g = fArr3[1];
        // In rotation mode the NaN vector is kept.
        if (this.b < 6) {
            float[] fArr4 = F[this.b];
            this.k = fArr4[0];
            this.l = fArr4[1];
        }
    }

    @Override
    public final String toString() {
        // A NaN x component is the marker for rotation mode.
        if (Float.isNaN(this.k)) {
            return "rotation";
        }
        return this.k + " , " + this.l;
    }
}
