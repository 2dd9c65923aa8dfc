package info.hoang8f.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text view that auto adjusts text size to fit within the view. If the text
 * size equals the minimum text size and still does not fit, append with an
 * ellipsis.
 */
public class AutoResizeTextView extends TextView {

    /**
     * Unshrunk size in pixels; the fit search always starts here, and only setTextSize updates it.
     */
    public float originalTextSize = getTextSize();
    public float minTextSize;
    public float lineSpacingMultiplier = 1.0f; // default value of TextView
    public float lineSpacingExtra = 0.0f; // default value of TextView

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lineSpacingMultiplier = getLineSpacingMultiplier();
        lineSpacingExtra = getLineSpacingExtra();
    }

    // Getters and Setters

    public void setMinTextSize(float minTextSize) {
        // Input is in sp and stored in px, e.g. 12 sp at scaledDensity 2.0 gives 24 px.
        this.minTextSize = minTextSize * getContext().getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    // Override

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Compound padding also covers drawables, so only the text area is measured.
        int innerHeight = getHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        int innerWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        CharSequence text = getText();

        // Nothing is fitted for empty text, an unsized view or a non-positive size.
        if (text == null || text.length() == 0 || innerHeight <= 0 || innerWidth <= 0 || originalTextSize <= 0) {
            return;
        }

        float fittedTextSize = originalTextSize;

        // Initial setup with the current text size
        TextPaint tempTextPaint = new TextPaint(getPaint());
        tempTextPaint.setTextSize(fittedTextSize);

        // Calculate initial height needed with the current text size
        int textHeight = calculateStaticLayoutHeight(text, tempTextPaint, innerWidth);

        // Resize text until it fits or reaches minimum size
        while (textHeight > innerHeight && fittedTextSize > minTextSize) {
            // Shrinks by 2 px, clamped to the minimum, e.g. 31 px with a 24 px minimum gives 29,
            // 27, 25, 24.
            fittedTextSize = Math.max(fittedTextSize - 2, minTextSize);
            tempTextPaint = new TextPaint(getPaint());
            tempTextPaint.setTextSize(fittedTextSize);
            textHeight = calculateStaticLayoutHeight(text, tempTextPaint, innerWidth);
        }

        // Handle ellipsizing if text still doesn't fit at minimum size
        if (getEllipsize() != null && fittedTextSize == minTextSize && textHeight > innerHeight) {
            tempTextPaint = new TextPaint(getPaint());
            tempTextPaint.setTextSize(fittedTextSize);

            StaticLayout staticLayout = new StaticLayout(text, tempTextPaint, innerWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);

            // Get the last displayable line
            int numLines = staticLayout.getLineCount();
            if (numLines > 0) {
                // This is the line at the bottom edge minus one, i.e. the last fully visible line;
                // -1 means not even the first line fits.
                int lastLineIndex = staticLayout.getLineForVertical(innerHeight) - 1;
                if (lastLineIndex >= 0) {
                    int lastLineStart = staticLayout.getLineStart(lastLineIndex);
                    int end = staticLayout.getLineEnd(lastLineIndex);

                    // Get available space and check if ellipsis fits
                    float lastLineWidth = staticLayout.getLineWidth(lastLineIndex);
                    float ellipsisWidth = tempTextPaint.measureText("\u2026");

                    String ellipsizedText;

                    // Remove characters from the end until the text + ellipsis fits
                    while (innerWidth < lastLineWidth + ellipsisWidth) {
                        lastLineWidth = tempTextPaint.measureText(text.subSequence(lastLineStart, end).toString());
                        end--;
                    }

                    // Construct the final text with ellipsis
                    ellipsizedText = text.subSequence(0, end) + "\u2026";
                    // setText triggers onTextChanged, which requests another layout pass.
                    setText(ellipsizedText);
                }
            }
        }

        // Apply the final size and spacing
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedTextSize);
        // TextView takes the extra spacing first and the multiplier second.
        super.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
    }

    private int calculateStaticLayoutHeight(CharSequence text, TextPaint textPaint, int width) {
        // Uses the same spacing values as the view, so the measured height matches the drawn
        // height.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
        requestLayout();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A layout pass is requested only when the size actually changes.
        if (w != oldw || h != oldh) {
            requestLayout();
        }
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);

        // Copies are kept because StaticLayout measurement needs them.
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;

        requestLayout();
    }

    @Override
    public void setTextSize(float size) {
        // A size without a unit is taken as sp, as TextView does.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = getTextSize();
        requestLayout();
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        requestLayout();
    }
}
