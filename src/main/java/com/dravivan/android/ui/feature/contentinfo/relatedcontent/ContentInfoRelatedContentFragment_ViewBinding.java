/*
 * Links ContentInfoRelatedContentFragment to its inflated layout. The constructor looks up the
 * tray and the title by id and resolves colors from the view's context, and unbind later clears
 * the view references so the fragment can be unbound only once.
 */
package com.dravivan.android.ui.feature.contentinfo.relatedcontent;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class ContentInfoRelatedContentFragment_ViewBinding implements Unbinder {
    public ContentInfoRelatedContentFragment target;

    public ContentInfoRelatedContentFragment_ViewBinding(ContentInfoRelatedContentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.contentTrayRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentTrayRecyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        Context context = source.getContext();
        // Colors are read through ContextCompat from the source view's context, so they follow
        // that context's resources and theme.
        target.periwinkleD = ContextCompat.getColor(context,R.color.periwinkle_d);
        ContextCompat.getColor(context,R.color.grey_a);
    }

    @Override
    public void unbind() {
        ContentInfoRelatedContentFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTrayRecyclerView = null;
        target.title = null;
    }
}
