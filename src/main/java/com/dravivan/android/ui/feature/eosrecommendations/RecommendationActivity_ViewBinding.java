/*
 * Uses ButterKnife to assign RecommendationActivity's three bound views from the given source
 * view, and nulls them again on unbind. findRequiredViewAsType fails when an id is missing or has
 * the wrong type, and the quoted field name appears in that error.
 */
package com.dravivan.android.ui.feature.eosrecommendations;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class RecommendationActivity_ViewBinding implements Unbinder {
    private RecommendationActivity target;

    public RecommendationActivity_ViewBinding(RecommendationActivity target, View source) {
        this.target = target;

        target.recommendationHeaderTitle = Utils.findRequiredViewAsType(source, R.id.eos_recommendation_title_tv, "field 'recommendationHeaderTitle'", TextView.class);
        target.continueHomeTextView = Utils.findRequiredViewAsType(source, R.id.eos_continue_home_tv, "field 'continueHomeTextView'", TextView.class);
        target.recommendationRecyclerView = Utils.findRequiredViewAsType(source, R.id.eos_recommendation_rv, "field 'recommendationRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendationActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendationHeaderTitle = null;
        target.continueHomeTextView = null;
        target.recommendationRecyclerView = null;
    }
}
