/*
 * Runs the search screen: the query typed in the search field is streamed to a hand-built
 * presenter, and results arrive through a SearchAdapter in a vertical RecyclerView. The fragment
 * also reports what the user can see. Scroll-idle events and the layout after each adapter change
 * pass the presenter comma-joined content ids from getVisibleContentIds. Setup follows a fixed
 * order: presenter in onCreate, views in onCreateView, then adapter, listeners, presenter start
 * and query binding in onViewCreated. onDestroyView undoes it.
 */
package com.dravivan.android.ui.feature.search;

import app.main.core.base.SchedulerProvider;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.main.core.data.content.ContentProgressStore;
import app.main.core.data.tracking.AnalyticsTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.ui.screens.base.Presenter;
import app.main.core.ui.screens.search.SearchAdapter;
import app.main.core.ui.screens.search.SearchComponent;
import app.main.core.ui.screens.search.SearchModule;
import app.main.core.ui.screens.search.SearchPresenter;
import app.main.core.ui.screens.search.SearchPresenterImpl;
import app.main.core.ui.screens.search.SearchView;
import a.o.a.a.b.d.c;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.search.SearchApi;
import com.dravivan.android.foundation.data.search.SearchRemoteDataSource;
import com.dravivan.android.foundation.data.search.SearchRepository;
import com.dravivan.android.foundation.domain.common.Item;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.domain.search.SearchUseCase;
import com.dravivan.android.foundation.models.SearchItem;
import com.dravivan.android.foundation.models.SearchResponse;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;

import java.util.ArrayList;
import java.util.List;

import o.b0.v_2;

public class SearchFragment extends BaseFragment implements SearchView, SearchAdapter.Listener {

    @BindView
    public View dropShadowView;
    @BindView
    public EditText searchEditText;
    @BindView
    public FrameLayout clearFrameLayout;
    @BindView
    public ImageView clearImageView;
    @BindView
    public RecyclerView recyclerView;
    @BindView
    public LinearLayout emptyLinearLayout;
    @BindView
    public LinearLayout errorLinearLayout;
    @BindView
    public LottieAnimationView loadingLottieAnimationView;
    @BindView
    public TextView errorMessageTextView;

    public SearchComponent component;

    public SearchPresenter presenter;
    public SearchAdapter searchAdapter;
    public Unbinder unbinder;
    public LinearLayoutManager layoutManager;
    /**
     * Read by dataObserver, which collects each result's content id after an adapter change.
     */
    public SearchResponse searchResponse;

