/*
 * A NestedScrollView whose top fading edge always reports zero strength, so when fading edges are
 * enabled only the bottom edge fades.
 */
package com.dravivan.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class BottomFadingEdgeScrollView extends NestedScrollView {

    public BottomFadingEdgeScrollView(Context context) {
        super(context);
    }

    public BottomFadingEdgeScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomFadingEdgeScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero strength draws no fade at the top, whatever the scroll position.
     */
    @Override
    public float getTopFadingEdgeStrength() {
        return 0.0f;
    }
}
