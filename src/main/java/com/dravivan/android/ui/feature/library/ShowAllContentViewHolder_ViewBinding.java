/*
 * Binds a ShowAllContentViewHolder to its tile layout. The parent binding is built first from the
 * row's context, then each of the five tile views is looked up by id, cast and stored on the
 * holder. unbind nulls those five fields and the target, and a second call throws.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

public class ShowAllContentViewHolder_ViewBinding extends BaseTileViewHolder_ViewBinding {
  public ShowAllContentViewHolder target;

  @UiThread
  public ShowAllContentViewHolder_ViewBinding(ShowAllContentViewHolder target, View source) {
    // super must come first in a constructor, so the parent's work runs before these view lookups
    // and cannot use them.
    super(target, source.getContext());

    this.target = target;

    target.tileImageView = Utils.findRequiredViewAsType(source, R.id.tile_image_iv, "field 'tileImageView'", ImageView.class);
    target.tileTitleTextView = Utils.findRequiredViewAsType(source, R.id.tile_title_tv, "field 'tileTitleTextView'", TextView.class);
    target.tileSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.tile_subtitle_tv, "field 'tileSubtitleTextView'", TextView.class);
    target.tileDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tile_description_tv, "field 'tileDescriptionTextView'", TextView.class);
    // The layout must hold a RoundedProgressBar under tile_pb, not just any progress bar, or the
    // typed lookup throws.
    target.tilePb = Utils.findRequiredViewAsType(source, R.id.tile_pb, "field 'tilePb'", RoundedProgressBar.class);
  }

  @Override
  public void unbind() {
    ShowAllContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated call fails at the check above.
    this.target = null;

    target.tileImageView = null;
    target.tileTitleTextView = null;
    target.tileSubtitleTextView = null;
    target.tileDescriptionTextView = null;
    target.tilePb = null;
  }
}
