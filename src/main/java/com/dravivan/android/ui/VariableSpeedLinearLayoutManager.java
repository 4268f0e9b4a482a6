/*
 * Horizontal, non-reversed linear layout manager whose smooth scrolls take longer or shorter by a
 * fixed factor. Each smoothScrollToPosition builds a new LinearSmoothScroller with a scaled
 * per-pixel time and hands it to startSmoothScroll.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;
import android.view.View;

public class VariableSpeedLinearLayoutManager extends LinearLayoutManager {

    /**
     * Multiplies the time per pixel: 2 doubles a scroll's duration, 0.5 halves it.
     */
    private final float speedFactor;

    public VariableSpeedLinearLayoutManager(Context context, float speedFactor) {
        super(context, HORIZONTAL, false);
        this.speedFactor = speedFactor;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public final PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction toward the target comes from this layout manager, which the
                // scroller needs while the target is not yet laid out.
                return VariableSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            // Scales the scroller's time per pixel by the speed factor
            @Override
            protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics) * speedFactor;
            }
        };

        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Delegates unchanged; final keeps subclasses from altering position lookup.
     */
    @Override
    public final View findViewByPosition(int position) {
        return super.findViewByPosition(position);
    }

}
