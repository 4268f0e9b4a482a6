/*
 * A debounced click listener that SharePromoFragment_ViewBinding attaches to the spread-the-word
 * button. Its constructor takes that binding, and the listener sets its target field to null.
 */
package com.dravivan.android.ui.feature.share.promo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class SpreadTheWordClickListener extends DebouncingOnClickListener {
  public final SharePromoFragment target;

  public SpreadTheWordClickListener(SharePromoFragment_ViewBinding target) {
    super();

    this.target = null;
  }

  @Override
  public void doClick(View p0) {
    throw null;
  }
}
