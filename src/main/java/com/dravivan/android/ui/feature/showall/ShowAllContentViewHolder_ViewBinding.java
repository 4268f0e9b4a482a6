/*
 * Fills the tile holder's five view fields by looking each id up in the source view and, on
 * unbind, clears them again. The base binding is handed the source's context, not the view itself.
 * Each lookup is required and typed, so a missing view or one of the wrong class fails at bind
 * time.
 */
package com.dravivan.android.ui.feature.showall;

import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.BaseTileViewHolder_ViewBinding;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class ShowAllContentViewHolder_ViewBinding extends BaseTileViewHolder_ViewBinding {
  public ShowAllContentViewHolder target;

  public ShowAllContentViewHolder_ViewBinding(ShowAllContentViewHolder target, View source) {
    // The superclass takes a Context here, so it can't reach the views of this tile.
    super(target, source.getContext());

    this.target = target;

    target.tileImageView = Utils.findRequiredViewAsType(source, R.id.tile_image_iv, "field 'tileImageView'", ImageView.class);
    target.tileTitleTextView = Utils.findRequiredViewAsType(source, R.id.tile_title_tv, "field 'tileTitleTextView'", TextView.class);
    target.tileSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.tile_subtitle_tv, "field 'tileSubtitleTextView'", TextView.class);
    target.tileDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tile_description_tv, "field 'tileDescriptionTextView'", TextView.class);
    target.tilePb = Utils.findRequiredViewAsType(source, R.id.tile_pb, "field 'tilePb'", RoundedProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so its fields can still be cleared after this.target has
    // been nulled.
    ShowAllContentViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tileImageView = null;
    target.tileTitleTextView = null;
    target.tileSubtitleTextView = null;
    target.tileDescriptionTextView = null;
    target.tilePb = null;
  }
}
