/*
 * Shows the explore screen: a vertical list of topics and a horizontal, shuffled list of search
 * suggestions under a random search hint. onCreate injects dependencies through the feature
 * component, records whether the user is free, and takes a topic id from a library/topic deeplink
 * argument. onViewCreated sets up both lists, calls presenter.onViewReady, and then chains a call
 * to presenter.onTopicsReady onto topicsSubject. showTopics stores the topics, adds an upsell
 * banner for free users, gives the list to the adapter and passes TRUE to topicsSubject.
 */
package com.dravivan.android.ui.feature.explore;

import a.a.a.a.a.e.Presenter;
import a.a.a.a.a.m.ExploreModule;
import a.a.a.a.a.m.ExplorePresenter;
import a.a.a.a.a.m.ExploreView;
import a.a.a.a.a.m.FragmentComponent;
import a.a.a.a.a.m.SuggestionItemDecoration;
import a.a.a.a.a.m.SuggestionsAdapter;
import a.a.a.a.a.m.TopicItemDecoration;
import a.a.a.a.a.m.TopicsAdapter;
import a.a.a.i.s.AnalyticsTracker;
import a.a.a.q.e.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.domain.library.topics.Topic;
import com.dravivan.android.foundation.domain.library.topics.UpsellBanner;
import com.dravivan.android.ui.components.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import s.f.n0.a_2;

/**
 * Fragment that shows the explore topics and search suggestions
 */
public class ExploreFragment extends BaseFragment implements ExploreView, TopicsAdapter.Listener,
        SuggestionsAdapter.Listener {

    @BindArray(R.array.search_hints)
    public String[] searchHints;

    @BindArray(R.array.search_suggestions)
    public String[] suggestions;

    @BindView(R.id.topicRecyclerView)
    public RecyclerView topicRecyclerView;

    @BindView(R.id.suggestionsRecyclerView)
    public RecyclerView suggestionsRecyclerView;

    @BindView(R.id.searchHintTextView)
    public TextView searchHintTextView;

    public TopicsAdapter topicsAdapter;

    /**
     * Computed once in onCreate. It is false when the token privileges are null, so those users
     * see no banner.
     */
    public boolean isFreeUser;
    /**
     * The last list given to showTopics, without the banner. This is the list later passed to
     * onTopicsReady.
     */
    public List<Topic> topics;
    @Inject
    public ConnectionInterface connection;
    public FragmentComponent fragmentComponent;
    public a_2<Boolean> topicsSubject = new a_2<>();
    public Random random = new Random();

    @Inject
    public AnalyticsTracker userSession;

    @Inject
    public ExplorePresenter presenter;

    public Unbinder unbinder;
    /**
     * The third path segment of a topic deeplink, for example library/topic/sleep gives sleep. It
     * stays null for any other shape.
     */
    public String topicDeeplinkId;

    public void showTopics(List<Topic> topics) {
        this.topics = topics;
        // Copied so that the banner never enters the stored topics field or the caller's list.
        List<Topic> topicsList = new ArrayList<>(topics);
        // With zero or one topics no banner is added. With exactly two, index 2 is the end, so the
        // banner comes last. With five topics it becomes the third of six items.
        if (isFreeUser && topicsList.size() > 1) { // insert the upsell banner in 3rd topic
            topicsList.add(2, new UpsellBanner());
        }
        topicsAdapter.differ.submitList(topicsList);
        topicsSubject.a(Boolean.TRUE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.fragmentComponent = HsApplication.instance.appComponent.plus(new ExploreModule(this));
        this.fragmentComponent.inject(this);

        isFreeUser = connection.getTokenPrivileges() != null && connection.getTokenPrivileges().isFreeUser();

        if (getArguments() != null) {
            String topicDeeplink = getArguments().getString("topic_deeplink");
            String[] pathList = topicDeeplink.split("/");
            // Both checks matter: the prefix alone would accept library/topic/a/b, and the length
            // alone would accept any three-segment path.
            if (pathList.length == 3 && topicDeeplink.startsWith("library/topic/")) {
                topicDeeplinkId = pathList[2];
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Presenter getPresenter() {
        return (Presenter) this.presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentComponent = null;
        // Bindings are released before the presenter is told to finish.
        unbinder.unbind();
        presenter.onFinish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setColor(o.i.k.a_2.a(getContext(), R.color.white));

        // setup adapters and other ui
        topicsAdapter = new TopicsAdapter();
        topicsAdapter.listener = this;

        RecyclerView.LayoutManager llm = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        topicRecyclerView.setLayoutManager(llm);
        topicRecyclerView.addItemDecoration(new TopicItemDecoration(this));
        topicRecyclerView.setAdapter(topicsAdapter);

        // Randomize the order of the suggestion items
        List<String> suggestionsList = Arrays.asList(suggestions);
        // Arrays.asList wraps the suggestions array, so this in-place shuffle also reorders the
        // array itself. It works because shuffling never changes the list's size.
        Collections.shuffle(suggestionsList, random);

        SuggestionsAdapter suggestionsAdapter = new SuggestionsAdapter(suggestionsList, this);
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        suggestionsRecyclerView.setLayoutManager(llm2);
        suggestionsRecyclerView.addItemDecoration(new SuggestionItemDecoration(getContext()));
        suggestionsRecyclerView.setAdapter(suggestionsAdapter);

        presenter.onViewReady();

        // The lambda reads the topics field when it runs, not when it is created, so it sees the
        // list stored by showTopics.
        topicsSubject.c().b(aBoolean -> presenter.onTopicsReady(topics, topicDeeplinkId))
                .a(s.f.i0.b.a_2.d, s.f.i0.b.a_2.e);

        // set a random search hint
        int randomEhIndex = random.nextInt(searchHints.length);
        // nextInt throws if search_hints is empty. Otherwise each index from 0 to length-1 is
        // equally likely.
        searchHintTextView.setText(searchHints[randomEhIndex]);
    }
}
