package com.dravivan.android.ui.components;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages fade into each other in place instead of sliding (written from its caller, the free-trial
 * pager).
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(page.getWidth() * -position);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f - Math.abs(position));
    }
}
