/*
 * Binds NotificationActivity's rv field to the view with id rv inside the source view and clears
 * it on unbind. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.dravivan.android.ui.feature.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    public NotificationActivity target;

    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
    }
}
