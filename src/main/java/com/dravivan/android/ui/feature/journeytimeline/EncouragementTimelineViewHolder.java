/*
 * Holds the views of one encouragement row in the journey timeline and hands a selection of that
 * row to the timeline fragment's presenter. ButterKnife fills the fields when the holder is built,
 * and the adapter can show or hide the connecting line below the row through setLineVisible.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import app.core.base.ui.screens.timeline.EncouragementTimelineModel;
import app.core.base.ui.screens.timeline.TimelineAdapter;
import app.core.base.ui.screens.timeline.TimelineItemHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

/**
 * Represents the model view of encouragement.
 */
public class EncouragementTimelineViewHolder extends RecyclerView.ViewHolder implements TimelineItemHolder {
    /**
     * Pixel sizes read from dimension resources at bind time; nothing in this class reads them, so
     * they are there for the code that lays out the row.
     */
    @BindDimen(R.dimen.timeline_item_image_width) public int imageWidth;
    @BindDimen(R.dimen.timeline_dot_medium) public int dotDiameter;
    @BindDimen(R.dimen.journey_timeline_corner_radius) public int cornerRadius;
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.completed_date) public TextView completedDate;
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.dot) public ImageView dotImage;
    @BindView(R.id.box) public LinearLayout box;
    @BindView(R.id.line) public View line;

    public EncouragementTimelineViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView and @BindDimen field from itemView; until this returns, the fields
        // are null or zero.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The listener must be a JourneyTimelineFragment or the cast throws ClassCastException; view
     * is not used, and the item goes straight to the fragment's presenter.
     */
    public static void selectItem(TimelineAdapter.TimelineItemSelectListener listener, EncouragementTimelineModel item, View view) {
        ((JourneyTimelineFragment) listener).presenter.onTimelineItemSelected(item);
    }

    @Override
    public void setLineVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the line's space in the layout, so hiding it does not
        // shift the row's other views.
        line.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
