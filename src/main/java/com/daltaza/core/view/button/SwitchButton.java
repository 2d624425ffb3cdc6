package com.daltaza.core.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** An on/off toggle; SwitchButton.OnCheckedChangeListener is CompoundButton's listener. */
public class SwitchButton extends Switch {

    /**
     * Only the XML inflation constructor is provided.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
