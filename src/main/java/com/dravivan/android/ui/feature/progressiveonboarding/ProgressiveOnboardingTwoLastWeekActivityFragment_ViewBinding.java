/*
 * Finds the fragment's views in its inflated layout, assigns them to the fragment's fields and
 * loads three resource values into it, then clears the view references on unbind. The constructor
 * does every lookup at once from the given root view. Unbind may run only once and nulls only the
 * view fields.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class ProgressiveOnboardingTwoLastWeekActivityFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fragment; setting it to null marks the binding as cleared.
     */
    private ProgressiveOnboardingTwoLastWeekActivityFragment target;

    public ProgressiveOnboardingTwoLastWeekActivityFragment_ViewBinding(ProgressiveOnboardingTwoLastWeekActivityFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is absent from source or
        // the view has another type.
        target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLinearLayout'", LinearLayout.class);
        target.lastWeekMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.last_week_message_1_tv, "field 'lastWeekMessageOneTextView'", TextView.class);
        target.lastWeekMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.last_week_message_2_tv, "field 'lastWeekMessageTwoTextView'", TextView.class);
        target.characterImageView = Utils.findRequiredViewAsType(source, R.id.character_iv, "field 'characterImageView'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Dimension values come back as whole pixels, scaled for the density of the source view's
        // context.
        target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
        target.verticalScrollThreshold = res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
        target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
    }

    @Override
    public final void unbind() {
        ProgressiveOnboardingTwoLastWeekActivityFragment target = this.target;
        // A second call to unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The pixel and duration values set in the constructor are left on the fragment.
        target.nextFloatingActionButton = null;
        target.contentLinearLayout = null;
        target.lastWeekMessageOneTextView = null;
        target.lastWeekMessageTwoTextView = null;
        target.characterImageView = null;
        target.nestedScrollView = null;
        target.rootFrameLayout = null;
    }
}
