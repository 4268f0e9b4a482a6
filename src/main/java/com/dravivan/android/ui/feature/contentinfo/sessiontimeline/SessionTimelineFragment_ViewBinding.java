/*
 * Links SessionTimelineFragment to its inflated layout. It finds the session RecyclerView by id,
 * reads the item-width dimension as whole pixels, and clears the view reference on unbind, which
 * may be called only once.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class SessionTimelineFragment_ViewBinding implements Unbinder {
    public SessionTimelineFragment target;

    public SessionTimelineFragment_ViewBinding(SessionTimelineFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.session_rv, "field 'recyclerView'", RecyclerView.class);
        Context context = source.getContext();
        // getDimensionPixelSize rounds the value to whole pixels (at least 1 when nonzero), which
        // is the int the fragment's column math needs.
        target.dimensions = context.getResources().getDimensionPixelSize(R.dimen.session_item_total);
    }

    @Override
    public void unbind() {
        SessionTimelineFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
