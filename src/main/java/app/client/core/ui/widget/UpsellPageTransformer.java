package app.client.core.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The upsell pager's page change, written from its caller: a page fades as it slides away (fully
 * shown in place, gone one page off).
 */
public class UpsellPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
