/*
 * Button-styled variant of the auto-resizing text view. By default it applies the platform button
 * style, and it reports this class name to accessibility services instead of the parent's name.
 */
package info.hoang8f.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RemoteViews;

/**
 * This annotation permits inflating the view inside RemoteViews layouts.
 */
@RemoteViews.RemoteView
public class AutoResizeButton extends AutoResizeTextView {
    public AutoResizeButton(Context context) {
        this(context, null);
    }

    public AutoResizeButton(Context context, AttributeSet attrs) {
        // Looks up the platform buttonStyle attribute id at runtime, so the theme's button
        // appearance applies when no style is given.
        this(context, attrs, Resources.getSystem().getIdentifier("buttonStyle", "attr", "android"));
    }

    public AutoResizeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Subclasses cannot change this reported name because the override is final.
        event.setClassName(AutoResizeButton.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(AutoResizeButton.class.getName());
    }
}
