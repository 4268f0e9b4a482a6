/*
 * Shows the minis meditations in a horizontal, page-snapping list, in groups of three per page,
 * with a page indicator and an onboarding hint card. onCreate builds the adapter and takes the
 * click source from it once. onResume loads the MINIS category and subscribes to clicks, and
 * onPause drops both subscriptions. Loaded sessions are split into pages for the adapter, and a
 * clicked session opens either the store or the session player, depending on whether it is locked.
 * A preference flag remembers whether the hint card was dismissed.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.models.DayLoopArgs;
import com.dravivan.android._oldarchitecture.models.DiscoverSingleItem;
import com.dravivan.android._oldarchitecture.models.KidsSession;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.adapters.MiniMeditationsAdapter;
import com.dravivan.android.data.ContentRepository;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.JSONTokenObject;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 * This fragment contains a list of mini meditations (Minis)
 * This shows a call to action and the minis themselves
 *
 * Users can click on a mini to play the mini
 * Users can swipe through the mini meditations to reveal the next three
 *
 */

public class MiniMeditationsFragment extends BaseFragment {

    /*
     * Dependencies
     */

    @Inject
    public ConnectionInterface connectionInterface;

    /**
     * Both injected dependencies are passed to the adapter and to the ContentRepository built on
     * each resume.
     */
    @Inject
    public DatabaseHelper databaseHelper;

    /*
     * UI
     */
    private RecyclerView recyclerView;
    private PageIndicatorView pageIndicatorView;
    private TextView snippetTextView;
    private CardView snippetCardView;
    private TextView gotItTextView;

    /*
     * Scroll logic
     */

    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private LinearLayoutManager layoutManager;
    /**
     * Index of the page the indicator currently shows. It starts at zero and is updated only when
     * scrolling settles on a different page.
     */
    private int currentMiniPage = 0;

    /*
     * Adapters
     */
    private MiniMeditationsAdapter miniMeditationsAdapter;

    /**
     * Taken once from the adapter in initializeObservables, so each resume subscribes again to the
     * same source.
     */
    private g.f_2<KidsSession> clicksObservable;
    /**
     * Both handles are assigned in setUpSubscriptions on every resume and released in unsubAll on
     * pause.
     */
    private g.m minisSubscription;
    private g.m clicksSubscription;

    /*
     * Fragment lifecycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
        // Injection happens before super.onCreate and before the adapter is built, because the
        // adapter constructor takes the injected fields.
        super.onCreate(savedInstanceState);
        miniMeditationsAdapter = new MiniMeditationsAdapter(connectionInterface, databaseHelper);
        initializeObservables();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on resume rather than once in onCreate means the minis are fetched again
        // each time the screen returns to the foreground.
        setUpSubscriptions();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubAll();
    }

    /*
     * ViewBaseFragment functions
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mini_meditations, container, false);
    }

    @Override
    protected void bindUIElements(View v) {

        snippetCardView = (CardView) v.findViewById(R.id.snippet_cv);
        recyclerView = (RecyclerView) v.findViewById(R.id.rv);
        pageIndicatorView = (PageIndicatorView) v.findViewById(R.id.pager_indicator_v);
        snippetTextView = (TextView) v.findViewById(R.id.snippet_tv);
        gotItTextView = (TextView) v.findViewById(R.id.got_it_tv);
    }

    @Override
    protected void setUpListeners() {
        gotItTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the hint logs a tap event, saves snip_minis as true so
                // setUpUIElements hides the card on later visits, and hides it now.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("contextual_onboarding_minis_got_it", "home"));
                UserSession.getPreferencesEditor().putBoolean("snip_minis", true).apply();
                snippetCardView.setVisibility(View.GONE);
            }
        });
        snippetTextView.setText(getString(R.string.minis_snippet));
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
    }

    @Override
    protected void setUpUIElements() {
        // A horizontal manager combined with the PagerSnapHelper makes each swipe settle on one
        // item, which is one page of up to three minis.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(miniMeditationsAdapter);

        pagerSnapHelper.attachToRecyclerView(recyclerView);

        // Resets paging state when the views are rebuilt. The indicator starts with a count of
        // zero until updateMinis supplies the page count.
        currentMiniPage = 0;
        pageIndicatorView.setSelection(0);
        pageIndicatorView.setCount(0);

        // Defaults to false, so the hint card is shown until the user taps the dismiss text.
        boolean contextualOnboardingDone = UserSession.getPreferences().getBoolean("snip_minis", false);
        snippetCardView.setVisibility(contextualOnboardingDone ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void tearDownListeners() {
        gotItTextView.setOnClickListener(null);
        recyclerView.removeOnScrollListener(recyclerViewOnScrollListener);
    }

    /*
     * RecyclerViw ScrollListener
     */

