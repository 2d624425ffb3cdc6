/*
 * Draws a rounded bar along its own bottom edge. Each end of the bar is interpolated between the
 * current title view and the next one, using the offset stored by onPageScrolled. The titles'
 * getLeft and getRight are used directly as drawing coordinates, so the bar lines up only if this
 * view shares their parent's coordinate space.
 */
package ui.pager.indicator.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import ui.pager.indicator.navigator.Indicator;

/** A line under the current title, following the pager while it scrolls. */
public class LinePagerIndicator extends View implements Indicator {
    /**
     * The line spans the whole title view, padding included.
     */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is as wide as the title's text, without its padding. */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private View title;
    private View next;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Converts 3 dp to pixels. At density 2 the bar is 6 px high with a 3 px corner radius.
        lineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onPageScrolled(View title, View next, float offset) {
        this.title = title;
        this.next = next;
        this.offset = offset;
        invalidate();
    }

    private float left(View view) {
        return view.getLeft() + (mode == MODE_WRAP_CONTENT ? view.getPaddingLeft() : 0);
    }

    private float right(View view) {
        return view.getRight() - (mode == MODE_WRAP_CONTENT ? view.getPaddingRight() : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first onPageScrolled call.
        if (title == null) {
            return;
        }
        // Without a next title the line stays on the current one, whatever the offset.
        View to = next == null ? title : next;
        // Linear interpolation: a title left of 0, a next left of 100 and an offset of 0.25 give
        // 25.
        float left = left(title) + (left(to) - left(title)) * offset;
        float right = right(title) + (right(to) - right(title)) * offset;
        canvas.drawRoundRect(left, getHeight() - lineHeight, right, getHeight(), lineHeight / 2, lineHeight / 2, paint);
    }
}
