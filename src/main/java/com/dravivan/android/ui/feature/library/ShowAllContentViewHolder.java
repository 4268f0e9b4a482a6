/*
 * Holds one tile in the show-all grid. bind fills the image, three text views and the progress
 * bar, and showNarrator is passed through to the base tile holder.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

public class ShowAllContentViewHolder extends BaseTileViewHolder {
    public ImageView tileImageView;
    public TextView tileTitleTextView;
    public TextView tileSubtitleTextView;
    public TextView tileDescriptionTextView;
    public RoundedProgressBar tilePb;

    public ShowAllContentViewHolder(View itemView, boolean showNarrator) {
        super(itemView, showNarrator);
        ButterKnife.bind(this, itemView);
    }
}
