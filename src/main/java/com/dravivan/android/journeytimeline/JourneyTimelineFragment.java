/*
 * Displays the user's journey timeline as a paginated RecyclerView list driven by a presenter
 * supplied through setPresenter. View creation binds the views, wires the adapter and an
 * endless-scroll listener that asks the presenter whether to fetch more, then subscribes the
 * presenter; onDestroyView unsubscribes it. The presenter pushes results back through the view
 * methods: entries appended at the bottom or inserted at the top, a loading footer and spinner,
 * the subscribe header, the end-of-list marker and the switch between the empty state and the
 * list. Item taps are passed to the presenter, which chooses one of the expanded-view launchers.
 */
package com.dravivan.android.journeytimeline;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.BaseFragment;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.activities.StoreActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;

import java.util.List;

public class JourneyTimelineFragment extends BaseFragment implements JourneyTimelineAdapter.JourneyTimelineAdapterListener, JourneyTimelineContract.JourneyTimelineView {

    private Button timelineEmptyCtaButton;
    private TextView timelineEmptySubtitle;
    private RecyclerView journeyRecyclerView;
    private JourneyTimelineAdapter journeyTimelineAdapter;
    private LinearLayout timelineEmptyView;
    private LottieAnimationView loadingSpinner;

    /**
     * Must be set before onCreateView runs, because bindUIElements and the listeners call it
     * immediately.
     */
    private JourneyTimelineContract.JourneyTimelinePresenter presenter;

