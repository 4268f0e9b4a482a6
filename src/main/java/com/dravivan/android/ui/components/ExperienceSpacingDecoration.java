package com.dravivan.android.ui.components;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal spacing between the experience cards of contextual onboarding, written from its
 * caller: each card after the first is set off from the one before it.
 */
public class ExperienceSpacingDecoration extends RecyclerView.ItemDecoration {

    private static final float SPACING_DP = 8f;

    private final int spacing;

    public ExperienceSpacingDecoration(Context context) {
        spacing = Math.round(SPACING_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing;
        }
    }
}
