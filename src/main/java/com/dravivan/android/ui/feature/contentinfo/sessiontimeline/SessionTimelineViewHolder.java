/*
 * Holds one session cell in the timeline grid: an image and a count label, plus colors for
 * current, completed and locked states in a light set and a dark set. Views and colors are bound
 * in the constructor, and the dark-mode flag is kept with the holder.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SessionTimelineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.session_image_view)
    public ImageView sessionImageView;
    @BindView(R.id.session_count_textview)
    public TextView sessionCountTextView;
    @BindColor(R.color.purple_b)
    public int currentColor;
    @BindColor(R.color.green_a)
    public int completedColor;
    @BindColor(R.color.grey_d)
    public int lockedColor;
    /**
     * The dark current and dark completed colors both come from periwinkle_d, so in dark mode
     * those two states share one color.
     */
    @BindColor(R.color.periwinkle_d)
    public int currentColorDark;
    @BindColor(R.color.periwinkle_d)
    public int completedColorDark;
    @BindColor(R.color.slate_c)
    public int lockedColorDark;

    public boolean darkMode;


    public SessionTimelineViewHolder(View itemView, boolean darkModeEnabled) {
        super(itemView);
        // Binding runs in the constructor, so the views and colors are set before the holder is
        // used.
        ButterKnife.bind(this, itemView);
        darkMode = darkModeEnabled;
    }

}
