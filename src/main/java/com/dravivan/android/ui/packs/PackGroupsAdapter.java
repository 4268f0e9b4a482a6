/*
 * Feeds a ListView with one row per PackGroup, showing the group's name in upper case and its icon
 * loaded through Glide, and reuses recycled rows through a ViewHolder kept as the row's tag.
 * Groups are copied into the adapter's own list, so later changes to the caller's list only show
 * after refreshPackGroups swaps the contents and calls notifyDataSetChanged. Two specific group
 * ids can show a "new" label, depending on stored kids-area preferences.
 */
package com.dravivan.android.ui.packs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class PackGroupsAdapter extends BaseAdapter {

    /**
     * The adapter's own copy of the groups; the constructors and refreshPackGroups add into it
     * rather than keeping the caller's list.
     */
    private List<PackGroup> mPackGroupList = new ArrayList<>();
    private boolean colored = false;

    public PackGroupsAdapter(List<PackGroup> packGroups) {
        mPackGroupList.addAll(packGroups);
    }

    public PackGroupsAdapter(List<PackGroup> packGroups, boolean coloredRows) {
        mPackGroupList.addAll(packGroups);
        colored = coloredRows;
    }

    public void refreshPackGroups(List<PackGroup> packGroups) {
        mPackGroupList.clear();
        mPackGroupList.addAll(packGroups);

        notifyDataSetChanged();
    }

    /**
     * Changes colored for rows inflated from now on, but recycled rows keep the background they
     * were inflated with, because the flag is only read at inflation.
     */
    public void refreshPackGroups(List<PackGroup> packGroups, boolean coloredRows) {
        mPackGroupList.clear();
        mPackGroupList.addAll(packGroups);
        colored = coloredRows;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPackGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPackGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id follows the position and not the group when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A fresh holder is built on every call but is replaced by the tagged holder when a row is
        // recycled.
        ViewHolder holder = new ViewHolder();

        if (v == null) {
            v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_packgroup, parent, false);

            // Applied only when a row is first inflated; recycled rows are not repainted.
            if (colored) {
                v.setBackgroundColor(Globals.iActivity.getResources().getColor(R.color.app_background_color));
                v.findViewById(R.id.list_ripple).setVisibility(View.VISIBLE);
            }

            holder.icon = (ImageView) v.findViewById(R.id.icon);
            holder.title = (TextView) v.findViewById(R.id.text);
            holder.newLabel = (FrameLayout) v.findViewById(R.id.new_label);


            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        PackGroup pg = mPackGroupList.get(position);
        // Reset first because a recycled row may still show the label from the group it displayed
        // before.
        holder.newLabel.setVisibility(View.GONE);

        // Only these two group ids can reveal the label; every other row keeps it hidden.
        if (
            pg.getPackGroupId().equalsIgnoreCase("HSPKGRP_7BUE3SFNOAV49ZK7") ||
                pg.getPackGroupId().equalsIgnoreCase("HSPKGRP_GHK81ZY78OW0SMPO")
            ) {

            // The label shows only when the kids area has not been visited and the badge was
            // recently shown; for example, a visited kids area hides it whatever the badge flag
            // says.
            if (PreferenceUtils.wasKidsVisited()) {

                holder.newLabel.setVisibility(View.GONE);
            } else {

                if(!PreferenceUtils.isKidsBadgeRecentlyShown()) {
                    holder.newLabel.setVisibility(View.GONE);
                } else {
                    holder.newLabel.setVisibility(View.VISIBLE);
                }
            }

            v.setTag(holder);
        }

        holder.packGroup = pg;

        holder.title.setText(pg.getName().toUpperCase());

        Glide.with(Globals.iActivity)
            .load(pg.getIconURL(false))
            .into(holder.icon);

        return v;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView title;
        public PackGroup packGroup;
        public FrameLayout newLabel;
    }
}
