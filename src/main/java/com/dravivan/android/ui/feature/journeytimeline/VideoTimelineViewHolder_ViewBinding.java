/*
 * Fills VideoTimelineViewHolder's view fields and pixel dimensions from an inflated row, and
 * releases the view references on unbind. The constructor does every lookup at once. unbind may
 * run only once, because a second call finds target null and throws.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class VideoTimelineViewHolder_ViewBinding implements Unbinder {
    public VideoTimelineViewHolder target;

    public VideoTimelineViewHolder_ViewBinding(VideoTimelineViewHolder videoTimelineViewHolder, View view) {
        this.target = videoTimelineViewHolder;
        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so the layout and the holder must stay in step.
        videoTimelineViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        videoTimelineViewHolder.duration = Utils.findRequiredViewAsType(view, R.id.duration, "field 'duration'", TextView.class);
        videoTimelineViewHolder.thumbnail = Utils.findRequiredViewAsType(view, R.id.image, "field 'thumbnail'", ImageView.class);
        videoTimelineViewHolder.dot = Utils.findRequiredViewAsType(view, R.id.dot, "field 'dot'", ImageView.class);
        videoTimelineViewHolder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
        videoTimelineViewHolder.box = Utils.findRequiredViewAsType(view, R.id.box, "field 'box'", LinearLayout.class);
        // getDimensionPixelSize rounds each dimension to whole pixels and keeps at least 1 pixel
        // for a non-zero size.
        Resources resources = view.getContext().getResources();
        videoTimelineViewHolder.imageWidth = resources.getDimensionPixelSize(R.dimen.timeline_item_image_width);
        videoTimelineViewHolder.dotWidth = resources.getDimensionPixelSize(R.dimen.timeline_dot_medium);
        videoTimelineViewHolder.cornerRadius = resources.getDimensionPixelSize(R.dimen.journey_timeline_corner_radius);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        VideoTimelineViewHolder videoTimelineViewHolder = this.target;
        if (videoTimelineViewHolder != null) {
            // Clearing target first marks this binding as spent. The int dimensions are left set
            // because they hold no view reference.
            this.target = null;
            videoTimelineViewHolder.title = null;
            videoTimelineViewHolder.duration = null;
            videoTimelineViewHolder.thumbnail = null;
            videoTimelineViewHolder.dot = null;
            videoTimelineViewHolder.line = null;
            videoTimelineViewHolder.box = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
