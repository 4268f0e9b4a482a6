/*
 * Holds the views of one topic card and loads its two images sized to the views' current
 * dimensions. Each loader builds a URL from a media id on the topic, the measured size and the API
 * host, then hands it to ImageUtils.loadImage for the matching ImageView. Both loaders do nothing
 * while their view measures zero.
 */
package com.dravivan.android.ui.feature.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.library.topics.Topic;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.ui.ImageUtils;

/**
 * ViewHolder for a topic card
 */
public class TopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_view)
    public CardView cardView;

    @BindView(R.id.topic_title)
    public TextView title;

    @BindView(R.id.root)
    public ConstraintLayout parent;

    @BindView(R.id.topic_pattern)
    public ImageView patternImageView;

    @BindView(R.id.topic_image)
    public ImageView iconImageView;

    public TopicViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void loadPatternImage(Topic topic) {
        int maxWidth = patternImageView.getWidth();
        int maxHeight = patternImageView.getHeight();

        // Loads when either side is at least 1 pixel, so width 300 with height 0 still builds a
        // URL. Only a view with both sides 0, as before layout, is skipped.
        if (maxWidth >= 1 || maxHeight >= 1) {
            String imageUrl = ImageUtils.Companion.generateImageUrl(topic.getSelectorPatternMediaId(),
                    maxWidth,
                    maxHeight,
                    null, new HostModule().provideApiHost());

            ImageUtils.Companion.loadImage(null, null, itemView.getContext(), imageUrl, this.patternImageView, null, null, null);
        }
    }

    public void loadIconImage(Topic topic) {
        int maxWidth = iconImageView.getWidth();
        // Height stays 0, so only the measured width is passed as a size.
        int maxHeight = 0;

        // A zero width, as before layout, skips loading entirely.
        if (maxWidth > 0) {
            String imageUrl = ImageUtils.Companion.generateImageUrl(topic.getSelectorFigureMediaId(),
                    maxWidth,
                    maxHeight,
                    null, new HostModule().provideApiHost());

            ImageUtils.Companion.loadImage(null, null, itemView.getContext(), imageUrl, this.iconImageView, null, null, null);
        }
    }
}
