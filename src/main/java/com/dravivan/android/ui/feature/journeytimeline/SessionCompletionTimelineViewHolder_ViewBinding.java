/*
 * Looks up every view of a session-completion row by id, checks its type and stores it in the
 * holder, then reads the corner radius in pixels. unbind nulls the same view fields once and
 * rejects a second call. The ids and types here must match the row layout, or construction fails
 * at the first missing or mistyped view.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

/**
 * Binds the view of the Timeline session completed view.
 */
public class SessionCompletionTimelineViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    public SessionCompletionTimelineViewHolder target;

    public SessionCompletionTimelineViewHolder_ViewBinding(SessionCompletionTimelineViewHolder target,
            View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view's class does not match.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.quote = Utils.findRequiredViewAsType(source, R.id.quote, "field 'quote'", TextView.class);
        target.completedDate = Utils.findRequiredViewAsType(source, R.id.completed_date, "field 'completedDate'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
        target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", ImageView.class);
        target.favoriteIconFront = Utils.findRequiredViewAsType(source, R.id.favorite_front, "field 'favoriteIconFront'", ImageView.class);
        target.favoriteIconBack = Utils.findRequiredViewAsType(source, R.id.favorite_back, "field 'favoriteIconBack'", ImageView.class);
        target.favoriteIcon = Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
        // line and topLine are plain Views, so only their presence is required.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.topLine = Utils.findRequiredView(source, R.id.line_top, "field 'topLine'");
        target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", FrameLayout.class);
        // getDimensionPixelSize rounds to whole pixels for the display density of source's
        // context.
        target.cornerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.journey_timeline_corner_radius);
    }

    @Override
    public void unbind() {
        SessionCompletionTimelineViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so a repeated unbind stops at the check above.
        this.target = null;

        // cornerRadius is an int and keeps its value.
        target.title = null;
        target.description = null;
        target.quote = null;
        target.completedDate = null;
        target.background = null;
        target.dot = null;
        target.favoriteIconFront = null;
        target.favoriteIconBack = null;
        target.favoriteIcon = null;
        target.line = null;
        target.topLine = null;
        target.box = null;
    }
}
