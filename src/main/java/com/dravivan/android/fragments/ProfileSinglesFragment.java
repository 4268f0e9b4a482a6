/*
 * Lists the single-activity items the user has completed at least once in a horizontal carousel on
 * the profile, most recently updated first. onCreate builds the adapter and the stream of singles
 * activity groups, and onCreateView binds the list, the empty view and the discover button. Each
 * onResume subscribes to that stream and onPause releases the subscription, so updates reach the
 * views only while the fragment is resumed. For each emission, updateSingles pairs each group's
 * first activity with the user's stored record, keeps the ones that have completions and hands
 * them to the adapter. The host activity receives the discover click through SinglesListener.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.CircularSinglesAdapter;
import com.dravivan.android.databinding.ProfileSinglesBinding;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.logic.ActivityGroupMapper;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.UserActivities;
import com.dravivan.android.ui.Button;
import com.dravivan.android.utils.SessionManager;

import f.f_2;
import f.m;
import f.c.d_2;

import io.realm.bp;
import io.realm.cc;
import io.realm.ch;

import java.util.ArrayList;
import java.util.Collections;

public class ProfileSinglesFragment extends BaseFragment {

	private static String TAG = ProfileSinglesFragment.class.getSimpleName();
	private ActivityGroupMapper commonLogic = new ActivityGroupMapper();

	// Adapters
	private CircularSinglesAdapter circularProfileSinglesAdapter;
	private ProfileSinglesFragment.SinglesListener mListener;
	private ProfileSinglesBinding fragmentProfileSinglesBinding;

	// Views
	private View rvSingles;
	private View viewEmpty;
	private Button btnGoDiscover;

	// Observables
	private f_2<ArrayList<ActivityGroups>> singlesSection;

	// Subscriptions
	private m groupCollectionSubscription;

	/**
	 * Pairs a catalogue group with the user's record for its first activity, so the adapter can
	 * read both for one carousel item.
	 */
	public final class SinglesEntry {
		public ActivityGroups groups;
		public UserActivities activities;
	}

	// Override
	// ================================================================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is created before the view exists because bindUIElements attaches this same
		// instance to the list.
		circularProfileSinglesAdapter = new CircularSinglesAdapter(this);
		// The chain is built once per fragment instance; onResume only subscribes to it.
		initializeObservables();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		fragmentProfileSinglesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_singles, container, false);
		bindUIElements(fragmentProfileSinglesBinding.getRoot());
		setListeners();
		return fragmentProfileSinglesBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		setUpSubscriptions();
	}

	@Override
	public void onPause() {
		super.onPause();
		unsubscribe();
	}

	@Override
	public void onAttachToContext(Context context) {
		if (context instanceof Activity){
			Activity activity=(Activity) context;
			try {
				mListener = (ProfileSinglesFragment.SinglesListener) activity;
			} catch (ClassCastException e) {
				throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}


	@Override
	protected void bindUIElements(View view) {
		viewEmpty = fragmentProfileSinglesBinding.viewEmpty;
		btnGoDiscover = fragmentProfileSinglesBinding.btnGoDiscover;
		rvSingles = fragmentProfileSinglesBinding.rvSingles;
		// The layout is horizontal and not reversed, so the first entry, the most recently updated
		// one, sits at the start.
		fragmentProfileSinglesBinding.rvSingles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		fragmentProfileSinglesBinding.rvSingles.setAdapter(circularProfileSinglesAdapter);
	}

	@Override
	protected void setListeners() {
		btnGoDiscover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("my_progress_singles_tab_go_discover_button", "profile"));
				mListener.onSinglesGoDiscoverClicked();
			}
		});
	}

	// Individual Unique Objects
	// ================================================================================

	private void initializeObservables() {
		// Request the user activities of the current user
		ConnectionInterface.getInstance().getUserActivities(SessionManager.getInstance().userId, null, null, null, null, -1, null, true);

		// Enabled singles collections, ordered by ordinal number, mapped to their activity groups
		singlesSection = ConnectionInterface.getInstance()
				.getGroupCollections(null, -1, "DISCOVER_SINGLES", null)
				.c(collection -> getSinglesGroupCollections(collection))
				.a((d_2<ch, Boolean>) collections -> collections != null)
				.c(groupCollections -> getActivityGroupsFromGroupCollections(groupCollections));
	}

	/**
	 * Each resume assigns a new subscription to the same singlesSection chain; unsubscribe in
	 * onPause is the matching release.
	 */
	private void setUpSubscriptions() {
		// Single activities
		groupCollectionSubscription = singlesSection
				.c(singlesActivities -> updateSingles(singlesActivities));
	}

	// Individual Unique Methods
	// ================================================================================


	private void updateSingles(ArrayList<ActivityGroups> activityGroups) {

		// Create custom SinglesEntry to have a link between single Activity and UserActivity
		ArrayList<SinglesEntry> activitiesForSingles = new ArrayList<>();
		for (ActivityGroups groups : activityGroups) {

			// A group without a first activity yields null and is skipped.
			Activities activity = groups.getFirstActivity();

			// The user's record is looked up in the local database by the activity id; this method
			// sends no request to the server.
			UserActivities userActivity = activity != null ?
					(UserActivities) ((bp) DatabaseHelper.getInstance().findUserActivity(activity.getId())).a((cc) null)
					: null;

			// Add the single activity and reference to the user activity
			if (userActivity != null && userActivity.getNumCompletions() > 0) {
				// Only activities with at least one completion are shown; a record with zero
				// completions is dropped like a missing one.
				SinglesEntry entry = new SinglesEntry();
				entry.groups = groups;
				entry.activities = userActivity;
				activitiesForSingles.add(entry);
			}
		}

		// If any are found, sort them by their latest 'update date', and show singles UI section
		if (activitiesForSingles.size() > 0) {
			// The list is sorted in place, so this same list is the one given to the adapter.
			sortUserActivitiesByDate(activitiesForSingles);
			// When nothing qualifies, these visibilities are not touched, and the views keep
			// whatever state they already had.
			viewEmpty.setVisibility(View.GONE);
			rvSingles.setVisibility(View.VISIBLE);
		}

		// Push the data into the circular adapter
		circularProfileSinglesAdapter.items = activitiesForSingles;
		circularProfileSinglesAdapter.d.b();
	}

	// Most recently updated first
	private ArrayList<SinglesEntry> sortUserActivitiesByDate(ArrayList<SinglesEntry> activities){
		// Comparing o2 to o1 reverses the natural order, so an entry updated later sorts before
		// one updated earlier. Collections.sort is stable, so entries with equal times keep their
		// group order.
		Collections.sort(activities, (o1, o2) -> o2.activities.getUpdatedAt().compareTo(o1.activities.getUpdatedAt()));

		return activities;
	}

	private ch<GroupCollections> getSinglesGroupCollections(ch<GroupCollections> groupCollections) {
		ch<GroupCollections> groupCollectionsResults;
		groupCollectionsResults = groupCollections
				.e()
				.a("category", "DISCOVER_SINGLES")
				.a("enabled", "ENABLED")
				.c("ordinalNumber");
		return groupCollectionsResults;
	}

	private ArrayList<ActivityGroups> getActivityGroupsFromGroupCollections(ch<GroupCollections> groupCollections) {
		ArrayList<ActivityGroups> summaries = new ArrayList<>();
		// Groups are appended one collection at a time in the order given; a group that appears in
		// several collections is added more than once.
		for (GroupCollections singlesGroup : groupCollections) {
			summaries.addAll(ActivityGroupMapper.getActivityGroups(singlesGroup));
		}
		return summaries;
	}

	private void unsubscribe() {
		// g_() is skipped when no subscription exists yet or when b() already returns true.
		if (groupCollectionSubscription != null && !groupCollectionSubscription.b())
			groupCollectionSubscription.g_();
	}

	public interface SinglesListener {

		void onSinglesGoDiscoverClicked();
	}
}
