/*
 * Attaches a row's title_tv view to a NotificationViewHolder's titleTextView and detaches it on
 * unbind. findRequiredViewAsType fails if the view is missing or of another type, and unbind nulls
 * target first, so a repeated call throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.notifications;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    public NotificationAdapter.NotificationViewHolder target;

    public NotificationAdapter$NotificationViewHolder_ViewBinding(
        NotificationAdapter.NotificationViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationAdapter.NotificationViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
    }
}
