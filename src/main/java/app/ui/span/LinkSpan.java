package app.ui.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A link inside a text: drawn in the given colour and typeface; each subclass says what a tap does.
 */
public abstract class LinkSpan extends ClickableSpan {
    public final int color;
    public final Typeface typeface;

    public LinkSpan(int color, Typeface typeface) {
        this.color = color;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // super applies the link colour and underline; the colour is then overridden and the
        // underline kept.
        super.updateDrawState(paint);
        paint.setColor(color);
        // A null typeface sets the paint back to the default.
        paint.setTypeface(typeface);
    }
}
