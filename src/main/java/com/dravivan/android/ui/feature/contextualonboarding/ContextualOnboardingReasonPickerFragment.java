/*
 * Runs a two-stage reason picker: a two-column grid of six reason cards, then a horizontal
 * carousel of larger cards for the same six reasons. Tapping a grid card fades the grid out. A
 * plain colored View then moves from the tapped card's spot toward the carousel card's place while
 * scaling up to carousel size, and the carousel scrolls to the matching card and fades in.
 * Carousel scroll state changes are pushed into two subjects whose subscriptions select or
 * deselect the card in view, swap the fine print and reveal the Next button, which hands the
 * selected reason type to OnReasonCompleteListener. A reason's position 0 to 5 indexes both
 * adapters and the fine print string array, so all three must keep the same order.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.al;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.ui.components.ExpandedCardItemDecoration;
import com.dravivan.android.ui.components.ReasonCardItemDecoration;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.concurrent.TimeUnit;

/**
 * Contextual Onboarding : Reason Picker Fragment
 * <p>
 * A fragment that lets the user pick the reason that they are using the app
 * </p>
 */
public class ContextualOnboardingReasonPickerFragment extends BaseFragment implements ExpandedReasonCardsAdapter.ExpandedReasonCardListener, ReasonCardsAdapter.ReasonCardListener {
    /**
     * Only the ratio of this pair and of the reason card pair matters: onCreate multiplies a
     * computed width by height over width to get a height with the same proportions.
     */
    private static final int EXPANDED_REASON_CARD_HEIGHT_DIMENSION = 317;
    private static final int EXPANDED_REASON_CARD_WIDTH_DIMENSION = 270;
    private static final int REASON_CARD_HEIGHT_DIMENSION = 116;
    private static final int REASON_CARD_WIDTH_DIMENSION = 156;
    /**
     * Milliseconds to wait after a grid tap before the carousel scrolls or is shown, which gives
     * the grid fade-out (fadeDuration, 200 ms) time to run.
     */
    private static final int SMOOTH_SCROLL_DELAY = 200;
    private static final int FINISH_ANIMATION_DELAY = 200;
    /**
     * Milliseconds of start delay before the moving card fades out, so it stays visible while the
     * carousel layout fades in over it.
     */
    private static final int FADE_OUT_ANIMATING_CARD_DELAY = 300;
    /**
     * Milliseconds passed with TimeUnit.MILLISECONDS to the chain that ends in
     * onExpandedCardSettled.
     */
    private static final int DEBOUNCE_TIMEOUT = 400;

    /**
     * Plain View built in intializeAnimatingCardView and sized to one grid card. animateCard adds
     * it to contentFrameLayout and fadeOutAnimatingCard removes it once its fade ends.
     */
    private View animatingCardView;
    private RecyclerView reasonPickerRecyclerView;
    private RecyclerView expandedReasonPickerRecyclerView;
    private LinearLayout expandedReasonLinearLayout;
    private TextView finePrintMessageTextView;
    private FrameLayout nextFrameLayout;
    private FrameLayout contentFrameLayout;
    /**
     * Layout manager of the carousel. The scroll listener reads the current position from it, so
     * setUpExpandedReasonCards must assign it before any scroll event arrives.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Both adapters are replaced with fresh instances in setUpReasonCards and
     * setUpExpandedReasonCards, which also set their listeners to this fragment.
     */
    private ReasonCardsAdapter reasonCardsAdapter = new ReasonCardsAdapter();
    private ExpandedReasonCardsAdapter expandedReasonCardsAdapter = new ExpandedReasonCardsAdapter();


    // Subject
    private g.i.b_2<Integer> scrollStateIdlePublishSubject = g.i.b_2.m();
    /**
     * Receives the carousel position when a drag starts; scrollStateIdlePublishSubject receives it
     * when scrolling comes to rest. Both are fed only by expanedReasonCardsOnScrollListener.
     */
    private g.i.b_2<Integer> scrollStateDraggingPublishSubject = g.i.b_2.m();
    /**
     * Holds the three subscriptions made in fadeInExpandedReasonCards. onDestroyView calls f_ on
     * it and puts a new instance in its place, so a recreated view starts with an empty holder.
     */
    private g.j.b_2 compositeSubscription = new g.j.b_2();


