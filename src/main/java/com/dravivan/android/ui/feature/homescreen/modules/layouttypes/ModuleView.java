package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the home modules' layout views (written from its subclasses, which inflate their own
 * layout into it).
 */
public class ModuleView extends FrameLayout {

    public ModuleView(Context context) {
        super(context);
    }

    public ModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
