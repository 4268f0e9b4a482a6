/*
 * Pages a pack group's packs six to a page in two rows. Each page is inflated on demand with one
 * tile per pack. Every tile carries a PackHolder tag with its pack and group and shares one click
 * listener. resetData swaps the group and list in place; since getItemPosition returns
 * POSITION_NONE, notifyDataSetChanged rebuilds every page.
 */
package com.dravivan.android.ui.packs;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;

import hs.PackIconView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for loading paged content of Singles.
 * Loads 6 singles with image/title per page.
 */
public class SinglesPackPagerAdapter extends PagerAdapter {
	
	/**
	 * Resolved once when the class loads, so Globals.iResources must be set before this adapter is
	 * first used.
	 */
	private static final int PACK_ICON_SIZE = Globals.iResources.getDimensionPixelSize(R.dimen.pack_icon_size);
	
    private PackGroup mPackGroup;
    private List<Pack> mPackList;
    private View.OnClickListener mPackListener;
    
    public static final int PACKS_PER_PAGE = 6;
    
    public SinglesPackPagerAdapter(PackGroup packgroup, View.OnClickListener packListener) {
    	mPackGroup = packgroup;
    	// Copies the packs into a separate list so that resetData can clear and refill it without
    	// changing the group's own list.
    	mPackList = new ArrayList<Pack>(packgroup.getPacks());
    	mPackListener = packListener;
    }
    	

	public void resetData(PackGroup packgroup, View.OnClickListener packListener) {
    	mPackGroup = packgroup;
    	mPackListener = packListener;
    	mPackList.clear();
    	mPackList.addAll(packgroup.getPacks());
    	notifyDataSetChanged();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		/* Create a new view */
		ViewGroup layout = (ViewGroup)Globals.iActivity.getLayoutInflater().inflate(R.layout.page_singles_pack, container, false);
		ViewGroup[] rows = {
				(ViewGroup)layout.findViewById(R.id.row1),
				(ViewGroup)layout.findViewById(R.id.row2)
		};
		
		/* Insert the packs into the layout */
		for (int i = 0; i < PACKS_PER_PAGE && mPackList.size() > position * PACKS_PER_PAGE + i; i++) {
			Pack p = mPackList.get(position * PACKS_PER_PAGE + i);
			View packLayout;
			packLayout = Globals.iActivity.getLayoutInflater().inflate(R.layout.item_singles_pack, layout, false);
			
			AQuery aq = new AQuery(packLayout);
			aq.id(R.id.pack_title).text(p.getName().toUpperCase());
			
			PackIconView icon = (PackIconView)aq.id(R.id.pack_icon).getImageView();
			icon.setBackgroundLayoutColor(Globals.iResources.getColor(R.color.series_bg_color_2));
			icon.setPack(p, PACK_ICON_SIZE);
			icon.setIsSingle(true);
			
			PackHolder ph = new PackHolder();
			ph.pack = p;
			ph.packGroup = mPackGroup;
			packLayout.setTag(ph);
			packLayout.setOnClickListener(mPackListener);
			
			// Integer division of 2*i by 6 sends tiles 0 to 2 to the first row and tiles 3 to 5 to
			// the second.
			int row = (rows.length * i / PACKS_PER_PAGE);
			rows[row].addView(packLayout);
		}
		
		/* If the pack list isn't long enough, hide the second row. */
		if (mPackList.size() < (position + 1) * PACKS_PER_PAGE) {
			// Only a partial page reaches this branch; with 8 packs, page 1 has (8-6)%6 = 2 tiles,
			// which is at most 3, so the second row is hidden.
			int size = (mPackList.size() - position * PACKS_PER_PAGE) % PACKS_PER_PAGE;
			if (size <= PACKS_PER_PAGE / rows.length)  {
				rows[rows.length - 1].setVisibility(View.GONE);
			}
		}
		
		container.addView(layout);
		return layout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}
	
	@Override
	public int getCount() {
		// Rounds up so a partial last page counts: 8 packs give 2 pages and 0 packs give 0.
		return (int)Math.ceil(mPackList.size() / (double)PACKS_PER_PAGE);
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager destroy and re-create every page after
		// notifyDataSetChanged.
		return POSITION_NONE;
	}
}
