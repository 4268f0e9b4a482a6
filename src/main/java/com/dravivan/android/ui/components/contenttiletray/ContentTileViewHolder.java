/*
 * Holds the views of one tile in a content tray and the data needed to report a click on it. The
 * constructor passes false to the base class, keeps the click listener, then calls
 * ButterKnife.bind to fill the four view fields. The binding's click handler later reads listener
 * and contentTileObject from this holder.
 */
package com.dravivan.android.ui.components.contenttiletray;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.BaseTileViewHolder;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TileClickListener;
import com.dravivan.android.ui.components.TextView;

public class ContentTileViewHolder extends BaseTileViewHolder {

    @BindView(R.id.tile_image_iv)
    public ImageView tileImageView;
    @BindView(R.id.tile_pb)
    public RoundedProgressBar tileProgress;
    @BindView(R.id.tile_title_tv)
    public TextView titleTextView;
    @BindView(R.id.tile_subtitle_tv)
    public TextView subtitleTextView;

    public TileClickListener listener;
    /**
     * This is the tile handed to listener on click. While it is null, taps on the tile do nothing.
     */
    public ContentTileObject contentTileObject;

    public ContentTileViewHolder(View itemView, TileClickListener listener) {
        super(itemView, false);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }
}
