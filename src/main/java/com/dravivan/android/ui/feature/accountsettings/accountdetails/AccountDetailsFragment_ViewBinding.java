/*
 * Finds the fragment's recycler view and progress bar in the inflated layout and clears them again
 * on unbind; the fragment's ButterKnife.bind call creates it, and unbinder.unbind in onDestroyView
 * releases it.
 */
package com.dravivan.android.ui.feature.accountsettings.accountdetails;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  public AccountDetailsFragment target;

  public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
    this.target = target;

    // This lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.account_setting_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // Binding is one-shot: target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
