/*
 * Binds a CarouselViewHolder's views, colors and pixel dimensions. It turns clicks on the page's
 * root view into onItemClicked calls on the holder's listener. unbind detaches that click listener
 * and clears the view references, and it can run only once.
 */
package com.dravivan.android.ui.components.carousel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class CarouselViewHolder_ViewBinding implements Unbinder {
  public CarouselViewHolder target;

  /**
   * Kept so unbind can remove the click listener attached to it.
   */
  public View rootView;

  public CarouselViewHolder_ViewBinding(final CarouselViewHolder target, View source) {
    this.target = target;

    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container_ll, "field 'titleContainer'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subtitleTextView'", TextView.class);
    target.lockImageView = Utils.findRequiredViewAsType(source, R.id.lock_iv, "field 'lockImageView'", ImageView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
    // The root is looked up only to attach the click handler; it is not stored on the holder.
    rootView = Utils.findRequiredView(source, R.id.root_cl, "method 'onItemClicked'");
    // target.listener and target.tileItem are read on each click rather than captured here, so
    // they can be set after binding. A click with either one unset does nothing. The position
    // comes from getAdapterPosition and can be RecyclerView.NO_POSITION, which the receiving
    // listener has to handle.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        CarouselAdapter.OnItemClickListener listener = target.listener;
        if (listener != null && target.tileItem != null) {
          listener.onItemClicked(target.getAdapterPosition(), target.tileItem);
        }
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.defaultPrimaryColor = ContextCompat.getColor(context, R.color.purple_b);
    target.defaultSecondaryColor = ContextCompat.getColor(context, R.color.pale_d);
    // getDimensionPixelSize rounds each dimension to whole pixels, and the holder's width math
    // uses those values.
    target.cornerRadius = res.getDimensionPixelSize(R.dimen.carousel_corner_radius);
    target.sidePadding = res.getDimensionPixelSize(R.dimen.carousel_item_side_padding);
    target.carouselMarginThreshold = res.getDimensionPixelSize(R.dimen.carousel_margin_threshold);
    target.carouselLargeMargin = res.getDimensionPixelSize(R.dimen.carousel_large_margin);
  }

  @Override
  public void unbind() {
    CarouselViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.lockImageView = null;
    target.backgroundImageView = null;

    // Removing the listener stops a late click from reaching a holder whose views were cleared.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
