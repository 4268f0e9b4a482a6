/*
 * Hosts a swipeable carousel of stat cards and acts as the passive view for a presenter. The
 * presenter is created in onCreate, started in onViewCreated once the pager adapter exists, and
 * finished in onDestroyView. In between, it drives this fragment through the view methods to
 * switch between loading, error and content states, pick the scroll speed and start per-card
 * animations. Page selections, touches, taps and animation completions flow back to the presenter.
 * The pager adapter holds the card list, card views, handler and animation delay that
 * animateStatCard reads. The replacement scroller's duration is tuned together with that delay.
 */
package com.dravivan.android.ui.feature.statcard.carousel;

import com.dravivan.android.app.AppComponentImpl;
import app.client.mobile.core.util.ColorUtils;
import app.client.mobile.core.util.ConnectionChecker;
import app.client.mobile.service.analytics.AnalyticsTracker;
import app.client.mobile.service.analytics.event.AnalyticsEvent2;
import app.client.mobile.service.analytics.event.AnalyticsEvent4;
import app.client.mobile.service.analytics.event.BaseAnalyticsEvent;
import app.client.mobile.service.analytics.event.ReferralTracker;
import app.client.mobile.service.analytics.params.ReferralParams;
import app.client.mobile.ui.common.animation.AnimationConstants;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.client.mobile.ui.feature.stats.cards.ListStatCard;
import app.client.mobile.ui.feature.stats.cards.NumericalStatCard;
import app.client.mobile.ui.feature.stats.cards.StatCard;
import app.client.mobile.ui.feature.stats.cards.StatCardCarouselPresenter;
import app.client.mobile.ui.feature.stats.cards.StatCardCarouselPresenterImpl;
import app.client.mobile.ui.feature.stats.cards.StatCardCarouselView;
import app.client.mobile.ui.feature.stats.cards.StatCardPagerAdapter;
import app.client.mobile.ui.feature.stats.cards.StatCardScroller;
import app.client.mobile.ui.feature.stats.cards.TickerAnimatorListener;
import app.client.mobile.ui.feature.stats.cards.TickerRunnable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.referrals2.ReferralsActivity2;
import com.dravivan.android.ui.feature.store.StoreActivity;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.rd.PageIndicatorView;
import com.robinhood.ticker.TickerView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.internal.Preconditions;

/**
 * Serves as both the presenter's view and the pager adapter's callback.
 */