    //max wanted reason cards width
    private int reasonCardWidth;
    //max wanted reason cards height
    private int reasonCardHeight;
    //max wanted expanded reason cards width
    private int expandedReasonCardWidth;
    //max wanted expanded reason cards height
    private int expandedReasonCardHeight;
    /**
     * Both durations are in milliseconds and are set to 200 in onCreate. fadeDuration drives every
     * fade; showExpandedLayoutIfHidden uses half of it.
     */
    private long fadeDuration;
    private long translateAndScaleDuration;


    /**
     * Set whenever a carousel card reports a click, and read by the Next button's click handler at
     * tap time, so the reason sent is the last one selected.
     */
    ReasonCard selectedReasonCard;

    /**
     * May stay null; the Next handler checks it before calling.
     */
    OnReasonCompleteListener onReasonCompleteListener;

    /**
     * The bundle is stored as the fragment's arguments; nothing in this class reads it back.
     */
    public static ContextualOnboardingReasonPickerFragment newInstance(Bundle bundle){
        ContextualOnboardingReasonPickerFragment fragment = new ContextualOnboardingReasonPickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ContextualOnboardingReasonPickerFragment newInstance(){
        ContextualOnboardingReasonPickerFragment fragment = new ContextualOnboardingReasonPickerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both durations must be set before any animation, since every fade and the card move read
        // these fields.
        translateAndScaleDuration = 200;
        fadeDuration = 200;

        //track
        AnalyticsTracker.INSTANCE.trackScreenView(
                this.getContext(),
                new ScreenViewEvent("card", "activity", "goal_setting", "contextual_onboarding"));

        // Grid card width is half of what is left after 24 dp of padding on each side and a 16 dp
        // gap. With a 1080 px screen where 24 dp is 72 px and 16 dp is 48 px: (1080 - 144 - 48) /
        // 2 = 444 px, and the height is 116 * 444 / 156 = 330 px after integer division.
        int padding = 24;
        int margins = 16;
        reasonCardWidth = (ViewUtils.screenWidth - ViewUtils.dpToPx(this.getContext(), padding) * 2 - ViewUtils.dpToPx(this.getContext(), margins)) / 2;
        reasonCardHeight = (REASON_CARD_HEIGHT_DIMENSION * reasonCardWidth) / REASON_CARD_WIDTH_DIMENSION;
        // The carousel card fills the screen less 24 dp of padding and 40 dp of margin on each
        // side. With 40 dp as 120 px: 1080 - 144 - 240 = 696 px wide and 317 * 696 / 270 = 817 px
        // high. The 24 + 40 = 64 dp left edge is the target used in getTranslationX.
        padding = 24;
        margins = 40;
        expandedReasonCardWidth = ViewUtils.screenWidth - ViewUtils.dpToPx(this.getContext(), padding) * 2 - 2 * ViewUtils.dpToPx(this.getContext(), margins);
        expandedReasonCardHeight = (EXPANDED_REASON_CARD_HEIGHT_DIMENSION * expandedReasonCardWidth) / EXPANDED_REASON_CARD_WIDTH_DIMENSION;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_contextual_onboarding_reason_picker, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Holder is replaced after f_ is called, so subscriptions made for the old view are not
        // kept in the holder used by the next view.
        if (compositeSubscription != null) {
            compositeSubscription.f_();
        }
        compositeSubscription = new g.j.b_2();
    }

    @Override
    protected void bindUIElements(View view) {
        reasonPickerRecyclerView = (RecyclerView) view.findViewById(R.id.reason_picker_rv);
        expandedReasonPickerRecyclerView = (RecyclerView) view.findViewById(R.id.expanded_reason_picker_rv);
        expandedReasonLinearLayout = (LinearLayout) view.findViewById(R.id.expanded_reason_ll);
        finePrintMessageTextView = (TextView) view.findViewById(R.id.fine_print_message_tv);
        nextFrameLayout = (FrameLayout) view.findViewById(R.id.next_fl);
        contentFrameLayout = (FrameLayout) view.findViewById(R.id.content_fl);
    }

    @Override
    protected void setUpListeners() {
        // Next starts with no click action; fadeInNextButton installs one only after the button
        // has fully faded in.
        nextFrameLayout.setOnClickListener(null);
    }

    @Override
    protected void tearDownListeners() {
        // Pairs with addOnScrollListener in setUpExpandedReasonCards, so scroll events stop
        // reaching the subjects once listeners are torn down.
        expandedReasonPickerRecyclerView.removeOnScrollListener(expanedReasonCardsOnScrollListener);
        nextFrameLayout.setOnClickListener(null);
    }

    @Override
    public void onReasonCardClicked(final ReasonCard reasonCard) {
        // Gate that lets a grid tap act only while the grid is fully opaque. fadeOutReasonCards
        // lowers its alpha, so taps during or after the transition do nothing.
        if (reasonPickerRecyclerView.getAlpha() == 1.0f) {

            //track
            String reason;
            // Analytics label for the tapped reason; a type outside the six known ones is reported
            // with the sleep label.
            switch (reasonCard.reasonType) {
                case SLEEPING_BETTER:
                    reason = getString(R.string.sleep_label);
                    break;
                case BEING_LESS_STRESSED:
                    reason = getString(R.string.stress_label);
                    break;
                case FINDING_CALM:
                    reason = getString(R.string.calm_label);
                    break;
                case BEING_MORE_FOCUSED:
                    reason = getString(R.string.focus_label);
                    break;
                case MANAGING_ANXIETY:
                    reason = getString(R.string.anxiety_label);
                    break;
                case JUST_CHECKING_IT_OUT:
                    reason = getString(R.string.checking_it_out_label);
                    break;
                default:
                    reason = getString(R.string.sleep_label);
                    break;
            }
            AnalyticsTracker.INSTANCE.trackButtonTap(this.getContext(), new ButtonTapEvent(reason, "goal_setting"));

            // Animate Out Reason Cards
            fadeOutReasonCards();

            // Animate Card
            animateCard(reasonCard);


            // Fade In Expanded Reason Cards
            fadeInExpandedReasonCards(reasonCard);
        }
    }

    @Override
    public void onExpandedReasonCardClicked(final ReasonCard selectedReasonCard) {

        // This is the value the Next button sends, so it must be set before Next can be tapped.
        this.selectedReasonCard = selectedReasonCard;

        String[] finePrintMessages = getContext().getResources().getStringArray(R.array.fine_print_nuo_messages);
        // Position indexes fine_print_nuo_messages, so that array needs at least six entries in
        // the order of getReasonCardPosition.
        int position = getReasonCardPosition(selectedReasonCard);
        finePrintMessageTextView.setText(finePrintMessages[position]);

        // Fades the fine print in only if it is fully hidden; when it is already visible the text
        // simply changes in place.
        if (finePrintMessageTextView.getAlpha() == 0.0f) {
            // Fade In Fine Print Message TextView
            fadeInFinePrintMessage();
        }

    }

    private void fadeOutReasonCards() {
        reasonPickerRecyclerView.animate()
                .alpha(0.0f)
                .setDuration(fadeDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // GONE at the end of the fade takes the grid out of layout and out of
                        // touch handling. Its alpha stays 0, which keeps the tap gate in
                        // onReasonCardClicked closed.
                        reasonPickerRecyclerView.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * Order matters here: color and start position are set before the view is added, and the
     * expanded layout is brought to front so the carousel draws over the moving card once it fades
     * in. With pivot 0,0 the card grows from its top-left corner; with the example sizes it scales
     * by 696/444 ≈ 1.57 across and 817/330 ≈ 2.48 down.
     */
    private void animateCard(ReasonCard reasonCard) {
        // Set Animating Card's background color
        setCardBackgroundColor(reasonCard);
        // Set Card's start Translation position
        setCardStartPosition(reasonCard);
        //Add animating Card View to current view
        contentFrameLayout.addView(animatingCardView);
        //Bring current expanded reason layout forward
        contentFrameLayout.bringChildToFront(expandedReasonLinearLayout);
        // Scale Animating Card and Animate Translation upwards to the top of the screen
        animatingCardView.animate()
                .translationXBy(getTranslationX(reasonCard))
                .translationYBy(getTranslationY(reasonCard))
                .scaleX((float) expandedReasonCardWidth / reasonCardWidth)
                .scaleY((float) expandedReasonCardHeight / reasonCardHeight)
                .setDuration(translateAndScaleDuration)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Delay is a start delay in milliseconds. Removing the view when the fade ends means a later
     * animateCard call can add it again without it already having a parent.
     */
    private void fadeOutAnimatingCard(long delay) {
        // Fade out animating card
        animatingCardView.animate()
                .alpha(0.0f)
                .setDuration(fadeDuration)
                .setStartDelay(delay)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // Remove animating Card View from current view
                        contentFrameLayout.removeView(animatingCardView);
                    }
                })
                .start();
    }

    private void fadeInNextButton() {
        // Fade in next button
        nextFrameLayout.animate()
                .alpha(1.0f)
                .setDuration(fadeDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // Listener is attached in onAnimationEnd, so Next stays inert while it is
                        // still fading in.
                        nextFrameLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Execute completion handler
                                if (onReasonCompleteListener != null) {
                                    // Relies on selectedReasonCard having been set by a carousel
                                    // card click before Next is tapped.
                                    onReasonCompleteListener.onReasonComplete(selectedReasonCard.reasonType);
                                }
                            }
                        });
                    }
                })
                .start();
    }

    private void fadeInExpandedReasonCards(final ReasonCard reasonCard) {
        // Position 0 is the carousel's first card, which needs no scroll, so the cards are shown
        // straight away after the delay. Any other position scrolls, and the idle subscriptions
        // below show the layout and select the card once the scroll comes to rest.
        int position = getReasonCardPosition(reasonCard);
        if (position != 0) {
            expandedReasonPickerRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollToExpandedPosition(position);
                }
            }, SMOOTH_SCROLL_DELAY);
        } else {
            expandedReasonPickerRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showExpandedCardsForReason(reasonCard);
                }
            }, SMOOTH_SCROLL_DELAY);
        }

        //scroll idle
        compositeSubscription.a(scrollStateIdlePublishSubject
                .a(position1 -> position1 != RecyclerView.NO_POSITION)
                .j()
                .a(1)
                .c(this::showExpandedLayoutIfHidden)
        );
        compositeSubscription.a(scrollStateIdlePublishSubject
                .a(settledPosition -> settledPosition != RecyclerView.NO_POSITION)
                .a(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .a(g.a.b.a_2.a())
                .c(this::onExpandedCardSettled)
        );
        //scroll dragging
        compositeSubscription.a(scrollStateDraggingPublishSubject
                .a(position2 -> position2 != RecyclerView.NO_POSITION)
                .c(this::onExpandedCardDeselected)
        );
    }

    /**
     * Jumps straight to the card by one card width plus a 24 dp gap per step. With 696 px cards
     * and 72 px gaps, position 3 scrolls 3 * 768 = 2304 px. scrollBy does not move through scroll
     * states, so the extra 1 dp smoothScrollBy gives a settling pass whose end reports
     * SCROLL_STATE_IDLE to the listener.
     */
    void scrollToExpandedPosition(int position) {
        expandedReasonPickerRecyclerView.scrollBy(
                (position * (expandedReasonCardWidth + ViewUtils.dpToPx(this.getContext(), 24))),
                0);

        expandedReasonPickerRecyclerView.smoothScrollBy(ViewUtils.dpToPx(this.getContext(), 1), 0);
    }

    /**
     * Used only for position 0, where no scroll produces an idle event. It runs directly what the
     * idle subscriptions would otherwise do: show the layout, fade out the moving card, select
     * card 0 and fade in Next.
     */
    void showExpandedCardsForReason(ReasonCard reasonCard){
        // Fade In Expanded Reason LinearLayout View
        fadeInExpandedReasonLayout(fadeDuration);

        // Hide out animating card
        fadeOutAnimatingCard(FADE_OUT_ANIMATING_CARD_DELAY);

        // Click Reason Card based on position
        clickExpandedReasonCard(getReasonCardPosition(reasonCard));

        // Fade In Next Button ImageView
        fadeInNextButton();
    }

    void showExpandedLayoutIfHidden(Integer position){
        // The alpha check makes this act only while the carousel layout is fully hidden, so later
        // idle events after the user swipes leave it alone. It fades in over half of fadeDuration,
        // 100 ms.
        if (expandedReasonLinearLayout.getAlpha() == 0.0f) {
            // Fade In Expanded Reason LinearLayout View
            fadeInExpandedReasonLayout(fadeDuration / 2);

            // Hide out animating card
            fadeOutAnimatingCard(FADE_OUT_ANIMATING_CARD_DELAY);
        }
    }

    /**
     * Position is the one read from linearLayoutManager when scrolling stopped. It selects that
     * carousel card and indexes the fine print array, so it must be between 0 and 5.
     */
    void onExpandedCardSettled(Integer position){
        // Click Reason Card
        clickExpandedReasonCard(position);

        String[] finePrintMessages = getContext().getResources().getStringArray(R.array.fine_print_nuo_messages);
        finePrintMessageTextView.setText(finePrintMessages[position]);

        if (finePrintMessageTextView.getAlpha() == 0.0f) {
            // Fade In Fine Print Message TextView
            fadeInFinePrintMessage();
        }

        // Next is faded in only on the first settle; afterwards its alpha is 1 and its click
        // listener is already in place.
        if (nextFrameLayout.getAlpha() == 0.0f) {
            // Fade In Next Button ImageView
            fadeInNextButton();
        }
    }

    /**
     * Runs when a drag starts: it unchecks the card at the reported position and hides the fine
     * print. The Next button and selectedReasonCard are left as they were.
     */
    void onExpandedCardDeselected(Integer position){
        // Deselect card
        deselectExpandedReasonCard(position);
        // Hide Fine Print TextView
        if (finePrintMessageTextView.getAlpha() == 1.0f) {
            fadeOutFinePrintMessage();
        }
    }

    private RecyclerView.OnScrollListener expanedReasonCardsOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Position is read on every state change, but only IDLE and DRAGGING pass it on;
            // SETTLING is ignored.
            int firstVisibleItemPosition = linearLayoutManager.l();

            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrollStateIdlePublishSubject.a(firstVisibleItemPosition);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    scrollStateDraggingPublishSubject.a(firstVisibleItemPosition);
                break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }
        }
    };

    private void clickExpandedReasonCard(int position) {
        // Precondition: the view holder for position must be laid out, because it is cast and
        // dereferenced with no check.
        ExpandedReasonCardsAdapter.ExpandedReasonViewHolder expandedReasonViewHolder = (ExpandedReasonCardsAdapter.ExpandedReasonViewHolder) expandedReasonPickerRecyclerView.findViewHolderForAdapterPosition(position);
        //crashlytics
        com.crashlytics.android.Crashlytics.a("ContextualOnboarding : position - " + position + " : holder - " + expandedReasonViewHolder);
        // Clicks the card view as if the user had tapped it. The label below comes from the
        // position alone, with any position outside 0 to 5 reported with the sleep label.
        expandedReasonViewHolder.cardView.performClick();

        // Track
        String reason;
        switch (position) {
            case 0:
                reason = expandedReasonViewHolder.cardView.getContext().getString(R.string.sleep_label);
                break;
            case 1:
                reason = expandedReasonViewHolder.cardView.getContext().getString(R.string.stress_label);
                break;
            case 2:
                reason = expandedReasonViewHolder.cardView.getContext().getString(R.string.calm_label);
                break;
            case 3:
                reason = expandedReasonViewHolder.cardView.getContext().getString(R.string.focus_label);
                break;
            case 4:
                reason = expandedReasonViewHolder.cardView.getContext().getString(R.string.anxiety_label);
                break;
            case 5:
                reason = expandedReasonViewHolder.cardView.getContext().getString(R.string.checking_it_out_label);
                break;
            default:
                reason = expandedReasonViewHolder.cardView.getContext().getString(R.string.sleep_label);
                break;
        }
        AnalyticsTracker.INSTANCE.trackScreenView(
                expandedReasonViewHolder.cardView.getContext(),
                new ScreenViewEvent("card", "activity", reason, "goal_setting_carousel"));
    }

    private void deselectExpandedReasonCard(int position) {
        ExpandedReasonCardsAdapter.ExpandedReasonViewHolder expandedReasonViewHolder = (ExpandedReasonCardsAdapter.ExpandedReasonViewHolder) expandedReasonPickerRecyclerView.findViewHolderForAdapterPosition(position);
        // Needs the holder at position to be laid out, as in clickExpandedReasonCard.
        expandedReasonViewHolder.cardView.setChecked(false);
    }

    /**
     * Duration is a parameter so showExpandedLayoutIfHidden can fade faster than
     * showExpandedCardsForReason.
     */
    private void fadeInExpandedReasonLayout(long fadeDuration) {
        // Fade In Expanded Reason LinearLayout View
        expandedReasonLinearLayout.animate()
                .alpha(1.0f)
                .setDuration(fadeDuration)
                .start();
    }

    private void fadeInFinePrintMessage() {
        // Fade In Fine Print Message TextView
        finePrintMessageTextView.animate()
                .alpha(1.0f)
                .setDuration(fadeDuration)
                .start();
    }

    private void fadeOutFinePrintMessage() {
        // Fade Out Fine Print Message TextView
        finePrintMessageTextView.animate()
                .alpha(0.0f)
                .setDuration(fadeDuration)
                .start();
    }

    /**
     * Cast requires the animating_reason_card_bg drawable to load as a GradientDrawable, or this
     * line throws ClassCastException. Any other reason type gets the sleep color.
     */
    private void setCardBackgroundColor(ReasonCard reasonCard) {
        int backgroundColor;
        switch (reasonCard.reasonType) {
            case SLEEPING_BETTER:
                backgroundColor = ContextCompat.getColor(getContext(), R.color.sky_d);
                break;
            case BEING_LESS_STRESSED:
                backgroundColor = ContextCompat.getColor(getContext(), R.color.periwinkle_d);
                break;
            case FINDING_CALM:
                backgroundColor = ContextCompat.getColor(getContext(), R.color.aqua_d);
                break;
            case BEING_MORE_FOCUSED:
                backgroundColor = ContextCompat.getColor(getContext(), R.color.violet_d);
                break;
            case MANAGING_ANXIETY:
                backgroundColor = ContextCompat.getColor(getContext(), R.color.green_c);
                break;
            case JUST_CHECKING_IT_OUT:
                backgroundColor = ContextCompat.getColor(getContext(), R.color.yellow_d);
                break;
            default:
                backgroundColor = ContextCompat.getColor(getContext(), R.color.sky_d);
                break;
        }
        ((GradientDrawable) animatingCardView.getBackground()).setColor(backgroundColor);
    }

    /**
     * Places the moving card over the tapped grid card. Only y is made relative to
     * contentFrameLayout by subtracting the container's screen top; x is the card's screen x as
     * is. The grid card's view holder must be laid out here as well.
     */
    private void setCardStartPosition(ReasonCard reasonCard) {
        int position = getReasonCardPosition(reasonCard);
        ReasonCardsAdapter.ReasonCardViewHolder reasonCardViewHolder = (ReasonCardsAdapter.ReasonCardViewHolder) reasonPickerRecyclerView.findViewHolderForAdapterPosition(position);
        int[] locationCard = new int[2];
        reasonCardViewHolder.cardView.getLocationOnScreen(locationCard);

        int[] locationContainer = new int[2];
        contentFrameLayout.getLocationOnScreen(locationContainer);

        float contentTop = locationContainer[1];
        float cardViewCenterX = locationCard[0];
        float cardViewTop = locationCard[1] - contentTop;

        animatingCardView.setX(cardViewCenterX);
        animatingCardView.setY(cardViewTop);
    }

    /**
     * In the two-column grid, even positions sit in the left column and odd ones in the right.
     * Left cards move right by 40 dp, from the 24 dp padding to the 64 dp carousel edge. Right
     * cards start at 24 dp + card width + 16 dp and move left by that amount less 64 dp. With 72
     * px, 444 px, 48 px and 192 px that is -(72 + 444 + 48 - 192) = -372 px.
     */
    private float getTranslationX(ReasonCard reasonCard) {
        float translationX;
        switch (reasonCard.reasonType) {
            case SLEEPING_BETTER:
                translationX = ViewUtils.dpToPx(this.getContext(), 40);
                break;
            case BEING_LESS_STRESSED:
                translationX = -(ViewUtils.dpToPx(this.getContext(), 24) + reasonCardWidth + ViewUtils.dpToPx(this.getContext(), 16) - ViewUtils.dpToPx(this.getContext(), 64));
                break;
            case FINDING_CALM:
                translationX = ViewUtils.dpToPx(this.getContext(), 40);
                break;
            case BEING_MORE_FOCUSED:
                translationX = -(ViewUtils.dpToPx(this.getContext(), 24) + reasonCardWidth + ViewUtils.dpToPx(this.getContext(), 16) - ViewUtils.dpToPx(this.getContext(), 64));
                break;
            case MANAGING_ANXIETY:
                translationX = ViewUtils.dpToPx(this.getContext(), 40);
                break;
            case JUST_CHECKING_IT_OUT:
                translationX = -(ViewUtils.dpToPx(this.getContext(), 24) + reasonCardWidth + ViewUtils.dpToPx(this.getContext(), 16) - ViewUtils.dpToPx(this.getContext(), 64));
                break;
            default:
                translationX = ViewUtils.dpToPx(this.getContext(), 40);
                break;
        }

        return translationX;
    }

    /**
     * Row is position / 2, and each row moves up by one card height plus a 16 dp gap. With 330 px
     * cards and 48 px gaps, the third row moves -(2 * (48 + 330)) = -756 px and the first row
     * stays put.
     */
    private float getTranslationY(ReasonCard reasonCard) {
        float translationY;
        switch (reasonCard.reasonType) {
            case SLEEPING_BETTER:
                translationY = ViewUtils.dpToPx(this.getContext(), 0);
                break;
            case BEING_LESS_STRESSED:
                translationY = ViewUtils.dpToPx(this.getContext(), 0);
                break;
            case FINDING_CALM:
                translationY = -(1 * (ViewUtils.dpToPx(this.getContext(), 16) + reasonCardHeight));
                break;
            case BEING_MORE_FOCUSED:
                translationY = -(1 * (ViewUtils.dpToPx(this.getContext(), 16) + reasonCardHeight));
                break;
            case MANAGING_ANXIETY:
                translationY = -(2 * (ViewUtils.dpToPx(this.getContext(), 16) + reasonCardHeight));
                break;
            case JUST_CHECKING_IT_OUT:
                translationY = -(2 * (ViewUtils.dpToPx(this.getContext(), 16) + reasonCardHeight));
                break;
            default:
                translationY = ViewUtils.dpToPx(this.getContext(), 0);
                break;
        }

        return translationY;
    }

    /**
     * These positions must match the order in addItemsToAdapter and addExpandedItemsToAdapter,
     * which both add the six reasons in this sequence. Any other type maps to 0.
     */
    private int getReasonCardPosition(ReasonCard reasonCard) {
        int position;
        switch (reasonCard.reasonType) {
            case SLEEPING_BETTER:
                position = 0;
                break;
            case BEING_LESS_STRESSED:
                position = 1;
                break;
            case FINDING_CALM:
                position = 2;
                break;
            case BEING_MORE_FOCUSED:
                position = 3;
                break;
            case MANAGING_ANXIETY:
                position = 4;
                break;
            case JUST_CHECKING_IT_OUT:
                position = 5;
                break;
            default:
                position = 0;
                break;
        }
        return position;
    }


    @Override
    protected void setUpUIElements() {
        // intializeAnimatingCardView reads reasonCardWidth and reasonCardHeight, so onCreate must
        // have run before this.
        setUpReasonCards();
        setUpExpandedReasonCards();
        intializeAnimatingCardView();
    }

    private void setUpReasonCards() {
        // Two columns give the column and row layout that getTranslationX and getTranslationY
        // assume.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        reasonPickerRecyclerView.setLayoutManager(gridLayoutManager);
        reasonPickerRecyclerView.addItemDecoration(new ReasonCardItemDecoration(getContext()));
        reasonCardsAdapter = new ReasonCardsAdapter();
        reasonCardsAdapter.listener = this;
        reasonPickerRecyclerView.setAdapter(reasonCardsAdapter);

        addItemsToAdapter();
    }

    private void setUpExpandedReasonCards() {
        linearLayoutManager = new LinearLayoutManager(
                this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        expandedReasonPickerRecyclerView.setLayoutManager(linearLayoutManager);
        expandedReasonPickerRecyclerView.addItemDecoration(new ExpandedCardItemDecoration(getContext()));
        expandedReasonCardsAdapter = new ExpandedReasonCardsAdapter();
        expandedReasonCardsAdapter.listener = this;
        expandedReasonPickerRecyclerView.setAdapter(expandedReasonCardsAdapter);

        // Attached after the scroll listener is added; the listener is what feeds positions to the
        // two subjects.
        al snapHelper = new al();
        expandedReasonPickerRecyclerView.addOnScrollListener(expanedReasonCardsOnScrollListener);
        snapHelper.a(expandedReasonPickerRecyclerView);

        addExpandedItemsToAdapter();
    }

    private void addItemsToAdapter() {
        reasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.SLEEPING_BETTER));
        reasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.BEING_LESS_STRESSED));
        reasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.FINDING_CALM));
        reasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.BEING_MORE_FOCUSED));
        reasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.MANAGING_ANXIETY));
        reasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.JUST_CHECKING_IT_OUT));
    }

    private void intializeAnimatingCardView() {
        animatingCardView = new View(getContext());
        animatingCardView.setBackgroundResource(R.drawable.animating_reason_card_bg);
        animatingCardView.setLayoutParams(new FrameLayout.LayoutParams(reasonCardWidth, reasonCardHeight));
        // Pivot at 0,0 keeps the top-left corner fixed while scaling, so the translations in
        // animateCard line up the card's left and top edges.
        animatingCardView.setPivotX(0);
        animatingCardView.setPivotY(0);
    }

    private void addExpandedItemsToAdapter() {
        expandedReasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.SLEEPING_BETTER));
        expandedReasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.BEING_LESS_STRESSED));
        expandedReasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.FINDING_CALM));
        expandedReasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.BEING_MORE_FOCUSED));
        expandedReasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.MANAGING_ANXIETY));
        expandedReasonCardsAdapter.addReasonCard(new ReasonCard(ReasonCard.ReasonType.JUST_CHECKING_IT_OUT));
    }

    //region Setters and Getters
    public void setOnReasonCompleteListener(OnReasonCompleteListener listener) {
        this.onReasonCompleteListener = listener;
    }
    //endregion

    //region Listeners
    /**
     * Listener Triggered when user selects an Reason
     */
    public interface OnReasonCompleteListener {
        /**
         * Receives the type of selectedReasonCard when Next is tapped.
         */
        void onReasonComplete(ReasonCard.ReasonType reasonType);
    }
    //endregion
}
