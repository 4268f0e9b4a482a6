/*
 * Holds the views of one sleepcast card plus the listener and sleepcast that ButterKnife.bind
 * wires to them; SleepcastViewHolder_ViewBinding fills the view fields and pixel sizes, and its
 * click handlers read listener and sleepcast at click time.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.components.TextView;

public class SleepcastViewHolder extends RecyclerView.ViewHolder {

    public SleepContentAdapter.Listener listener;
    /**
     * Set per bound card; taps are ignored while it is null.
     */
    public Sleepcast sleepcast;

    public ImageView lockImageView;
    public ImageView sleepLockedOverlayImageView;
    public TextView lastPlayedTextView;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public ImageView backgroundImageView;
    public int cornerRadius;
    public int sideMargin;

    public View rootView;

    public SleepcastViewHolder(View itemView, SleepContentAdapter.Listener listener) {
        super(itemView);
        rootView = itemView;
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

}
