/*
 * Binds only the upsell title of the subscribe row and fails at construction if it is missing or
 * not a TextView; unbind nulls it and rejects a second call.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

/**
 * Binds the view of the Subscribe CTA button.
 */
public class SubscribeCtaTimelineViewHolder_ViewBinding implements Unbinder {
    public SubscribeCtaTimelineViewHolder target;

    public SubscribeCtaTimelineViewHolder_ViewBinding(SubscribeCtaTimelineViewHolder target,
            View source) {
        this.target = target;
        // container and the next button are looked up by the holder itself, so they are not bound
        // here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_upsell, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscribeCtaTimelineViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
    }
}
