/*
 * Shows the user's activity-completion timeline as a vertical paged list. onResume requests the
 * page held in currPage. Scrolling down requests further pages as the furthest visible position
 * moves forward. updateAdapter pushes events into the adapter and also keeps them, so an adapter
 * rebuilt in onCreate can be filled again.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.ProfileTimelineAdapter;
import com.dravivan.android.databinding.ProfileTimelineBinding;
import com.dravivan.android.datamodels.TimelineEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.utils.SessionManager;

import java.util.ArrayList;

public class ProfileTimelineFragment extends BaseFragment {

	private static String TAG = ProfileTimelineFragment.class.getSimpleName();

	// Adapter
	ProfileTimelineAdapter profileTimelineAdapter;
	ProfileTimelineBinding profileTimelineBinding;

	private boolean loading = true;
	/**
	 * Scroll bookkeeping: currItem is the largest sum of visible count and first position seen so
	 * far, and it only grows.
	 */
	int pastVisiblesItems, visibleItemCount, totalItemCount;
	int currItem = 0;
	/**
	 * currPage is never changed in this class, so each resume requests page 0.
	 */
	int currPage = 0;
	private static final int ITEMS_PER_PAGE = 20;
	private static final int ITEM_LOAD_BUFFER = 5;

	ArrayList<TimelineEvent> timelineEvents;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		profileTimelineAdapter = new ProfileTimelineAdapter(this);
		// Restores events stored by an earlier updateAdapter call when the adapter is rebuilt.
		if (timelineEvents != null) profileTimelineAdapter.setTimelineEvents(timelineEvents);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		profileTimelineBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_timeline, container, false);
		bindUIElements(profileTimelineBinding.getRoot());
		setListeners();
		return profileTimelineBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		getNextPage(currPage);
	}

	/** Interface Methods */
	/* override from BaseFragment*/
	@Override
	protected void bindUIElements(View view) {
		RecyclerView rv = profileTimelineBinding.rvTimeline;
		final LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		rv.setLayoutManager(llm);
		rv.setAdapter(profileTimelineAdapter);
		rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Upward scrolls and zero-distance callbacks are ignored, so currItem never moves
				// backward.
				if(dy > 0){ //check for scroll down
					visibleItemCount = llm.n();
					totalItemCount = llm.t();
					pastVisiblesItems = llm.j();

					if((visibleItemCount + pastVisiblesItems) > currItem){
						// Requests start at the first multiple of 15 above prevItem. Moving from
						// 10 to 32 checks 15 and 30 and asks for pages 1 and 2, while moving from
						// 15 to 29 reaches no new multiple and requests nothing.
						int prevItem = currItem;
						currItem = visibleItemCount + pastVisiblesItems;
						// A page is requested for each multiple of 15 that the furthest position
						// reaches or passes. For example, 15 gives 15/20+1 = 1, 30 gives 2, 45 gives 3 and 60
						// gives 4.
						for(int m = (prevItem/15 + 1) * 15; m <= currItem; m += 15){
							int nextPage = (m/ITEMS_PER_PAGE) + 1;
							getNextPage(nextPage);
						}
					}

					if(loading){
						if(visibleItemCount + pastVisiblesItems >= totalItemCount){
							// loading flips to false only once the end of the loaded items is
							// visible, and it is not reset here.
							loading = false;
						}
					}
				}
			}
		});
	}

	@Override
	protected void setListeners() {

	}

	private void getNextPage(int page) {
		ConnectionInterface.getInstance().getUserActivityCompletions(SessionManager.getInstance().userId, ITEMS_PER_PAGE, page, true);
	}

	public void updateAdapter(ArrayList<TimelineEvent> timelineEvents){
		// If onCreate has not run yet, there is no adapter, so the events are only stored and
		// onCreate applies them later.
		if(profileTimelineAdapter != null) profileTimelineAdapter.setTimelineEvents(timelineEvents);
		this.timelineEvents = timelineEvents;
	}
}
