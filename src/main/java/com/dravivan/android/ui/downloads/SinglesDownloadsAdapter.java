/*
 * Builds the rows of a downloads list from pack groups and binds them to recycled views. refresh
 * runs addSingles, which filters and sorts the groups into a flat list of ItemType rows: a header
 * per group, then rows of session cells. getView picks one of three row layouts from each row's
 * type and fills its cells. The list stays empty until refresh is first called. Each cell view
 * carries its PackViewHolder as tag and the caller's click listener, and clicks on a cell's
 * children are passed up to the cell.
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
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Session;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.utils.PreferenceUtils;

import com.dravivan.android.ui.CircleProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SinglesDownloadsAdapter extends BaseAdapter {
    /**
     * Row background colours, chosen by ItemType.odd so that kept groups alternate colour.
     */
    private final int mEvenColor;
    private final int mOddColor;

    /**
     * One list row. type picks the layout. page is the index of the chunk of the group's packs
     * (standard rows) or of the pack's offline sessions (kids rows) that the row shows. pack is
     * set only on kids rows and duration only on headers.
     */
    public class ItemType {
        public int type;
        public String duration;
        public PackGroup packGroup;
        public int page;
        public int age;
        public Pack pack;
        public boolean odd;
    }

    /**
     * Holds one PackViewHolder per cell of a kids row, SESSION_COLUMNS_FOR_KIDS in all, filled
     * once when the row view is inflated.
     */
    public class SessionRowViewHolder {
        public PackViewHolder[] session = new PackViewHolder[Constants.SESSION_COLUMNS_FOR_KIDS];
    }

    /**
     * Same as SessionRowViewHolder but for standard rows, with SESSION_COLUMNS_IN_DOWNLOADS cells.
     */
    public class PackRowViewHolder {
        public PackViewHolder[] session = new PackViewHolder[Constants.SESSION_COLUMNS_IN_DOWNLOADS];
    }

    public class HeaderViewHolder {
        public ImageView icon;
        public TextView title;
        public PackGroup packGroup;
        public TextView duration;
        public TextView ageText;
    }

    /**
     * Tag of each cell layout, rebound on every getView call. session, isKids and duration are set
     * only by getKidsSessionsView, and duration holds the kids age group value, not a length.
     */
    public class PackViewHolder {
        public ImageView icon;
        public TextView title;
        public Session session;
        public boolean isKids;
        public int duration;
        public CircleProgressBar progress;
        public Pack pack;
        public View layout;
        public boolean markedForDeletion;
    }

    /**
     * These values are returned by getItemViewType, so they must stay in 0 to getViewTypeCount() -
     * 1.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SESSIONS = 1;
    private static final int TYPE_KIDS_SESSIONS = 2;

    /**
     * Rebuilt from scratch by each addSingles call and read by position in getCount, getItem and
     * getView.
     */
    private List<ItemType> mItemsList = new ArrayList<ItemType>();

    private final LayoutInflater mInflater;
    private final View.OnClickListener mListener;

    // Forwards clicks on child views to the session cell itself
    private final View.OnClickListener mParentClickListener = new View.OnClickListener() {
        // Calling performClick on the parent runs mListener with the cell view, so the listener
        // gets the view tagged with the PackViewHolder whichever child was tapped.
        @Override
        public void onClick(View v) {
            ((View) v.getParent()).performClick();
        }
    };

    /**
     * Reads the inflater and colours from Globals, so Globals.iActivity and Globals.iResources
     * must be set before construction. The row list starts empty.
     */
    public SinglesDownloadsAdapter(List<PackGroup> allPackGroups, View.OnClickListener listener) {
        mInflater = Globals.iActivity.getLayoutInflater();

        mListener = listener;

        mEvenColor = Globals.iResources.getColor(R.color.white);
        mOddColor = Globals.iResources.getColor(R.color.dialog_bg_color);
    }

    /**
     * Rebuilds all rows, then notifies the list. As with any ListView adapter change, this belongs
     * on the UI thread.
     */
    public void refresh(List<PackGroup> allPackGroups) {
        addSingles(allPackGroups);
        notifyDataSetChanged();
    }

    /**
     * Clears the rows first, so a null or empty input leaves the adapter with zero rows.
     */
    private void addSingles(List<PackGroup> packGroups) {
        mItemsList.clear();
        Session.AscendingOrderComparator comparator = new Session.AscendingOrderComparator();
        if (packGroups != null && packGroups.size() > 0) {
            ItemType it;
            int pos = 0;
            // Sorts the caller's list in place by PackGroup's natural ordering, which sets the
            // order of the groups on screen.
            Collections.sort(packGroups);
            for (PackGroup packGroup : packGroups) {
                // Keeps only groups that are elective, not locked, and whose publish state is not
                // PUBLISHED, compared without case.
                if (packGroup.isElective() && !packGroup.getPublishState().equalsIgnoreCase(Pack.PublishState.PUBLISHED.toString()) && !packGroup.isLocked()) {
                    // Finds the shortest and longest default pack length. Lengths 10, 15 and 20
                    // give the text "10 - 20", and packs all of length 10 give "10".
                    int min = 1000;
                    int max = 0;
                    for (Pack pack : packGroup.getPacks()) {
                        if (min > pack.getDefaultLength()) {
                            min = pack.getDefaultLength();
                        }
                        if (max < pack.getDefaultLength()) {
                            max = pack.getDefaultLength();
                        }
                    }

                    // Add group
                    it = new ItemType();
                    it.type = TYPE_HEADER;
                    it.packGroup = packGroup;
                    // pos counts kept groups only, so the third kept group has pos 2 and is not
                    // odd.
                    it.odd = (pos % 2 != 0);
                    if (min == max) {
                        it.duration = "" + min;
                    } else {
                        it.duration = min + " - " + max;
                    }
                    mItemsList.add(it);

                    // Groups with one of these two ids get one or more rows per pack, listing the
                    // pack's offline sessions, instead of rows of packs.
                    if (packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_7BUE3SFNOAV49ZK7")
                            || packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_GHK81ZY78OW0SMPO")) {
                        ArrayList<Pack> packs = new ArrayList<Pack>();
                        packs.addAll(packGroup.getPacks());
                        for (int j = 0; j < packs.size(); j++) {
                            // One kids row per SESSION_COLUMNS_FOR_KIDS offline sessions of the
                            // pack, and at least one row.
                            List<Session> sessions = packs.get(j).getSessionsOffline();
                            int pages = sessions == null ? 1 : Math.max(1, (sessions.size() + Constants.SESSION_COLUMNS_FOR_KIDS - 1) / Constants.SESSION_COLUMNS_FOR_KIDS);
                            // With 3 columns, 7 offline sessions give (7 + 2) / 3 = 3 pages, and 0
                            // sessions still give one row.
                            for (int page = 0; page < pages; page++) {
                                // Add kids session
                                it = new ItemType();
                                it.type = TYPE_KIDS_SESSIONS;
                                // Stored on the row, but getKidsSessionsView reads the age group
                                // from preferences again.
                                it.age = PreferenceUtils.getKidsAgeGroup();
                                it.packGroup = packGroup;
                                it.pack = packs.get(j);
                                it.page = page;
                                it.odd = (pos % 2 != 0);
                                mItemsList.add(it);
                            }
                        }
                    } else {
                        // Add sessions
                        for (int i = 0; i < Math.ceil((double) packGroup.getPacks().size() / (double) Constants.SESSION_COLUMNS_IN_DOWNLOADS); i++) {
                            // The loop makes one row per column-count of packs, rounded up: 7
                            // packs with 3 columns give ceil(2.33) = 3 rows, pages 0 to 2.
                            it = new ItemType();
                            it.type = TYPE_SESSIONS;
                            it.packGroup = packGroup;
                            it.page = i;
                            it.odd = (pos % 2 != 0);
                            mItemsList.add(it);
                        }
                    }
                    // Incremented once per kept group, after all its rows, so a header and its
                    // rows share one colour.
                    pos++;
                }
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
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three TYPE_ constants.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemsList.get(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Any type other than the header and kids types, which means TYPE_SESSIONS, uses the
        // standard row view.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                v = getHeaderView(position, convertView, parent);
                break;
            case TYPE_KIDS_SESSIONS:
                v = getKidsSessionsView(position, convertView, parent);
                break;
            default:
                v = getSessionsView(position, convertView, parent);
                break;
        }
        return v;
    }

    /**
     * Header row: group name in upper case, and a subtitle with either the length range or the
     * kids age label.
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        HeaderViewHolder holder;
        if (v == null) {
            v = mInflater.inflate(R.layout.item_downloads_pack, parent, false);
            holder = new HeaderViewHolder();
            holder.icon = (ImageView) v.findViewById(R.id.icon);
            // The icon is hidden here, but Glide still loads the group icon into it below.
            holder.icon.setVisibility(View.GONE);
            holder.title = (TextView) v.findViewById(R.id.title);
            holder.duration = (TextView) v.findViewById(R.id.subtitle);
            v.setTag(holder);
        } else {
            // The list passes back only views of the same view type, so the tag here is a
            // HeaderViewHolder.
            holder = (HeaderViewHolder) convertView.getTag();
        }

        ItemType it = mItemsList.get(position);

        if (!it.odd) {
            v.setBackgroundColor(mEvenColor);
        } else {
            v.setBackgroundColor(mOddColor);
        }

        holder.packGroup = it.packGroup;
        holder.title.setText(it.packGroup.getName().toUpperCase());
        if (it.packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_7BUE3SFNOAV49ZK7")
                || it.packGroup.getPackGroupId().equalsIgnoreCase("HSPKGRP_GHK81ZY78OW0SMPO")) {
            // Uses the same subtitle view as duration. Age group 1, 2 or 3 selects entries 0, 1 or
            // 2 of kids_age_group, and any other value leaves the text as it was.
            holder.ageText = (TextView) v.findViewById(R.id.subtitle);
            int ageGroup = PreferenceUtils.getKidsAgeGroup();
            String[] ageGroups = Globals.iResources.getStringArray(R.array.kids_age_group);
            if (ageGroup == 1) {
                holder.ageText.setText(ageGroups[0]);
            } else if (ageGroup == 2) {
                holder.ageText.setText(ageGroups[1]);
            } else if (ageGroup == 3) {
                holder.ageText.setText(ageGroups[2]);
            }
        } else {
            // Formats pack_duration_string with the text built in addSingles, such as "10 - 20".
            holder.duration.setText(Globals.iResources.getString(R.string.pack_duration_string, it.duration));
        }

        Glide.with(Globals.iActivity).load(it.packGroup.getIconURL(false)).into(holder.icon);
        return v;
    }

    /**
     * Standard row: up to SESSION_COLUMNS_IN_DOWNLOADS unlocked packs of the group for this row's
     * page, each with its download state.
     */
    public View getSessionsView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        PackRowViewHolder holder;
        if (v == null) {
            v = mInflater.inflate(R.layout.item_downloads_row, parent, false);
            holder = new PackRowViewHolder();
            // The cells go into the row's second child, so item_downloads_row must keep that
            // container at index 1.
            ViewGroup layout = (ViewGroup) ((ViewGroup) v).getChildAt(1);

            for (int i = 0; i < Constants.SESSION_COLUMNS_IN_DOWNLOADS; i++) {
                // Inflating against the container without attaching gives the cell layout params
                // for that container, then addView attaches it.
                View sessionLayout = mInflater.inflate(R.layout.item_session_download, layout, false);
                PackViewHolder session = new PackViewHolder();
                session.title = (TextView) sessionLayout.findViewById(R.id.title);
                session.icon = (ImageView) sessionLayout.findViewById(R.id.download_icon);
                session.progress = (CircleProgressBar) sessionLayout.findViewById(R.id.progress);
                session.progress.setShowRing(true);
                session.layout = sessionLayout;
                sessionLayout.setOnClickListener(mListener);
                // Each child the user can tap forwards its click to the cell, where mListener is
                // set.
                session.progress.setOnClickListener(mParentClickListener);
                session.icon.setOnClickListener(mParentClickListener);
                session.title.setOnClickListener(mParentClickListener);

                sessionLayout.setTag(session);
                holder.session[i] = session;
                layout.addView(sessionLayout);
            }
            v.setTag(holder);
        } else {
            holder = (PackRowViewHolder) convertView.getTag();
        }

        ItemType it = mItemsList.get(position);

        if (!it.odd) {
            v.setBackgroundColor(mEvenColor);
        } else {
            v.setBackgroundColor(mOddColor);
        }

        // Skips the packs shown on earlier rows: page 2 with 3 columns skips 6 unlocked packs.
        int skip = it.page * Constants.SESSION_COLUMNS_IN_DOWNLOADS;
        // Locked packs are passed over without counting. With 2 columns, page 1 of packs L, U, U,
        // L, U (L locked, U unlocked) consumes L, U, U here, and the loop below shows only the
        // last U.
        Iterator<Pack> iterator = it.packGroup.getPacks().iterator();
        while (skip > 0 && iterator.hasNext()) {
            if (!iterator.next().isLocked()) {
                skip--;
            }
        }
        // pos is the next cell to fill. It advances only for unlocked packs.
        int pos = 0;
        while (pos < Constants.SESSION_COLUMNS_IN_DOWNLOADS && iterator.hasNext()) {
            Pack pack = iterator.next();

            if (!pack.isLocked()) {
                holder.session[pos].pack = pack;
                holder.session[pos].markedForDeletion = false;
                if (pack.getSubname() != null) {
                    // A subname equal to the session_introduction string is shown as the
                    // session_intro string instead.
                    if (pack.getSubname().equals(Globals.iActivity.getResources().getString(R.string.session_introduction))) {
                        holder.session[pos].title.setText(pack.getName() + "\n" + Globals.iActivity.getResources().getString(R.string.session_intro));
                    } else {
                        holder.session[pos].title.setText(pack.getName() + "\n" + pack.getSubname());
                    }
                } else {
                    holder.session[pos].title.setText(pack.getName());
                }

                holder.session[pos].progress.setStrokeColor(pack.getColour());
                holder.session[pos].progress.setFillColor(pack.getColour());
                // The progress view is tagged with the pack id.
                holder.session[pos].progress.setTag(pack.getPackId());

                List<Session> sessions = pack.getSessionsOffline();
                // The pack counts as downloaded only when its first offline session reports
                // isOffline.
                boolean isOffline = (sessions != null && sessions.size() != 0 && sessions.get(0).isOffline());
                if (isOffline) {
                    // The filter is cleared because a recycled cell may still carry the tint from
                    // a pack that was not downloaded.
                    holder.session[pos].icon.setColorFilter(null);
                    holder.session[pos].icon.setImageResource(R.drawable.ic_downloaded);
                    holder.session[pos].progress.setProgress(100);
                } else {
                    // The ring shows DownloadService's progress for the first offline session, or
                    // 0 when there are none.
                    int progress = 0;
                    if (sessions != null && sessions.size() > 0) {
                        progress = DownloadService.getDownloadProgress(sessions.get(0));
                    }
                    holder.session[pos].icon.setImageResource(R.drawable.ic_download);
                    holder.session[pos].icon.setColorFilter(pack.getColour(), PorterDuff.Mode.MULTIPLY);
                    holder.session[pos].progress.setProgress(progress);
                }
                holder.session[pos].layout.setVisibility(View.VISIBLE);
                pos++;
            }
        }

        // Unfilled cells are made INVISIBLE rather than GONE, so they keep their space and filled
        // cells stay in their columns.
        while (pos < Constants.SESSION_COLUMNS_IN_DOWNLOADS) {
            holder.session[pos].layout.setVisibility(View.INVISIBLE);
            pos++;
        }

        return v;
    }

    /**
     * Kids row: up to SESSION_COLUMNS_FOR_KIDS offline sessions of one pack, for this row's page,
     * each marked downloaded or not for the current age group.
     */
    public View getKidsSessionsView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        SessionRowViewHolder holder;
        if (v == null) {
            v = mInflater.inflate(R.layout.item_downloads_row, parent, false);
            holder = new SessionRowViewHolder();
            ViewGroup layout = (ViewGroup) ((ViewGroup) v).getChildAt(1);

            for (int i = 0; i < Constants.SESSION_COLUMNS_FOR_KIDS; i++) {
                View sessionLayout = mInflater.inflate(R.layout.item_session_download, layout, false);
                PackViewHolder session = new PackViewHolder();
                session.title = (TextView) sessionLayout.findViewById(R.id.title);
                session.icon = (ImageView) sessionLayout.findViewById(R.id.download_icon);
                session.progress = (CircleProgressBar) sessionLayout.findViewById(R.id.progress);
                session.progress.setShowRing(true);
                session.layout = sessionLayout;
                sessionLayout.setOnClickListener(mListener);
                session.progress.setOnClickListener(mParentClickListener);
                session.icon.setOnClickListener(mParentClickListener);
                session.title.setOnClickListener(mParentClickListener);

                sessionLayout.setTag(session);
                holder.session[i] = session;
                layout.addView(sessionLayout);
            }
            v.setTag(holder);
        } else {
            holder = (SessionRowViewHolder) convertView.getTag();
        }

        ItemType it = mItemsList.get(position);

        if (!it.odd) {
            v.setBackgroundColor(mEvenColor);
        } else {
            v.setBackgroundColor(mOddColor);
        }

        // Skips the sessions shown on the pack's earlier kids rows.
        int skip = it.page * Constants.SESSION_COLUMNS_FOR_KIDS;
        // With 3 columns, page 1 skips the first 3 offline sessions.
        Iterator<Session> iterator = it.pack.getSessionsOffline().iterator();
        // The post-decrement tests skip before lowering it, so exactly skip sessions are consumed,
        // or fewer if the list runs out.
        while (skip-- > 0 && iterator.hasNext()) {
            iterator.next();
        }

        ArrayList<Pack> packs = new ArrayList<Pack>();
        packs.addAll(it.packGroup.getPacks());

        int pos = 0;
        // The row's offline sessions, up to the column count, fill one cell each, in list order.
        while (pos < Constants.SESSION_COLUMNS_FOR_KIDS && iterator.hasNext()) {
            Session session = iterator.next();

            holder.session[pos].session = session;
            holder.session[pos].markedForDeletion = false;
            holder.session[pos].title.setText(session.getName());
            holder.session[pos].progress.setStrokeColor(it.pack.getColour());
            holder.session[pos].progress.setFillColor(it.pack.getColour());
            holder.session[pos].progress.setTag(session.getSessionId());
            holder.session[pos].isKids = true;
            // Stores the current kids age group in the cell's duration field.
            holder.session[pos].duration = PreferenceUtils.getKidsAgeGroup();
            holder.session[pos].pack = it.pack;

            // Download state is checked for the current age group. No partial progress is shown,
            // so a session that is not downloaded shows 0.
            if (session.isAudioDownloaded(PreferenceUtils.getKidsAgeGroup())) {
                holder.session[pos].icon.setImageResource(R.drawable.ic_downloaded);
                holder.session[pos].icon.setColorFilter(null);
                holder.session[pos].progress.setProgress(100);
            } else {
                holder.session[pos].icon.setImageResource(R.drawable.ic_download);
                holder.session[pos].icon.setColorFilter(it.pack.getColour(), PorterDuff.Mode.MULTIPLY);
                holder.session[pos].progress.setProgress(0);
            }
            holder.session[pos].layout.setVisibility(View.VISIBLE);
            pos++;
        }

        // Cells beyond the last session are hidden but keep their space, as in the standard row.
        while (pos < Constants.SESSION_COLUMNS_FOR_KIDS) {
            holder.session[pos].layout.setVisibility(View.INVISIBLE);
            pos++;
        }

        return v;
    }
}
