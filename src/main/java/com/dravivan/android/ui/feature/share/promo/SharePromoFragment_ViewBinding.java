/*
 * Looks up the spread_the_word_btn view in the given layout, keeps a reference to it and attaches
 * a SpreadTheWordClickListener built from this binding. findRequiredView throws if the layout
 * lacks that id.
 */
package com.dravivan.android.ui.feature.share.promo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class SharePromoFragment_ViewBinding implements Unbinder {
  public SharePromoFragment target;

  public View spreadTheWordButtonView;

  @UiThread
  public SharePromoFragment_ViewBinding(final SharePromoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.spread_the_word_btn, "method 'onSpreadTheWordButtonClick'");
    spreadTheWordButtonView = view;
    view.setOnClickListener(new SpreadTheWordClickListener(this));
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
