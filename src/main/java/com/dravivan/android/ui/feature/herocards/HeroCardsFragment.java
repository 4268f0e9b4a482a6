/*
 * Shows hero cards in a horizontal RecyclerView and acts as the view half of a presenter contract.
 * The presenter, stored by setPresenter, is asked to load cards when the view is created and again
 * whenever a result reaches this fragment; it sends the list back through addCardsToAdapter, which
 * replaces the adapter contents. Card button taps go from the adapter listener to the presenter,
 * and the launch methods here open the day loop, pack, minis info or discover screens. When
 * scrolling stops on a different position, a card-view event is sent with a one-based index. Most
 * view work is guarded against unbound views or a detached fragment.
 */
package com.dravivan.android.ui.feature.herocards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.al;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.models.DayLoopArgs;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.PackActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.MainActivity;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.minis.MinisInfoActivity;

import java.util.List;

public class HeroCardsFragment extends BaseFragment implements HeroCardsAdapter.Listener, HeroCardsContract.HeroCardsView {
    private final String TAG = this.getClass().getSimpleName();
    private RecyclerView heroRecyclerView;
    private HeroCardsAdapter heroCardsAdapter;
    private FrameLayout heroCardSpinnerContainer;
    private HeroCardsContract.HeroCardsPresenter heroCardsPresenter;
    private LinearLayoutManager layoutManager;
    /**
     * Created with the fragment, attached to the recycler view in bindUIElements and queried again
     * by the scroll listener.
     */
    private al snapHelper = new al();

