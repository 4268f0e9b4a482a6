/*
 * Wires a ContentTileViewHolder to its layout. The constructor looks up the four required views by
 * id and assigns them into the holder, failing if any is missing. It then attaches a debounced
 * click listener to the root layout. unbind clears the holder's view fields and that click
 * listener, and works only once per binding.
 */
package com.dravivan.android.ui.components.contenttiletray;

import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.BaseTileViewHolder_ViewBinding;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.ui.components.TileClickListener;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContentTileViewHolder_ViewBinding extends BaseTileViewHolder_ViewBinding {
  public ContentTileViewHolder target;

  public View rootLayoutView;

  public ContentTileViewHolder_ViewBinding(final ContentTileViewHolder target, View source) {
    // Only the context goes to the base binding; the views are found here from source.
    super(target, source.getContext());

    this.target = target;

    target.tileImageView = Utils.findRequiredViewAsType(source, R.id.tile_image_iv, "field 'tileImageView'", ImageView.class);
    target.tileProgress = Utils.findRequiredViewAsType(source, R.id.tile_pb, "field 'tileProgress'", RoundedProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tile_title_tv, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.tile_subtitle_tv, "field 'subtitleTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root_ll, "method 'onItemClicked'");
    rootLayoutView = view;
    // listener and contentTileObject are read from the holder at click time, not at bind time, so
    // values set after binding are used. If either is null, the click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        ContentTileViewHolder holder = target;
        TileClickListener listener = holder.listener;
        if (listener != null) {
          ContentTileObject tile = holder.contentTileObject;
          if (tile != null) {
            listener.onTileClicked(tile);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    ContentTileViewHolder target = this.target;
    // A second call throws, because the first call set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tileImageView = null;
    target.tileProgress = null;
    target.titleTextView = null;
    target.subtitleTextView = null;

    // Removing the listener lets go of the anonymous handler, which holds a reference to the
    // holder.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
