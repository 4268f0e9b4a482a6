/*
 * Fills SessionTimelineViewHolder from its item view. The constructor finds the image and count
 * views by id and resolves all six state colors from the view's context. unbind nulls only the two
 * view references, and a second call throws.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class SessionTimelineViewHolder_ViewBinding implements Unbinder {
    public SessionTimelineViewHolder target;

    public SessionTimelineViewHolder_ViewBinding(SessionTimelineViewHolder target, View source) {
        this.target = target;

        target.sessionImageView = Utils.findRequiredViewAsType(source, R.id.session_image_view, "field 'sessionImageView'", ImageView.class);
        target.sessionCountTextView = Utils.findRequiredViewAsType(source, R.id.session_count_textview, "field 'sessionCountTextView'", TextView.class);
        Context context = source.getContext();
        // Each color is resolved once per holder, when the holder is created, from the item view's
        // context and theme.
        target.currentColor = ContextCompat.getColor(context,R.color.purple_b);
        target.completedColor = ContextCompat.getColor(context,R.color.green_a);
        target.lockedColor = ContextCompat.getColor(context,R.color.grey_d);
        target.currentColorDark = ContextCompat.getColor(context,R.color.periwinkle_d);
        // currentColorDark and completedColorDark come from the same resource, so they always hold
        // the same value.
        target.completedColorDark = ContextCompat.getColor(context,R.color.periwinkle_d);
        target.lockedColorDark = ContextCompat.getColor(context,R.color.slate_c);
    }

    @Override
    public void unbind() {
        SessionTimelineViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The color fields are primitive ints and hold no view, so unbind leaves them set.
        target.sessionImageView = null;
        target.sessionCountTextView = null;
    }
}
