/*
 * Renders the user's progress screen: name and avatar, a summary table, the series pack groups in
 * rows of three, a chart and table of elective pack groups in three categories, and the run streak
 * with its badges. Stats arrive through onProgressReceived, and the pack group list that supplies
 * icons arrives through onPackGroupsReceived. Once stats exist, showProgress redraws every
 * section. The host activity must implement OnFragmentInteractionListener, and onResume and
 * becoming visible ask it for progress. A GetMeditatorsTask started in onCreate fills one count on
 * its own.
 */
package com.dravivan.android.ui.progress;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Badge;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Stats;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.network.GetMeditatorsTask;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.UserUtils;

import hs.PackIconView;
import hs.RadialProgressBar;
import hs.SinglesProgressChart;
import hs.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProgressFragment extends Fragment implements ProgressReceiver {
	/**
	 * Set in onAttach and cleared in onDetach.
	 */
	private OnFragmentInteractionListener mListener;
	/**
	 * Stays 0 until GetMeditatorsTask succeeds.
	 */
	private long mMeditators = 0;

	/**
	 * Latest stats; null until the first delivery, which is why onPackGroupsReceived checks it
	 * before redrawing.
	 */
	private StatsContainer mProgress;
	/**
	 * Used by addIconsToPackGroups to match groups by id. While it is null, no pack group appears
	 * in the series or singles sections.
	 */
	private List<PackGroup> mPackGroups;

	private View mLayout;
	/**
	 * Created in onCreateView; a non-null value is used elsewhere as the sign that the view
	 * exists.
	 */
	private AQuery mAq;

	/**
	 * Use this factory method to create a new instance of this fragment.
	 * 
	 * @return A new instance of fragment ProgressFragment.
	 */
	public static ProgressFragment newInstance() {
		ProgressFragment fragment = new ProgressFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
		}
		getMeditators();
	}

	/**
	 * Set up the layout for the fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mLayout = inflater.inflate(R.layout.fragment_progress, container, false);
		mAq = new AQuery(mLayout);
		return mLayout;
	}

	@Override
	public void onResume() {
		super.onResume();

		showUserNameAndPicture();
		if (UserUtils.isTrialUser()) {
			mAq.find(R.id.progress_pro).gone();
		} else {
			mAq.find(R.id.progress_pro).visible();
		}
		// Constants.PROGRESS_REFRESH_REQUIRED is passed as the force flag.
		mListener.onProgressRequest(Constants.PROGRESS_REFRESH_REQUIRED);
	}

	/**
	 * Show series icons that the user has unlocked.
	 */
	public void onPackGroupsReceived(List<PackGroup> packGroups) {
		mPackGroups = packGroups;

		if (mProgress != null) {
			showProgress();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// The check on mAq is needed because this can be called before onCreateView. The global
		// progress is cleared before a forced request.
		if (isVisibleToUser && mAq != null) {
			Globals.iProgress = null;
			mListener.onProgressRequest(true);
		}
	}

	private void getMeditators() {
		if (NetworkUtils.hasConnection()) {
			new GetMeditatorsTask(new GetMeditatorsTask.Callback() {
				public void success(long meditators) {
					mMeditators = meditators;
					showMeditators();
				}

				public void fail(ApiError error) {
					if (mListener != null) {
						mListener.onApiError(error);
					}
				}
			});
		}
	}

	@Override
	public void onProgressReceived(StatsContainer progress) {
		mProgress = progress;
		showProgress();
	}

	/**
	 * Every section needs an attached activity; the stats-based sections also need mProgress.
	 */
	private void showProgress() {
		if (getActivity() != null) {
			showUserNameAndPicture();

			if (mProgress != null) {
				Stats myStats = mProgress.getOwnStats();

				showFirstTable(myStats);
				showMeditators();
				showSeriesProgress(myStats);
				showSinglesProgress(myStats);
				showCurrentRunStreak(myStats);
				showRunStreakTargets(myStats);
			}
		}
	}

	private void showUserNameAndPicture() {
		if (Globals.iUser != null && mAq != null) {
			mAq.id(R.id.avatar).image(Globals.iUser.getLargeAvatarResource());
			mAq.id(R.id.name).text(
					Globals.iUser.getDisplayName().toUpperCase());
		}
	}

	private void showMeditators() {
		mAq.id(R.id.number_of_headspacers).text(
				NumberFormat.getInstance().format(mMeditators));
	}

	/**
	 * Only non-elective groups with a matching icon source are kept. They are laid out three per
	 * row, each row being an icon row plus a text row.
	 */
	private void showSeriesProgress(Stats myStats) {
		if (myStats.getPackGroupList() != null) {
			ArrayList<PackGroup> series = new ArrayList<PackGroup>();

			for (PackGroup packGroup : myStats.getPackGroupList()) {
				if (!packGroup.isElective() && addIconsToPackGroups(packGroup)) {
					series.add(packGroup);
				}
			}

			if (getActivity() != null) {
				LayoutInflater layoutInflater = getActivity()
						.getLayoutInflater();

				ViewGroup container = (ViewGroup) mLayout
						.findViewById(R.id.series_below);
				container.removeAllViews();

				int pos = 0;
				ViewGroup iconsRow = null, textsRow = null;

				for (int i = 0; i < series.size(); i++) {
					PackGroup packGroup = series.get(i);

					int positionInRow = i % 3;

					// Each inflated progress_series_row adds two children to container, so pos
					// indexes the icon row and pos + 1 the text row. For example, 5 groups use
					// children 0 and 1 for items 0 to 2 and children 2 and 3 for items 3 and 4.
					if (positionInRow == 0) {
						layoutInflater.inflate(R.layout.progress_series_row,
								container, true);
						iconsRow = (ViewGroup) container.getChildAt(pos);
						textsRow = (ViewGroup) container.getChildAt(pos + 1);
						pos += 2;
					}

					View v = layoutInflater.inflate(
							R.layout.progress_pack_progress_item, iconsRow,
							false);

					PackIconView piv = (PackIconView) v.findViewById(R.id.icon);
					// The icon is enabled only when every pack in the group is complete.
					piv.setEnabled(packGroup.getNoOfPacks() == packGroup
							.getTotalPacks());
					piv.setPackGroup(packGroup);

					RadialProgressBar rpb = (RadialProgressBar) v
							.findViewById(R.id.progress);
					rpb.setStrokeColor(packGroup.getColour());
					rpb.setMax(packGroup.getTotalPacks());
					rpb.setProgress(packGroup.getNoOfPacks());

					iconsRow.addView(v);

					v = layoutInflater.inflate(R.layout.progress_pack_table_item,
							textsRow, false);

					// Every item except the first in a row is preceded by a separator.
					if (positionInRow > 0) {
						View separator = layoutInflater.inflate(
								R.layout.progress_pack_table_separator,
								container, false);
						textsRow.addView(separator);
					}

					((hs.TextView) v.findViewById(R.id.pack_name))
							.setText(packGroup.getName().toUpperCase());

					int packsCompleted = packGroup.getNoOfPacks();
					int packsTotal = packGroup.getTotalPacks();
					// point is the digit count of the completed number, so the span covers the
					// slash. For "12/30", point is 2 and the span [2,3) sets "/" in the light
					// typeface.
					int point = (packsCompleted + "").length();
					SpannableStringBuilder packSessionsText = new SpannableStringBuilder(
							packsCompleted + "/" + packsTotal);
					packSessionsText.setSpan(new TypefaceSpan(
							"sans-serif-light"), point, point + 1, 0);

					((TextView) v.findViewById(R.id.sessions_completed))
							.setText(packSessionsText);
					// A group with no packs done is shown gray instead of its own colour.
					if (packGroup.getNoOfPacks() == 0) {
						((TextView) v.findViewById(R.id.sessions_completed))
								.setTextColor(Globals.iResources
										.getColor(R.color.gray));
					} else {
						((TextView) v.findViewById(R.id.sessions_completed))
								.setTextColor(packGroup.getColour());
					}

					textsRow.addView(v);
				}
			}
		}
	}

	/**
	 * Copies icons from the first group in mPackGroups with the same id and returns true. It
	 * returns false when the list is null or nothing matches.
	 */
	private boolean addIconsToPackGroups(PackGroup packGroup) {
		if (mPackGroups != null) {
			for (PackGroup p : mPackGroups) {
				if (p.getPackGroupId().equals(packGroup.getPackGroupId())) {
					// Add icon resources to PackGroup from this list
					packGroup.transferIconsFrom(p);
					return true;
				}
			}
		}

		return false;
	}

	private void showSinglesProgress(Stats myStats) {
		int total = 0;

		ArrayList<SinglesProgressChart.Item> chartItems = new ArrayList<SinglesProgressChart.Item>();

		// We'll show the "Classic" SPKGs sorted into their respective
		// categories,
		// "Other" will encompass all other SPKGs, and any Theme SPKGs will get
		// their
		// own section. Total number of SPKGs is the sum of all these - a Theme
		// is
		// an Elective SPKG, so we don't need special sets to count them.
		class singlesProgressContainer {
			public String title;
			public int total = 0;
			public int color;
		}
		;

		// Index 0 is Classic, index 1 is Other and index 2 is the theme section. The theme
		// section's title and colour come from the last matching theme group. Any colour no group
		// set stays 0.
		singlesProgressContainer singlesProgressContainers[] = new singlesProgressContainer[3];
		for (int i = 0; i < singlesProgressContainers.length; i++) {
			singlesProgressContainers[i] = new singlesProgressContainer();
		}

		// Fixed section titles for Classic and Other
		singlesProgressContainers[0].title = Globals.iActivity.getResources()
				.getString(R.string.singles_progress_classic);
		singlesProgressContainers[1].title = Globals.iActivity.getResources()
				.getString(R.string.singles_progress_other);
		singlesProgressContainers[1].color = Globals.iResources
				.getColor(R.color.other_progress_color);

		// If we have some single packs to show ...
		if (myStats.getPackGroupList() == null
				|| myStats.getPackGroupList().isEmpty()) {
			mAq.id(R.id.progress_singles_container).visibility(View.GONE);
		} else {
			mAq.id(R.id.progress_singles_container).visibility(View.VISIBLE);

			if (getActivity() != null) {
				for (PackGroup packGroup : myStats.getPackGroupList()) {
					// Only elective groups that have icons are counted here, which is the
					// complement of showSeriesProgress.
					if (packGroup.isElective()
							&& addIconsToPackGroups(packGroup)) {
						// Elective means it's not part of the "Series"
						// redesign, so should be shown
						// in the Singles section
						String packGroupId = packGroup.getPackGroupId();

						// ... Ignore these pack groups entirely
						if (!packGroupId
								.equals("HSPKGRP_7BUE3SFNOAV49ZK7")
								&& !packGroupId
										.equals("HSPKGRP_GHK81ZY78OW0SMPO")) {
							// Now divide into our categories. 1) Classic
							if (packGroupId
									.equals("HSPKGRP_N265467WHC74MQPT")
									|| packGroupId
											.equals("HSPKGRP_3VPTB6VWQ9S0YIKS")
									|| packGroupId
											.equals("HSPKGRP_RTLPYISSR3EOOCY0")
									|| packGroupId
											.equals("HSPKGRP_4WNE4UBCDUKG3RYI")
									|| packGroupId
											.equals("HSPKGRP_LJYBNNK6SMPSR7J4")) {
								singlesProgressContainers[0].color = packGroup
										.getColour();
								singlesProgressContainers[0].total += packGroup
										.getNoOfPacks();
							}

							// Themes get their own section
							else if (packGroupId
									.equals("HSPKGRP_D6GEHQQUVN5SN6C8")
									|| packGroupId
											.equals("HSPKGRP_13BN41M6DOLCJM3A")
									|| packGroupId
											.equals("HSPKGRP_6ASI69OZKJUODGIC")) {
								singlesProgressContainers[2].title = packGroup
										.getName();
								singlesProgressContainers[2].color = packGroup
										.getColour();
								singlesProgressContainers[2].total += packGroup
										.getNoOfPacks();
							}

							// 2) Other.
							else {
								singlesProgressContainers[1].total += packGroup
										.getNoOfPacks();
							}

							// The two skipped ids are left out of total; every other counted group
							// is added once, whatever its category.
							total += packGroup.getNoOfPacks();
						}
					}
				}

				LayoutInflater layoutInflater = getActivity()
						.getLayoutInflater();
				ViewGroup container = (ViewGroup) mAq.id(R.id.singles_container)
						.getView();
				container.removeAllViews();

				int i = 0;
				// One chart item and one table entry are made per container, in index order, so
				// chart and table line up.
				for (singlesProgressContainer spcContainer : singlesProgressContainers) {
					// ChartView items
					SinglesProgressChart.Item item = new SinglesProgressChart.Item();
					item.value = spcContainer.total;
					item.color = spcContainer.color;
					chartItems.add(item);

					// Now the table
					View v = null;
					AQuery aq = null;

					// Every entry but the first gets a separator before it.
					if (i++ != 0) {
						v = layoutInflater.inflate(
								R.layout.progress_pack_table_separator,
								container, false);
						container.addView(v);
					}

					v = layoutInflater.inflate(R.layout.progress_pack_table_item,
							container, false);

					aq = new AQuery(v);
					// A null title, which is the theme section when no theme matched, leaves the
					// layout's default text.
					if (spcContainer.title != null) {
						aq.id(R.id.pack_name).text(
								spcContainer.title.toUpperCase());
					}
					aq.id(R.id.sessions_completed).text(
							"" + spcContainer.total);
					aq.id(R.id.sessions_completed).textColor(spcContainer.color);
					aq.id(R.id.text_packs).invisible();

					container.addView(v);
				}

				((SinglesProgressChart) mAq.id(R.id.singles_chart).getView())
						.setItems(chartItems);

				mAq.id(R.id.singles_progress_total).text("" + total);
			}
		}
	}

	private void showCurrentRunStreak(Stats myStats) {
		mAq.id(R.id.current_run_streak_value).text(
				"" + myStats.getCurrentRunStreak());

		// The singular label is used only for exactly 1.
		if (myStats.getCurrentRunStreak() == 1) {
			mAq.id(R.id.current_run_streak_days).text(R.string.day_mention_caps);
		} else {
			mAq.id(R.id.current_run_streak_days).text(
					R.string.days_mention_caps);
		}
	}

	/**
	 * Populate the badges widget.
	 * 
	 * @param myStats
	 *            - The user's progress.
	 */
	private void showRunStreakTargets(Stats myStats) {
		// The badges use the larger of the longest and the current streak.
		int streak = Math.max(myStats.getLongestRunStreak(),
				myStats.getCurrentRunStreak());
		Badge bestBadge = null;

		// Each badge whose value is reached is lit and the rest are reset. bestBadge ends as the
		// last qualifying badge in Badge.BADGES order, and the character image is left unchanged
		// if none qualifies.
		for (Badge badge : Badge.BADGES) {
			if (badge.value <= streak) {
				mAq.id(badge.elementId, R.id.icon).image(badge.smallIcon);
				mAq.id(badge.elementId, R.id.text).textColor(badge.textColor);
				bestBadge = badge;
			} else {
				mAq.id(badge.elementId, R.id.icon).image(
						R.drawable.badge_0_small);
				mAq.id(badge.elementId, R.id.text).textColor(
						Badge.DEFAULT_TEXT_COLOR);
			}
		}

		if (bestBadge != null) {
			mAq.id(R.id.run_streak_guy).image(bestBadge.characterImage);
		}
	}

	private void showFirstTable(Stats myStats) {
		mAq.id(R.id.value_duration).text("" + myStats.getAverageSessionLength());
		mAq.id(R.id.value_sessions).text("" + myStats.getNumSessions());

		int totalTime = myStats.getNumberOfMinutes();

		// Above 60 minutes the value is shown in whole hours by integer division, so 135 shows as
		// 2 hours. Exactly 60 stays as 60 minutes.
		if (totalTime > 60) {
			// Hours
			totalTime = totalTime / 60;
			mAq.id(R.id.unit_time).text(R.string.hours_short);
		} else {
			// Minutes
			mAq.id(R.id.unit_time).text(R.string.minutes_short);
		}

		mAq.id(R.id.value_time).text("" + totalTime);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that does not implement the listener fails at attach time with a message naming
		// the activity.
		try {
			mListener = (OnFragmentInteractionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	/**
	 * Must be implemented by the host activity.
	 */
	public interface OnFragmentInteractionListener {
		public void onProgressRequest(boolean force);

		public void onApiError(ApiError error);
	}

}
