/*
 * Pager that can block page swipes in one direction or entirely. Both touch entry points ask
 * IsSwipeAllowed, which remembers the x of each ACTION_DOWN and, on ACTION_MOVE, compares the
 * current x with it. A blocked event is returned unhandled instead of reaching the base pager.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPager extends android.support.v4.view.ViewPager {

    /**
     * RIGHT blocks moves where x grows (finger going left to right), LEFT blocks moves where x
     * shrinks.
     */
    public enum SwipeDirection {
        ALL,
        LEFT,
        RIGHT,
        NONE
    }

    private float initialXValue;
    private SwipeDirection direction;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        direction = SwipeDirection.ALL;
    }

    private boolean IsSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.ALL)
            return true;

        if (direction == SwipeDirection.NONE )//disable any swipe
            return false;

        // Down events always pass, so the base pager sees each gesture start; this x is the
        // baseline for later moves.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try
            {
                // E.g. down at x 300, move to 250: diffX is -50, which is blocked under LEFT.
                float diffX = event.getX() - initialXValue;
                if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                    // swipe from left to right detected
                    return false;
                } else if (diffX < 0 && direction == SwipeDirection.LEFT) {
                    // swipe from right to left detected
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.IsSwipeAllowed(event)) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the move with the child views instead of letting the pager take
        // it.
        if (this.IsSwipeAllowed(event)) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

}
