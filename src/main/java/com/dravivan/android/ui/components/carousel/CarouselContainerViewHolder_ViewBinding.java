/*
 * Binds the views and colors of a CarouselContainerViewHolder. The constructor looks up the title
 * and carousel in the item view and resolves five colors from that view's context; unbind releases
 * the view references.
 */
package com.dravivan.android.ui.components.carousel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class CarouselContainerViewHolder_ViewBinding implements Unbinder {
  public CarouselContainerViewHolder target;

  public CarouselContainerViewHolder_ViewBinding(CarouselContainerViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or has another view type, so a layout mismatch
    // surfaces when the binding is built.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.carousel = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carousel'", Carousel.class);
    Context context = source.getContext();
    target.purpleB = ContextCompat.getColor(context, R.color.purple_b);
    target.paleD = ContextCompat.getColor(context, R.color.pale_d);
    target.paleC = ContextCompat.getColor(context, R.color.pale_c);
    target.midnightD = ContextCompat.getColor(context, R.color.midnight_d);
    target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
  }

  @Override
  public void unbind() {
    CarouselContainerViewHolder target = this.target;
    // A second unbind throws. The color ints are plain values and stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.carousel = null;
  }
}
