package com.dravivan.android.ui.components;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Linear layout manager whose smooth scroll speed can be configured.
 */
public class SmootherScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * Checked on every call of canScrollHorizontally() and canScrollVertically(), so it can be toggled at runtime.
     */
    public boolean smoothScrollEnabled = true;
    public float scrollSpeed = 100f;

    /**
     * @param orientation   Layout orientation.
     */
    public SmootherScrollLinearLayoutManager(Context context, int orientation) {
        // The layout is never reversed.
        super(context, orientation, false);
    }

    /**
     * @param orientation   Layout orientation.
     * @param scrollSpeed   Scroll time factor; it is divided by the screen density to get the time per pixel.
     */
    public SmootherScrollLinearLayoutManager(Context context, int orientation, float scrollSpeed) {
        super(context, orientation, false);
        this.scrollSpeed = scrollSpeed;
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        // A new scroller is built on each call, so a changed scrollSpeed applies to the next
        // smooth scroll.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext())
        {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition)
            {
                return SmootherScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            /**
             * Time per pixel: scroll speed divided by the screen density.
             */
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics)
            {
                // The default 100 at 480 dpi gives 100 / 480 ≈ 0.21. Doubling scrollSpeed doubles
                // the result.
                return scrollSpeed/displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean canScrollVertically()
    {
        // With smoothScrollEnabled false this returns false, whatever the superclass would return.
        return smoothScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally()
    {
        // Same gate as canScrollVertically(): when disabled it returns false.
        return smoothScrollEnabled && super.canScrollHorizontally();
    }

}
