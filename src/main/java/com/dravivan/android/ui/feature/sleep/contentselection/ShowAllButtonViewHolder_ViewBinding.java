/*
 * Wires a ShowAllButtonViewHolder to its row. It finds the show-all text view and attaches a
 * debounced click handler that forwards the holder's current ShowAllButton to its listener. It
 * also reads an indigo color and a see-all string from resources into the holder. unbind clears
 * the text view and detaches the click handler.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowAllButtonViewHolder_ViewBinding implements Unbinder {
    public ShowAllButtonViewHolder target;
    public View showAllView;

    public ShowAllButtonViewHolder_ViewBinding(ShowAllButtonViewHolder showAllButtonViewHolder, View view) {
        this.target = showAllButtonViewHolder;
        // One view serves both as the holder's field and as the click target, so it is kept in
        // showAllView for unbind to detach.
        View view2 = Utils.findRequiredView(view, (int)R.id.show_all_tv, (String)"field 'showAllTextView' and method 'onShowAllSleepcastsSelected'");
        showAllButtonViewHolder.showAllTextView = (TextView)Utils.castView((View)view2, (int)R.id.show_all_tv, (String)"field 'showAllTextView'", TextView.class);
        this.showAllView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                // Both the button and the listener are read at click time, so a reused holder
                // reports whichever button it was last given, and a click before one is set is
                // ignored.
                if (showAllButtonViewHolder.showAllButton != null && showAllButtonViewHolder.listener != null) {
                    showAllButtonViewHolder.listener.onShowAllClicked(showAllButtonViewHolder.showAllButton);
                }
            }
        });
        Context context = view.getContext();
        Resources resources = context.getResources();
        showAllButtonViewHolder.indigo = ContextCompat.getColor(context, (int)R.color.indigo_b);
        showAllButtonViewHolder.seeAllString = resources.getString(R.string.see_all_x);
    }

    @Override
    public void unbind() {
        ShowAllButtonViewHolder showAllButtonViewHolder = this.target;
        if (showAllButtonViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        showAllButtonViewHolder.showAllTextView = null;
        // Removing the click listener drops the anonymous handler's reference to the holder.
        this.showAllView.setOnClickListener(null);
        this.showAllView = null;
    }

}
