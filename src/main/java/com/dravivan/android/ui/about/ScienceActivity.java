/*
 * Shows the fixed science page list in a swipeable pager with a circle indicator and a title line
 * that follows the selected page. When the menuNav extra is true, it marks the science side-menu
 * button as active. A page view is reported to the tracker at the end of onCreate.
 */
package com.dravivan.android.ui.about;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.data.AppPage;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;
import com.viewpagerindicator.CirclePageIndicator;

import hs.Button;

public class ScienceActivity extends BaseSideMenuActivity {
	PageAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;
	TextView mTitleTextView;
	private boolean menuNav = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_swipe);

		mSectionsPagerAdapter = new PageAdapter(getSupportFragmentManager(),AppPage.SCIENCE_PAGES);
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

		// Going to page 1 and back to 0 gives the listener a page change, so the title shows the
		// first page's name.
		cpi.setCurrentItem(1);
		cpi.setCurrentItem(0);


		Bundle extras = getIntent().getExtras();
		if (extras != null)
			menuNav = extras.getBoolean("menuNav");

		if(menuNav) {
			// The button may be absent from this layout, and a null lookup is simply skipped.
			Button nav = (Button) findViewById(R.id.nav_menu_science);
			if (nav != null) {
				nav.setBackgroundDrawable(getResources().getDrawable(R.drawable.nav_active));
			}
		}

		TrackerUtils.send("/info");

	}

}
