/*
 * Looks up the loading text view by id in the given root view and assigns it to the activity's
 * field. unbind sets that field and the stored target to null, and throws IllegalStateException if
 * it is called again.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;

import butterknife.Unbinder;

import binding.internal.ViewFinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class DeeplinkLoadingActivity_ViewBinding implements Unbinder {

  public DeeplinkLoadingActivity target;

  public DeeplinkLoadingActivity_ViewBinding(DeeplinkLoadingActivity target, View source) {
    this.target = target;

    target.loadingTextView = ViewFinder.findViewAsType(source, R.id.loading_textview, "field 'loadingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DeeplinkLoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingTextView = null;
  }
}
