/*
 * Holds the views of one session-completion row in the journey timeline, bound by ButterKnife from
 * the row view, and hands a selection of that row to the timeline fragment's presenter. The
 * adapter can show or hide the line below the row through setLineVisible. This class holds the
 * other views but does not change them.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import app.core.base.ui.screens.timeline.SessionCompletionTimelineItem;
import app.core.base.ui.screens.timeline.TimelineAdapter;
import app.core.base.ui.screens.timeline.TimelineItemHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

/**
 * Represents the model view of session completion .
 */
public class SessionCompletionTimelineViewHolder extends RecyclerView.ViewHolder implements TimelineItemHolder {
    /**
     * Corner radius in pixels, resolved from resources when the holder binds.
     */
    @BindDimen(R.dimen.journey_timeline_corner_radius) public int cornerRadius;
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.description) public TextView description;
    @BindView(R.id.quote) public TextView quote;
    @BindView(R.id.completed_date) public TextView completedDate;
    @BindView(R.id.background) public ImageView background;
    @BindView(R.id.dot) public ImageView dot;
    @BindView(R.id.favorite_front) public ImageView favoriteIconFront;
    @BindView(R.id.favorite_back) public ImageView favoriteIconBack;
    @BindView(R.id.favorite_icon) public ImageView favoriteIcon;
    /**
     * Only line is changed here, by setLineVisible; topLine is never touched in this class.
     */
    @BindView(R.id.line) public View line;
    @BindView(R.id.line_top) public View topLine;
    @BindView(R.id.box) public FrameLayout box;

    public SessionCompletionTimelineViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets every field before the adapter can use the holder.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The cast requires the listener to be a JourneyTimelineFragment, or it throws
     * ClassCastException; the view argument is ignored.
     */
    public static void selectItem(TimelineAdapter.TimelineItemSelectListener listener, SessionCompletionTimelineItem item, View view) {
        ((JourneyTimelineFragment) listener).presenter.onTimelineItemSelected(item);
    }

    @Override
    public void setLineVisible(boolean visible) {
        // INVISIBLE keeps the line's space, so the row's height and alignment stay the same when
        // the line is hidden.
        if (visible) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.INVISIBLE);
        }
    }
}
