/*
 * Puts the same margin on all four sides of each habit card, so two neighbours are set twice that
 * far apart.
 */
package com.dravivan.android.ui.components;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing around the habit cards of contextual onboarding, written from its caller.
 */
public class HabitSpacingDecoration extends RecyclerView.ItemDecoration {

    private static final float SPACING_DP = 4f;

    private final int spacing;

    public HabitSpacingDecoration(Context context) {
        // Dp to pixels, rounded: at density 2.0 this gives 8 px, and at 1.5 it gives 6 px.
        spacing = Math.round(SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
