/*
 * Builds a stat card screen shown beside a carousel. The static factory packs the card's ids,
 * quote, completion flag, three colors and duration into fragment arguments. onCreate reads these
 * back and builds a presenter, handing it this fragment as its view and a new carousel fragment.
 * The presenter then drives the screen through the view callbacks below: colors, text, visibility,
 * analytics and opening other activities. Dismissal goes to a day-loop presenter taken from the
 * host activity, which onContextAttached must have stored before onCreate runs. Views and the
 * carousel child are attached in onCreateView, and views are unbound in onDestroyView.
 */
package com.dravivan.android.ui.feature.statcard;

import app.common.core.component.FeatureComponent;
import app.common.core.framework.PresenterSupport;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.common.core.platform.manager.ConnectionChecker;
import app.common.core.platform.manager.PlanManager;
import app.common.core.tracking.analytics.AnalyticsTracker;
import app.common.core.tracking.analytics.event.AnalyticsCardEvent;
import app.common.core.tracking.analytics.request.CardViewRequest;
import app.common.core.ui.feature.dayloop.DayLoopPresenter;
import app.common.core.ui.feature.mvp.Presenter;
import app.common.core.ui.feature.statcard.StatCardPresenter;
import app.common.core.ui.feature.statcard.StatCardPresenterImpl;
import app.common.core.ui.feature.statcard.StatCardView;
import app.common.core.ui.feature.statcard.carousel.StatCardCarouselContract;
import app.common.core.ui.widget.AutoSaveSnackbar;
import a.o.a.a.b.d.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.RemoteRepository;
import com.dravivan.android.foundation.data.challenge.ChallengeDataContract;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.challenge.ChallengeActivity;
import com.dravivan.android.ui.feature.main.MainActivity;
import com.dravivan.android.ui.feature.share.preview.SharePreviewActivity;
import com.dravivan.android.ui.feature.statcard.carousel.StatCardCarouselFragment;

import o.b0.v_2;
import o.m.a.a_2;
import o.m.a.j;
import o.m.a.r_2;

public class StatCardFragment extends BaseFragment implements StatCardView {

    /**
     * These keys name the arguments the factory writes. The other arguments use literal keys.
     * KEY_ACTIVITY_SESSION_ID holds the activitySessionId, while onCreate reads
     * KEY_ACTIVITY_VARIATION_ID into the sessionId field.
     */
    private static final String KEY_ACTIVITY_CARD_ID = "KEY_ACTIVITY_CARD_ID";
    private static final String KEY_ACTIVITY_SESSION_ID = "KEY_ACTIVITY_SESSION_ID";
    private static final String KEY_ACTIVITY_CARD_INDEX = "KEY_ACTIVITY_CARD_INDEX";
    private static final String KEY_ACTIVITY_VARIATION_ID = "KEY_ACTIVITY_VARIATION_ID";
    private static final String KEY_ACTIVITY_VARIATION_DURATION = "KEY_ACTIVITY_VARIATION_DURATION";
    /**
     * Bound view fields are null until ButterKnife.bind in onCreateView and null again after
     * unbind in onDestroyView, so view callbacks only work in between.
     */
    @BindView(R.id.background)
    public RelativeLayout quoteBackground;
    @BindView(R.id.share_button)
    public ImageView shareButton;
    @BindView(R.id.next_button)
    public View nextButton;
    @BindView(R.id.right_arrow_image) public ImageView arrowImage;
    @BindView(R.id.quote) public TextView quoteTextView;
    @BindView(R.id.quote_top)
    public ImageView quoteTop;
    @BindView(R.id.quote_bottom)
    public ImageView quoteBottom;
    @BindView(R.id.button_close) public ImageView buttonClose;
    @BindView(R.id.challenge_button) public HeadspaceButton challengeButton;
    @BindView(R.id.home_button) public ImageView homeButton;

    /**
     * The host activity, cast in onContextAttached; onCreate reads the day-loop presenter from it.
     */
    public StatCardInteractionListener listener;
    public StatCardPresenter presenter;
    public DayLoopPresenter navigator;
    public StatCardCarouselContract carouselFragment;
    public Unbinder unbinder;
    /**
     * Filled from arguments in onCreate; strings stay null and cardIndex stays 0 when there are no
     * arguments.
     */
    public String cardId;
    public String sessionId;
    public int cardIndex;
    public String activitySessionId;
    public ConnectionChecker connectionChecker;
    public AnalyticsTracker analyticsTracker;

