/*
 * Holds a recycler row that shows the search disclaimer, binding disclaimerTextView from the row
 * view when constructed.
 */
package com.dravivan.android.ui.feature.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SearchDisclaimerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.disclaimer_tv)
    public TextView disclaimerTextView;

    public SearchDisclaimerViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