    /**
     * Walks the inclusive range between the two positions read from the layout manager and keeps
     * the content id of each ContentTileObject, skipping other items. For example, positions 2 to
     * 4 where position 3 is not a tile and the tiles carry ids 11 and 13 yield "11,13", and no
     * tiles yields an empty string. It is static and takes the fragment so the anonymous listeners
     * can call it; callers first check that layoutManager is set and items exist.
     */
    public static String getVisibleContentIds(SearchFragment fragment) {
        final int firstVisiblePosition = fragment.layoutManager.u();
        final int lastVisiblePosition = fragment.layoutManager.w();

        final List<Object> contentIds = new ArrayList<>();
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            final Item item = fragment.searchAdapter.getItem(i);
            if (item instanceof ContentTileObject) {
                contentIds.add(((ContentTileObject) item).getContentId());
            }
        }
        return TextUtils.join(",", contentIds);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the screen's dependency graph from the application component.
        final AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        SearchModule module = new SearchModule(this);
        // The cast requires the app component to be an AppComponentImpl, or a ClassCastException
        // is thrown.
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.SearchComponentImpl componentImpl = daggerAppComponent.new SearchComponentImpl(module, null);
        component = componentImpl;
        SearchModule providedModule = componentImpl.module;
        // The search chain is built by hand from the provided API. It goes remote source, then
        // repository, then a use case that also takes the content repository and the progress
        // store.
        SearchApi api = daggerAppComponent.searchApiProvider.get();
        SearchRemoteDataSource source = new SearchRemoteDataSource(api);
        c.b(source, "Cannot return null from a non-@Nullable @Provides method");
        SearchRepository repository = new SearchRepository(source);
        c.b(repository, "Cannot return null from a non-@Nullable @Provides method");
        ContentDataContract.Repository contentRepository = daggerAppComponent.contentRepository();
        ContentProgressStore contentProgressStore = daggerAppComponent.contentProgressStoreProvider.get();
        SearchUseCase searchUseCase = new SearchUseCase(repository, contentRepository, contentProgressStore);
        c.b(searchUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        SchedulerProvider schedulerProvider = daggerAppComponent.schedulerProvider.get();
        SearchPresenterImpl searchPresenter = new SearchPresenterImpl(providedModule.view, searchUseCase, tracker, schedulerProvider);
        c.b(searchPresenter, "Cannot return null from a non-@Nullable @Provides method");
        // The presenter is only created here; onStart waits until onViewCreated has set up the
        // list.
        presenter = searchPresenter;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is finished before unbinding, while the bound views are still set.
        component = null;
        presenter.onFinish();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStatusBarColor(o.i.k.a_2.a(getContext(), android.R.color.white));

        // The listener and the data observer are set before the adapter is attached, so the first
        // data change already reaches both.
        searchAdapter = new SearchAdapter();
        searchAdapter.listener = this;
        searchAdapter.registerAdapterDataObserver(dataObserver);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(searchAdapter);

        // onStart runs only once the adapter, layout manager, decoration and scroll listener are
        // in place, and the query stream is bound right after.
        presenter.onStart();

        presenter.bindSearchQuery(a.l.b.c.g.m.x.c.a(searchEditText));

        // The field is focused and tapped before any suggestion is applied, so with a suggestion
        // the field ends unfocused.
        tapSearchEditText();

        if (getArguments() != null && getArguments().getString("suggestion") != null) {
            String suggestion = getArguments().getString("suggestion");
            searchEditText.setText(suggestion);
            // The cursor goes to the end of the suggestion, for example index 4 for a
            // four-character word, before focus is cleared.
            searchEditText.setSelection(suggestion.length());
            searchEditText.clearFocus();
        }
    }

    @Override
    public Presenter getPresenter() {
        return (Presenter) presenter;
    }

    // Focuses the search field and simulates a tap on it.
    public final void tapSearchEditText() {
        searchEditText.requestFocus();
        // Both events use the current uptime and position 0,0 within the field, as a tap at its
        // top-left corner.
        searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0.0F, 0.0F, 0));
        searchEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0.0F, 0.0F, 0));
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            // Visible ids are reported only when scrolling settles and the list has items, not on
            // each intermediate scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && searchAdapter.getItemCount() > 0 && layoutManager != null) {
                presenter.onScrollIdle(getVisibleContentIds(SearchFragment.this));
            }
        }

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            // Every vertical delta is forwarded unfiltered, unlike the idle check above.
            presenter.onScrolled(dy);
        }
    };

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Holds the last adapter index: with 5 items it is 4, so position 4 gets the bottom
            // offset.
            int itemCount = parent.getAdapter().getItemCount() - 1;

            // The first row gets the offset computed from 96 and the last row the one from 24.
            // With a single item only the top applies, because position 0 never reaches the
            // else-if.
            if (position == 0) {
                outRect.top = v_2.a(96.0F, getContext());
            } else if (position == itemCount) {
                outRect.bottom = v_2.a(24.0F, getContext());
            }
        }
    };

    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (searchAdapter.getItemCount() > 0) {
                List<SearchItem> searchItems = searchResponse.getResults();
                final List<Long> contentIds = new ArrayList<>();
                for (SearchItem searchItem : searchItems) {
                    contentIds.add(searchItem.getContentId());
                }
                final String suggestionContentIds = TextUtils.join(",", contentIds);
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The item count is checked again because the adapter may have emptied
                        // between the change and the layout.
                        if (searchAdapter.getItemCount() > 0 && layoutManager != null) {
                            presenter.onResultsLaidOut(searchResponse, suggestionContentIds, getVisibleContentIds(SearchFragment.this));
                        }
                        // The listener removes itself after its first call, so each adapter change
                        // reports at most once.
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else if (searchResponse != null) {
                // With an empty adapter but an existing response, no layout is awaited; the
                // presenter gets an empty id list and the fixed visible string "0,0".
                presenter.onResultsLaidOut(searchResponse, "", "0,0");
            }
        }
    };
}
