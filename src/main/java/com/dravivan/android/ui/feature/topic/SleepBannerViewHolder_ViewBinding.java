/*
 * Requires a right-arrow ImageView in the item view and reads a color, but stores neither, so
 * unbind has nothing to clear.
 */
package com.dravivan.android.ui.feature.topic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class SleepBannerViewHolder_ViewBinding implements Unbinder {

    // Looks the views and color up without keeping them on the view holder.
    public SleepBannerViewHolder_ViewBinding(SleepBannerViewHolder viewHolder, View itemView) {
        // Fails when the item view has no ImageView with this id, even though the result is not
        // kept.
        ImageView rightArrow = Utils.findRequiredViewAsType(itemView, R.id.right_arrow, "field 'rightArrow'", ImageView.class);

        Context context = itemView.getContext();
        ContextCompat.getColor(context, R.color.indigo_b);
    }

    @Override
    public void unbind() {
        // No target is held, so unbind always throws IllegalStateException.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