public class StatCardCarouselFragment extends BaseFragment implements StatCardCarouselView, StatCardPagerAdapter.Callback {
    @BindView(R.id.error_icon)
    public ImageView errorIcon;
    @BindView(R.id.stats_error)
    public LinearLayout statsError;
    @BindView(R.id.error_text)
    public TextView errorTextView;
    @BindView(R.id.loading_spinner)
    public LottieAnimationView loadingSpinner;
    @BindView(R.id.stat_viewpager)
    public com.dravivan.android.ui.components.ViewPager statViewPager;
    @BindView(R.id.pager_indicator)
    public PageIndicatorView pageIndicatorView;
    /**
     * Resolved from the application component in onCreate; its referral and event trackers back
     * the tap and tracking methods.
     */
    public AnalyticsTracker analyticsHub;
    public StatCardCarouselPresenter presenter;
    public StatCardPagerAdapter pagerAdapter;
    /**
     * Assigned during the reflective swap in onViewCreated and later retuned by setSlowScrollSpeed
     * and setFastScrollSpeed.
     */
    public StatCardScroller scroller;
    public Unbinder unbinder;
    /**
     * Only onPageSelected does work, passing the new page index to the presenter; the listener is
     * registered in attachListeners and removed in detachListeners.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageSelected(int i) {
            StatCardCarouselFragment.this.presenter.onPageSelected(i);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // Dependencies are pulled by hand from the application-wide component, so analyticsHub and
        // presenter are both set before super.onCreate runs.
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        if (appComponent == null) {
            throw null;
        }
        ConnectionChecker connectionChecker = appComponent.connectionCheckerProvider.get();
        this.analyticsHub = appComponent.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        // The presenter receives this fragment as its view; the checks mirror a provider's
        // non-null contract.
        this.presenter = new StatCardCarouselPresenterImpl(this);
        Preconditions.checkNotNull(this.presenter, "Cannot return null from a non-@Nullable @Provides method");
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_stat_card_carousel, viewGroup, false);
        // Binds the annotated view fields to the inflated layout; the returned Unbinder is
        // released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter, then clears every queued runnable on the adapter's handler so
        // delayed card animations and completions do not fire after the view is gone.
        this.presenter.onFinish();
        StatCardPagerAdapter statCardPagerAdapter = this.pagerAdapter;
        Handler handler = statCardPagerAdapter.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object) null);
        }
        statCardPagerAdapter.destroyed = true;
        // Unbinding nulls the bound view fields, so it has to come after every step that uses
        // them.
        this.unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A fresh adapter is built for each view, because onDestroyView marks the previous one
        // destroyed.
        StatCardPagerAdapter statCardPagerAdapter = new StatCardPagerAdapter(getContext(), this);
        this.pagerAdapter = statCardPagerAdapter;
        this.statViewPager.setAdapter(statCardPagerAdapter);
        ViewPager viewPager = this.statViewPager;
        // Swaps the pager's private scroller via reflection so the swipe speed can be controlled.
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            Field declaredField2 = ViewPager.class.getDeclaredField("sInterpolator");
            declaredField2.setAccessible(true);
            // The replacement scroller uses the shared scroll interpolator, and keeping a
            // reference lets the speed setters change its duration later; any reflection failure
            // is caught here and the presenter still starts.
            StatCardScroller statCardScroller = new StatCardScroller(getContext(), AnimationConstants.scrollInterpolator);
            this.scroller = statCardScroller;
            declaredField.set(viewPager, statCardScroller);
        } catch (Exception e) {
            y.a.a_2.d.b(e);
        }
        // Started only after the adapter exists, because setStats, animateStatCard and the speed
        // setters all read it.
        this.presenter.onStart();
    }

    @Override
    public void setCurrentPage(int i) {
        // Smooth-scrolls to the page; while listeners are attached, the resulting onPageSelected
        // reaches the presenter.
        this.statViewPager.setCurrentItem(i, true);
    }

    @Override
    public void setIndicatorColor(int i) {
        this.pageIndicatorView.setSelectedColor(i);
        // Unselected dots use the same color at half alpha, produced by adjustAlpha with 0.5.
        this.pageIndicatorView.setUnselectedColor(ColorUtils.adjustAlpha(i, 0.5f));
    }

    @Override
    public void setErrorColor(int i) {
        this.errorIcon.setColorFilter(i);
        this.errorTextView.setTextColor(i);
    }

    @Override
    public void setLoadingColor(int i) {
        // The wildcard key path matches every layer of the spinner animation, so the SRC_ATOP
        // filter recolors the whole drawable with the given color.
        KeyPath keyPath = new KeyPath("**");
        ColorFilter colorFilter = new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
        LottieAnimationView lottieAnimationView = this.loadingSpinner;
        LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(colorFilter);
        lottieAnimationView.lottieDrawable.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
    }

    @Override
    public void showStatsContent() {
        // Hides the error panel, starts the pager fully transparent at a third of its size, then
        // grows and fades it to full over 660 ms with a slight overshoot.
        this.statsError.setVisibility(8);
        this.statViewPager.setVisibility(0);
        this.statViewPager.setAlpha(0.0f);
        this.statViewPager.setScaleX(0.33f);
        this.statViewPager.setScaleY(0.33f);
        this.statViewPager.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(660).setInterpolator(new OvershootInterpolator(1.5f)).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // The presenter learns the carousel is shown only when the entrance animation
                // ends, not when showStatsContent returns.
                StatCardCarouselFragment.this.presenter.onCarouselShown();
            }
        });
        // The indicator fades in over the same 660 ms but is not scaled.
        this.pageIndicatorView.setVisibility(0);
        this.pageIndicatorView.setAlpha(0.0f);
        this.pageIndicatorView.animate().alpha(1.0f).setDuration(660).setInterpolator(AnimationConstants.fadeInterpolator);
    }

    @Override
    public void showLoading() {
        // Loading hides the error panel, pager and indicator together; hideLoading removes only
        // the spinner, leaving a later show call to reveal content or an error.
        this.loadingSpinner.setVisibility(0);
        this.statsError.setVisibility(8);
        this.statViewPager.setVisibility(8);
        this.pageIndicatorView.setVisibility(8);
    }

    @Override
    public void hideLoading() {
        this.loadingSpinner.setVisibility(8);
    }

    @Override
    public void showGenericError() {
        // The generic and network error views share one panel and differ only in icon and message.
        this.errorIcon.setImageResource(R.drawable.exclamation);
        this.errorTextView.setText(R.string.stats_generic_error);
        this.statsError.setVisibility(0);
        this.statViewPager.setVisibility(8);
        this.pageIndicatorView.setVisibility(8);
    }

    @Override
    public void showNetworkError() {
        this.errorIcon.setImageResource(R.drawable.no_wifi);
        this.errorTextView.setText(R.string.stats_network_error);
        this.statsError.setVisibility(0);
        this.statViewPager.setVisibility(8);
        this.pageIndicatorView.setVisibility(8);
    }

    @Override
    public void setSlowScrollSpeed() {
        // Slow mode spaces card animations by 300 and sets the scroller duration to 500; fast mode
        // below uses 50 and 250.
        StatCardPagerAdapter statCardPagerAdapter = this.pagerAdapter;
        statCardPagerAdapter.animationDelay = 300;
        this.scroller.duration = 500.0d;
    }

    @Override
    public void setFastScrollSpeed() {
        StatCardPagerAdapter statCardPagerAdapter = this.pagerAdapter;
        statCardPagerAdapter.animationDelay = 50;
        this.scroller.duration = 250.0d;
    }

    @Override
    public void animateStatCard(int i) {
        animateStatCard(i, true);
    }

    @Override
    public void animateStatCard(int i, boolean z) {
        // Completion for either card type reports this card's index back to the presenter.
        Action action = () -> StatCardCarouselFragment.this.presenter.onCardAnimationFinished(i);
        StatCardPagerAdapter statCardPagerAdapter = this.pagerAdapter;
        // The start delay is the adapter's delay plus 330, but card 0 starts at once; in slow mode
        // card 2 waits 300 + 330 = 630 ms while card 0 waits 0. i4 is 1000 when z is true, else 0,
        // and it is handed to every completion path.
        int i2 = statCardPagerAdapter.animationDelay;
        if (i == 0) {
            i2 = 0;
        }
        int i3 = i == 0 ? 0 : 330;
        int i4 = z ? 1000 : 0;
        int i5 = i2 + i3;
        View view = statCardPagerAdapter.views.get(i);
        StatCard statCard = statCardPagerAdapter.stats.get(i);
        if (statCard instanceof NumericalStatCard) {
            NumericalStatCard numericalStatCard = (NumericalStatCard) statCard;
            if (view != null && numericalStatCard != null) {
                Runnable onFinished = action::run;
                // An unchanged number has nothing to tick, so completion is posted after i4 plus
                // 250 ms, which is 1250 ms when z is true.
                if (numericalStatCard.endValue.equals(numericalStatCard.startValue)) {
                    statCardPagerAdapter.handler.postDelayed(onFinished, (long) (i4 + 250));
                    return;
                }
                TickerView tickerView = (TickerView) view.findViewById(R.id.numerical_ticker);
                // The listener on the ticker's animator carries the completion and i4. The
                // TickerRunnable holding the ticker view and card is posted after the start delay.
                tickerView.animator.addListener(new TickerAnimatorListener(statCardPagerAdapter, onFinished, i4, tickerView));
                statCardPagerAdapter.handler.postDelayed(new TickerRunnable(tickerView, numericalStatCard), (long) i5);
            }
        } else if (statCard instanceof ListStatCard) {
            ListStatCard listStatCard = (ListStatCard) statCard;
            if (view != null && listStatCard != null) {
                Runnable onFinished = action::run;
                List labels = listStatCard.labels;
                List values = listStatCard.values;
                // List rows are looked up now but animated only after the start delay, through the
                // adapter's animateListItems with labels, values, completion and i4.
                List listViews = statCardPagerAdapter.findListViews(view);
                statCardPagerAdapter.handler.postDelayed(
                        () -> statCardPagerAdapter.animateListItems(listViews, labels, values, onFinished, i4),
                        (long) i5);
            }
        }
    }

    @Override
    public void onInviteFriendTap() {
        // Tracks the referral tap through the referral tracker, then opens the referrals screen.
        this.analyticsHub.referralTracker.trackReferral(new AnalyticsEvent4("referral_button_tap", "post_session", "invite_friend_referral"), new ReferralParams("", "v2"));
        startActivity(new Intent(getActivity(), ReferralsActivity2.class));
    }

    @Override
    public void onSubscribeNowTap() {
        ReferralTracker referralTracker = this.analyticsHub.referralTracker;
        // Unlike the invite tap, this path builds the event attributes itself. It adds the two
        // referral context keys, logs to mParticle as a navigation event, then opens the store.
        AnalyticsEvent4 analyticsEvent4 = new AnalyticsEvent4("subscribe_now_tap", "", "subscribe_now");
        if (referralTracker != null) {
            Map<String, String> attributes = AnalyticsTracker.toAttributes(analyticsEvent4);
            HashMap<String, String> hashMap = (HashMap<String, String>) attributes;
            hashMap.put("referral_context.slug", "");
            hashMap.put("referral_context.version", "v2");
            MParticle.getInstance().logEvent(new MPEvent.Builder("Subscribe Now Tap", MParticle.EventType.Navigation).info(attributes).build());
            startActivity(new Intent(getActivity(), StoreActivity.class));
            return;
        }
        throw null;
    }

    @Override
    public void trackSwipe(String str) {
        // Swipe and card-in-view events share the carousel module name and pass the caller's
        // string as the last argument.
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2("swipe", "input", "stats_carousel_module", str);
        this.analyticsHub.eventTracker.track((BaseAnalyticsEvent) analyticsEvent2);
    }

    @Override
    public void trackCardInView(String str) {
        AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2("card", "in_view", "stats_carousel_module", str);
        this.analyticsHub.eventTracker.track((BaseAnalyticsEvent) analyticsEvent2);
    }

    @Override
    public void attachListeners() {
        this.statViewPager.addOnPageChangeListener(this.pageChangeListener);
        // The touch listener returns false so the pager still handles the gesture; it only tells
        // the presenter that the user is interacting.
        this.statViewPager.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                StatCardCarouselFragment.this.presenter.onUserTouch();
                return false;
            }
        });
    }

    @Override
    public void detachListeners() {
        // Reverses attachListeners, so page selections and touches stop reaching the presenter.
        this.statViewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.statViewPager.setOnTouchListener((View.OnTouchListener) null);
    }

    @Override
    public void setStats(List<StatCard> list) {
        // The presenter gets the list first. Then the indicator count and the adapter data are
        // updated, and the pager is told to rebuild its pages.
        this.presenter.onStatsLoaded(list);
        this.pageIndicatorView.setCount(list.size());
        StatCardPagerAdapter statCardPagerAdapter = this.pagerAdapter;
        statCardPagerAdapter.stats = list;
        statCardPagerAdapter.notifyDataSetChanged();
    }

    public interface Action {
        void run();
    }
}
