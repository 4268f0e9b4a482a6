package com.dravivan.android.ui.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The welcome screen's pager, written from its caller: swiping can be turned off (the pages then
 * change only from code).
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    private boolean mPagingEnabled = true;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onTouchEvent(ev);
    }
}
