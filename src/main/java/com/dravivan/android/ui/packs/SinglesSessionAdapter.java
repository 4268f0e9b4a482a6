/*
 * Supplies list rows for the sessions of a single pack, loaded from DatabaseManager once in the
 * constructor. Each row reuses the item_singles_pack layout and takes its colour, lock state and
 * icon from the pack. The title is the session's upper-cased name, and the subtitle is the pack's
 * kids subname for that session. The ViewHolder tag on each row carries the session, so a click
 * handler can find it without mapping positions.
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
import com.dravivan.android.data.Session;
import com.dravivan.android.db.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class SinglesSessionAdapter extends BaseAdapter {
    private List<Session> mSessionList = new ArrayList<>();
    private Pack mCurrentPack;

    public SinglesSessionAdapter(Pack pack) {

        // With a null pack the list stays empty and mCurrentPack stays null; getCount is then 0,
        // so getView and its uses of mCurrentPack are never reached.
        if (pack != null) {
            mCurrentPack = pack;
            mSessionList.addAll(DatabaseManager.getInstance().getSessionsForPack(pack));
        }
    }

    @Override
    public int getCount() {
        return mSessionList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSessionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View layout, ViewGroup parent) {

        Session session;
        ViewHolder holder;
        session = mSessionList.get(position);

        if(layout == null) {
            layout = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_singles_pack, parent, false);
            // The colour is set only when a row is inflated, since every row of this adapter shows
            // the same pack's colour.
            layout.setBackgroundColor(mCurrentPack.getColour());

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

        holder.session = session;
        holder.title.setText(session.getName().toUpperCase());

        // The subtitle is only shown when the session has a kids subname
        if (mCurrentPack.getKidsSubname(session) != null) {
            holder.subtitle.setText(mCurrentPack.getKidsSubname(session));
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        // The lock state belongs to the pack, so every session row of a locked pack shows the lock
        // and hides the button.
        holder.button.setVisibility(mCurrentPack.isLocked() ? View.GONE : View.VISIBLE);
        holder.lock.setVisibility(mCurrentPack.isLocked() ? View.VISIBLE : View.INVISIBLE);

        Glide.with(Globals.iActivity)
                .load(mCurrentPack.getIconURL(false))
                .into(holder.icon);

        return layout;
    }

    /**
     * Same shape as the pack adapter's holder, but it binds a Session; SinglesSessionFragment
     * reads that session back on click.
     */
    public class ViewHolder{
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public TextView newText;
        public ImageView lock;
        public View button;
        public Session session;
    }
}
