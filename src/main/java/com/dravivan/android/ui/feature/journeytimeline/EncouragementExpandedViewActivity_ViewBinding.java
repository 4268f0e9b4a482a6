/*
 * Binds the encouragement activity's view fields from an inflated view tree and clears them again.
 * The constructor looks up each of the seven ids and casts it to the field's type, failing at bind
 * time if a view is missing or has the wrong type. unbind nulls the same seven fields and drops
 * the stored target. A binding can be cleared only once.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class EncouragementExpandedViewActivity_ViewBinding implements Unbinder {
    private EncouragementExpandedViewActivity target;

    /**
     * findRequiredViewAsType throws when the id is absent or the view has the wrong class, using
     * the quoted field description in the message.
     */
    public EncouragementExpandedViewActivity_ViewBinding(EncouragementExpandedViewActivity encouragementExpandedViewActivity, View view) {
        this.target = encouragementExpandedViewActivity;
        encouragementExpandedViewActivity.cross = Utils.findRequiredViewAsType(view, R.id.cross, "field 'cross'", ImageView.class);
        encouragementExpandedViewActivity.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        encouragementExpandedViewActivity.completedDate = Utils.findRequiredViewAsType(view, R.id.completed_date, "field 'completedDate'", TextView.class);
        encouragementExpandedViewActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        encouragementExpandedViewActivity.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        encouragementExpandedViewActivity.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", ImageView.class);
        encouragementExpandedViewActivity.contentContainer = Utils.findRequiredViewAsType(view, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EncouragementExpandedViewActivity encouragementExpandedViewActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (encouragementExpandedViewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call sees null and throws.
        this.target = null;
        encouragementExpandedViewActivity.cross = null;
        encouragementExpandedViewActivity.image = null;
        encouragementExpandedViewActivity.completedDate = null;
        encouragementExpandedViewActivity.title = null;
        encouragementExpandedViewActivity.description = null;
        encouragementExpandedViewActivity.shareButton = null;
        encouragementExpandedViewActivity.contentContainer = null;
    }
}
