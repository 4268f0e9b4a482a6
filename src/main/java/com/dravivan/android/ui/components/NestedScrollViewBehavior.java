/*
 * Keeps a NestedScrollView above a snackbar in a CoordinatorLayout by shifting it up as the
 * snackbar moves.
 */
package com.dravivan.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;

public class NestedScrollViewBehavior extends CoordinatorLayout.Behavior {
    /**
     * CoordinatorLayout creates behaviors named in XML through this (Context, AttributeSet)
     * constructor; both arguments are unused.
     */
    public NestedScrollViewBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The cast fails with ClassCastException if the behavior is attached to any other view
        // type.
        NestedScrollView scrollView = (NestedScrollView) child;
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    // Moves the scroll view up so it stays above the snackbar.
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        NestedScrollView scrollView = (NestedScrollView) child;
        // Example: a 150px snackbar at translation 0 moves the view to -150, and halfway in, at
        // 75, to -75. The min keeps the view from ever moving down.
        scrollView.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }
}
