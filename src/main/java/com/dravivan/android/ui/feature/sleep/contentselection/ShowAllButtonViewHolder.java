/*
 * View holder for the show-all button row; it keeps the listener and the current ShowAllButton
 * that the binding's click handler reads when tapped.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.domain.getsleepcontent.ShowAllButton;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.app.utils.ViewUtils;

public class ShowAllButtonViewHolder
extends RecyclerView.ViewHolder {
    public SleepContentAdapter.Listener listener;
    public int indigo;
    /**
     * The click handler does nothing while this is null.
     */
    public ShowAllButton showAllButton;
    public String seeAllString;
    public TextView showAllTextView;

    public ShowAllButtonViewHolder(View view, SleepContentAdapter.Listener listener) {
        super(view);
        this.listener = listener;
        // Binding must run first: it sets showAllTextView and indigo, which the tint on the next
        // line reads.
        ButterKnife.bind(this, view);
        ViewUtils.tintBackground(this.showAllTextView, this.indigo);
    }
}
