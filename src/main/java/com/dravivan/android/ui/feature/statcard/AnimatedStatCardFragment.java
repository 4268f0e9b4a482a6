/*
 * Acts as the passive view for a stat-card presenter. It inflates the layout, binds its views
 * through ButterKnife, and forwards share and next clicks, pager touches and page selections to
 * the presenter. The presenter calls back into the setters here to color the quote, buttons,
 * indicator and spinner, to fill and animate the pager, and to switch between the loading, error
 * and stats states. `setPresenter` must run before `onViewCreated`, because that method calls the
 * presenter. Scroll speed is shared by the pager adapter and a `StatScroller` that is swapped into
 * the pager by reflection.
 */
package com.dravivan.android.ui.feature.statcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.InteractionEvent;
import com.dravivan.android.app.utils.ConnectivityUtils;
import com.dravivan.android.app.utils.UiUtils;
import com.dravivan.android.app.utils.UserState;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.ui.feature.sharing.SharePreviewActivity;
import com.rd.PageIndicatorView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * where we show our stats
 */
public class AnimatedStatCardFragment extends BaseFragment implements StatCard.StatCardView {
    /**
     * These view fields are filled by the generated binding in `onCreateView` and set back to null
     * by `unbind` in `onDestroyView`, so they are only usable between those two calls.
     */
    @BindView(R.id.stat_viewpager) com.dravivan.android.ui.components.ViewPager statViewPager;
    @BindView(R.id.pager_indicator) PageIndicatorView pageIndicatorView;
    @BindView(R.id.background) RelativeLayout quoteBackground;
    @BindView(R.id.share_button) ImageView shareButton;
    @BindView(R.id.next_button) ImageView nextButton;
    @BindView(R.id.quote) TextView quoteTextView;
    @BindView(R.id.error_text) TextView errorTextView;
    @BindView(R.id.quote_top) ImageView quoteTop;
    @BindView(R.id.quote_bottom) ImageView quoteBottom;
    @BindView(R.id.error_icon) ImageView errorIcon;
    @BindView(R.id.stats_error) LinearLayout statsError;
    @BindView(R.id.loading_spinner) LottieAnimationView loadingSpinner;

    // this is to smooth out the animation we play when StatCards appear. These settings make the 
    // animation look more "bouncy" than the default animation settings.
    private float FADE_IN_STATS_INITIAL_SCALE = .33f;

    /**
     * A tension of 1.5 lets the scale pass 1 before it settles, which gives the bounce. The 660
     * duration is used for both the pager fade and the indicator fade.
     */
    private float FADE_IN_STATS_OVERSHOOT_TENSION = 1.5f;
    private long FADE_IN_STATS_ANIMATION_DURATION = 660;
    /**
     * `DEFAULT` is the baseline that adapter offsets are measured from: smooth gives 500 - 200 =
     * 300 and normal gives 250 - 200 = 50. The full values themselves go to `statScroller`.
     */
    private int STAT_SCROLL_DURATION_DEFAULT = 200;
    private int STAT_SCROLL_DURATION_NORMAL = 250;
    private int STAT_SCROLL_DURATION_SMOOTH = 500;

    /**
     * This value is passed through to the share preview launch and is not assigned anywhere in
     * this class.
     */
    public ConnectionInterface connectionInterface;

    private Unbinder unbinder;

    private AnimatedStatCardInteractionListener listener;
    private StatsPagerAdapter statsPagerAdapter;
    private StatCard.StatCardPresenter presenter;
    /**
     * Created in `setUpSmoothScrollingOnViewPager`. Its `scrollDuration` is rewritten by
     * `setSmoothStatScrolling` and `setNormalStatScrolling`.
     */
    private StatScroller statScroller;

