/*
 * Holds the title and description text views of a section header row; ButterKnife.bind in the
 * constructor fills both fields from the row view.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.ui.components.TextView;

public class HeaderViewHolder
extends RecyclerView.ViewHolder {
    public TextView description;
    public TextView title;

    public HeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
