/*
 * View holder for one sleep single tile; the constructor binds the tile's views, stores its layout
 * index and tints the background image midnight blue.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.app.utils.ViewUtils;

public class SleepSingleViewHolder
extends RecyclerView.ViewHolder {
    public ImageView backgroundImageView;
    public int cornerRadius;
    public int layoutIndex;
    public int midnightBlue;
    public TextView subtitleTextView;
    public ConstraintLayout tileContainer;
    public TextView titleTextView;

    public SleepSingleViewHolder(View view, int layoutIndex) {
        super(view);
        this.layoutIndex = layoutIndex;
        // Binding must come first, since it sets both backgroundImageView and midnightBlue, which
        // the tint on the next line reads.
        ButterKnife.bind(this, view);
        ViewUtils.tintBackground(this.backgroundImageView, this.midnightBlue);
    }

    /**
     * Forwards a tile tap to the listener; the clicked view is not used.
     */
    public static void onSingleClicked(SleepContentAdapter.Listener listener, SleepSingle sleepSingle, View view) {
        listener.onSingleSelected(sleepSingle);
    }
}
