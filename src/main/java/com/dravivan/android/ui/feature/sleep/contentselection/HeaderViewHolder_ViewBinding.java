/*
 * Connects a HeaderViewHolder to its row view. The constructor looks up the title and description
 * views by id and requires each to exist and be a TextView. unbind reverses this by clearing both
 * fields.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    public HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder headerViewHolder, View view) {
        this.target = headerViewHolder;
        headerViewHolder.title = (TextView)Utils.findRequiredViewAsType((View)view, (int)R.id.title, (String)"field 'title'", TextView.class);
        headerViewHolder.description = (TextView)Utils.findRequiredViewAsType((View)view, (int)R.id.description, (String)"field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderViewHolder headerViewHolder = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (headerViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        headerViewHolder.title = null;
        headerViewHolder.description = null;
    }
}
