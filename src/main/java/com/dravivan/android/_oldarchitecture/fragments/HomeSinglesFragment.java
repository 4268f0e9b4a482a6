/*
 * Shows at most three activity groups in a vertical list, with a one-time tip card above it that
 * the user can dismiss. The list contents arrive from outside through updateAdapter, and the list
 * itself never loads data. Row taps come from the adapter's click subject. The fragment subscribes
 * to it on resume and unsubscribes on pause. Each tap is logged and opens the day loop screen for
 * the tapped group, started through the host activity for a result. One lazily created adapter
 * backs both the RecyclerView and the click observable, so taps on the rows shown reach the
 * subscriber.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.params.DayLoopParams;
import com.dravivan.android._oldarchitecture.adapters.SinglesAdapter;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.ui.components.DrawableDividerDecoration;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class HomeSinglesFragment extends BaseFragment {

    private static final String TAG = HomeSinglesFragment.class.getSimpleName();

    /**
     * Upper bound on rows shown. updateAdapter cuts any longer list down to its first entries.
     */
    private static final int MAX_ADAPTER_CAPACITY = 3;

    private CardView snippetCardView;
    private RecyclerView recyclerView;
    private TextView snippetTextView;
    private TextView gotItTextView;

    // Observables
    private Observable<ActivityGroups> clickedSinglesObservable;

    // Subscriptions
    private Subscription clickedSinglesSubscription;

    /**
     * Both public fields are filled by the appComponent injection in onCreate. connectionInterface
     * is handed to the adapter when the adapter is created, so it must already be set by then.
     */
    public DatabaseHelper databaseHelper;
    public ConnectionInterface connectionInterface;

    private SinglesAdapter homeSinglesAdapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);

        initializeObservables();
    }

    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_my_singles, container, false);
    }

    @Override
    protected void bindUIElements(final View rootView) {
        snippetCardView = (CardView) rootView.findViewById(R.id.snippet_cv);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        snippetTextView = (TextView) rootView.findViewById(R.id.snippet_tv);
        gotItTextView = (TextView) rootView.findViewById(R.id.got_it_tv);
    }

    @Override
    protected void setUpUIElements() {
        // The tip shows only until markSnippetSeen is stored, so once it is dismissed it stays
        // hidden on later setups.
        snippetCardView.setVisibility(
            !UserSession.isSnippetSeen() ? View.VISIBLE : View.GONE
        );

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that item changes never change its own size, so it can skip
        // re-measuring on notifyDataSetChanged.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DrawableDividerDecoration(
            ContextCompat.getDrawable(getContext(), R.drawable.singles_divider_line)
        ));
        // Returns the same instance whose click subject was taken in onCreate, so taps on these
        // rows feed clickedSinglesObservable.
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    protected void setUpListeners() {
        gotItTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tap, persists the seen flag so later views start with the card hidden,
                // then hides the card at once.
                AnalyticsTracker.INSTANCE.track(HomeSinglesFragment.this.getContext(),
                        new ButtonTapEvent("contextual_onboarding_singles_got_it", "home"));
                UserSession.markSnippetSeen();
                snippetCardView.setVisibility(View.GONE);
            }
        });
        snippetTextView.setText(getString(R.string.singles_snippet));
    }

    @Override
    protected void tearDownListeners() {
        gotItTextView.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribing here and releasing in onPause means at most one subscription is live, and
        // only while the fragment is resumed.
        setUpSubscriptions();
    }

    @Override
    public void onPause() {
        super.onPause();

        unsubAll();
    }

    public void updateAdapter(final List<ActivityGroups> singles) {
        // Example: 5 groups gives a new list holding the first 3; 2 groups passes the caller's
        // list through unchanged. The sublist is copied so the adapter does not hold a view backed
        // by the caller's list.
        final List<ActivityGroups> singlesAdapterList = singles.size() > MAX_ADAPTER_CAPACITY
                                                            ? new ArrayList<>(singles.subList(0, MAX_ADAPTER_CAPACITY))
                                                            : singles;

        // When the fragment is not attached the update is dropped, and the adapter keeps its
        // previous items.
        if (isAdded()) {
            final SinglesAdapter adapter = getAdapter();
            adapter.items = singlesAdapterList;
            adapter.notifyDataSetChanged();
        }
    }

    private void initializeObservables() {
        // First call to getAdapter, so the adapter is created here during onCreate.
        clickedSinglesObservable = getAdapter().clickSubject.asObservable();
    }

    private void setUpSubscriptions() {
        clickedSinglesSubscription = clickedSinglesObservable
            .subscribe(this::onSinglesClicked);
    }

    private void onSinglesClicked(final ActivityGroups activityGroup) {
        final ActivityGroups currentActivityGroup = activityGroup;
        // The card id is the activity id of the group's first ordered activity, looked up through
        // databaseHelper.
        final String cardId = currentActivityGroup.getFirstOrderedActivity(databaseHelper).getActivityId();

        trackHomeSinglesClick(cardId);

        final DayLoopParams.Builder paramsBuilder = new DayLoopParams.Builder(cardId, currentActivityGroup.getId());
        paramsBuilder.fromHome = true;

        // request code 8 identifies the day loop started from home
        getActivity().startActivityForResult(
            DayLoopActivity.createIntent(
                getContext(),
                paramsBuilder.build()
            ),
            8
        );
    }

    private void trackHomeSinglesClick(final String cardId) {
        AnalyticsTracker.INSTANCE.track(
            getContext(),
            new ButtonTapEvent("singles", "home"),
            new EventContext(cardId, null, null, null)
        );
    }

    private void unsubAll() {
        // Relies on onResume having set the subscription before any pause.
        clickedSinglesSubscription.unsubscribe();
    }

    public SinglesAdapter getAdapter() {
        // Created once and reused, so every caller sees the same adapter and click subject.
        if (homeSinglesAdapter == null) {
            homeSinglesAdapter = new SinglesAdapter(connectionInterface, this);
        }
        return homeSinglesAdapter;
    }
}
