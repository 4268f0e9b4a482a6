/*
 * Shows the "MINIS" sessions as a horizontally snapping carousel in which each page holds up to
 * three sessions, with a page indicator and a hint card that is dismissed once. The adapter is
 * built in onCreate and the views are bound to it in onCreateView. Both subscriptions are opened
 * in onResume and released in onPause, so data and clicks are handled only while the fragment is
 * resumed. Session data goes from KidsInteractor through updateMinis into the adapter. Clicks come
 * back from the adapter's clicksSubject and open DayLoopActivity. currentMiniPage is shared by
 * bindUIElements and the scroll listener.
 */
package com.dravivan.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.AppContextHolder;
import com.dravivan.android.R;
import com.dravivan.android.activities.DayLoopActivity;
import com.dravivan.android.adapters.MiniMeditationsAdapter;
import com.dravivan.android.binding.MiniMeditationsFragmentBinding;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.datamodels.KidsSession;
import com.dravivan.android.discover.KidsInteractor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.GroupCollections;
import com.dravivan.android.foundation.models.JSONTokenObject;
import com.dravivan.android.ui.TextView;
import com.rd.PageIndicatorView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import io.realm.ch;

import java.util.ArrayList;
import java.util.List;

public class MiniMeditationsFragment extends BaseFragment {

  /**
   * Both subscriptions are kept in fields so unsubAll can release them when the fragment pauses.
   */
  private Subscription minisSubscription;
  private Observable<Activities> clicksObservable;
  private MiniMeditationsAdapter miniMeditationsAdapter;
  private RecyclerView minisRecyclerView;
  private MiniMeditationsFragmentBinding fragmentMiniMeditationsBinding;
  private CardView cardSnippet;
  private TextView txtSnippet;
  private TextView btnGotIt;

  private LinearLayoutManager layoutManager;
  private PagerSnapHelper pagerSnapHelper;
  private PageIndicatorView pageIndicator;
  private Subscription clicksSubscription;
  /**
   * Index of the last page the carousel snapped to, used to skip indicator updates when the page
   * has not changed.
   */
  private int currentMiniPage;

  public MiniMeditationsFragment() {
    // One snap helper per fragment instance; bindUIElements attaches it to the recycler each time
    // the view is created.
    pagerSnapHelper = new PagerSnapHelper();
    currentMiniPage = 0;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    JSONTokenObject userToken = ConnectionInterface.getInstance().getToken();
    // A missing token counts as a non-subscriber, so the adapter always receives a definite flag.
    boolean isPremiumUser = (userToken != null ? userToken.isSubscriber() : false);
    // The adapter must exist here, before onCreateView, because bindUIElements sets it on the
    // RecyclerView.
    miniMeditationsAdapter = new MiniMeditationsAdapter(this, isPremiumUser);
    initializeObservables();
  }

  @Override public void onResume() {
    super.onResume();
    setUpSubscriptions();
  }

  @Override public void onPause() {
    super.onPause();
    unsubAll();
  }

  private void initializeObservables() {
    // The click stream is taken once from the adapter's clicksSubject and subscribed again on
    // every resume.
    clicksObservable = miniMeditationsAdapter.clicksSubject.d();
  }

  private void setUpSubscriptions() {
    // A new interactor is created on each resume, so the minis are requested again every time the
    // fragment returns to the foreground.
    KidsInteractor kidsInteractor = new KidsInteractor();

    // The lambdas require a non-empty list of groups and use only its first element, whose
    // sessions go to updateMinis.
    minisSubscription =
        kidsInteractor.getGroupsForCategory("MINIS").a(list -> list.size() > 0).c(list -> list.get(0)).b(Schedulers.b())
            .a(AndroidSchedulers.mainThread()).c(category -> {
          updateMinis(category.sessions);
        });

    // Each click is logged first and then opens DayLoopActivity for that session and its primary
    // group.
    clicksSubscription = clicksObservable.c(activity -> {
      trackMiniMeditationClick(activity);
      Intent dayLoopIntent = new Intent(getActivity(), DayLoopActivity.class);
      dayLoopIntent.putExtra("id", activity.getId());
      dayLoopIntent.putExtra("activityGroupId", activity.getPrimaryActivityGroupId());
      // The request is started through the host activity, so result code 8 comes back to the
      // activity and not to this fragment.
      getActivity().startActivityForResult(dayLoopIntent, 8);
    });
  }

