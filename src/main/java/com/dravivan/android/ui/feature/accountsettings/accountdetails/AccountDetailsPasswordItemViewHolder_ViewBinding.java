/*
 * Wires the row holder's edit button to the details listener and detaches it on unbind. A tap
 * reads the holder's current listener and item, so a reused holder reports whatever item it holds
 * at that moment.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;

public class AccountDetailsPasswordItemViewHolder_ViewBinding implements Unbinder {
  public AccountDetailsPasswordItemViewHolder target;

  public View editButtonView;

  public AccountDetailsPasswordItemViewHolder_ViewBinding(final AccountDetailsPasswordItemViewHolder target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a row layout without edit_button throws here.
    view = Utils.findRequiredView(source, R.id.edit_button, "method 'onEditSelected'");
    editButtonView = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AccountDetailsAdapter.AccountDetailsItemListener listener = target.listener;
        // An unset listener or item turns the tap into a no-op instead of a crash.
        if (listener != null) {
          AccountDetailsItem item = target.item;
          if (item != null) {
            listener.onItemClick(item);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsPasswordItemViewHolder target = this.target;
    // After the first unbind target is null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the button from keeping a reference to the holder.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
