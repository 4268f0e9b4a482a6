/*
 * Shows a swipeable set of informational pages under a circle indicator, with a title line that
 * follows the selected page. The page list depends on whether the user is on a trial. PageAdapter
 * builds one PageFragment per AppPage, and the indicator's listener copies that adapter's page
 * title into the title view. A page view is reported to the tracker at the end of onCreate.
 */
package com.dravivan.android.ui.about;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.data.AppPage;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class GetMoreActivity extends BaseSideMenuActivity {
	PageAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;
	TextView mTitleTextView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_swipe);

		//Trial users get the unsubscribed pages, everyone else the subscribed ones
		List<AppPage> pagerList;
		if(UserUtils.isTrialUser()){
			pagerList = AppPage.GET_MORE_UNSUBSCRIBED_PAGES;
		}else{
			pagerList = AppPage.GET_MORE_SUBSCRIBED_PAGES;
		}

		mSectionsPagerAdapter = new PageAdapter(getSupportFragmentManager(), pagerList);
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);

		mTitleTextView = (TextView) findViewById(R.id.animation_title);

		CirclePageIndicator cpi = (CirclePageIndicator) findViewById(R.id.pager_indicator);
		cpi.setViewPager(mViewPager);
		cpi.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override public void onPageScrolled(final int i, final float v, final int i2) {

			}

			@Override public void onPageSelected(final int i) {
				mTitleTextView.setText(mSectionsPagerAdapter.getPageTitle(i));
			}

			@Override public void onPageScrollStateChanged(final int i) {

			}
		});

		// Moving to page 1 and then back to 0 gives the listener a page change, so onPageSelected
		// fills in the first page's title.
		cpi.setCurrentItem(1);
		cpi.setCurrentItem(0);

		TrackerUtils.send("/getMore");
	}

}
