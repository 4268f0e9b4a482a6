/*
 * Holds the views of one video row in the journey timeline list and passes a row tap to the
 * fragment's presenter. ButterKnife fills the views and pixel dimensions when the holder is built.
 * setLineVisible lets the adapter show or drop the connector line between rows.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import app.core.base.ui.screens.timeline.EncouragementVideoItem;
import app.core.base.ui.screens.timeline.TimelineItemHolder;
import app.core.base.ui.screens.timeline.TimelineAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class VideoTimelineViewHolder extends RecyclerView.ViewHolder implements TimelineItemHolder {

    @BindDimen(R.dimen.journey_timeline_corner_radius)
    public int cornerRadius;
    @BindDimen(R.dimen.timeline_dot_medium)
    public int dotWidth;
    @BindDimen(R.dimen.timeline_item_image_width)
    public int imageWidth;
    @BindView(R.id.box)
    public LinearLayout box;
    @BindView(R.id.dot)
    public ImageView dot;
    @BindView(R.id.duration)
    public TextView duration;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.image)
    public ImageView thumbnail;
    @BindView(R.id.title)
    public TextView title;

    public VideoTimelineViewHolder(View view) {
        super(view);
        // ButterKnife.bind finds VideoTimelineViewHolder_ViewBinding for this class, so every
        // annotated field is set before the constructor returns. A missing view id fails here
        // rather than at first use.
        ButterKnife.bind(this, view);
    }

    /**
     * The listener must be a JourneyTimelineFragment, or the cast throws ClassCastException. The
     * selected item goes straight to that fragment's presenter field.
     */
    public static void onItemClick(TimelineAdapter.TimelineItemSelectListener timelineItemSelectListener, EncouragementVideoItem encouragementVideoItem, View view) {
        ((JourneyTimelineFragment) timelineItemSelectListener).presenter.onTimelineItemSelected(encouragementVideoItem);
    }

    @Override // app.core.base.ui.screens.timeline.TimelineItemHolder
    public void setLineVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden line also gives up its space in the
        // layout.
        this.line.setVisibility(visible ? 0 : 8);
    }
}
