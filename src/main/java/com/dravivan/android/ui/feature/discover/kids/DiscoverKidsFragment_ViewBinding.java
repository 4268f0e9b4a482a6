/*
 * Finds seven required views of a DiscoverKidsFragment by id in the inflated layout and assigns
 * them to its package-visible fields; unbind nulls the same seven fields. A missing id, or a view
 * whose type does not match the field, makes findRequiredViewAsType throw with the quoted field
 * name, so the layout and these fields must change together.
 */
package com.dravivan.android.ui.feature.discover.kids;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;

public class DiscoverKidsFragment_ViewBinding implements Unbinder {
  private DiscoverKidsFragment target;

  public DiscoverKidsFragment_ViewBinding(DiscoverKidsFragment target, View source) {
    this.target = target;

    // The description string is used only in the failure message, so it should match the field it
    // names.
    target.ageSelector = Utils.findRequiredViewAsType(source, R.id.age_selector, "field 'ageSelector'", LinearLayout.class);
    target.ageSelectorTextView = Utils.findRequiredViewAsType(source, R.id.age_selector_text_view, "field 'ageSelectorTextView'", TextView.class);
    target.kidsHeaderBackground = Utils.findRequiredViewAsType(source, R.id.kids_header_background, "field 'kidsHeaderBackground'", ImageView.class);
    target.playVideoButton = Utils.findRequiredViewAsType(source, R.id.play_video_button, "field 'playVideoButton'", Button.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", LottieAnimationView.class);
    target.kidsRecyclerView = Utils.findRequiredViewAsType(source, R.id.kids_recycler_view, "field 'kidsRecyclerView'", RecyclerView.class);
    target.ageSelectorIcon = Utils.findRequiredViewAsType(source, R.id.age_selector_down_arrow, "field 'ageSelectorIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    DiscoverKidsFragment target = this.target;
    // Binding is single-use: after the first unbind, target is null and any later call throws
    // rather than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the fragment outlive its destroyed view without holding on to
    // it; the fragment must not use these fields after unbind until it is bound again.
    target.ageSelector = null;
    target.ageSelectorTextView = null;
    target.kidsHeaderBackground = null;
    target.playVideoButton = null;
    target.loadingSpinner = null;
    target.kidsRecyclerView = null;
    target.ageSelectorIcon = null;
  }
}
