package com.dravivan.android.ui;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ai;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * A horizontal layout manager whose smooth scrolls are tuned by speedFactor.
 */
public class VariableSpeedLinearLayoutManager extends LinearLayoutManager {

    private final float speedFactor;

    public VariableSpeedLinearLayoutManager(Context context, float speedFactor) {
        // Always horizontal and never reversed, whatever the caller wants.
        super(context, HORIZONTAL, false);
        this.speedFactor = speedFactor;
    }

    @Override
    public final void a(RecyclerView recyclerView, int position) {
        RecyclerView.r scroller = new ai(recyclerView.getContext()) {
            @Override
            public final PointF c(int targetPosition) {
                return VariableSpeedLinearLayoutManager.this.c(targetPosition);
            }

            // Scales the scroller's time per pixel by the speed factor
            @Override
            protected final float a(DisplayMetrics displayMetrics) {
                // A factor of 1 keeps the parent's value unchanged.
                return super.a(displayMetrics) * speedFactor;
            }
        };

        scroller.g = position;
        a(scroller);
    }

    @Override
    public final View b(int position) {
        // Adds nothing; it only delegates to super.
        return super.b(position);
    }

}
