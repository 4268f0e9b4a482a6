/*
 * Measures every page with the pager's width and no height limit, then makes the pager exactly as
 * tall as the tallest one.
 */
package com.dravivan.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager as tall as its tallest page (written from its caller, the free-trial screen).
 */
public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only pages currently added as children are counted; an unspecified height lets each
            // report its natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With pages of 300 and 420 px the pager gets exactly 420 px; with no children, or only
        // zero heights, the caller's spec stays.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // Measures the pager and its pages again with the final height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
