/*
 * Fills the loading spinner and recycler view fields of a DiscoverAnimationsFragment from its
 * inflated layout and clears both on unbind. Binding fails with the quoted field name if either id
 * is absent or has another type.
 */
package com.dravivan.android.ui.feature.discover.animations;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class DiscoverAnimationsFragment_ViewBinding implements Unbinder {
  private DiscoverAnimationsFragment target;

  public DiscoverAnimationsFragment_ViewBinding(DiscoverAnimationsFragment target, View source) {
    this.target = target;

    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discover_animations_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    DiscoverAnimationsFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSpinner = null;
    target.recyclerView = null;
  }
}