    /*
     * In this screen the recyclerview has a particular behavior
     * when it is scrolled and its views are "snapped" to the center.
     */

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Updates the indicator only once scrolling stops, not on every scroll frame.
            super.onScrollStateChanged(recyclerView, newState);
            //when scrolling is finished, find the view in the center and update the page
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View centerView = pagerSnapHelper.findSnapView(layoutManager);
                if (centerView == null) {
                    return; //why would this ever be null??
                }
                // The snapped view's adapter position is also the page index, because each adapter
                // item is one page.
                int adapterPosition = layoutManager.getPosition(centerView);

                if(adapterPosition != currentMiniPage) {
                    currentMiniPage = adapterPosition;
                    pageIndicatorView.setSelection(currentMiniPage);
                }
            }
        }
    };

    /*
     * RxJava logic
     */

    private void initializeObservables() {
        clicksObservable = miniMeditationsAdapter.clickSubject.d();
    }

    private void setUpSubscriptions() {
        JSONTokenObject tokenObject = connectionInterface.getToken();
        // A missing token counts as not a subscriber, which is passed on to the category query.
        boolean isSubscriber = tokenObject != null && tokenObject.isSubscriber();

        ContentRepository contentRepository = new ContentRepository(connectionInterface, databaseHelper);

        g.f_2<List<DiscoverSingleItem>> minis = contentRepository.getItemsForCategory("MINIS", isSubscriber);

        // The chain is given a test that keeps only non-empty lists, a mapping to the list's first
        // item, and a handler that forwards that item to onMinisUpdated.
        minisSubscription = minis
                .a(list -> list.size() > 0)
                .d(list -> list.get(0))
                .b(g.h.a_2.b())
                .a(g.a.b.a_2.a())
                .c(item -> onMinisUpdated(item));

        clicksSubscription = clicksObservable.c(session -> onMiniClicked(session));
    }

    private void onMinisUpdated(DiscoverSingleItem minis) {
        updateMinis(minis.items);
    }

    private void onMiniClicked(KidsSession session) {
        trackMiniMeditationClick(session);

        // Locked sessions send the user to the store. Unlocked ones build player parameters from
        // the session's group and activity ids.
        if (session.locked) {
            Intent myIntent = new Intent(getActivity(), StoreActivity.class);
            getActivity().startActivity(myIntent);
        } else {
            DayLoopArgs.DayLoopParams params = new DayLoopArgs.DayLoopParams(session.activityGroupId, session.activityId);
            // The activity starts the player, so the result with this request code goes to the
            // host activity rather than to this fragment.
            getActivity().startActivityForResult(DayLoopActivity.createIntent(getContext(), params.build()), 8);
        }
    }

    private void unsubAll() {
        // Each handle is checked for null, because a pause can arrive before any resume has
        // assigned it.
        if (minisSubscription != null && !minisSubscription.b()) {
            minisSubscription.f_();
        }

        if (clicksSubscription != null && !clicksSubscription.b()) {
            clicksSubscription.f_();
        }
    }

    /*
     * Util
     */

    private void trackMiniMeditationClick(KidsSession session) {
        // The analytics context carries only the group and activity ids. The two other slots are
        // passed as null.
        final EventContext eventContext = new EventContext(session.activityGroupId, session.activityId, null, null);
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("mini_meditations", "home"), eventContext);
    }

    /*
     * Data that is used to update the minis
     */

    private GroupCollections filterEnabledMinis(final io.realm.cl<GroupCollections> groupCollections) {

        return (GroupCollections) groupCollections.e().a("category", "MINIS").a("enabled", "ENABLED").b();
    }

    /*
     * Updating the UI with new minis
     */

    private void updateMinis(List<KidsSession> originalSet) {
        ArrayList<List<KidsSession>> newSet = new ArrayList<>();
        int maxSize = originalSet.size();

        // Splits the sessions into pages of at most three. For example, 7 sessions give pages of
        // 3, 3 and 1, and the last page's end is clamped by Math.min.
        for (int a = 0; a < maxSize; a += 3) {
            // Each chunk is copied into its own ArrayList, so the pages do not stay views over
            // originalSet.
            newSet.add(new ArrayList<>(originalSet.subList(a, Math.min(maxSize, a+3))));
        }

        // The indicator appears only when there are two or more pages. With one page, or none for
        // an empty list, it is hidden.
        if (newSet.size() > 1) {
            pageIndicatorView.setCount(newSet.size());
            pageIndicatorView.setVisibility(View.VISIBLE);
        } else {
            pageIndicatorView.setVisibility(View.GONE);
        }

        // The page list is replaced and the adapter is told to redraw everything, with no
        // item-level diffing.
        miniMeditationsAdapter.pages = newSet;
        miniMeditationsAdapter.notifyDataSetChanged();
    }
}
