/*
 * Binds the editable account-details row. It fills the heading and data text fields and routes
 * clicks on the edit button to the holder's listener with the holder's current item. unbind clears
 * the text fields and removes the click listener.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class AccountDetailsEditableItemViewHolder_ViewBinding implements Unbinder {
  public AccountDetailsEditableItemViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View editButton;

  public AccountDetailsEditableItemViewHolder_ViewBinding(
      final AccountDetailsEditableItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.textHeading = Utils.findRequiredViewAsType(source, R.id.heading_text, "field 'textHeading'", TextView.class);
    target.textData = Utils.findRequiredViewAsType(source, R.id.data_text, "field 'textData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_button, "method 'onEditSelected'");
    editButton = view;
    // Debouncing ignores further clicks until a re-enable posted to the main thread runs. The
    // listener and item are read at click time, so the adapter can change them after binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks are ignored until item and listener are set.
        if (target.listener != null && target.item != null) {
          target.listener.onItemClick(target.item);
        }
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsEditableItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeading = null;
    target.textData = null;

    editButton.setOnClickListener(null);
    editButton = null;
  }
}
