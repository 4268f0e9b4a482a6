/*
 * Binds the fragment_profile_stats views to ProfileStatsFragment. The constructor fills nine view
 * fields, requires invite_button and wires it to presenter.inviteClicked. When the layout has a
 * second invite button, it is wired to the same call. unbind nulls every field and detaches both
 * listeners, checking inviteButton2View to know whether the second one was bound.
 */
package com.dravivan.android.ui.feature.profile.stats;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;

public class ProfileStatsFragment_ViewBinding implements Unbinder {

  public ProfileStatsFragment target;

  public View inviteButtonView;
  public View inviteButton2View;

  public ProfileStatsFragment_ViewBinding(final ProfileStatsFragment target, View source) {
    this.target = target;

    target.userTimeStatsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.user_time_stats_rl, "field 'userTimeStatsRelativeLayout'", RelativeLayout.class);
    target.meditatedCountTextView = Utils.findRequiredViewAsType(source, R.id.meditated_count_tv, "field 'meditatedCountTextView'", TextView.class);
    target.meditatedUnitTextView = Utils.findRequiredViewAsType(source, R.id.meditated_unit_tv, "field 'meditatedUnitTextView'", TextView.class);
    target.sessionsCountTextView = Utils.findRequiredViewAsType(source, R.id.sessions_count_tv, "field 'sessionsCountTextView'", TextView.class);
    target.sessionsUnitTextView = Utils.findRequiredViewAsType(source, R.id.sessions_unit_tv, "field 'sessionsUnitTextView'", TextView.class);
    target.averageDurationCountTextView = Utils.findRequiredViewAsType(source, R.id.avg_duration_count_tv, "field 'averageDurationCountTextView'", TextView.class);
    // Both referral views must exist in every layout, because findRequiredView throws if either id
    // is missing.
    target.referralView = Utils.findRequiredView(source, R.id.profile_referral, "field 'referralView'");
    target.referralViewV2 = Utils.findRequiredView(source, R.id.profile_referral_v2, "field 'referralViewV2'");
    final View buttonInvite = Utils.findRequiredView(source, R.id.invite_button, "field 'buttonInvite'");
    // castView throws if the view under invite_button is not the fragment's button type.
    target.buttonInvite = Utils.castView(buttonInvite, R.id.invite_button, "field 'buttonInvite'", HeadspaceButton.class);
    inviteButtonView = buttonInvite;
    buttonInvite.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both invite buttons end in the same presenter call, so the presenter cannot tell which
        // one was tapped.
        target.presenter.inviteClicked();
      }
    });
    // The second invite button exists only in some layouts
    View inviteButton2 = source.findViewById(R.id.invite_button2);
    if (inviteButton2 != null) {
      inviteButton2View = inviteButton2;
      inviteButton2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.presenter.inviteClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProfileStatsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so calling unbind a second time throws at the check above.
    this.target = null;

    target.userTimeStatsRelativeLayout = null;
    target.meditatedCountTextView = null;
    target.meditatedUnitTextView = null;
    target.sessionsCountTextView = null;
    target.sessionsUnitTextView = null;
    target.averageDurationCountTextView = null;
    target.referralView = null;
    target.referralViewV2 = null;
    target.buttonInvite = null;

    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;

    // A local copy is read once, so the null check and the listener removal use the same
    // reference. When the layout had no second button this field stayed null, and nothing is
    // detached.
    View inviteButton2View = this.inviteButton2View;
    if (inviteButton2View != null) {
      inviteButton2View.setOnClickListener(null);
      this.inviteButton2View = null;
    }
  }
}
