/*
 * Builds the series-mode download list from the global journey. For each non-elective pack it adds
 * a header row with the pack's name, icon and first-session duration, then rows holding a fixed
 * number of session cells. addPacks flattens the packs into ItemType entries, and getView turns
 * each entry into a header or a session row, reusing recycled views through holders. Each cell
 * tags its progress bar with the session id so the fragment can find it for progress updates. Taps
 * on a cell's children are passed up to the cell, whose listener reads the cell's
 * SessionViewHolder.
 */
package com.dravivan.android.ui.downloads;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.services.DownloadService;

import com.dravivan.android.ui.CircleProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SeriesDownloadsAdapter extends BaseAdapter {

    /**
     * The view type ids returned by getItemViewType must lie in 0 to getViewTypeCount() - 1.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SESSIONS = 1;

    /**
     * Flat list with each pack's header entry followed by its row entries; addPacks clears and
     * rebuilds it.
     */
    private List<ItemType> mItemsList = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final View.OnClickListener mListener;
    private final String mDayFormat;
    /**
     * Packs at odd positions use this background; packs at even positions use mEvenColor.
     */
    private final int mOddColor;
    private final int mEvenColor;

    public SeriesDownloadsAdapter(View.OnClickListener listener) {
        // Inflater and resources come from Globals, so those must be set before an adapter is
        // constructed.
        mInflater = Globals.iActivity.getLayoutInflater();
        mListener = listener;
        mDayFormat = Globals.iResources.getString(R.string.day_format);
        mEvenColor = Globals.iResources.getColor(R.color.white);
        mOddColor = Globals.iResources.getColor(R.color.dialog_bg_color);
        addPacks();
    }

    /**
     * Rebuilds the entries from the current journey and redraws the list.
     */
    public void refresh() {
        addPacks();
        notifyDataSetChanged();
    }

    /**
     * Sorts the journey's packs by their natural order and skips packs whose group is elective.
     * For each remaining pack it collects sessions with a matching pack id, sorts them ascending
     * and stores them on the pack, where getSessionsView reads them. It then adds one header entry
     * and ceil(sessions / columns) row entries. Without a journey or packs, the list stays empty.
     */
    private void addPacks() {
        mItemsList.clear();
        Session.AscendingOrderComparator comparator = new Session.AscendingOrderComparator();
        if ((Globals.iJourney != null) && (Globals.iJourney.getPacks() != null)) {
            List<Pack> packsList = Globals.iJourney.getPacks();
            Collections.sort(packsList);

            int pos = 0;
            for (Pack pack : packsList) {
                if (pack.getPackGroup() != null && pack.getPackGroup().isElective()) {
                    continue;
                }
                List<Session> sessions = new ArrayList<>();
                Iterator<Session> it = Globals.iJourney.getSessions().iterator();
                while (it.hasNext()) {
                    Session session = it.next();
                    if (session.getPackId().equals(pack.getPackId())) {
                        sessions.add(session);
                    }
                    // The scan stops once getNumSessions matches are found; with fewer matches it
                    // runs to the end of the session list.
                    if (sessions.size() == pack.getNumSessions()) {
                        break;
                    }
                }
                Collections.sort(sessions, comparator);
                pack.setSessions(sessions);

                ItemType it1 = new ItemType();
                it1.type = TYPE_HEADER;
                it1.pack = pack;
                // The duration is 10 when a pack has no sessions, otherwise that of the first
                // session after sorting.
                it1.duration = 10;
                if ((sessions != null) && (sessions.size() > 0)) {
                    it1.duration = sessions.get(0).getDuration();
                }
                // pos counts only listed packs, so skipped electives do not break the alternation,
                // and a pack's header and rows share one colour.
                it1.odd = !(pos % 2 == 0);
                mItemsList.add(it1);

                // The row count rounds up, so a last partial row holds the remaining sessions.
                // For example, 10 sessions at 3 per row give 4 rows. getSessionsView hides the
                // empty cells of a partial row.
                for (int i = 0; i < ((sessions.size() + Constants.SESSION_COLUMNS_IN_DOWNLOADS_SERIES - 1) / Constants.SESSION_COLUMNS_IN_DOWNLOADS_SERIES); i++) {
                    ItemType it2 = new ItemType();
                    it2.type = TYPE_SESSIONS;
                    it2.pack = pack;
                    // The row index within the pack, used by getSessionsView to skip earlier rows'
                    // sessions.
                    it2.page = i;
                    it2.odd = !(pos % 2 == 0);
                    mItemsList.add(it2);
                }
                pos++;
            }
        }
    }

    @Override
    public int getCount() {
        return mItemsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is rebuilt.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep a recycled convertView matching the layout of its position.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemsList.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View layout;
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                layout = getHeaderView(position, convertView, parent);
                break;
            default:
                layout = getSessionsView(position, convertView, parent);
                break;
        }
        return layout;
    }

    /**
     * Reuses the holder stored on a recycled view, or inflates the pack layout and stores a new
     * holder. The duration text comes from the pack_duration string with the entry's duration.
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View layout = convertView;
        HeaderViewHolder viewHolder;
        if (layout == null) {
            layout = mInflater.inflate(R.layout.item_downloads_pack, parent, false);
            viewHolder = new HeaderViewHolder();
            viewHolder.icon = (ImageView) layout.findViewById(R.id.icon);
            viewHolder.title = (TextView) layout.findViewById(R.id.title);
            viewHolder.duration = (TextView) layout.findViewById(R.id.subtitle);
            layout.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) layout.getTag();
        }

        ItemType it = mItemsList.get(position);
        layout.setBackgroundColor(it.odd ? mOddColor : mEvenColor);
        viewHolder.pack = it.pack;
        viewHolder.title.setText(it.pack.getName().toUpperCase());
        viewHolder.duration.setText(Globals.iResources.getString(R.string.pack_duration, it.duration));
        Glide.with(Globals.iActivity).load(it.pack.getIconURL(false)).into(viewHolder.icon);

        return layout;
    }

    /**
     * On first inflate it builds the row's cells once, into the row layout's child at index 1. On
     * each bind it skips page × columns sessions and fills the cells from there. Cells with no
     * session left become INVISIBLE, which keeps their space: 10 sessions at 3 columns on page 3
     * skip 9, fill one cell and hide two.
     */
    public View getSessionsView(int position, View convertView, ViewGroup parent) {
        View layout = convertView;
        SessionRowViewHolder viewHolder;
        if (layout == null) {
            layout = mInflater.inflate(R.layout.item_downloads_row, parent, false);
            viewHolder = new SessionRowViewHolder();
            ViewGroup container = (ViewGroup) ((ViewGroup) layout).getChildAt(1);
            for (int i = 0; i < Constants.SESSION_COLUMNS_IN_DOWNLOADS_SERIES; i++) {
                View sessionLayout = mInflater.inflate(R.layout.item_session_download, container, false);
                SessionViewHolder smallViewHolder = new SessionViewHolder();
                smallViewHolder.title = (TextView) sessionLayout.findViewById(R.id.title);
                smallViewHolder.icon = (ImageView) sessionLayout.findViewById(R.id.download_icon);
                smallViewHolder.progress = (CircleProgressBar) sessionLayout.findViewById(R.id.progress);
                smallViewHolder.progress.setShowRing(true);
                sessionLayout.setOnClickListener(mListener);
                // Taps on the progress bar, icon or title call performClick on their parent, so
                // the cell's click listener gets the cell, whose tag is the holder.
                smallViewHolder.progress.setOnClickListener(mParentClickListener);
                smallViewHolder.icon.setOnClickListener(mParentClickListener);
                smallViewHolder.title.setOnClickListener(mParentClickListener);
                sessionLayout.setTag(smallViewHolder);
                viewHolder.session[i] = smallViewHolder;
                container.addView(sessionLayout);
            }
            layout.setTag(viewHolder);
        } else {
            viewHolder = (SessionRowViewHolder) layout.getTag();
        }

        ItemType it = mItemsList.get(position);
        layout.setBackgroundColor(it.odd ? mOddColor : mEvenColor);

        int skip = it.page * Constants.SESSION_COLUMNS_IN_DOWNLOADS_SERIES;
        Iterator<Session> it1 = it.pack.getSessions().iterator();
        // addPacks derived the row count from the same session list, so at least page × columns
        // sessions exist to skip.
        while (skip-- > 0) {
            it1.next();
        }

        for (int i = 0; i < Constants.SESSION_COLUMNS_IN_DOWNLOADS_SERIES; i++) {
            // The title's parent is treated as the whole cell when hiding or showing it.
            View cell = (View) viewHolder.session[i].title.getParent();
            if (!it1.hasNext()) {
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            cell.setVisibility(View.VISIBLE);
            Session session = it1.next();
            viewHolder.session[i].session = session;
            // Rebinding clears the delete mark, so a recycled cell does not carry it over from
            // another session.
            viewHolder.session[i].markedForDeletion = false;
            viewHolder.session[i].title.setText(String.format(mDayFormat, session.getSessionOrdinalNumber()));
            viewHolder.session[i].progress.setStrokeColor(it.pack.getColour());
            viewHolder.session[i].progress.setFillColor(it.pack.getColour());
            // DownloadsFragment.updateDownloadProgress finds this bar with findViewWithTag on the
            // session id.
            viewHolder.session[i].progress.setTag(session.getSessionId());
            viewHolder.session[i].pack = it.pack;

            // An offline session shows a full ring and the downloaded icon. Otherwise the cell
            // shows the current progress from DownloadService and a download icon tinted with the
            // pack colour.
            if (session.isOffline()) {
                viewHolder.session[i].icon.setColorFilter(null);
                viewHolder.session[i].icon.setImageResource(R.drawable.ic_downloaded);
                viewHolder.session[i].progress.setProgress(100);
            } else {
                int progress = DownloadService.getDownloadProgress(session);
                viewHolder.session[i].icon.setImageResource(R.drawable.ic_download);
                viewHolder.session[i].icon.setColorFilter(it.pack.getColour(), PorterDuff.Mode.MULTIPLY);
                viewHolder.session[i].progress.setProgress(progress);
            }
        }

        return layout;
    }

    private final View.OnClickListener mParentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((View) v.getParent()).performClick();
        }
    };

    /**
     * One list entry: page is used only by session rows and duration only by headers.
     */
    public class ItemType {
        public int type;
        public Pack pack;
        public int page;
        public int duration;
        public boolean odd;
    }

    public class HeaderViewHolder {
        public TextView title;
        public TextView duration;
        public Pack pack;
        public ImageView icon;
    }

    public class SessionRowViewHolder {
        /**
         * One holder per cell of a row, filled in order when the row is first inflated.
         */
        public SessionViewHolder[] session = new SessionViewHolder[Constants.SESSION_COLUMNS_IN_DOWNLOADS_SERIES];
    }

    public class SessionViewHolder {
        public TextView title;
        public Pack pack;
        public Session session;
        public ImageView icon;
        public CircleProgressBar progress;
        /**
         * Set on the first tap on a downloaded cell, so the next tap deletes; cleared on each
         * rebind.
         */
        public boolean markedForDeletion = false;
    }
}
