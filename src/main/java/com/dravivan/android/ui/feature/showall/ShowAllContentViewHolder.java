/*
 * Holds the views of one tile: image, title, subtitle, description and a rounded progress bar. The
 * base class is built first, then ButterKnife fills the public fields from the item view.
 */
package com.dravivan.android.ui.feature.showall;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.BaseTileViewHolder;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

public class ShowAllContentViewHolder extends BaseTileViewHolder {

    @BindView(R.id.tile_image_iv)
    public ImageView tileImageView;
    @BindView(R.id.tile_title_tv)
    public TextView tileTitleTextView;
    @BindView(R.id.tile_subtitle_tv)
    public TextView tileSubtitleTextView;
    @BindView(R.id.tile_description_tv)
    public TextView tileDescriptionTextView;
    @BindView(R.id.tile_pb)
    public RoundedProgressBar tilePb;

    public ShowAllContentViewHolder(View itemView, boolean darkTheme) {
        super(itemView, darkTheme);
        // This must run after super so the annotated fields are filled from itemView. The returned
        // Unbinder is not kept, so the fields stay bound for the holder's whole life.
        ButterKnife.bind(this, itemView);
    }
}
