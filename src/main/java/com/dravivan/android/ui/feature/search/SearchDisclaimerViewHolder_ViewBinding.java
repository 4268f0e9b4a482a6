/*
 * Binds disclaimerTextView for SearchDisclaimerViewHolder by looking up disclaimer_tv in the row
 * view; unbind clears the field again.
 */
package com.dravivan.android.ui.feature.search;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class SearchDisclaimerViewHolder_ViewBinding implements Unbinder {
  public SearchDisclaimerViewHolder target;

  public SearchDisclaimerViewHolder_ViewBinding(SearchDisclaimerViewHolder target, View source) {
    this.target = target;

    target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.disclaimer_tv, "field 'disclaimerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchDisclaimerViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disclaimerTextView = null;
  }
}
