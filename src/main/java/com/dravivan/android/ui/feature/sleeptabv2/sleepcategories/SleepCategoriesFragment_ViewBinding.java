/*
 * Binds SleepCategoriesFragment's list, spinner and refresh layout from the inflated view, failing
 * when a required id is missing or has the wrong type. It also resolves the tint color and the
 * refresh end offset into the fragment's fields. unbind nulls only the view fields, leaving both
 * resolved values in place.
 */
package com.dravivan.android.ui.feature.sleeptabv2.sleepcategories;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class SleepCategoriesFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used to detect a second unbind, which throws.
     */
    public SleepCategoriesFragment target;

    public SleepCategoriesFragment_ViewBinding(SleepCategoriesFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_rv, "field 'recyclerView'", RecyclerView.class);
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
        // getDimensionPixelSize converts the dimension to whole pixels for
        // setProgressViewEndTarget.
        target.pullToRefreshEndTarget = res.getDimensionPixelSize(R.dimen.library_pull_to_refresh_end_target);
    }

    @Override
    public void unbind() {
        SleepCategoriesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.loadingSpinner = null;
        target.swipeRefreshLayout = null;
    }
}
