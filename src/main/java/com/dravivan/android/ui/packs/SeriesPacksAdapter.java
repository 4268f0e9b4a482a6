/*
 * Turns the packs of one PackGroup into list rows with name, icon, lock and "new" markers, and
 * highlights the journey's current pack with a marker view in the pack's colour. The packs are
 * copied once at construction and there is no refresh, so new data needs a new adapter. In colored
 * mode rows are painted in each pack's colour with white text and a "new" label; in plain mode
 * they show a lock and "new" text instead.
 */
package com.dravivan.android.ui.packs;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class SeriesPacksAdapter extends BaseAdapter {

	private List<Pack> mPackList = new ArrayList<>();
	private boolean colored = false;

    /**
     * Only the one-argument constructor sets this, so with the colored constructor no row is
     * marked current.
     */
    private Pack mCurrentPack;

	public SeriesPacksAdapter (PackGroup packGroup) {
		// A null group or a null pack list gives an empty adapter.
		if (packGroup != null && packGroup.getPacks() != null) mPackList.addAll(packGroup.getPacks());

        if (Globals.iJourney != null && Globals.iJourney.getCurrentPack() != null) {
            mCurrentPack = Globals.iJourney.getCurrentPack();
        }
	}
	public SeriesPacksAdapter (PackGroup packGroup, boolean coloredRows) {
		colored = coloredRows;
		if (packGroup != null && packGroup.getPacks() != null) mPackList.addAll(packGroup.getPacks());
	}

	@Override
	public int getCount () {
		return mPackList.size();
	}

	@Override
	public Object getItem (int position) {
		return mPackList.get(position);
	}

	@Override
	public long getItemId (int position) {
		return position;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {

		View v = convertView;
		Pack pack = mPackList.get(position);
		ViewHolder holder;
		if (v == null) {
			v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_series_pack, parent, false);
			holder = new ViewHolder();
            holder.current = v.findViewById(R.id.current);
			holder.icon = (ImageView) v.findViewById(R.id.icon);
			holder.lock = (ImageView) v.findViewById(R.id.lock);
			holder.title = (TextView) v.findViewById(R.id.text);
			holder.newText = (TextView) v.findViewById(R.id.new_text);
			holder.newLabel = (FrameLayout) v.findViewById(R.id.new_label);
            // The gray tint is set once at inflation; colored mode overrides it with white on
            // every bind.
            holder.lock.setColorFilter(Globals.iResources.getColor(R.color.gray), PorterDuff.Mode.MULTIPLY);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		// Stored on the holder so click handlers can read the pack from the row's tag.
		holder.pack = pack;
		holder.title.setText(pack.getName().toUpperCase());

        Glide.with(Globals.iActivity)
                .load(pack.getIconURL(false))
                .into(holder.icon);
            // Matched by pack id, not by reference; INVISIBLE rather than GONE keeps the marker's
            // space, so titles stay aligned across rows.
            if (mCurrentPack != null && mCurrentPack.getPackId().equals(pack.getPackId())) {
                holder.current.setBackgroundColor(pack.getColour());
                holder.current.setVisibility(View.VISIBLE);
            } else {
                holder.current.setVisibility(View.INVISIBLE);
            }

		// Colored mode always hides the lock and "new" text and uses the label; plain mode leaves
		// the label as the layout defines it.
		if (colored) {
			v.setBackgroundColor(pack.getColour());
            holder.title.setTextColor(Globals.iActivity.getResources().getColor(R.color.white));
            holder.lock.setColorFilter(Globals.iResources.getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
			v.findViewById(R.id.list_ripple).setVisibility(View.VISIBLE);
            holder.lock.setVisibility(View.GONE);
            holder.newText.setVisibility(View.GONE);
            holder.newLabel.setVisibility(pack.isNew() ? View.VISIBLE : View.GONE);
		} else {
			// The lock shows for locked packs and, for V1 users, on every pack, even unlocked
			// ones.
			holder.lock.setVisibility(pack.isLocked() || UserUtils.isV1User() ? View.VISIBLE : View.GONE);
            holder.newText.setVisibility(pack.isNew() ? View.VISIBLE : View.GONE);
		}

        return v;
	}

	public class ViewHolder {
        public View current;
		public ImageView icon;
		public ImageView lock;
		public TextView title;
		public Pack pack;
		public TextView newText;
		public FrameLayout newLabel;

	}
}
