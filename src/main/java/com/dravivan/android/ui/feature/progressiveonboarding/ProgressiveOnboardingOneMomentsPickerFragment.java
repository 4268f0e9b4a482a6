/*
 * Drives an onboarding step where the user picks one of six moment cards. A two-column grid shows
 * small cards, and tapping one reveals a horizontally paged strip of expanded cards, scrolls it to
 * the same moment, checks that card and fades in the Next button. onCreate sets card sizes and
 * durations. The view binding then fills views and resource values, and setupRecyclerViews fills
 * both adapters in the order that getMomentPosition relies on. The scroll and Next-button
 * listeners are built with this fragment, and static accessors expose its layout manager,
 * subjects, flags and selection; selectedMoment is set only in onExpandedPositionSelected.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import app.core.main.ui.utils.display.Dimensions;
import app.display.view.animation.ViewAnimations;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import shared.app.main.ui.feature.moments.ExpandedMomentsAdapter;
import shared.app.main.ui.feature.moments.ExpandedMomentsItemDecoration;
import shared.app.main.ui.feature.moments.ExpandedScrollListener;
import shared.app.main.ui.feature.moments.MomentsAdapter;
import shared.app.main.ui.feature.moments.MomentsItemDecoration;
import shared.app.main.ui.feature.moments.NextButtonAnimatorListener;
import com.dravivan.android.ui.feature._base.BaseFragment;

/**
 * Registers itself as the click listener of both adapters in setupRecyclerViews, so card taps call
 * back into this fragment.
 */
public class ProgressiveOnboardingOneMomentsPickerFragment extends BaseFragment implements MomentsAdapter.MomentClickListener, ExpandedMomentsAdapter.ExpandedMomentClickListener {

    /**
     * These view fields are filled by the view binding in onCreateView and set back to null by
     * unbind in onDestroyView, so they are usable only while the view exists.
     */
    public FloatingActionButton nextFloatingActionButton;
    public LinearLayout linearLayout;
    public TextView momentsPickerQuestionTextView;
    public FrameLayout contentFrameLayout;
    public LinearLayout expandedMomentsLinearLayout;
    public RecyclerView expandedMomentsPickerRecyclerView;
    public RecyclerView momentsPickerRecyclerView;

    public AnalyticsTracker analyticsTracker;

    public Unbinder unbinder;
    /**
     * True while the view exists: set in onCreateView, false in onDestroyView. Listeners read it
     * through the static isActive accessor.
     */
    public boolean isActive = true;
    /**
     * getSelectedMomentName dereferences this, so it must be set before that is called.
     */
    public MomentCard selectedMoment;
    /**
     * Both durations are in milliseconds and are set to 200 in onCreate.
     */
    public long cardAnimationDuration;
    public long fadeAnimationDuration;
    /**
     * Filled by the view binding, which runs after onCreate; setupRecyclerViews applies it to
     * animatingMomentCardView.
     */
    public Drawable animatingMomentCardBackground;
    public View animatingMomentCardView;
    /**
     * Grid card size in pixels, computed in onCreate and used as the animating card's layout size.
     */
    public int cardWidth;
    public int cardHeight;
    /**
     * Expanded card size in pixels, computed in onCreate from the screen width and a 280 by 338
     * ratio.
     */
    public int expandedCardWidth;
    public int expandedCardHeight;
    /**
     * Disposed in onDestroyView.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Exposed through getPositionSubject and getExpandPositionSubject.
     */
    public PublishSubject<Integer> positionSubject = PublishSubject.create();
    public PublishSubject<Integer> expandPositionSubject = PublishSubject.create();
    /**
     * Both adapters are replaced with fresh instances in setupRecyclerViews, which also sets their
     * click listeners.
     */
    public MomentsAdapter momentsPickerAdapter = new MomentsAdapter();
    public ExpandedMomentsAdapter expandedMomentsAdapter = new ExpandedMomentsAdapter();
    /**
     * Created with this fragment when the fragment is constructed, and attached to the expanded
     * list in setupRecyclerViews.
     */
    public RecyclerView.OnScrollListener expandedScrollListener = new ExpandedScrollListener(this);
    public LinearLayoutManager expandedLayoutManager;
    /**
     * The colors, offsets and fabTranslationY below are resolved from resources by the view
     * binding; smoothScrollOffset is the pixel nudge used by scrollToMoment.
     */
    public int skyD;
    public int aquaD;
    public int periwinkleD;
    public int violetC;
    public int peachD;
    public int yellowC;
    public int animationCardTranslationXRightOffset;
    public int animationCardTranslationXLeftOffset;
    public int animationCardTranslationYUpOffset;
    public int smoothScrollOffset;
    public int fabTranslationY;
    public MomentSelectionListener momentSelectionListener;
    public boolean isMomentPickerReady;
    /**
     * Integer resource read by the binding and used in milliseconds as the base delay for the
     * entry fades.
     */
    public int pobScreenTransitionAnimationDuration;