    @Override
    public void setPresenter(JourneyTimelineContract.JourneyTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_journey_timeline, container, false);
        bindUIElements(view);
        setListeners();
        return view;
    }

    @Override
    protected void bindUIElements(View view) {
        timelineEmptyView = (LinearLayout) view.findViewById(R.id.timeline_empty_view);
        journeyRecyclerView = (RecyclerView) view.findViewById(R.id.journey_recycler_view);
        timelineEmptySubtitle = (TextView) view.findViewById(R.id.subtitle);
        timelineEmptyCtaButton = (Button) view.findViewById(R.id.start_basics_button);
        loadingSpinner = (LottieAnimationView) view.findViewById(R.id.loading_spinner);
        // The adapter is given this fragment as its listener, so item taps come back through
        // onTimelineItemSelected.
        journeyTimelineAdapter = new JourneyTimelineAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        journeyRecyclerView.setLayoutManager(linearLayoutManager);
        journeyRecyclerView.setAdapter(journeyTimelineAdapter);
        // Paging state lives in the presenter; the scroll listener only asks it whether it is
        // loading or on the last page before calling loadMoreItems.
        journeyRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                presenter.loadMoreItems();
            }

            @Override
            public boolean isLastPage() {
                return presenter.isLastPage();
            }

            @Override
            public boolean isLoading() {
                return presenter.isLoading();
            }
        });
        // Subscribing last ensures the adapter and scroll listener exist before the presenter
        // starts pushing entries.
        presenter.subscribe();
    }

    @Override
    protected void setListeners() {
        timelineEmptyCtaButton.setOnClickListener(view -> presenter.onStartBasicsClicked());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unsubscribe();
    }

    @Override
    public void addTimelineEntries(List<TimelineCardItem> timeLineList) {
        JourneyTimelineAdapter journeyTimelineAdapter = this.journeyTimelineAdapter;
        for (TimelineCardItem timelineCardItem : timeLineList) {
            journeyTimelineAdapter.addItem(timelineCardItem);
        }
    }

    @Override
    public void addTimelineEntriesToTop(List<TimelineCardItem> timeLineList) {
        JourneyTimelineAdapter journeyTimelineAdapter = this.journeyTimelineAdapter;
        // The subscribe header is taken out while entries are inserted so it stays on top.
        boolean removedSubscribeCard = journeyTimelineAdapter.subscribeHeaderShown;
        if (removedSubscribeCard) {
            journeyTimelineAdapter.hideSubscribeHeader();
        }
        // Walking the list backwards preserves its order when each insert goes on top: for [A, B,
        // C], C goes in first, then B above it, then A, leaving A, B, C.
        for (int i = timeLineList.size() - 1 ; i >= 0; i--) {
            journeyTimelineAdapter.addItemToTop(timeLineList.get(i));
        }
        if (removedSubscribeCard) {
            journeyTimelineAdapter.showSubscribeHeader();
        }
    }

    @Override
    public void addLoadingFooter() {
        // Posted to the RecyclerView so the adapter change runs after the current scroll callback,
        // from which loadMoreItems is reached.
        journeyRecyclerView.post(() -> journeyTimelineAdapter.addItem(new LoadingFooterItem()));
    }

    @Override
    public void removeLoadingFooter() {
        JourneyTimelineAdapter journeyTimelineAdapter = this.journeyTimelineAdapter;
        // Only a LoadingFooterItem in the last slot is removed; any other last item is left in
        // place.
        int position = journeyTimelineAdapter.items.size() - 1;
        TimelineCardItem timelineCardItem = journeyTimelineAdapter.getItem(position);
        if (timelineCardItem != null && timelineCardItem instanceof LoadingFooterItem) {
            journeyTimelineAdapter.items.remove(position);
            // The adapter is told about the removal by position so the list updates for that
            // single row.
            journeyTimelineAdapter.onItemRemoved(position);
        }
    }

    @Override
    public void showSubscribeHeader() {
        journeyTimelineAdapter.showSubscribeHeader();
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubscribeHeader() {
        journeyTimelineAdapter.hideSubscribeHeader();
    }

    @Override
    public void setLastItemReceived() {
        JourneyTimelineAdapter journeyTimelineAdapter = this.journeyTimelineAdapter;
        // After setting the flag, the last row is refreshed so it rebinds in its end-of-list
        // state; an empty list needs no refresh.
        journeyTimelineAdapter.lastItemReceived = true;
        if (journeyTimelineAdapter.items.size() > 0) {
            journeyTimelineAdapter.refreshItem(journeyTimelineAdapter.items.size() - 1);
        }
    }

    @Override
    public void navigateToHomeScreen() {
        FragmentActivity fragmentActivity = getActivity();
        // Navigation only happens when hosted by MainActivity; under any other host the call does
        // nothing.
        if (fragmentActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) fragmentActivity;
            mainActivity.navigateToPage("home");
        }
    }

    @Override
    public void launchSubFlow() {
        startActivity(new Intent(getActivity(), StoreActivity.class));
    }

    @Override
    public void showTimelineEmptyView() {
        timelineEmptyView.setVisibility(View.VISIBLE);
        journeyRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showJourneyView() {
        journeyRecyclerView.setVisibility(View.VISIBLE);
        timelineEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void setTimelineEmptySubtitle(String subtitle) {
        timelineEmptySubtitle.setText(subtitle);
    }

    @Override
    public void onTimelineItemSelected(TimelineCardItem accessedTimelineItem) {
        presenter.onTimelineItemSelected(accessedTimelineItem);
        // The tap is tracked with the item's type after the presenter has handled it.
        AnalyticsTracker.INSTANCE.trackEvent(this.getContext(), new ButtonClickEvent(accessedTimelineItem.type, "profile_nav_timeline"));
    }

    @Override
    public void launchExpandedSessionCompletionView(SessionCompletionTimelineModel selectedTimelineCardItem) {
        SessionCompletionExpandedViewActivity.launchSessionCompletionExpandedViewActivity(getContext(), selectedTimelineCardItem);
    }

    @Override
    public void launchExpandedEncouragementView(EncouragementTimelineModel selectedTimelineCardItem) {
        EncouragementExpandedViewActivity.launchEncouragementExpandedViewActivity(getContext(), selectedTimelineCardItem);
    }

    @Override
    public void launchExpandedVideoView(VideoTimelineModel selectedTimelineCardItem, String queryParams) {
        // Query parameters from the presenter are passed through unchanged to the video screen.
        VideoExpandedViewActivity.launchVideoExpandedViewActivity(getActivity(), selectedTimelineCardItem, queryParams);
    }
}