    /**
     * Everything the screen needs goes into the argument Bundle, so the fragment can be rebuilt
     * from arguments alone. fontColor is stored as "secondary_color" and accentColor as
     * "tertiary_color", the names the presenter-facing callbacks use.
     */
    public static StatCardFragment newInstance(String activityId, String cardId, String activitySessionId,
                                               String activityVariationId,
                                               String quoteText,
                                               boolean sessionCompleted, int statCardIndex, int primaryColor,
                                               int fontColor, int accentColor,
                                               int durationMinutes) {
        Bundle args = new Bundle();
        args.putString("activity_id", activityId);
        args.putString(KEY_ACTIVITY_CARD_ID, cardId);
        args.putString(KEY_ACTIVITY_SESSION_ID, activitySessionId);
        args.putString(KEY_ACTIVITY_VARIATION_ID, activityVariationId);
        args.putInt(KEY_ACTIVITY_CARD_INDEX, statCardIndex);
        args.putString("quote", quoteText);
        args.putBoolean("session_completion_sent", sessionCompleted);
        args.putInt("primary_color", primaryColor);
        args.putInt("secondary_color", fontColor);
        args.putInt("tertiary_color", accentColor);
        args.putInt(KEY_ACTIVITY_VARIATION_DURATION, durationMinutes);

        StatCardFragment fragment = new StatCardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void trackCardEvent() {
        // cardIndex is zero-based, but the request gets a one-based position: the first card
        // (index 0) is reported as 1. The sessionId passed here is the variation id from the
        // arguments.
        analyticsTracker.eventLogger.trackCardViewEvent(new AnalyticsCardEvent("card", "activity", cardId,
                "stats_carousel"),
                new CardViewRequest(sessionId, null, cardIndex + 1, activitySessionId));
    }

    @Override
    public boolean canProceed() {
        return connectionChecker.isConnected();
    }

    @Override
    public void setArrowColor(int arrowColor) {
        arrowImage.setColorFilter(arrowColor);
    }

    @Override
    public Presenter getPresenter() {
        // The cast assumes the presenter object built in onCreate also implements Presenter; if
        // not, this throws ClassCastException.
        return (Presenter) presenter;
    }

    @Override
    public void setQuoteBackgroundColor(int primaryColor) {
        quoteBackground.setBackgroundColor(primaryColor);
    }

    @Override
    public void showChallengeButton() {
        challengeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHomeButton() {
        homeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissCard() {
        // Delegates to the day-loop presenter captured from the host in onCreate rather than
        // closing the activity itself.
        navigator.onCardDismissed();
    }

    @Override
    public void shareQuote(String quote) {
        startActivity(SharePreviewActivity.createIntent(getContext(), "QUOTE", quote,
                null));
    }

    @Override
    public void clearSessionState() {
        AutoSaveSnackbar.hide();
    }

    @Override
    public void setChallengeButtonTextColor(int secondaryColor) {
        challengeButton.setTextColor(secondaryColor);
    }

    @Override
    public void setQuoteTextColor(int secondaryColor) {
        quoteTextView.setTextColor(secondaryColor);
    }

    @Override
    public void exitScreen() {
        getActivity().finish();
    }

    @Override
    public void setNextButtonTint(int accentColor) {
        v_2.a(nextButton, accentColor);
    }

    @Override
    public void setHomeButtonColor(int primaryColor) {
        homeButton.setColorFilter(primaryColor);
        ((GradientDrawable) homeButton.getBackground()).setStroke(v_2.a(2.0f, getContext()), primaryColor);
    }

    @Override
    public void setShareButtonColor(int accentColor) {
        shareButton.setColorFilter(accentColor);
        ((GradientDrawable) shareButton.getBackground()).setStroke(v_2.a(2.0f, getContext()), accentColor);
    }

    @Override
    public void setQuoteText(String quote) {
        quoteTextView.setText(quote);
    }

    @Override
    public void setChallengeButtonBackground(int tertiaryColor) {
        challengeButton.setBackgroundTintList(ColorStateList.valueOf(tertiaryColor));
    }

    @Override
    public void hideNextButton() {
        nextButton.setVisibility(View.GONE);
    }

    @Override
    public void setCloseButtonColor(int secondaryColor) {
        buttonClose.setColorFilter(secondaryColor);
    }

    @Override
    public void openMainActivity() {
        Intent i = new Intent(getActivity(), MainActivity.class);
        startActivity(i);
    }

    @Override
    public void openChallenge(String id) {
        startActivity(ChallengeActivity.createIntent(getContext(), id));
    }

    @Override
    public void setQuoteColor(int secondaryColor) {
        quoteTop.setColorFilter(secondaryColor);
        quoteBottom.setColorFilter(secondaryColor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Defaults apply when no arguments exist: empty strings, false, duration 0 and colors 0,
        // which is fully transparent as an ARGB int.
        Bundle arguments = getArguments();
        String activityId = "";
        String quoteText = "";
        boolean sessionCompleted = false;
        int primaryColor = 0;
        int fontColor = 0;
        int accentColor = 0;
        int durationMinutes = 0;
        if (arguments != null) {
            activityId = arguments.getString("activity_id");
            quoteText = arguments.getString("quote");
            sessionCompleted = arguments.getBoolean("session_completion_sent");
            primaryColor = arguments.getInt("primary_color");
            fontColor = arguments.getInt("secondary_color");
            accentColor = arguments.getInt("tertiary_color");
            durationMinutes = arguments.getInt(KEY_ACTIVITY_VARIATION_DURATION);
        }
        AppComponent appComponent = HsApplication.instance.appComponent;

        StatCardCarouselFragment carousel = new StatCardCarouselFragment();
        // The cast exposes the component's providers directly, so each dependency below is fetched
        // from its provider here rather than injected.
        AppComponentImpl appComponent2 = (AppComponentImpl) appComponent;
        connectionChecker = appComponent2.connectionCheckerProvider.get();
        analyticsTracker = appComponent2.analyticsTrackerProvider.get();
        c.b(carousel, "Cannot return null from a non-@Nullable @Provides method");
        // The same carousel instance goes to the presenter and is later added as a child fragment
        // in onCreateView, so both act on one object.
        carouselFragment = carousel;
        c.b(this, "Cannot return null from a non-@Nullable @Provides method");
        c.b(carousel, "Cannot return null from a non-@Nullable @Provides method");
        RemoteRepository remoteRepository = appComponent2.remoteRepositoryProvider.get();
        ChallengeDataContract.Repository challengeRepository = AppComponentImpl.getChallengeRepository(appComponent2);
        AnalyticsTracker tracker = appComponent2.analyticsTrackerProvider.get();
        ConnectionInterface connectionInterface = appComponent2.connectionInterfaceProvider.get();
        FeatureComponent featureComponent = appComponent2.featureComponent();
        PresenterSupport presenterSupport = appComponent2.presenterSupportProvider.get();
        PlanManager planManager = appComponent2.planManagerProvider.get();
        // Argument order matters: the colors go in as primary, font, then accent, matching the
        // factory's primary, secondary and tertiary keys.
        StatCardPresenterImpl presenterImpl = new StatCardPresenterImpl(this, carousel, remoteRepository,
                challengeRepository, connectionInterface, featureComponent, planManager, tracker, presenterSupport,
                false, sessionCompleted, quoteText, primaryColor, fontColor, accentColor, activityId,
                durationMinutes);
        c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        // The presenter is assigned before super.onCreate, so anything the base class runs there
        // can already reach it through getPresenter.
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            cardId = getArguments().getString(KEY_ACTIVITY_CARD_ID);
            sessionId = getArguments().getString(KEY_ACTIVITY_VARIATION_ID);
            cardIndex = getArguments().getInt(KEY_ACTIVITY_CARD_INDEX);
            activitySessionId = getArguments().getString(KEY_ACTIVITY_SESSION_ID);
        }
        // Requires listener to have been set by onContextAttached, which only happens when the
        // context is an Activity; otherwise this dereferences null.
        navigator = listener.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to the container here; the fragment framework attaches the
        // returned view itself.
        View statCardView  = inflater.inflate(R.layout.fragment_stat_card, container, false);
        j childFragmentManager = (j) getChildFragmentManager();
        r_2 transaction = new a_2(childFragmentManager);
        // Adds the carousel as a child fragment (operation 1) and commits
        transaction.a(R.id.stat_card_carousel_fragment, (StatCardCarouselFragment)carouselFragment, StatCardCarouselFragment.class.getSimpleName(), 1);
        transaction.a();
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, statCardView);
        return statCardView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is finished before unbinding, while its view fields still point at live
        // views.
        presenter.onFinish();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the day-loop state once the view exists, so the presenter can update views based
        // on it.
        presenter.setDayLoopState(navigator.dayLoopState);
    }

    @Override
    public void onContextAttached(Context context) {
        // Contexts that are not Activities are ignored, leaving listener null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                // A host that does not implement the interface fails at attach time with a message
                // naming the activity, not later with a bare cast error.
                listener = (StatCardInteractionListener) activity;
            } catch (ClassCastException exception) {
                throw new ClassCastException(activity.toString() + " must implement StatCardInteractionListener");
            }
        }
    }

    /**
     * Implemented by the hosting activity to supply the day-loop presenter this card reports
     * dismissal to.
     */
    public interface StatCardInteractionListener {
        DayLoopPresenter getPresenter();
    }
}