    public interface MomentSelectionListener {
        void onMomentSelected(MomentCard moment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reaches the analytics tracker through the application's component; the casts require the
        // application to be HsApplication and its component to be AppComponentImpl.
        analyticsTracker = ((AppComponentImpl) ((HsApplication) getActivity().getApplication()).appComponent).analyticsTrackerProvider.get();
        cardAnimationDuration = 200;
        fadeAnimationDuration = cardAnimationDuration;
        Resources resources = getContext().getResources();
        // getDimension returns a float in pixels, and the cast drops any fraction.
        int momentCardGreedMargin = (int) resources.getDimension(R.dimen.moment_card_outer_margin);
        int momentCardGreedMarginSpacing = (int) resources.getDimension(R.dimen.moment_card_inner_margin);
        // Two columns share the width left after both outer margins and one inner gap. With a 1080
        // px screen, 48 px outer and 24 px inner: (1080 - 96 - 24) / 2 = 480, then height 480 *
        // 116 / 156 = 356 after integer division.
        cardWidth = (Dimensions.screenWidth - (momentCardGreedMargin * 2) - momentCardGreedMarginSpacing) / 2;
        cardHeight = cardWidth * 116 / 156;

        int expandedMomentCardMargin = (int) resources.getDimension(R.dimen.expanded_moment_card_margin);
        // Example: a 1080 px screen with a 60 px margin gives 960 wide and 960 * 338 / 280 = 1158
        // tall.
        expandedCardWidth = Dimensions.screenWidth - (expandedMomentCardMargin * 2);
        expandedCardHeight = expandedCardWidth * 338 / 280;
        // Runs once per fragment creation, not once per view creation.
        analyticsTracker.trackScreenView(null, new ScreenViewEvent("card", "activity", "moments_awareness", "progressive_onboarding"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_progressive_onboarding_one_moments_picker, container, false);
        // Must come before setupRecyclerViews, because the binding fills the views and the
        // resource fields it reads, such as pobScreenTransitionAnimationDuration and
        // animatingMomentCardBackground.
        unbinder = ButterKnife.bind(this, view);
        // Set again here because the same instance can create a new view after onDestroyView set
        // it false.
        isActive = true;
        applyScreenColor(ContextCompat.getColor(getContext(), R.color.stone_d));
        setupRecyclerViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets listeners that check isActive skip work once unbind clears the view fields.
        isActive = false;
        unbinder.unbind();
        disposables.dispose();
    }

    public void setupRecyclerViews() {
        // Timeline from view creation: the question fades in over 200 ms after pob + 200 ms, and
        // the grid waits pob + 800 ms. With pob = 300, that is 500 to 700 ms, then 1100 to 1300
        // ms.
        ViewAnimations.fadeTo(momentsPickerQuestionTextView, 1.0f, 200L).setStartDelay(pobScreenTransitionAnimationDuration + 200L).start();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        momentsPickerRecyclerView.setLayoutManager(gridLayoutManager);
        momentsPickerRecyclerView.addItemDecoration(new MomentsItemDecoration(getContext()));
        momentsPickerAdapter = new MomentsAdapter();
        momentsPickerAdapter.momentClickListener = this;
        momentsPickerRecyclerView.setAdapter(momentsPickerAdapter);
        // Insertion order must match getMomentPosition, from index 0 for REACT_TO_STRESS through
        // index 5 for NONE.
        momentsPickerAdapter.addMoment(new MomentCard(MomentCard.Frequency.REACT_TO_STRESS));
        momentsPickerAdapter.addMoment(new MomentCard(MomentCard.Frequency.TECHNOLOGY_USAGE));
        momentsPickerAdapter.addMoment(new MomentCard(MomentCard.Frequency.SPEAK_TO_LOVED_ONES));
        momentsPickerAdapter.addMoment(new MomentCard(MomentCard.Frequency.TIME_BEFORE_BED));
        momentsPickerAdapter.addMoment(new MomentCard(MomentCard.Frequency.APPRECIATE_SURROUNDINGS));
        momentsPickerAdapter.addMoment(new MomentCard(MomentCard.Frequency.NONE));
        momentsPickerRecyclerView.animate()
                .alpha(1.0f)
                .setDuration(200L)
                .setStartDelay(pobScreenTransitionAnimationDuration + 200L + 200L + 400L)
                .start();
        // Kept in a field because scrollToMoment and the listeners scroll it directly.
        expandedLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        expandedMomentsPickerRecyclerView.setLayoutManager(expandedLayoutManager);
        expandedMomentsPickerRecyclerView.addItemDecoration(new ExpandedMomentsItemDecoration(getContext()));
        expandedMomentsAdapter = new ExpandedMomentsAdapter();
        expandedMomentsAdapter.expandedMomentClickListener = this;
        expandedMomentsPickerRecyclerView.setAdapter(expandedMomentsAdapter);
        // PagerSnapHelper settles the horizontal list on one card at a time when a scroll ends.
        SnapHelper snapHelper = new PagerSnapHelper();
        expandedMomentsPickerRecyclerView.addOnScrollListener(expandedScrollListener);
        snapHelper.attachToRecyclerView(expandedMomentsPickerRecyclerView);
        // The same six moments in the same order as the grid, so a grid position equals the
        // expanded position.
        expandedMomentsAdapter.addExpandedMoment(new MomentCard(MomentCard.Frequency.REACT_TO_STRESS));
        expandedMomentsAdapter.addExpandedMoment(new MomentCard(MomentCard.Frequency.TECHNOLOGY_USAGE));
        expandedMomentsAdapter.addExpandedMoment(new MomentCard(MomentCard.Frequency.SPEAK_TO_LOVED_ONES));
        expandedMomentsAdapter.addExpandedMoment(new MomentCard(MomentCard.Frequency.TIME_BEFORE_BED));
        expandedMomentsAdapter.addExpandedMoment(new MomentCard(MomentCard.Frequency.APPRECIATE_SURROUNDINGS));
        expandedMomentsAdapter.addExpandedMoment(new MomentCard(MomentCard.Frequency.NONE));

        // A separate view sized like a grid card, with its pivot at the top-left corner so scaling
        // grows toward the bottom-right.
        animatingMomentCardView = new View(getContext());
        animatingMomentCardView.setBackgroundDrawable(animatingMomentCardBackground);
        animatingMomentCardView.setLayoutParams(new FrameLayout.LayoutParams(cardWidth, cardHeight));
        animatingMomentCardView.setPivotX(0.0f);
        animatingMomentCardView.setPivotY(0.0f);
    }

    @Override
    protected void tearDownListeners() {
        // Unhooks the Next button when the base class tears listeners down.
        clearNextButtonListener();
    }

    public void clearNextButtonListener() {
        nextFloatingActionButton.setOnClickListener(null);
    }

    public final void hideAnimatingCard() {
        // Waits 300 ms, then fades out over fadeAnimationDuration, which is 200 ms.
        animatingMomentCardView.animate()
                .setDuration(fadeAnimationDuration)
                .alpha(0.0f)
                .setStartDelay(300)
                .start();
    }

    public final void fadeInExpandedMoments(long duration) {
        // The zero delay matters: View.animate() reuses one animator per view, which would
        // otherwise keep an earlier start delay.
        expandedMomentsLinearLayout.animate()
                .alpha(1.0f)
                .setDuration(duration)
                .setStartDelay(0)
                .start();
    }

    public final void showNextButton() {
        // NextButtonAnimatorListener receives this fragment so it can react to the fade.
        ViewAnimations.fadeTo(nextFloatingActionButton, 1.0f, 0L).setDuration(200L)
                .setListener(new NextButtonAnimatorListener(this))
                .start();
    }

    // Accessors used by the scroll and animation listeners.
    public static LinearLayoutManager getExpandedLayoutManager(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        return fragment.expandedLayoutManager;
    }

    public static PublishSubject<Integer> getPositionSubject(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        return fragment.positionSubject;
    }

    public static PublishSubject<Integer> getExpandPositionSubject(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        return fragment.expandPositionSubject;
    }

    public static boolean isActive(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        return fragment.isActive;
    }

    public static MomentSelectionListener getMomentSelectionListener(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        return fragment.momentSelectionListener;
    }

    public static MomentCard getSelectedMoment(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        return fragment.selectedMoment;
    }

    /**
     * Maps the selected frequency to a short label. It throws NullPointerException if
     * selectedMoment or its frequency is null, and keeps the initial empty value for any frequency
     * outside these six.
     */
    public static String getSelectedMomentName(ProgressiveOnboardingOneMomentsPickerFragment fragment) {
        String momentName = "";
        switch (fragment.selectedMoment.frequency) {
            case REACT_TO_STRESS:
                momentName = "stress";
                break;
            case TECHNOLOGY_USAGE:
                momentName = "technology";
                break;
            case SPEAK_TO_LOVED_ONES:
                momentName = "speech";
                break;
            case TIME_BEFORE_BED:
                momentName = "bedtime";
                break;
            case APPRECIATE_SURROUNDINGS:
                momentName = "surroundings";
                break;
            case NONE:
                momentName = "none";
                break;
        }
        return momentName;
    }

    // -1 stands for no position.
    public static boolean hasPosition(Integer position) {
        // Unboxing a null Integer throws NullPointerException; the same holds for the two checks
        // below.
        return position.intValue() != -1;
    }

    public static boolean hasSelectedPosition(Integer position) {
        return position.intValue() != -1;
    }

    public static boolean hasExpandedPosition(Integer position) {
        return position.intValue() != -1;
    }

    /**
     * Example: tapping the TIME_BEFORE_BED card reveals the expanded strip, scrolls it to index 3,
     * checks that card if its view is bound and fades in the Next button.
     */
    public void onMomentCardClicked(MomentCard moment) {
        fadeInExpandedMoments(fadeAnimationDuration);
        hideAnimatingCard();
        int position = getMomentPosition(moment);
        scrollToMoment(position);
        // The holder is null when that position has no bound view. In that case the card is
        // checked by the expanded scroll listener once the scroll to it settles.
        ExpandedMomentCardViewHolder viewHolder = (ExpandedMomentCardViewHolder) expandedMomentsPickerRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            viewHolder.checkableLinearLayout.performClick();
        }
        showNextButton();
    }

