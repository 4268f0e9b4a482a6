/*
 * Binds the run-streak layout to ProfileRunStreakFragment. The constructor fills the image, text
 * and goals-button fields and wires the goals and share buttons, and unbind clears the fields and
 * listeners in one pass. Every handler reads target.presenter when tapped; onCreate sets that
 * field before the views are bound.
 */
package com.dravivan.android.ui.feature.profile.runstreak;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;

public class ProfileRunStreakFragment_ViewBinding implements Unbinder {

    public ProfileRunStreakFragment target;

    public View viewGoalsView;
    public View shareView;

    public ProfileRunStreakFragment_ViewBinding(final ProfileRunStreakFragment target, View source) {
        this.target = target;

        target.runstreakCloudsImageView = Utils.findRequiredViewAsType(source, R.id.runstreak_image, "field 'runstreakCloudsImageView'", ImageView.class);
        target.runstreakTextView = Utils.findRequiredViewAsType(source, R.id.text_runstreak, "field 'runstreakTextView'", TextView.class);
        final View viewGoals = Utils.findRequiredView(source, R.id.btn_view_goals, "field 'viewGoalsButton' and method 'onViewGoalsClick'");
        target.viewGoalsButton = Utils.castView(viewGoals, R.id.btn_view_goals, "field 'viewGoalsButton'", Button.class);
        viewGoalsView = viewGoals;
        viewGoals.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.presenter.viewGoalsClicked();
            }
        });
        // The share button has no fragment field; its view is kept only so that unbind can remove
        // the listener.
        final View share = Utils.findRequiredView(source, R.id.share_button, "method 'onShareClick'");
        shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Connectivity is checked when the button is tapped and passed as a boolean, so
                // the presenter sees the connection state at the moment of the click.
                target.presenter.shareClicked(target.connectionChecker.isConnected());
            }
        });
    }

    @Override
    public void unbind() {
        ProfileRunStreakFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled first, so a second unbind throws at the check above instead of running on cleared
        // views.
        this.target = null;

        target.runstreakCloudsImageView = null;
        target.runstreakTextView = null;
        target.viewGoalsButton = null;

        viewGoalsView.setOnClickListener(null);
        viewGoalsView = null;

        shareView.setOnClickListener(null);
        shareView = null;
    }
}
