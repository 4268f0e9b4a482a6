/*
 * Gives an upsell row its click behaviour. The constructor finds the required root layout, keeps
 * it and sets a listener holding both this binding and the view holder. unbind detaches that
 * listener, and no holder fields are touched.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

import com.app.core.ui.feature.library.UpsellClickListener;

public class LibraryUpsellViewHolder_ViewBinding implements Unbinder {
  public LibraryUpsellViewHolder target;

  public View rootLayout;

  @UiThread
  public LibraryUpsellViewHolder_ViewBinding(final LibraryUpsellViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names only the handler method because no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.root_cl, "method 'onUpsellBannerSelected'");
    // Kept because the holder has no field for it, and unbind needs the view to remove the
    // listener.
    rootLayout = view;
    view.setOnClickListener(new UpsellClickListener(this, target));
  }

  @Override
  public void unbind() {
    LibraryUpsellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
