package com.dravivan.android.ui.components.contenttiletray;

import app.core.common.ui.widget.tiles.TileClickListener;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.BaseTileViewHolder;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

/**
 * Holder for one tile in a content tray. Its view binding reads listener and contentTileObject at
 * click time, so both can be set or replaced after construction.
 */
public class ContentTileViewHolder extends BaseTileViewHolder {

    @BindView
    public ImageView tileImageView;
    @BindView
    public RoundedProgressBar tileProgress;
    @BindView
    public TextView titleTextView;
    @BindView
    public TextView subtitleTextView;

    public TileClickListener listener;
    /**
     * A click does nothing while this is null.
     */
    public ContentTileObject contentTileObject;

    public ContentTileViewHolder(View itemView, TileClickListener listener) {
        super(itemView, false);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }
}
