/*
 * Shows a vertical list of sleep topics handed in through the fragment arguments and reports the
 * user's pick to the parent LibraryFragment. createArguments packs the topics into a Bundle, and
 * onCreate takes the analytics manager and connection from the application's component.
 * onCreateView binds the views, builds the adapter from the arguments and, for free users, inserts
 * an upsell banner row. Taps come back through onItemSelected, which tracks the event, stores the
 * choice on the parent's presenter and asks the parent view to hide the topic list. The adapter
 * and views are only live between onCreateView and onDestroyView.
 */
package com.dravivan.android.ui.feature.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.shared.common.util.Preferences;
import app.core.shared.domain.analytics.AnalyticsManager;
import app.core.shared.domain.analytics.event.AnalyticsEvent;
import app.core.shared.domain.analytics.event.ScreenViewEvent;
import app.core.shared.domain.analytics.properties.ContentEventProperties;
import app.core.shared.domain.model.library.topic.SleepExperience;
import app.core.shared.domain.model.library.topic.UpsellBannerItem;
import app.core.shared.domain.model.list.ListItem;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.core.shared.ui.feature.library.LibraryPresenter;
import app.core.shared.ui.feature.library.TopicAdapter;
import app.core.shared.ui.feature.library.TopicScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment implements TopicAdapter.TopicClickListener {

    /**
     * Plain flag exposed through the static isReady and setReady accessors below.
     */
    public boolean ready;
    public TopicAdapter adapter;
    public Unbinder unbinder;
    public AnalyticsManager analytics;
    public ConnectionInterface connection;

    public RecyclerView recyclerView;

    /**
     * One instance, made with this fragment, is used for both the onCreateView and the
     * onDestroyView calls on recyclerView.
     */
    public RecyclerView.n scrollListener = new TopicScrollListener(this);

    public static boolean isReady(TopicFragment fragment) {
        return fragment.ready;
    }

    /**
     * Returns the value it stores, so a call can also be used as an expression.
     */
    public static boolean setReady(TopicFragment fragment, boolean ready) {
        fragment.ready = ready;
        return ready;
    }

    // region arguments

    public static Bundle createArguments(List<SleepExperience> topics) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes only that type;
        // onCreateView reads the list back under the same key.
        bundle.putParcelableArrayList("KEY_TOPIC_OBJECTS", new ArrayList<>(topics));
        return bundle;
    }

    // endregion

    // region overrides

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity whose application context is an HsApplication backed by an
        // AppComponent. Otherwise the cast fails.
        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent;
        // Both fields must be set here, before onCreateView reads connection and analytics.
        analytics = appComponent.analyticsManagerProvider.get();
        connection = appComponent.connectionInterfaceProvider.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        // ButterKnife.bind runs TopicFragment_ViewBinding, which sets recyclerView, so it has to
        // come before the recycler view is configured.
        unbinder = ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        // Without arguments no adapter is created and the list stays empty, but the screen view
        // below is still tracked.
        if (arguments != null) {
            adapter = new TopicAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.a(scrollListener);

            List<SleepExperience> items = arguments.getParcelableArrayList("KEY_TOPIC_OBJECTS");
            // A missing token counts as not free, so no banner is added.
            boolean upsellEnabled = this.connection.getToken() != null && this.connection.getToken().isFreeUser();
            if (items != null && !items.isEmpty()) {
                // The banner needs at least two topics so index 2 is valid: with 5 topics it lands
                // at index 2 and the list grows to 6, with 2 topics it goes last, and with 1 topic
                // there is none.
                List<ListItem> list = new ArrayList<>(items);
                // free users get the upsell banner as the third row
                if (upsellEnabled && list.size() > 1) list.add(2, new UpsellBannerItem());
                // The adapter's whole list is replaced, so a full notifyDataSetChanged refresh
                // follows.
                adapter.items = list;
                adapter.notifyDataSetChanged();
            }
        }

        // Tracked each time the view is created, whether or not arguments were present.
        analytics.tracker.track(new ScreenViewEvent("static", "topic_selector"), (ContentEventProperties) null);

        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind, because unbind sets recyclerView to null.
        recyclerView.b(scrollListener);
        unbinder.unbind();
    }

    // endregion

    // region interface

    @Override public void onItemSelected(ListItem item) {
        // The cast throws if the parent is some other fragment type; a fragment with no parent
        // ignores the tap.
        LibraryFragment parent = (LibraryFragment) getParentFragment();
        if (parent != null) {
            boolean clickedTopic = item instanceof SleepExperience;
            if (clickedTopic) {
                SleepExperience topic = (SleepExperience) item;
                parent.analytics.tracker.track(
                        new AnalyticsEvent("topic_item_button", "topic_selector"),
                        new ContentEventProperties(topic.id, null, null)
                );
            }
            else if (item instanceof UpsellBannerItem) {
                parent.analytics.tracker.track(
                        new AnalyticsEvent("upsell_banner", "topic_selector"), (ContentEventProperties) null
                );
            }

            // The selection is stored for every item type, before the type-specific handling
            // below.
            LibraryPresenter presenter = (LibraryPresenter) parent.presenter;
            presenter.selectedItem = item;

            if (clickedTopic) {
                // A topic's key is persisted and the list hidden with true; the banner hides it
                // with false, and any other item type makes no hideTopicList call.
                Preferences.setSelectedTopic(((SleepExperience) item).topicKey);
                ((LibraryFragment) presenter.view).hideTopicList(true);
            }

            else if (item instanceof UpsellBannerItem) {
                ((LibraryFragment) presenter.view).hideTopicList(false);
            }
        }
    }

    // endregion
}