    public void onExpandedPositionSelected(Integer position) {
        // List.get throws for any position outside 0 to 5, so a -1 no-position value must not
        // reach this.
        selectedMoment = expandedMomentsAdapter.moments.get(position);
        // Exact zero alpha means the strip is still fully hidden, and only then is it revealed at
        // half speed (100 ms); a strip already showing or mid-fade is left alone.
        if (expandedMomentsLinearLayout.getAlpha() == 0.0f) {
            fadeInExpandedMoments(fadeAnimationDuration / 2);
            hideAnimatingCard();
        }
    }

    public void onExpandedPositionChanged(Integer position) {
        if (expandedMomentsLinearLayout.getAlpha() == 0.0f) {
            fadeInExpandedMoments(fadeAnimationDuration / 2);
            hideAnimatingCard();
        }
        // performClick runs the card's own click handling to check it.
        ExpandedMomentCardViewHolder viewHolder = (ExpandedMomentCardViewHolder) expandedMomentsPickerRecyclerView.findViewHolderForAdapterPosition(position.intValue());
        if (viewHolder != null) {
            viewHolder.checkableLinearLayout.performClick();
        }
        // Starts the fade only when the button is fully hidden, so repeated position changes don't
        // restart it.
        if (nextFloatingActionButton.getAlpha() == 0.0f) {
            showNextButton();
        }
    }

