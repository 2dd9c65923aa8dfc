/*
 * Adds a host view that draws nothing at index 0 of the given ViewGroup and wires it to receive
 * window insets and insets-animation callbacks. The group's background color is recorded when that
 * background is a ColorDrawable and is 0 otherwise, and both inset values start at NONE. On API 30
 * and up the platform insets-animation callback is set directly. Below that, a legacy listener is
 * stored in a view tag and also installed as the apply-insets listener, unless a dispatch or
 * apply-listener tag is already present.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class WindowInsetsAnimator {
    public final InsetsHostView hostView;
    public final ArrayList listeners;
    public int backgroundColor;
    public InsetValues lastInsets;
    public InsetValues currentInsets;

    public WindowInsetsAnimator(ViewGroup viewGroup) {
        this.listeners = new ArrayList();
        this.lastInsets = InsetValues.NONE;
        this.currentInsets = InsetValues.NONE;
        Drawable bg = viewGroup.getBackground();
        this.backgroundColor = 0;
        if (bg instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) bg;
            this.backgroundColor = colorDrawable.getColor();
        }

        Context context = viewGroup.getContext();
        this.hostView = new InsetsHostView(this, context, viewGroup);
        // Tells the framework the host has no drawing of its own.
        this.hostView.setWillNotDraw(true);
        InsetsListenerAdapter listener = new InsetsListenerAdapter(this, 14);
        WeakHashMap tmapStorage = ViewCompatState.animatorMap;
        // Insets applied to the host go to an InsetsListenerAdapter of kind 14 bound to this
        // object.
        ViewCompatInsets.setOnApplyWindowInsetsListener(this.hostView, listener);

        ReceiverCallback callback = new ReceiverCallback(this);

        if (Build.VERSION.SDK_INT >= 30) {
            this.hostView.setWindowInsetsAnimationCallback(new PlatformInsetsAnimationCallback(callback));
        } else {
            PathInterpolator pathInterpolator = LegacyInsetsAnimation.interpolator;
            InsetsHostView hostView = this.hostView;
            LegacyInsetsAnimationListener applyInsetsListener = new LegacyInsetsAnimationListener(hostView, callback);
            // The tag is set before the checks below, so it is present whether or not the listener
            // gets installed.
            hostView.setTag(ViewTags.tag_window_insets_animation_callback, applyInsetsListener);

            // Only install the listener when no other insets dispatch is registered on the view.
            View view = this.hostView;
            Object tag = view.getTag(ViewTags.tag_compat_insets_dispatch);
            if (tag == null) {
                Object listenerTag = view.getTag(ViewTags.tag_on_apply_window_listener);
                if (listenerTag == null) {
                    view.setOnApplyWindowInsetsListener(applyInsetsListener);
                }
            }
        }

        // Index 0 makes the host the first child, which the default drawing order draws beneath
        // its siblings.
        viewGroup.addView(this.hostView, 0);
    }
}