    /**
     * The application component injects into this fragment before `super.onCreate`. This needs the
     * activity's application context to be an `HsApplication`, or the cast fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication) getActivity().getApplicationContext()).appComponent.inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View menuFragView = inflater.inflate(R.layout.fragment_animated_stat_card, container, false);
        // The returned `Unbinder` is kept so `onDestroyView` can release the bound views.
        unbinder = ButterKnife.bind(this, menuFragView);
        return menuFragView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter and scroller are set up before the presenter is notified, so presenter
        // callbacks such as `setStats` or `setSmoothStatScrolling` find them in place.
        bindUIElements();

        presenter.onViewCreated();
    }

    protected void bindUIElements() {
        // A new adapter is created each time the view is created and is finished again in
        // `onDestroyView`.
        statsPagerAdapter = new StatsPagerAdapter(getContext());
        statViewPager.setAdapter(statsPagerAdapter);

        setUpSmoothScrollingOnViewPager(statViewPager);
    }

    void onShareClick(View view) {
        presenter.onShareClicked();
    }

    @Override
    protected void setUpListeners() {
        // Registers the same four hooks that `tearDownListeners` removes one by one.
        shareButton.setOnClickListener(this::onShareClick);

        nextButton.setOnClickListener(this::onNextClick);

        statViewPager.addOnPageChangeListener(viewPagerOnPageChangeListener);

        statViewPager.setOnTouchListener(this::onStatTouch);
    }

    void onNextClick(View view) {
        presenter.onNextClicked();
    }

    boolean onStatTouch(View view, MotionEvent event) {
        presenter.onStatsTouched();
        // Returning false leaves the touch unconsumed, so the pager still handles swipes after the
        // presenter has been told.
        return false;
    }

    @Override
    protected void tearDownListeners() {
        shareButton.setOnClickListener(null);
        nextButton.setOnClickListener(null);
        statViewPager.removeOnPageChangeListener(viewPagerOnPageChangeListener);
        statViewPager.setOnTouchListener(null);
    }

    /**
     * Only page selection is reported. The selected index goes to the presenter, which handles
     * both swipes and `scrollToStat` calls.
     */
    private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrollStateChanged(int state) { }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public final void onPageSelected(int position) {
            presenter.onStatSelected(position);
        }
    };

    @Override
    public void onAttachToContext(Context context) {
        // Only an `Activity` context is cast. Any other context leaves `listener` unset, and
        // `tapToScroll` and `sendStatCardScreenViewEvent` depend on it.
        if(context instanceof Activity){
            try {
                listener = (AnimatedStatCardInteractionListener) context;
            } catch (ClassCastException e) {
                // Rethrown with a message naming the interface the host activity lacks.
                throw new ClassCastException(context.toString()
                        + " must implement AnimatedStatCardInteractionListener");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // `unbind` nulls every bound view, so the presenter and adapter teardown that follows must
        // not touch them.
        unbinder.unbind();

        presenter.onViewDestroyed();

        statsPagerAdapter.finish();
    }

    @Override
    public void setPresenter(StatCard.StatCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setQuoteTextColor(int color) {
        quoteTextView.setTextColor(color);
    }

    @Override
    public void setQuotesColor(int color) {
        quoteTop.setColorFilter(color);
        quoteBottom.setColorFilter(color);
    }

    @Override
    public void setQuote(String quote) {
        quoteTextView.setText(quote);
    }

    @Override
    public void setQuoteBackgroundColor(int color) {
        quoteBackground.setBackgroundColor(color);
    }

    @Override
    public void setShareBtnColor(int color) {
        shareButton.setColorFilter(color);

        // set the color of the border of the share button
        final GradientDrawable border = (GradientDrawable) shareButton.getBackground();
        border.setStroke(UiUtils.dpToPx(getContext(), 2F), color);
    }

    @Override
    public void setNextBtnBackgroundColor(int color) {
        UiUtils.tintBackground(nextButton, color);
    }

    @Override
    public void setNextBtnIconColor(int color) {
        nextButton.setColorFilter(color);
    }

    @Override
    public void setPageIndicatorColors(int color) {
        pageIndicatorView.setSelectedColor(color);

        // set the unselected color to 50% alpha of the selected color
        final int pageIndicatorUnselectedColor = UiUtils.adjustAlpha(color, 0.5F);
        // The unselected dots use the selected color with its alpha scaled by 0.5.
        pageIndicatorView.setUnselectedColor(pageIndicatorUnselectedColor);
    }

    @Override
    public void fadeInStats() {
        // Any earlier error panel is hidden before the pager is revealed.
        statsError.setVisibility(View.GONE);

        statViewPager.setVisibility(View.VISIBLE);

        // The pager starts fully transparent at a third of its size, then grows to full size and
        // opacity over 660 ms, overshooting slightly on the way.
        statViewPager.setAlpha(0F);
        statViewPager.setScaleX(FADE_IN_STATS_INITIAL_SCALE);
        statViewPager.setScaleY(FADE_IN_STATS_INITIAL_SCALE);
        statViewPager.animate().alpha(1F).scaleX(1F).scaleY(1F).setDuration(FADE_IN_STATS_ANIMATION_DURATION).
                setInterpolator(new OvershootInterpolator(FADE_IN_STATS_OVERSHOOT_TENSION)).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The presenter is told only after the pager animation finishes, not when it
                // starts.
                presenter.onStatsFadedIn();
            }
        });

        pageIndicatorView.setVisibility(View.VISIBLE);
        // The indicator fades in alpha only, with no scale change, over the same duration.
        pageIndicatorView.setAlpha(0F);
        pageIndicatorView.animate().alpha(1F).setDuration(FADE_IN_STATS_ANIMATION_DURATION).setInterpolator(UiUtils.fadeInterpolator);
    }

    @Override
    public void setStats(List<StatCard.Stat> stats) {
        // The indicator count comes from the list size, so an empty list gives zero dots.
        pageIndicatorView.setCount(stats.size());

        statsPagerAdapter.setStats(stats);
    }

    @Override
    public void animateStat(int position) {
        animateStat(position, true);
    }

    @Override
    public void animateStat(int position, boolean animate) {
        // The adapter runs the stat animation and then the lambda. The lambda captures `position`,
        // so the presenter learns which stat finished. The animate flag is passed through
        // unchanged.
        statsPagerAdapter.animateStat(position, () -> onAnimateStatEnd(position), animate);
    }

    void onAnimateStatEnd(int position) {
        presenter.onStatAnimated(position);
    }

    @Override
    public void scrollToStat(int position) {
        // Passing smooth = true makes the pager scroll through its scroller, so the duration set
        // on `statScroller` applies.
        statViewPager.setCurrentItem(position, true);
    }

    @Override
    public void setSmoothStatScrolling() {
        // Gives the adapter the difference from the baseline, 300 here, while the scroller gets
        // the full 500.
        int statScrollOffset = STAT_SCROLL_DURATION_SMOOTH - STAT_SCROLL_DURATION_DEFAULT;
        statsPagerAdapter.setScrollDurationOffset(statScrollOffset);
        statScroller.scrollDuration = STAT_SCROLL_DURATION_SMOOTH;
    }

    @Override
    public void setNormalStatScrolling() {
        int statScrollOffset = STAT_SCROLL_DURATION_NORMAL - STAT_SCROLL_DURATION_DEFAULT;
        statsPagerAdapter.setScrollDurationOffset(statScrollOffset);
        statScroller.scrollDuration = STAT_SCROLL_DURATION_NORMAL;
    }

    @Override
    public void startShareActivity(String text) {
        // The tap is tracked before the share preview is launched. The launch passes a type of
        // "QUOTE", the given text and the current user id.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent(
                "share_button",
                "stats_card"));

        SharePreviewActivity.launchSharePreviewActivity(
                connectionInterface,
                getActivity(),
                "QUOTE",
                text,
                UserState.getInstance().userId,
                null);
    }

    @Override
    public void tapToScroll() {
        // This is forwarded to the host activity, so it relies on `onAttachToContext` having
        // received an `Activity`.
        listener.tapToScroll();
    }

    @Override
    public void showStatsError() {
        // Only the icon and message differ from the network error. Both hide the pager and
        // indicator but leave the spinner alone.
        errorIcon.setImageResource(R.drawable.exclamation);
        errorTextView.setText(R.string.stats_generic_error);
        statsError.setVisibility(View.VISIBLE);

        statViewPager.setVisibility(View.GONE);
        pageIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public boolean hasConnection() {
        return ConnectivityUtils.hasConnection();
    }

    @Override
    public void showStatsNetworkError() {
        // Shows the no-network icon and message in place of the pager and indicator.
        errorIcon.setImageResource(R.drawable.no_wifi);
        errorTextView.setText(R.string.stats_network_error);
        statsError.setVisibility(View.VISIBLE);

        statViewPager.setVisibility(View.GONE);
        pageIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void setStatsErrorColor(int color) {
        errorIcon.setColorFilter(color);
        errorTextView.setTextColor(color);
    }

    @Override
    public void showLoadingSpinner() {
        // All three content views are hidden. `hideLoadingSpinner` only hides the spinner, so the
        // caller must then show the stats or an error.
        loadingSpinner.setVisibility(View.VISIBLE);

        statsError.setVisibility(View.GONE);
        statViewPager.setVisibility(View.GONE);
        pageIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void setLoadingSpinnerColor(int color) {
        // `SRC_ATOP` paints the color only over pixels the animation already draws, which keeps
        // its shape and transparency.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color,
                PorterDuff.Mode.SRC_ATOP);
        loadingSpinner.addColorFilter(colorFilter);
    }

    @Override
    public void sendStatCardScreenViewEvent() {
        // The screen-view event goes through the host activity rather than straight to the
        // tracker.
        listener.sendScreenViewEvent("stats_carousel");
    }

    @Override
    public void sendStatCarouselSwipeEvent(String attribute) {
        // Swipe and in-view events share a module name and differ in their first two arguments.
        // `attribute` is supplied by the presenter.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new InteractionEvent(
                "swipe",
                "input",
                "stats_carousel_module",
                attribute));
    }

    @Override
    public void sendStatCarouselViewEvent(String attribute) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new InteractionEvent(
                "card",
                "in_view",
                "stats_carousel_module",
                attribute));
    }

    // swaps the ViewPager's private scroller for one whose scroll duration can be changed
    private void setUpSmoothScrollingOnViewPager(com.dravivan.android.ui.components.ViewPager viewPager) {
        try {
            // The support `ViewPager`'s private `mScroller` is replaced so that scroll duration
            // can be changed at runtime. The subclass is passed in, but the field is looked up on
            // the support class.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // The new scroller uses the shared scroll interpolator from `UiUtils`.
            statScroller = new StatScroller(getContext(), UiUtils.scrollInterpolator);

            scroller.set(viewPager, statScroller);

        } catch (Exception e) {
            // Any exception here is swallowed. If the scroller was not replaced, the pager keeps
            // its own scroller.
            e.getMessage();
        }
    }

    /**
     * The host activity must implement this interface, as enforced in `onAttachToContext`.
     */
    public interface AnimatedStatCardInteractionListener {
        void sendScreenViewEvent(String screenName);

        void tapToScroll();
    }

    public interface StatCardCallback {
        void onDone();
    }
}
