/*
 * Looks up each required child view of the fragment's root by id, casts it and stores it in a
 * TopicFragment field, then reads one color and one pixel dimension from resources into fields as
 * well. The back image gets a debounced click listener that forwards to the host activity's back
 * handling. The constructor must run before the fragment touches any of these fields, and unbind
 * clears them again. Unbind works once only, since a second call finds target null and throws.
 */
package com.dravivan.android.ui.feature.topic;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TopicFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fragment's fields; unbind sets it to null to mark the bindings as
   * cleared.
   */
  public TopicFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the fragment's own field
   * has been nulled.
   */
  public View backView;

  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backImageView' and method 'onBackImageViewClick'");
    target.backImageView = Utils.castView(view, R.id.back_iv, "field 'backImageView'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers back handling only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getActivity().onBackPressed();
      }
    });
    target.topicNameTextView = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'topicNameTextView'", TextView.class);
    target.topicDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.topic_description_tv, "field 'topicDescriptionTextView'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerImageView'", ImageView.class);
    target.collapsingToolarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolarLayout'", CollapsingToolbarLayout.class);
    target.headerFrameLayout = Utils.findRequiredViewAsType(source, R.id.header_fl, "field 'headerFrameLayout'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    ContextCompat.getColor(context, R.color.stone_c);
    target.purpleB = ContextCompat.getColor(context, R.color.purple_b);
    // getDimensionPixelSize returns whole pixels, rounding the dimension, and gives at least 1 for
    // any nonzero size.
    target.pullToRefreshEndTarget = res.getDimensionPixelSize(R.dimen.library_pull_to_refresh_end_target);
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backImageView = null;
    target.topicNameTextView = null;
    target.topicDescriptionTextView = null;
    target.appBarLayout = null;
    target.headerImageView = null;
    target.collapsingToolarLayout = null;
    target.headerFrameLayout = null;
    target.swipeRefreshLayout = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous handler, which captures the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
