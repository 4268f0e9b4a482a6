/*
 * Holds the subscribe call-to-action row of the journey timeline. The title comes from
 * ButterKnife, the container is looked up directly, and the next-arrow image is tinted once when
 * the holder is created. Selecting the row hands its model to the timeline fragment's presenter.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import app.core.base.ui.screens.timeline.FreeTrialTimelineModel;
import app.core.base.ui.screens.timeline.TimelineAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;

import com.dravivan.android.app.utils.ViewUtils;

/**
 * Represents the model view of subscribe CTA button.
 */
public class SubscribeCtaTimelineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title_upsell) public TextView title;
    /**
     * Not annotated, so findViewById in the constructor sets it, not binding.
     */
    public LinearLayout container;

    public SubscribeCtaTimelineViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        container = itemView.findViewById(R.id.container);
        ImageView action = (ImageView) itemView.findViewById(R.id.next_button);
        // Done once per holder, so rebinding the row to other data does not tint it again; the
        // colour resolves from the arrow view's own context.
        ViewUtils.tintBackground(action, ContextCompat.getColor(action.getContext(), R.color.text_color));
    }

    /**
     * listener must be a JourneyTimelineFragment or the cast throws ClassCastException; view is
     * unused.
     */
    public static void selectItem(TimelineAdapter.TimelineItemSelectListener listener, FreeTrialTimelineModel item, View view) {
        ((JourneyTimelineFragment) listener).presenter.onTimelineItemSelected(item);
    }
}
