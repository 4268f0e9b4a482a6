/*
 * Binds a SleepSingleViewHolder to its tile view. It looks up the background image, title,
 * subtitle and tile container, each required to exist with the right type. It also reads a
 * midnight blue color and a corner radius in pixels from resources. unbind clears the four view
 * fields but leaves the color and radius.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class SleepSingleViewHolder_ViewBinding implements Unbinder {
    public SleepSingleViewHolder target;

    public SleepSingleViewHolder_ViewBinding(SleepSingleViewHolder sleepSingleViewHolder, View view) {
        this.target = sleepSingleViewHolder;
        sleepSingleViewHolder.backgroundImageView = (ImageView)Utils.findRequiredViewAsType((View)view, (int)R.id.background_iv, (String)"field 'backgroundImageView'", ImageView.class);
        sleepSingleViewHolder.titleTextView = (TextView)Utils.findRequiredViewAsType((View)view, (int)R.id.title_tv, (String)"field 'titleTextView'", TextView.class);
        sleepSingleViewHolder.subtitleTextView = (TextView)Utils.findRequiredViewAsType((View)view, (int)R.id.subtitle_tv, (String)"field 'subtitleTextView'", TextView.class);
        sleepSingleViewHolder.tileContainer = (ConstraintLayout)Utils.findRequiredViewAsType((View)view, (int)R.id.tile_container, (String)"field 'tileContainer'", ConstraintLayout.class);
        Context context = view.getContext();
        Resources resources = context.getResources();
        sleepSingleViewHolder.midnightBlue = ContextCompat.getColor(context, (int)R.color.midnight_b);
        // getDimensionPixelSize rounds the dimension to whole pixels and keeps a nonzero size at
        // one pixel or more.
        sleepSingleViewHolder.cornerRadius = resources.getDimensionPixelSize(R.dimen.library_thumbnail_corner_radius);
    }

    @Override
    public void unbind() {
        SleepSingleViewHolder sleepSingleViewHolder = this.target;
        // Throws on a second call because the first unbind nulled target.
        if (sleepSingleViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sleepSingleViewHolder.backgroundImageView = null;
        sleepSingleViewHolder.titleTextView = null;
        sleepSingleViewHolder.subtitleTextView = null;
        sleepSingleViewHolder.tileContainer = null;
    }
}
