/*
 * Wires the referral module's invite buttons. Each of the two ids is looked up optionally, and any
 * button found gets a debounced click listener that casts the holder's listener to
 * HomeScreenFragment and calls onInviteClicked on its presenter. unbind removes those listeners
 * and may run only once.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.homescreen.HomeScreenFragment;

public class ReferralModuleViewHolder_ViewBinding implements Unbinder {
  public ReferralModuleViewHolder target;

  public View inviteButton;

  public View inviteButton2;

  public ReferralModuleViewHolder_ViewBinding(final ReferralModuleViewHolder target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.invite_button);

    // findViewById may return null, so a layout may have one, both or neither button; a missing
    // one is skipped and stays null for unbind.
    if (view != null) {
      inviteButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          ((HomeScreenFragment)target.listener).presenter.onInviteClicked();
        }
      });
    }
    view = source.findViewById(R.id.invite_button2);

    if (view != null) {
      inviteButton2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          ((HomeScreenFragment)target.listener).presenter.onInviteClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ReferralModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the button from calling into the holder after unbind.
    if (inviteButton != null) {
      inviteButton.setOnClickListener(null);
      inviteButton = null;
    }
    if (inviteButton2 != null) {
      inviteButton2.setOnClickListener(null);
      inviteButton2 = null;
    }
  }
}
