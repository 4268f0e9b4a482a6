/*
 * Binds loading_textview into DeeplinkLoadingScreenActivity's loadingTextView field at
 * construction, and fails if the view is missing or not that TextView type. unbind nulls the field
 * and throws if it is called a second time.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class DeeplinkLoadingScreenActivity_ViewBinding implements Unbinder {
  private DeeplinkLoadingScreenActivity target;

  public DeeplinkLoadingScreenActivity_ViewBinding(DeeplinkLoadingScreenActivity target,
      View source) {
    this.target = target;

    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_textview, "field 'loadingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DeeplinkLoadingScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingTextView = null;
  }
}
