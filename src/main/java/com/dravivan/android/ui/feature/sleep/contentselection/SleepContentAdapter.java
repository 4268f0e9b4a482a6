/*
 * Adapts a flat list of SleepContent items into four kinds of row: headers, sleepcasts, show-all
 * buttons and sections of single tiles. getItemViewType picks the kind from the item's class, and
 * onCreateViewHolder inflates the matching layout and gives the listener to every row except the
 * header. onBindViewHolder fills a row from the item at its position; sleepcast and show-all rows
 * also keep the item object itself. Callers replace the public items list.
 */
package com.dravivan.android.ui.feature.sleep.contentselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.getsleepcontent.HeaderObject;
import com.dravivan.android.foundation.domain.getsleepcontent.ShowAllButton;
import com.dravivan.android.foundation.domain.getsleepcontent.SleepSinglesSectionObject;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;

import java.util.ArrayList;
import java.util.List;

/**
 * The sleep content list's adapter, written from its callers (the selector and show-all screens set its items) and
 * its rows: a header, a sleepcast, a show-all button or a section of single tiles per item, each row reporting its
 * taps to the listener.
 */
public class SleepContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives taps from the rows built in onCreateViewHolder; header rows get no listener.
     */
    public interface Listener {
        void onSleepcastSelected(Sleepcast sleepcast);

        void onSleepcastInfoSelected(Sleepcast sleepcast);

        void onShowAllClicked(ShowAllButton showAllButton);

        void onSingleSelected(SleepSingle sleepSingle);
    }

    /**
     * These values only need to differ from one another and to match between getItemViewType and
     * onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SLEEPCAST = 1;
    private static final int TYPE_SHOW_ALL = 2;
    private static final int TYPE_SINGLES = 3;

    public final Listener listener;
    /**
     * Public and mutable: changing or replacing it shows nothing new until a notify call, as with
     * any RecyclerView adapter. Positions index straight into this list.
     */
    public List<SleepContent> items = new ArrayList<>();

    public SleepContentAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        SleepContent item = items.get(position);
        // Classes are checked in this order. An item that is none of the first three is treated as
        // a singles section, and onBindViewHolder then casts it to SleepSinglesSectionObject, so
        // any other SleepContent type throws ClassCastException there.
        if (item instanceof HeaderObject) return TYPE_HEADER;
        if (item instanceof Sleepcast) return TYPE_SLEEPCAST;
        if (item instanceof ShowAllButton) return TYPE_SHOW_ALL;
        return TYPE_SINGLES;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The default branch covers TYPE_SINGLES. Each inflate passes false for attachToRoot and
        // leaves attaching to the RecyclerView.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_sleep_content_header, parent, false));
            case TYPE_SLEEPCAST:
                return new SleepcastViewHolder(inflater.inflate(R.layout.item_sleepcast, parent, false), listener);
            case TYPE_SHOW_ALL:
                return new ShowAllButtonViewHolder(inflater.inflate(R.layout.item_sleep_show_all, parent, false), listener);
            default:
                return new SleepSinglesSectionViewHolder(inflater.inflate(R.layout.item_sleep_singles_section, parent, false), listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SleepContent item = items.get(position);
        // Dispatches on the holder's class. RecyclerView pairs each position with a holder created
        // for that position's view type, which makes the item casts below match.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.title.setText(((HeaderObject) item).name);
            header.description.setText(((HeaderObject) item).description);
        } else if (holder instanceof SleepcastViewHolder) {
            SleepcastViewHolder row = (SleepcastViewHolder) holder;
            Sleepcast sleepcast = (Sleepcast) item;
            row.sleepcast = sleepcast;
            row.titleTextView.setText(sleepcast.getTitle());
            row.subtitleTextView.setText(sleepcast.getSubtitle());
            // Each visibility is set both ways because holders are reused. A locked sleepcast
            // shows both the lock icon and the overlay.
            row.lastPlayedTextView.setVisibility(sleepcast.isLastViewed() ? View.VISIBLE : View.GONE);
            row.lockImageView.setVisibility(sleepcast.isLocked() ? View.VISIBLE : View.GONE);
            row.sleepLockedOverlayImageView.setVisibility(sleepcast.isLocked() ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ShowAllButtonViewHolder) {
            ShowAllButtonViewHolder row = (ShowAllButtonViewHolder) holder;
            row.showAllButton = (ShowAllButton) item;
            // seeAllString is a format pattern filled with the type name, so a pattern "See all
            // %s" with the type name "Sleepcasts" gives "See all Sleepcasts".
            row.showAllTextView.setText(String.format(row.seeAllString, row.showAllButton.getTypeName()));
        } else {
            SleepSinglesSectionViewHolder section = (SleepSinglesSectionViewHolder) holder;
            // Replaces the nested adapter's list with the section's list and redraws all its
            // tiles.
            section.singlesAdapter.singles = ((SleepSinglesSectionObject) item).getSleepSingles();
            section.singlesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