  private void unsubAll() {
    // The checks let this run safely if a subscription was never created or has already ended.
    if (minisSubscription != null && !minisSubscription.isUnsubscribed()) {
      minisSubscription.unsubscribe();
    }

    if (clicksSubscription != null && !clicksSubscription.isUnsubscribed()) {
      clicksSubscription.unsubscribe();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    fragmentMiniMeditationsBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_mini_meditations, container, false);
    // bindUIElements reads its views from the binding field, not from rootView, so the field has
    // to be assigned first.
    bindUIElements(fragmentMiniMeditationsBinding.root);
    setListeners();
    return fragmentMiniMeditationsBinding.root;
  }

  @Override protected void bindUIElements(View rootView) {
    cardSnippet = fragmentMiniMeditationsBinding.snippetCard;
    txtSnippet = fragmentMiniMeditationsBinding.snippet.snippetText;
    btnGotIt = fragmentMiniMeditationsBinding.snippet.gotItButton;
    minisRecyclerView = fragmentMiniMeditationsBinding.minisList;
    layoutManager = new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false);
    minisRecyclerView.setLayoutManager(layoutManager);
    minisRecyclerView.setAdapter(miniMeditationsAdapter);
    pagerSnapHelper.attachToRecyclerView(minisRecyclerView);

    pageIndicator = fragmentMiniMeditationsBinding.pageIndicator;
    // A recreated view starts at page 0 with no pages; updateMinis sets the real count once the
    // data arrives.
    currentMiniPage = 0;
    pageIndicator.setSelection(0);
    pageIndicator.setCount(0);

    SharedPreferences prefs =
        AppContextHolder.appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    // The hint card stays visible until the got-it button stores "snip_minis" as true; a missing
    // key counts as false.
    cardSnippet.setVisibility(prefs.getBoolean("snip_minis", false) ? View.GONE : View.VISIBLE);
  }

  @Override protected void setListeners() {

    btnGotIt.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View v) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
            new ButtonClickEvent("contextual_onboarding_minis_got_it", "home"));
        SharedPreferences prefs =
            AppContextHolder.appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // apply writes in the background, and the card is hidden right away without waiting for
        // the write.
        prefs.edit().putBoolean("snip_minis", true).apply();
        cardSnippet.setVisibility(View.GONE);
      }
    });

    txtSnippet.setText(getString(R.string.minis_snippet));

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
      @Override public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
          case RecyclerView.SCROLL_STATE_IDLE:
            // once scrolling settles, sync the page indicator with the snapped page
            View snapView = pagerSnapHelper.findSnapView(layoutManager);
            if (snapView != null) {
              int newPage = layoutManager.a(snapView);
              // The indicator changes only when the snapped page differs from the one recorded.
              if (newPage != currentMiniPage) {
                currentMiniPage = newPage;
                pageIndicator.setSelection(currentMiniPage);
              }
            }
            break;
        }
      }

      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    };

    minisRecyclerView.addOnScrollListener(scrollListener);
  }


  private void trackMiniMeditationClick(Activities activity) {
    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("mini_meditations", "home"),
        new ActivityContext(activity.getId(), activity.getPrimaryActivityGroupId(), null, null));
  }

  private GroupCollections filterEnabledMinis(ch<GroupCollections> table) {
    return table.e().a("category", "MINIS").a("enabled", "ENABLED").b();
  }

  private void updateMinis(List<KidsSession> sessions) {
    List<List<KidsSession>> newMinis = new ArrayList<List<KidsSession>>();
    // Splits the sessions into pages of three; for example, 7 sessions give i = 0, 3, 6 and pages
    // of sizes 3, 3 and 1, while an empty list gives no pages.
    for (int i = 0, len = sessions.size(), end = 0; i < len; i += 3) {
      end = Math.min(len, i + 3);
      // The slice is copied so that each page does not remain a view into the caller's list.
      newMinis.add(new ArrayList<KidsSession>(sessions.subList(i, end)));
    }

    // With zero or one page the indicator is hidden, and its count is left as it was.
    if (newMinis.size() > 1) {
      pageIndicator.setCount(newMinis.size());
      pageIndicator.setVisibility(View.VISIBLE);
    } else {
      pageIndicator.setVisibility(View.GONE);
    }
    miniMeditationsAdapter.minis = newMinis;
    // notify the adapter's observers that the data changed
    miniMeditationsAdapter.d.b();
  }
}
