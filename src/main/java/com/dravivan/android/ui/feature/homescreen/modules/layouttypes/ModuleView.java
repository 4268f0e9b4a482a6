package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dravivan.android.foundation.models.BaseModuleDataObject;

/**
 * Base of the home modules' layout views (written from its subclasses, which inflate their own
 * layout into it; the hero and takeover views show their module through bindModule).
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

    public void bindModule(BaseModuleDataObject moduleData) {
    }
}
