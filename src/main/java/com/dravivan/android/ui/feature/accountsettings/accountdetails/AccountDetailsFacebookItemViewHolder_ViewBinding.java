/*
 * Binds only the edit button of an account-details row. Clicks go to the holder's listener with
 * its current item, and unbind detaches that click listener. No text fields are bound, so unbind
 * clears nothing on the holder itself.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class AccountDetailsFacebookItemViewHolder_ViewBinding implements Unbinder {
  public AccountDetailsFacebookItemViewHolder target;

  public View editButton;

  public AccountDetailsFacebookItemViewHolder_ViewBinding(
      final AccountDetailsFacebookItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_button, "method 'onEditSelected'");
    editButton = view;
    // Item and listener are read on each click, so rebinding the holder to a new item needs no new
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Ignored until item and listener are set.
        if (target.listener != null && target.item != null) {
          target.listener.onItemClick(target.item);
        }
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsFacebookItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    editButton.setOnClickListener(null);
    editButton = null;
  }
}
