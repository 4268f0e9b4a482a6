/*
 * Attaches a click listener to the banner's root_cl view and resolves the stone_c color into the
 * holder when ButterKnife binds it; unbind removes the listener again.
 */
package com.dravivan.android.ui.feature.library;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class UpsellBannerViewHolder_ViewBinding implements Unbinder {
  public UpsellBannerViewHolder target;

  public View bannerView;

  public UpsellBannerViewHolder_ViewBinding(final UpsellBannerViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_cl, "method 'onUpsellBannerSelected'");
    // Kept in a field so unbind can remove the listener from the same view.
    bannerView = view;
    view.setOnClickListener(new UpsellBannerClickListener(this, target));

    Context context = source.getContext();
    target.stoneC = ContextCompat.getColor(context, R.color.stone_c);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears only the holder reference and the listener; stoneC keeps its value.
    target = null;

    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