    /**
     * Mirrors the insertion order in setupRecyclerViews; any frequency outside these cases falls
     * back to 0.
     */
    public final int getMomentPosition(MomentCard moment) {
        int position = 0;
        switch (moment.frequency) {
            case REACT_TO_STRESS:
                position = 0;
                break;
            case TECHNOLOGY_USAGE:
                position = 1;
                break;
            case SPEAK_TO_LOVED_ONES:
                position = 2;
                break;
            case TIME_BEFORE_BED:
                position = 3;
                break;
            case APPRECIATE_SURROUNDINGS:
                position = 4;
                break;
            case NONE:
                position = 5;
                break;
        }
        return position;
    }

    public void scrollToMoment(int position) {
        // scrollToPosition jumps with no animation to bring the item into view. The follow-up
        // smoothScrollBy moves smoothScrollOffset pixels horizontally so a real scroll runs, and
        // the PagerSnapHelper aligns a card when it stops.
        expandedLayoutManager.scrollToPosition(position);
        expandedMomentsPickerRecyclerView.smoothScrollBy(smoothScrollOffset, 0);
    }

    public final void uncheckExpandedMoment(int position) {
        // Sets the state directly instead of calling performClick, so the card's click handling
        // does not run; a position without a bound view is skipped.
        ExpandedMomentCardViewHolder viewHolder = (ExpandedMomentCardViewHolder) expandedMomentsPickerRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            viewHolder.checkableLinearLayout.setChecked(false);
        }
    }
}
