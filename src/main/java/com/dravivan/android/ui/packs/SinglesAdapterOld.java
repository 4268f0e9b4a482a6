/*
 * Builds one list row per PackGroup, holding the group's title and a ViewPager of its packs with a
 * circle page indicator. Pager height, indicator visibility and the trailing line are worked out
 * on each bind from the group's pack count and the row's position. Pack clicks reach the listener
 * given at construction through each row's page adapter.
 */
package com.dravivan.android.ui.packs;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.PackGroup;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class SinglesAdapterOld extends BaseAdapter {

    private final View.OnClickListener mPackListener;
	/**
	 * A null list passed to the constructor or to refreshPackGroups is treated as empty.
	 */
	private List<PackGroup> mPackGroupList = new ArrayList<>();

	public SinglesAdapterOld (List<PackGroup> packGroups, View.OnClickListener packListener) {

        mPackListener = packListener;

		if (packGroups != null) {
			mPackGroupList.addAll(packGroups);
		}

	}

	public void refreshPackGroups (List<PackGroup> packGroups) {

		mPackGroupList.clear();
		if (packGroups != null) {
			mPackGroupList.addAll(packGroups);
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount () {
		return mPackGroupList.size();
	}

	@Override
	public Object getItem (int position) {
		return mPackGroupList.get(position);
	}

	@Override
	public long getItemId (int position) {
		return position;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder holder;

		if (v == null) {
			v = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_singles_banner_left, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) v.findViewById(R.id.title);
			holder.pager = (ViewPager) v.findViewById(R.id.pager);
			holder.cpi = (CirclePageIndicator) v.findViewById(R.id.pager_indicator);
			holder.dottedLine = v.findViewById(R.id.line);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		PackGroup pg = mPackGroupList.get(position);

		holder.title.setText(pg.getName().toUpperCase());	

		// More than three packs doubles the pager height; for example, five packs give twice
		// pack_item_height and three packs give one.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.pager.getLayoutParams();
		if (pg.getPacks().size() > 3)
			lp.height = Globals.iResources.getDimensionPixelSize(R.dimen.pack_item_height) * 2;
		else
			lp.height = Globals.iResources.getDimensionPixelSize(R.dimen.pack_item_height);

		holder.pager.setLayoutParams(lp);
		// A new pager adapter is built on every bind, so a recycled row never keeps the previous
		// group's pages.
		SinglesPackPagerAdapter adapter = new SinglesPackPagerAdapter(pg, mPackListener);
		holder.pager.setAdapter(adapter);
		holder.cpi.setViewPager(holder.pager);

		// The indicator shows only above six packs; for example, seven packs make it visible.
		if(pg.getPacks().size() <= 6)
			holder.cpi.setVisibility(View.GONE);
		else
			holder.cpi.setVisibility(View.VISIBLE);

		// The last row hides the dotted line, so the list ends without a separator.
		if (position == mPackGroupList.size() - 1)
			holder.dottedLine.setVisibility(View.GONE);
		else 
			holder.dottedLine.setVisibility(View.VISIBLE);

		return v;
	}

    static class ViewHolder {

        View dottedLine;
        CirclePageIndicator cpi;
        ViewPager pager;
        TextView title;

    }

}
