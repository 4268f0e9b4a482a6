/*
 * Shows a horizontal carousel of hero cards loaded by a presenter, and passes card taps,
 * navigation and analytics between that presenter and other screens. onCreateView binds the views,
 * shows the spinner and asks the presenter for cards; the presenter replies through the
 * HeroCardsView methods such as addCardsToAdapter and hideSpinner. A Handler-driven runnable moves
 * the carousel on one card every SCROLL_DELAY milliseconds until the user drags it or the fragment
 * is destroyed. When scrolling comes to rest, the card in view is stored in currentCardPosition
 * and reported as a view event, and returning from a launched screen reloads the cards.
 */
package com.dravivan.android.herocards;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.aj;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.activities.DayLoopActivity;
import com.dravivan.android.activities.PackScreenActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.minis.MinisInfoActivity;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ViewUtils;

import java.util.List;

public class HeroCardsFragment extends BaseFragment implements HeroCardsAdapter.OnButtonTapListener, HeroCardsContract.HeroCardsView {

    /**
     * Intent extra key under which launchDayLoop stores the progress percentage.
     */
    public static final String HERO_CARD_PROGRESS_BAR_PERCENTAGE = "HERO_CARD_PROGRESS_BAR_PERCENTAGE";
    /**
     * Delay in milliseconds, used for the first scroll and for each later auto-scroll step.
     */
    private static final int SCROLL_DELAY = 3000;

    private final String TAG = getClass().getSimpleName();

    private HeroCardsContract.HeroCardsPresenter heroCardsPresenter;
    private View fragmentView;
    private RecyclerView heroRecyclerView;
    private HeroCardsAdapter heroCardsAdapter;
    private LinearLayoutManager layoutManager;
    private aj snapHelper = new aj();
    private FrameLayout heroCardSpinnerContainer;
    private TextView headerTitle;
    private TextView longCopy;

    /**
     * Adapter position of the card last at rest; the scroll listener sets it, and the peek offset
     * and the 1-based position in view events read it.
     */
    private int currentCardPosition = 0;
    /**
     * Index of the next card the auto-scroll runnable moves to; it wraps to 0 once it reaches the
     * item count.
     */
    private int currentCardIdx;



    /**
     * Bound to the looper of the thread that constructs the fragment, so posted runnables run on
     * that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Null when no auto-scroll is set up; stopAutoScroll clears it so the next startAutoScroll
     * builds a fresh one.
     */
    private Runnable autoScrollRunnable;

    private Runnable runnable = new Runnable() {
        @Override
        public final void run() {
            // Scrolls right by half a screen width per card position, dividing before multiplying:
            // with a 1080 px screen and currentCardPosition 2 the offset is 540 * 2 = 1080 px, and
            // at position 0 it is 0.
            int peekOffset = ViewUtils.screenWidth / 2 * currentCardPosition;
            heroRecyclerView.smoothScrollBy(peekOffset, 0);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_hero_cards, container, false);
        bindUIElements(fragmentView);
        // Must follow bindUIElements, which finds the spinner container; showSpinner does nothing
        // while that container is null.
        showSpinner();
        // If setPresenter has not run yet, no cards are requested here.
        if (heroCardsPresenter != null) {
            heroCardsPresenter.loadHeroCards();
        }
        return fragmentView;
    }

