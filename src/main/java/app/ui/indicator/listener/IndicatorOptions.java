/*
 * Settings holder for a slider indicator. Width, height and margin default to -1 and both animator
 * resources to 0. It also holds the dot drawable, a horizontal orientation, centered gravity and
 * an icon resource.
 */
package app.ui.indicator.listener;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;

import com.daltaza.core.R;

public class IndicatorOptions {
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;
    public int indicatorMargin = -1;
    @AnimatorRes
    public int animatorInRes = 0;
    @AnimatorRes
    public int animatorOutRes = 0;
    @DrawableRes
    public int indicatorDrawableRes = R.drawable.slider_indicator_style;
    public int orientation = LinearLayout.HORIZONTAL;
    public int gravity = Gravity.CENTER;
    @DrawableRes
    public int iconRes;
}
