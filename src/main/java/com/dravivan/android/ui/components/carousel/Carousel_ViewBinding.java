/*
 * Binds a Carousel's recycler view, its page indicator and the two indicator colors, resolving the
 * colors from the view's context. unbind clears only the two view fields.
 */
package com.dravivan.android.ui.components.carousel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.rd.PageIndicatorView;

public class Carousel_ViewBinding implements Unbinder {
  public Carousel target;

  public Carousel_ViewBinding(Carousel target, View source) {
    this.target = target;

    target.carouselRecyclerView = Utils.findRequiredViewAsType(source, R.id.carousel_rv, "field 'carouselRecyclerView'", RecyclerView.class);
    // Required lookups throw if carousel_rv or page_indicator is missing from the inflated layout
    // or has another type.
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
    Context context = source.getContext();
    target.slateA = ContextCompat.getColor(context, R.color.slate_a);
    target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
  }

  @Override
  public void unbind() {
    Carousel target = this.target;
    // Unbinding twice throws; the color ints are left in place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselRecyclerView = null;
    target.pageIndicatorView = null;
  }
}
