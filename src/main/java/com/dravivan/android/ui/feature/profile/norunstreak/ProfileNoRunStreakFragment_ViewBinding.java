/*
 * Binds the no-run-streak layout to ProfileNoRunStreakFragment. The constructor fills the quote
 * and goals-button fields and wires the goals and meditate buttons to presenter methods, and
 * unbind reverses all of this. ButterKnife.bind creates this class in the fragment's onCreateView,
 * after onCreate has set target.presenter, and the click handlers read that presenter when tapped.
 */
package com.dravivan.android.ui.feature.profile.norunstreak;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ProfileNoRunStreakFragment_ViewBinding implements Unbinder {

    public ProfileNoRunStreakFragment target;

    public View viewGoalsView;
    public View meditateView;

    public ProfileNoRunStreakFragment_ViewBinding(final ProfileNoRunStreakFragment target, View source) {
        this.target = target;

        target.userQuoteTextView = Utils.findRequiredViewAsType(source, R.id.user_quote_tv, "field 'userQuoteTextView'", TextView.class);
        // findRequiredView throws if the id is absent, and the description string names the field
        // and the method in that error message.
        final View viewGoals = Utils.findRequiredView(source, R.id.view_goals_btn, "field 'viewGoalsButton' and method 'onViewGoalsClick'");
        target.viewGoalsButton = Utils.castView(viewGoals, R.id.view_goals_btn, "field 'viewGoalsButton'", Button.class);
        viewGoalsView = viewGoals;
        // The debouncing listener drops rapid repeated taps, so one burst of clicks reaches the
        // presenter once.
        viewGoals.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.presenter.viewGoalsClicked();
            }
        });
        // The meditate button has no field on the fragment, so its view is kept only here so that
        // unbind can detach it.
        final View meditateNow = Utils.findRequiredView(source, R.id.meditate_btn, "method 'onMeditateNowClick'");
        meditateView = meditateNow;
        meditateNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.presenter.meditateNowClicked();
            }
        });
    }

    @Override
    public void unbind() {

        ProfileNoRunStreakFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else, so a second unbind call fails at the check above instead
        // of touching cleared views.
        this.target = null;

        target.userQuoteTextView = null;
        target.viewGoalsButton = null;

        viewGoalsView.setOnClickListener(null);
        viewGoalsView = null;

        meditateView.setOnClickListener(null);
        meditateView = null;
    }
}
