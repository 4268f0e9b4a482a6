/*
 * Lists every entry of Animation.ANIMATIONS as a swipeable page. Tapping a page's image plays its
 * video in VideoActivity, and a share control starts sharing. The starting page comes from an
 * intent extra, a Branch deep link or a deep-link host in the intent, and each source is mapped to
 * an index by matching Animation paths. A static flag shared by the activity and its fragments
 * makes onResume close the screen on any resume except the first one and a return from a video
 * started here.
 */
package com.dravivan.android.ui.animations;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.data.Animation;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.BranchUtils;
import com.dravivan.android.utils.DeepLinkParser;
import com.dravivan.android.utils.TrackerUtils;
import com.viewpagerindicator.CirclePageIndicator;

import hs.Button;

import io.branch.referral.Branch;

public class AnimationsActivity extends BaseSideMenuActivity {
	/**
	 * Request code for video playback; the fragment's onActivityResult matches it to keep the
	 * activity open.
	 */
	public static final int PLAY_ANIMATION = 73;
	public static final String ARG_ANIMATION_ID = "animation_id";
	/**
	 * Static, so one value is shared by every instance and its fragments. onCreate and a
	 * PLAY_ANIMATION result clear it. onResume finishes the activity when the flag is set and then
	 * sets it again.
	 */
	private static boolean finishActivity = true;
	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;
	TextView mTitleTextView;
	private boolean menuNav = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
		finishActivity = false;
		setContentView(R.layout.activity_title_swipe);

		TrackerUtils.send("/animations");

		Bundle extras = getIntent().getExtras();
		if (extras != null)
			menuNav = extras.getBoolean("menuNav");

		if(menuNav){
			Button nav = (Button)findViewById(R.id.nav_menu_animations);
			if(nav!=null) {
				nav.setBackgroundDrawable(getResources().getDrawable(R.drawable.nav_active));
			}
		}

		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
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

		cpi.setCurrentItem(0);

		// Sets the first title directly, because the listener only updates the title when the
		// selected page changes.
		mTitleTextView.setText(mSectionsPagerAdapter.getPageTitle(0));
		// Any extras at all reach this branch; without ARG_ANIMATION_ID the default 0 keeps the
		// first page.
		if(getIntent().getExtras()!=null){
			int startAnimation = getIntent().getIntExtra(ARG_ANIMATION_ID,0);
			cpi.setCurrentItem(startAnimation);
		}
	}

	/**
	 * Returns true without inflating any items, so the options menu has no entries.
	 */
	@Override public boolean onCreateOptionsMenu(final Menu menu) {
		return true;
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override protected void onResume() {
		super.onResume();
		if (finishActivity) {
			finish();
		}
		finishActivity = true;
	}

	@Override protected void onStart() {

		super.onStart();

		//If the activity was launched from a Branch deepLink
		if (Branch.isAutoDeepLinkLaunch(this)) {
			String path = BranchUtils.getAndroidDeepLinkPath();
			int index = findAnimationIndexByPath(path);
			mViewPager.setCurrentItem(index);
		} else {
			//Look for deepLink info in the Android intent
			String path = DeepLinkParser.getDeepLinkHost(this);

			if (path != null) {
				int index = findAnimationIndexByPath(path);
				mViewPager.setCurrentItem(index);
			}
		}
	}

	/**
	 * Linear search for the first Animation whose path equals the given one, returning 0 when
	 * nothing matches. Example: with paths a, b, c, the path c gives 2 and the path z gives 0, the
	 * first page.
	 */
	private int findAnimationIndexByPath(final String path) {
		final int ANIMATIONS_LENGTH = Animation.ANIMATIONS.size();

		int index = 0;
		Animation anim;

		for (int i = 0; i < ANIMATIONS_LENGTH; ++i) {
			anim = Animation.ANIMATIONS.get(i);

			if (anim.path.equals(path)) {
				index = i;
				break;
			}
		}

		return index;
	}


	/**
	 * One page per Animation: its image, which starts video playback, and a share control. The
	 * Animation comes from the newInstance argument and is read in onCreate before onCreateView
	 * uses it.
	 */
	public static class AnimationFragment extends Fragment {
		private static final String ARG_ANIMATION = "animation";
		private Animation mAnimation;

		public static AnimationFragment newInstance(final Animation animation) {
			AnimationFragment fragment = new AnimationFragment();
			Bundle args = new Bundle();
			args.putSerializable(ARG_ANIMATION, animation);
			fragment.setArguments(args);
			return fragment;
		}

		public AnimationFragment() {
		}

		@Override public void onCreate(final Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (getArguments() != null) {
				mAnimation = (Animation) getArguments().getSerializable(ARG_ANIMATION);
			}
		}

		@Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

			super.onActivityResult(requestCode, resultCode, data);
			// Activity results are delivered before the activity's onResume, so clearing the flag
			// here stops that onResume from finishing the screen.
			if (requestCode == PLAY_ANIMATION) {
				finishActivity = false;
			}
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		                         Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_animations, container, false);
			ImageView image = (ImageView) rootView.findViewById(R.id.image);
			image.setImageResource(this.mAnimation.imageId);

			image.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(final View view) {
					// The URL is sent twice: as the intent data, which VideoActivity plays, and as
					// VIDEO_URL, which it uses for tracking.
					String videoPath = AnimationFragment.this.mAnimation.videoUrl;
					Intent videoIntent = new Intent(getActivity(), VideoActivity.class);
					videoIntent.setData(Uri.parse(videoPath));
					videoIntent.putExtra(VideoActivity.VIDEO_URL, AnimationFragment.this.mAnimation.videoUrl);
					// Started from the fragment, so the result comes back to this fragment's
					// onActivityResult.
					startActivityForResult(videoIntent, PLAY_ANIMATION);
				}
			});

			View share = rootView.findViewById(R.id.share);
			share.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(final View v) {
					AnimationFragment.this.mAnimation.startShare();
				}
			});

			return rootView;
		}

	}

	/**
	 * Non-static, so getPageTitle can use the activity's getString; page count and order follow
	 * Animation.ANIMATIONS.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(final FragmentManager fm) {
			super(fm);
		}

		@Override public Fragment getItem(final int position) {
			return AnimationFragment.newInstance(Animation.ANIMATIONS.get(position));
		}

		@Override public int getCount() {
			return Animation.ANIMATIONS.size();
		}

		@Override public CharSequence getPageTitle(final int position) {
			return getString(Animation.ANIMATIONS.get(position).titleId).toUpperCase();
		}

	}
}
