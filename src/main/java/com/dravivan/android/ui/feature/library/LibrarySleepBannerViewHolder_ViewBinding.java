/*
 * Binds a LibrarySleepBannerViewHolder to its row layout. The constructor sets the required right
 * arrow view and resolves the indigo colour from the row's context. unbind clears the arrow and
 * the target.
 */
package com.dravivan.android.ui.feature.library;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class LibrarySleepBannerViewHolder_ViewBinding implements Unbinder {
  public LibrarySleepBannerViewHolder target;

  @UiThread
  public LibrarySleepBannerViewHolder_ViewBinding(LibrarySleepBannerViewHolder target, View source) {
    this.target = target;

    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);

    Context context = source.getContext();
    // Only the resolved int colour is stored; unbind leaves it in place because it holds no view.
    target.indigoB = ContextCompat.getColor(context, R.color.indigo_b);
  }

  @Override
  public void unbind() {
    LibrarySleepBannerViewHolder target = this.target;
    // A second call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightArrow = null;
  }
}
