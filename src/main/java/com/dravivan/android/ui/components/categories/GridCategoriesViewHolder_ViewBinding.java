/*
 * Connects GridCategoriesViewHolder's title and grid views to the views with matching ids in the
 * source view, and resolves its dark title color from the source's context.
 */
package com.dravivan.android.ui.components.categories;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.BaseTileViewHolder_ViewBinding;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class GridCategoriesViewHolder_ViewBinding extends BaseTileViewHolder_ViewBinding {
    public GridCategoriesViewHolder target;

    public GridCategoriesViewHolder_ViewBinding(GridCategoriesViewHolder target, View source) {
        // The base binding receives only the source's context, not the view itself.
        super(target, source.getContext());
        this.target = target;

        // The lookup throws if the layout lacks this id or the view has another type.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.category_title_tv, "field 'titleTextView'", TextView.class);
        target.contentTrayRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentTrayRecyclerView'", RecyclerView.class);
        Context context = source.getContext();
        target.darkTitleColor = ContextCompat.getColor(context, R.color.periwinkle_d);
    }

    @Override
    public void unbind() {
        GridCategoriesViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // darkTitleColor is a plain int and is left as it is.
        target.titleTextView = null;
        target.contentTrayRecyclerView = null;
    }
}