    @Override
    protected void bindUIElements(View fragmentView) {
        heroRecyclerView = fragmentView.findViewById(R.id.hero_cards_rv);
        heroCardsAdapter = new HeroCardsAdapter(this, this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        heroRecyclerView.setLayoutManager(layoutManager);
        snapHelper.a(heroRecyclerView);
        // The listener records the card at rest and stops auto-scroll once the user drags.
        heroRecyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        heroRecyclerView.setNestedScrollingEnabled(false);
        heroRecyclerView.setAdapter(heroCardsAdapter);
        // Posted on the RecyclerView, apart from the Handler-based auto-scroll started next; both
        // fire after SCROLL_DELAY.
        heroRecyclerView.postDelayed(runnable, SCROLL_DELAY);
        startAutoScroll();
        heroCardSpinnerContainer = fragmentView.findViewById(R.id.hero_cards_loading_spinner_container);
        longCopy = fragmentView.findViewById(R.id.header_long_copy);
        headerTitle = fragmentView.findViewById(R.id.header_title);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void setPresenter(HeroCardsPresenterImpl presenter) {
        heroCardsPresenter = presenter;
    }

    @Override
    public void addCardsToAdapter(List<HeroCard> heroCards) {
        // Guards against calls before onCreateView has created the adapter; the list is replaced,
        // not appended to, so a reload shows only the new cards.
        if (heroCardsAdapter != null) {
            heroCardsAdapter.heroCards.clear();
            heroCardsAdapter.heroCards.addAll(heroCards);
            heroCardsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void launchDayLoop(String activityId, String activityGroupId, boolean isSingleActivity, float progressBarPercentage) {
        Intent intent = new Intent(getActivity(), DayLoopActivity.class);
        intent.putExtra("id", activityId);
        intent.putExtra("activityGroupId", activityGroupId);
        intent.putExtra("isSingle", isSingleActivity);
        intent.putExtra(HERO_CARD_PROGRESS_BAR_PERCENTAGE, progressBarPercentage);

        // Started from the host activity with request code 8, so the result is delivered to the
        // activity's onActivityResult.
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, 8);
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

    public void startAutoScroll() {
        if (autoScrollRunnable == null) {
            autoScrollRunnable = new Runnable() {
                @Override
                public void run() {
                    // Wraps to the first card once the index passes the last one: with 3 cards the
                    // order is 0, 1, 2, 0, and so on; with no cards the index stays 0.
                    if (currentCardIdx >= heroCardsAdapter.getItemCount()) {
                        currentCardIdx = 0;
                    }
                    heroRecyclerView.smoothScrollToPosition(currentCardIdx);
                    // Reposts itself before incrementing, so the chain continues every
                    // SCROLL_DELAY ms until stopAutoScroll removes it.
                    handler.postDelayed(this, SCROLL_DELAY);
                    currentCardIdx++;
                }
            };
        }
        // The first step fires SCROLL_DELAY ms after this call.
        handler.postDelayed(autoScrollRunnable, SCROLL_DELAY);
    }

    public void stopAutoScroll() {
        // Removing pending posts and dropping the runnable ends the self-reposting chain.
        handler.removeCallbacks(autoScrollRunnable);
        autoScrollRunnable = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops presenter work while paused; onCreateView and onActivityResult call loadHeroCards
        // again.
        if (heroCardsPresenter != null) {
            heroCardsPresenter.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
    }

    @Override
    public void onButtonTap(HeroCard heroCard) {
        // Not null-checked, so setPresenter must have run before the adapter reports a tap.
        heroCardsPresenter.onHeroCardButtonTapped(heroCard);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request and result code, so returning from the pack screen (request 13)
        // refreshes the cards.
        if (heroCardsPresenter != null) {
            heroCardsPresenter.loadHeroCards();
        }
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener
            = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // When scrolling stops, snapHelper.a is asked for a view; if it returns one,
                    // layoutManager.a on that view gives the value stored as currentCardPosition.
                    View cv = snapHelper.a(layoutManager);
                    if (cv != null) {
                        int adapterPosition = layoutManager.a(cv);
                        if (adapterPosition != currentCardPosition) {
                            currentCardPosition = adapterPosition;
                        }
                    }
                    HeroCard heroCard;
                    // A position at or past the card count, as when the list is empty or was just
                    // replaced by a shorter one, sends no event.
                    if (heroCardsAdapter.heroCards.size() > currentCardPosition) {
                        heroCard = heroCardsAdapter.heroCards.get(currentCardPosition);
                    } else {
                        heroCard = null;
                    }
                    if (heroCard != null) {
                        sendCardViewEvent(heroCard);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // A user drag stops auto-scroll; nothing in this class restarts it.
                    stopAutoScroll();
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void launchDiscoverFragment() {
        FragmentActivity activity = getActivity();
        // Only a MainActivity host can switch pages; in any other host this does nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).navigateToPage("discover");
        }
    }

    @Override
    public void sendCardViewEvent(HeroCard heroCard) {
        // Positions are sent 1-based as a double: the card at adapter position 2 is reported as
        // 3.0.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ScreenViewEvent("card", "in_view",
                        "hero_carousel_module", heroCard.title,
                        currentCardPosition + 1.0),
                new ActivityContext(
                        heroCard.activityGroupId,
                        heroCard.activityId,
                        null,
                        null
                ));
    }

    @Override
    public void setSubtitleStringDiscover() {
        // Requires bindUIElements to have run, since longCopy is assigned there.
        longCopy.setText(getResources().getString(R.string.header_long_copy_discover));
    }

    @Override
    public void setSubtitleStringNextSession() {
        longCopy.setText(getResources().getString(R.string.header_long_copy_next_session));
    }

    @Override
    public void launchPackScreen(boolean isPackJustUnlocked, String packId) {
        Intent intent = new Intent(getActivity(), PackScreenActivity.class);
        intent.putExtra("activityGroupId", packId);
        intent.putExtra("launchPackInfo", isPackJustUnlocked);

        if (getActivity() != null) {
            // Started from the fragment itself with request code 13, so the result returns to this
            // fragment's onActivityResult, which reloads the cards.
            startActivityForResult(intent, 13);
        }
    }

    @Override
    public void launchMiniInfoScreen(String packId) {
        MinisInfoActivity.launchMinisInfoActivity(getActivity(), packId);
    }

    @Override
    public void setMorningSalutation() {
        // The presenter picks one of the four salutations; each sets the header title from a
        // string resource.
        headerTitle.setText(getResources().getString(R.string.morning_recs));
    }

    @Override
    public void setAfternoonSalutation() {
        headerTitle.setText(getResources().getString(R.string.afternoon_recs));
    }

    @Override
    public void setEveningSalutation() {
        headerTitle.setText(getResources().getString(R.string.evening_recs));
    }

    @Override
    public void setNightSalutation() {
        headerTitle.setText(getResources().getString(R.string.nighttime_recs));
    }

    @Override
    public void sendButtonTapEvent(HeroCard heroCard, String label) {
        // Uses the same module name as the card view event, with the label supplied by the caller.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                new ButtonClickEvent("hero_carousel_module", label),
                new ActivityContext(
                        heroCard.activityGroupId,
                        heroCard.activityId,
                        null,
                        null
                ));
    }
}
