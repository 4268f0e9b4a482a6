/*
 * Binds an EncouragementTimelineViewHolder by hand. The constructor looks up each view by id,
 * checks its type and stores it in the holder, then reads three dimensions in pixels. unbind
 * clears the view references and may run once; a second call throws because target is already
 * null.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

/**
 * Represents the view binding of encouragement ViewHolder.
 */
public class EncouragementTimelineViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null here is how a repeated unbind is detected.
     */
    public EncouragementTimelineViewHolder target;

    public EncouragementTimelineViewHolder_ViewBinding(EncouragementTimelineViewHolder target,
            View source) {
        this.target = target;
        // findRequiredViewAsType fails at once when the id is missing from source or the view has
        // another class; the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.completedDate = Utils.findRequiredViewAsType(source, R.id.completed_date, "field 'completedDate'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.dotImage = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dotImage'", ImageView.class);
        target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", LinearLayout.class);
        // line is kept as a plain View, so only its presence is required, not a type.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // Dimensions resolve against source's context; getDimensionPixelSize rounds to whole
        // pixels for that context's display density.
        Resources r = source.getContext().getResources();
        target.imageWidth = r.getDimensionPixelSize(R.dimen.timeline_item_image_width);
        target.dotDiameter = r.getDimensionPixelSize(R.dimen.timeline_dot_medium);
        target.cornerRadius = r.getDimensionPixelSize(R.dimen.journey_timeline_corner_radius);
    }

    @Override
    public void unbind() {
        EncouragementTimelineViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call stops at the check above.
        this.target = null;

        // Only view fields are nulled; the int dimension fields keep their values.
        target.title = null;
        target.completedDate = null;
        target.image = null;
        target.dotImage = null;
        target.box = null;
        target.line = null;
    }
}
