/*
 * Copies the holder's three colors and corner radius from resources into a BaseTileViewHolder's
 * public fields, using a context either given directly or taken from a view.
 */
package com.dravivan.android.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;

import androidx.core.content.ContextCompat;

public class BaseTileViewHolder_ViewBinding implements Unbinder {

    /**
     * Takes the context from the given view and delegates to the context constructor.
     */
    @Deprecated
    public BaseTileViewHolder_ViewBinding(BaseTileViewHolder target, View source) {
        this(target, source.getContext());
    }

    public BaseTileViewHolder_ViewBinding(BaseTileViewHolder target, Context context) {
        Resources res = context.getResources();

        // COLORS
        target.greenA = ContextCompat.getColor(context, R.color.green_a);
        target.greyA = ContextCompat.getColor(context, R.color.grey_a);
        target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
        ContextCompat.getColor(context, R.color.yellow_b);
        // DIMENS
        target.cornerRadius = res.getDimensionPixelSize(R.dimen.library_thumbnail_corner_radius);
    }

    /**
     * Only resource values are copied into the target, so unbinding has nothing to detach.
     */
    @Override public void unbind() { }
}
