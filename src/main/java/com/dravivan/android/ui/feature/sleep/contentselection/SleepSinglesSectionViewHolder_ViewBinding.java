/*
 * Binds a SleepSinglesSectionViewHolder to its section view by finding the required singles
 * RecyclerView and reading the row margin dimension in pixels. unbind clears only the RecyclerView
 * field and throws if called again once target is cleared.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class SleepSinglesSectionViewHolder_ViewBinding implements Unbinder {
    public SleepSinglesSectionViewHolder target;

    public SleepSinglesSectionViewHolder_ViewBinding(SleepSinglesSectionViewHolder sleepSinglesSectionViewHolder, View view) {
        this.target = sleepSinglesSectionViewHolder;
        sleepSinglesSectionViewHolder.singlesRecyclerView = (RecyclerView)Utils.findRequiredViewAsType((View)view, (int)R.id.singles_rv, (String)"field 'singlesRecyclerView'", RecyclerView.class);
        // Read here so the holder constructor can subtract it from the screen width right after
        // binding.
        sleepSinglesSectionViewHolder.rowMargins = view.getContext().getResources().getDimensionPixelSize(R.dimen.sleep_other_row_margins);
    }

    @Override
    public void unbind() {
        SleepSinglesSectionViewHolder sleepSinglesSectionViewHolder = this.target;
        if (sleepSinglesSectionViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sleepSinglesSectionViewHolder.singlesRecyclerView = null;
    }
}
