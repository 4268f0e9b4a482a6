/*
 * TabLayout subclass whose constructors and both overrides only call the superclass, so it behaves
 * exactly like TabLayout.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        // Delegates unchanged to TabLayout.
        super.setupWithViewPager(viewPager);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
