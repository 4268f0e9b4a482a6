/*
 * A ViewPager that refuses to handle or intercept touches while it sits on item zero with no child
 * views, and otherwise uses the standard pager handling.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PackInfoViewPager extends ViewPager {

    public PackInfoViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Touches are ignored while the pager has no pages.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits, so super never sees the event when both checks fail.
        return (getCurrentItem() != 0 || getChildCount() != 0) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Same guard as onTouchEvent, so an empty pager never claims a gesture.
        return (getCurrentItem() != 0 || getChildCount() != 0) && super.onInterceptTouchEvent(event);
    }
}
