/*
 * Supplies list rows for the packs of one group. The constructor copies the group's packs into a
 * private list, and getView fills a new or recycled row with one pack's colour, upper-cased name,
 * optional subtitle, lock or button state, new marker and icon. Each row keeps a ViewHolder as its
 * tag, so child views are looked up once per inflated row and the pack drawn in a row can be read
 * back from that tag.
 */
package com.dravivan.android.ui.packs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;

import java.util.ArrayList;
import java.util.List;

public class SinglesPacksAdapter extends BaseAdapter {
    private List<Pack> mPackList = new ArrayList<>();
    private Pack mCurrentPack;

    public SinglesPacksAdapter(PackGroup packGroup) {
        // Collect the packs of the group
        if (packGroup != null) {
            // A null group or a null pack list leaves the list empty, so getCount returns 0 and no
            // rows are drawn.
            if (packGroup.getPacks() != null) {
                mPackList.addAll(packGroup.getPacks());
            }
        }

        // Find the current journey pack
        if(Globals.iJourney != null && Globals.iJourney.getCurrentPack() != null ) {
            mCurrentPack = Globals.iJourney.getCurrentPack();
        }
    }

    @Override
    public int getCount() {
        return mPackList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPackList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not tied to a particular pack.
        return position;
    }

    @Override
    public View getView(int position, View layout, ViewGroup parent) {

        Pack pack;
        ViewHolder holder;
        pack = mPackList.get(position);

        // A null layout means there is no row to reuse; otherwise the row was inflated here
        // earlier and its tag already holds a ViewHolder.
        if(layout == null) {
            layout = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_singles_pack, parent, false);

            holder = new ViewHolder();
            holder.icon = (ImageView) layout.findViewById(R.id.icon);
            holder.lock = (ImageView) layout.findViewById(R.id.lock);
            holder.title = (TextView) layout.findViewById(R.id.text);
            holder.newText = (TextView) layout.findViewById(R.id.new_text);
            holder.subtitle = (TextView) layout.findViewById(R.id.subtext);
            holder.button = layout.findViewById(R.id.button);

            layout.setTag(holder);
        } else {
            holder = (ViewHolder)layout.getTag();
        }

        // Every field is set on each call, because a recycled row still shows the state of the
        // pack it was last bound to.
        layout.setBackgroundColor(pack.getColour());
        holder.pack = pack;
        holder.title.setText(pack.getName().toUpperCase());

        // The subtitle is only shown when the pack has one
        if (pack.getSubname() != null) {
            holder.subtitle.setText(pack.getSubname());
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        // A locked pack hides the button and shows the lock; an unlocked pack hides the lock with
        // INVISIBLE rather than GONE, so the lock keeps its space in the row.
        holder.button.setVisibility(pack.isLocked() ? View.GONE : View.VISIBLE);
        holder.lock.setVisibility(pack.isLocked() ? View.VISIBLE : View.INVISIBLE);
        holder.newText.setVisibility(pack.isNew() ? View.VISIBLE : View.GONE);

        Glide.with(Globals.iActivity)
                .load(pack.getIconURL(false))
                .into(holder.icon);

        return layout;
    }

    /**
     * Caches one row's child views together with the pack last bound to that row.
     */
    public class ViewHolder{
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public TextView newText;
        public ImageView lock;
        public View button;
        public Pack pack;
    }
}
