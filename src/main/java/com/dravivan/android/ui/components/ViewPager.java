/*
 * A ViewPager that can refuse swipes in one or both directions. onInterceptTouchEvent and
 * onTouchEvent both ask isTouchAllowed first and return false when it refuses, so the pager
 * neither intercepts nor scrolls for that event. The check compares each move with the x recorded
 * on the last ACTION_DOWN.
 */
package com.dravivan.android.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    /**
     * Stays null when the view is built through the one-argument constructor; isTouchAllowed then
     * allows every event, as with ALL.
     */
    public SwipeDirection swipeDirection;

    public enum SwipeDirection {
        ALL,
        LEFT,
        RIGHT,
        NONE;
    }

    public float lastTouchX;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeDirection = SwipeDirection.ALL;
    }

    /**
     * Setting the allowed swipe direction for the ViewPager
     * @param direction see {@link SwipeDirection}
     */
    public void setAllowedSwipeDirection(SwipeDirection direction) {
        swipeDirection = direction;
    }

    public final boolean isTouchAllowed(MotionEvent event) {
        if (swipeDirection == SwipeDirection.ALL) {
            return true;
        }

        if (swipeDirection == SwipeDirection.NONE) {
            return false;
        }

        // Only the down point is recorded, so moves are measured from where the gesture began, not
        // from the previous move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float currentX = event.getX();
                float dx = currentX - lastTouchX;

                // Example: down at x 100 and a move to 130 give dx 30, which RIGHT refuses; a move
                // to 70 gives -30, which LEFT refuses.
                if (dx > 0 && swipeDirection == SwipeDirection.RIGHT) {
                    return false;
                }

                if (dx < 0 && swipeDirection == SwipeDirection.LEFT) {
                    return false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Any other action, and a move with dx of 0, passes.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isTouchAllowed(event) ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return this.isTouchAllowed(event) ? super.onTouchEvent(event) : false;
    }
}
