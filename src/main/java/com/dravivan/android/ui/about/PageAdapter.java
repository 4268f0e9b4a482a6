/*
 * Feeds a ViewPager one PageFragment per AppPage in list order, and titles each page with that
 * page's title string in upper case.
 */
package com.dravivan.android.ui.about;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravivan.android.Globals;
import com.dravivan.android.data.AppPage;

import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {

	private final  List<AppPage> mAppPageList;

	public PageAdapter(final FragmentManager fm, List<AppPage> appPageList) {
		super(fm);
		// The list is kept by reference, and positions index straight into it.
		mAppPageList = appPageList;
	}

	@Override public Fragment getItem(final int position) {
		return PageFragment.newInstance(mAppPageList.get(position));
	}

	@Override public int getCount() {
		return mAppPageList.size();
	}

	@Override public CharSequence getPageTitle(final int position) {
		return Globals.iResources.getString(mAppPageList.get(position).titleId).toUpperCase();
	}

}