    /**
     * Zero-based adapter position of the card last recorded; events report it plus one.
     */
    private int currentCardPosition = 0;
    private int currentCardIdx;
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only idle states are handled, so a fling produces at most one event, when it
            // settles.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View centerView = snapHelper.a(layoutManager);
                if (centerView != null) {
                    int pos = LinearLayoutManager.a(centerView);

                    // The event is sent for the stored position before pos replaces it, and
                    // sendCardViewEvent reads the same field, so card and index match: with a
                    // stored 0 and a new pos of 2, card 0 is reported with index 1.0, then 2 is
                    // stored.
                    if (pos != currentCardPosition) {
                        HeroCard heroCard = heroCardsAdapter.getCard(currentCardPosition);
                        sendCardViewEvent(heroCard);
                        currentCardPosition = pos;
                    }
                }
            }
        }
    };
    /**
     * Not assigned in this class; bindUIElements hands it to the adapter, so it has to be set
     * before that runs.
     */
    public ConnectionInterface connectionInterface;
    public static final String HERO_CARD_PROGRESS_BAR_PERCENTAGE = "HERO_CARD_PROGRESS_BAR_PERCENTAGE";
    private TextView longCopy;
    private TextView headerTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hero_cards, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner shows only if its container is already bound; hideSpinner is the matching
        // call from the contract.
        showSpinner();

        // With no presenter set yet, nothing loads and the spinner stays visible.
        if (heroCardsPresenter != null) {
            heroCardsPresenter.loadHeroCards();
        }

    }

    @Override
    protected void bindUIElements(View view) {
        heroRecyclerView = (RecyclerView) view.findViewById(R.id.hero_cards_rv);
        heroCardsAdapter = new HeroCardsAdapter(connectionInterface, this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        heroRecyclerView.setLayoutManager(layoutManager);
        snapHelper.a(heroRecyclerView); //snap to center
        // The listener is added before the adapter so the first scroll of the loaded cards is
        // observed.
        heroRecyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        heroRecyclerView.setNestedScrollingEnabled(false);
        heroRecyclerView.setAdapter(heroCardsAdapter);
        heroCardSpinnerContainer = (FrameLayout) view.findViewById(R.id.hero_cards_loading_spinner_container);

        longCopy = (TextView) view.findViewById(R.id.header_long_copy);
        headerTitle = (TextView) view.findViewById(R.id.header_title);
    }

    @Override
    protected void setUpListeners() {
    }

    @Override
    protected void tearDownListeners() {
    }

    @Override
    public void setPresenter(HeroCardsPresenterImpl heroCardsPresenter) {
        this.heroCardsPresenter = heroCardsPresenter;
    }

    @Override
    public void addCardsToAdapter(List<HeroCard> heroCards) {

        // Cards that arrive before bindUIElements creates the adapter are dropped, not queued.
        if (this.heroCardsAdapter != null) {
            HeroCardsAdapter heroCardsAdapter = this.heroCardsAdapter;
            // Clearing then adding replaces the whole list, and notifyDataSetChanged rebinds every
            // visible card.
            heroCardsAdapter.cards.clear();
            heroCardsAdapter.cards.addAll(heroCards);
            heroCardsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void launchDayLoop(String activityId, String activityGroupId, boolean launchFromHero, float startFrom) {
        if (getActivity() != null) {
            DayLoopArgs.DayLoopParams params = new DayLoopArgs.DayLoopParams(activityId, activityGroupId);
            params.launchFromHero = launchFromHero;
            params.startFrom = startFrom;
            // Started from the host activity, so request code 8 returns to the activity's
            // onActivityResult and not to this fragment's.
            getActivity().startActivityForResult(DayLoopActivity.createIntent(getContext(), params.build()), 8);
        }
    }

    public void showSpinner() {
        if (heroCardSpinnerContainer != null) {
            heroCardSpinnerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSpinner() {
        if (heroCardSpinnerContainer != null) {
            heroCardSpinnerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (heroCardsPresenter != null) {
            heroCardsPresenter.onViewPaused();
        }
    }

    @Override
    public void launchMiniInfoScreen(String activityId) {
        MinisInfoActivity.launchMinisInfoActivity(getActivity(), activityId);
    }

    @Override
    public void onButtonTap(HeroCard heroCard) {
        heroCardsPresenter.onCardButtonTapped(heroCard);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored, so any result reaching this fragment, such as the
        // pack screen's code 13, triggers a full reload.
        if (heroCardsPresenter != null) { //refresh card call from child
            heroCardsPresenter.loadHeroCards();
        }
    }

    @Override
    public void launchDiscoverFragment() {
        FragmentActivity parentActivity = getActivity();
        // For any other host activity the call does nothing.
        if (parentActivity instanceof MainActivity) {
            ((MainActivity) parentActivity).navigateToPage("discover");
        }
    }

    @Override
    public void launchObstacleActivity() {
        Toast.makeText(getContext(), "TODO: ADD DEEPLINK TO OBSTACLE!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void launchVideo(String activityID, String activityGID) {
        Toast.makeText(getContext(), "TODO: ADD VIDEO PLAYBACK!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendCardViewEvent(HeroCard heroCard) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent(
                        "card",
                        "in_view",
                        "hero_carousel_module",
                        heroCard.title, currentCardPosition + 1.0d),
                new EventContext(heroCard.activityId, heroCard.activityGroupId, null, null));
    }

    @Override
    public void setSubtitleStringDiscover() {
        // Both subtitle setters need bindUIElements to have bound longCopy first.
        longCopy.setText(getResources().getString(R.string.header_long_copy_discover));
    }

    @Override
    public void setSubtitleStringNextSession() {
        longCopy.setText(getResources().getString(R.string.header_long_copy_next_session));
    }


    @Override
    public void launchPackScreen(boolean forceExist, String packId) {
        Intent intent = new Intent(getActivity(), PackActivity.class);
        intent.putExtra("activityGroupId", packId);
        intent.putExtra("launchPackInfo", forceExist);
        if (getActivity() != null) {
            // Started through the fragment, so the result comes back to this fragment's
            // onActivityResult and reloads the cards.
            startActivityForResult(intent, 13);
        }
    }

    @Override
    public void sendButtonTapEvent(HeroCard heroCard, String screenTitle) {
        // The module name is the event's first argument and the caller's screen title the second,
        // with the card's ids as context.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonTapEvent(
                        "hero_carousel_module",
                        screenTitle),
                new EventContext(
                        heroCard.activityId,
                        heroCard.activityGroupId, null, null));
    }
}
