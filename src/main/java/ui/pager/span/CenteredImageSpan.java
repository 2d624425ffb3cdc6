/*
 * An ImageSpan that makes its line tall enough for the image and draws the image with its middle
 * on the text's middle. The text's middle is the point halfway between ascent and descent, not the
 * baseline.
 */
package ui.pager.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An image in text, drawn centred on the text line (the alignment argument is not used). */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        // fm is null when only the width is asked for. When it is given, the line is grown so the
        // image fits around the text centre.
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // Example: ascent -20 and descent 6 give a centre of -7. A 40 px image then needs -27
            // to 13, so ascent becomes -27 and descent 13.
            int center = (textMetrics.ascent + textMetrics.descent) / 2;
            fm.ascent = fm.top = Math.min(textMetrics.ascent, center - bounds.height() / 2);
            fm.descent = fm.bottom = Math.max(textMetrics.descent, center + bounds.height() / 2);
        }
        // The width returned is bounds.right, so the drawable's bounds must be set, with left at 0
        // for this to equal its width.
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.save();
        // y is the baseline. Adding the text-centre offset and subtracting half the image height
        // places the image's middle on the text's middle.
        canvas.translate(x, y + (fm.ascent + fm.descent) / 2f - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
