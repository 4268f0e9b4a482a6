/*
 * Shows two content tiles side by side in one row, each in its own layout with the same set of
 * child view ids. bindTile fills the tile at index 0, or the second tile for any other index,
 * through the base class's bind helpers, then makes it visible. hideTile collapses a tile with
 * GONE so a row can show a single item. A hidden tile becomes visible again only when bindTile is
 * called for it.
 */
package com.dravivan.android.ui.components.twoup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.ui.components.BaseTileViewHolder;
import com.dravivan.android.ui.components.RoundedProgressBar;
import com.dravivan.android.ui.components.TextView;

public class TwoUpViewHolder extends BaseTileViewHolder {
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.first_tile_layout)
    public LinearLayout firstTileLayout;
    @BindView(R.id.second_tile_layout)
    public LinearLayout secondTileLayout;

    public TwoUpViewHolder(View itemView, boolean isAlternateStyle) {
        super(itemView, isAlternateStyle);
        ButterKnife.bind(this, itemView);
    }

    public final void hideTile(int index) {
        if (index == 0) {
            itemView.findViewById(R.id.first_tile_layout).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.second_tile_layout).setVisibility(View.GONE);
        }
    }

    public final void bindTile(ContentTileObject contentTileObject, int index) {
        LinearLayout linearLayout;
        if (index == 0) {
            linearLayout = itemView.findViewById(R.id.first_tile_layout);
        } else {
            linearLayout = itemView.findViewById(R.id.second_tile_layout);
        }

        // These lookups run inside the chosen tile layout because both tiles reuse the same child
        // ids. A lookup from itemView could return the other tile's view.
        TextView title = linearLayout.findViewById(R.id.tile_title_tv);
        ImageView foregroundImage = linearLayout.findViewById(R.id.tile_image_iv);
        TextView subtitle = linearLayout.findViewById(R.id.tile_subtitle_tv);
        TextView description = linearLayout.findViewById(R.id.tile_description_tv);
        RoundedProgressBar progressBar = linearLayout.findViewById(R.id.tile_pb);

        bindTitle(title, contentTileObject);
        bindSubtitle(subtitle, contentTileObject);
        description.setText(contentTileObject.getDescription());
        bindProgress(progressBar, foregroundImage, contentTileObject);

        linearLayout.setVisibility(View.VISIBLE);
    }
}
