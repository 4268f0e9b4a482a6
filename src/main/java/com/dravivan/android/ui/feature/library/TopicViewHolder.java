/*
 * Row view holder for a topic: the constructor binds its views, and bindPattern and bindIcon load
 * images from the API host sized to the views' current measured dimensions.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.ui.ImageUtils;
import com.dravivan.android.ui.components.TextView;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    public CardView       cardView;
    public TextView       title;
    public ConstraintLayout parent;
    public ImageView patternImageView;
    public ImageView iconImageView;

    public TopicViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindPattern(SleepExperience item) {
        // A view that has not been laid out yet reports 0 for both; once measured, the URL asks
        // for the exact pixel size, for example 300 by 200.
        final int width = patternImageView.getWidth();
        final int height = patternImageView.getHeight();

        // nothing to load until the view has been measured
        if (width >= 1 || height >= 1) {
            // A new HostModule is created on each call only to get the API host for the image URL.
            String url = ImageUtils.Companion.generateImageUrl(item.patternUrl, width, height, null, new HostModule().provideApiHost());
            ImageUtils.Companion.loadImage(null, null, itemView.getContext(), url, patternImageView, null, null, null);
        }
    }

    public void bindIcon(SleepExperience item) {
        final int width = iconImageView.getWidth();

        if (width > 0) {
            // Only the width is passed; the height is given as 0, which is why the check above
            // tests the width alone.
            String url = ImageUtils.Companion.generateImageUrl(item.iconUrl, width, 0, null, new HostModule().provideApiHost());
            ImageUtils.Companion.loadImage(null, null, itemView.getContext(), url, iconImageView, null, null, null);
        }
    }
}
