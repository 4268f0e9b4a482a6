/*
 * Assigns a TwoUpViewHolder's three layout fields by id and clears them on unbind. unbind throws
 * if called twice, clears this class's fields first, and then calls the base unbind for whatever
 * the base binding set up.
 */
package com.dravivan.android.ui.components.twoup;

import android.view.View;
import android.widget.LinearLayout;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.BaseTileViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class TwoUpViewHolder_ViewBinding extends BaseTileViewHolder_ViewBinding {
  public TwoUpViewHolder target;

  public TwoUpViewHolder_ViewBinding(TwoUpViewHolder target, View source) {
    // The base binding gets only the view's context, not the source view.
    super(target, source.getContext());

    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.firstTileLayout = Utils.findRequiredViewAsType(source, R.id.first_tile_layout, "field 'firstTileLayout'", LinearLayout.class);
    target.secondTileLayout = Utils.findRequiredViewAsType(source, R.id.second_tile_layout, "field 'secondTileLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TwoUpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.firstTileLayout = null;
    target.secondTileLayout = null;

    super.unbind();
  }
}
