/*
 * Finds the banner's button in the item view, requiring it to be a Button, and stores it in
 * ctaTextView. unbind clears that field and throws on a second call.
 */
package com.dravivan.android.ui.feature.explore;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

import butterknife.internal.Utils;

/**
 * XML Binding for {@link UpsellBannerViewHolder}
 */
public class UpsellBannerViewHolder_ViewBinding implements Unbinder {
  public UpsellBannerViewHolder target;

  public UpsellBannerViewHolder_ViewBinding(UpsellBannerViewHolder target, View source) {
    this.target = target;

    // A missing sub_now_btn_explore view or a non-Button view fails here, with the field named in
    // the error.
    target.ctaTextView = Utils.findRequiredViewAsType(source, R.id.sub_now_btn_explore, "field 'ctaTextView'", Button.class);
  }

  @Override
  public void unbind() {
    UpsellBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field is what makes a repeated unbind throw.
    this.target = null;

    target.ctaTextView = null;
  }
}
