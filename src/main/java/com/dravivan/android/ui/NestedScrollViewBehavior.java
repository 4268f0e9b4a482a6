/*
 * Moves a NestedScrollView up by the visible part of a Snackbar in a CoordinatorLayout, so the
 * snackbar does not cover its content.
 */
package com.dravivan.android.ui;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class NestedScrollViewBehavior extends CoordinatorLayout.Behavior {

    public NestedScrollViewBehavior(Context context, AttributeSet attrs) { }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // For example, with a snackbar 100px tall: a translation of 100 (fully off-screen) gives
        // 0, and a translation of 0 gives -100. The min keeps the child from moving down.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        ((NestedScrollView) child).setTranslationY(translationY);
        return true;
    }
}
