/*
 * Adds nothing to TabLayout: each constructor passes its arguments straight to the matching
 * superclass constructor.
 */
package com.dravivan.android.ui.components;

import com.google.android.material.tabs.TabLayout;

import android.content.Context;
import android.util.AttributeSet;

public class FontableTabLayout extends TabLayout {

    public FontableTabLayout(Context context) {
        super(context);
    }

    public FontableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontableTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
