/*
 * View holder for the section that lays out sleep singles in a grid; it builds a
 * SleepSinglesAdapter and a GridAutofitLayoutManager that share one computed tile width.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.ui.components.GridAutofitLayoutManager;

import app.shared.core.ui.common.metrics.ScreenSize;
import app.shared.core.ui.screens.sleep.selector.SleepSinglesAdapter;

public class SleepSinglesSectionViewHolder
extends RecyclerView.ViewHolder {
    public int rowMargins;
    public SleepSinglesAdapter singlesAdapter;
    public RecyclerView singlesRecyclerView;

    public SleepSinglesSectionViewHolder(View view, SleepContentAdapter.Listener listener) {
        super(view);
        // Binding must come first because it sets singlesRecyclerView and rowMargins, both used
        // below.
        ButterKnife.bind(this, view);
        Context context = view.getContext();
        // Each tile gets half of the width left after the row margins.
        int itemWidth = (int)((double)(ScreenSize.instance.getScreenWidth() - this.rowMargins) * 0.5);
        // With a 1080 pixel screen and 96 pixels of margins, each tile is (1080 - 96) * 0.5 = 492
        // pixels wide; the int cast drops any fraction.
        this.singlesAdapter = new SleepSinglesAdapter(listener, itemWidth);
        GridAutofitLayoutManager gridLayoutManager = new GridAutofitLayoutManager(context, itemWidth);
        this.singlesRecyclerView.setAdapter(this.singlesAdapter);
        this.singlesRecyclerView.setLayoutManager(gridLayoutManager);
    }
}
