/*
 * Runs the library screen, which has a collapsing header tinted by the selected sleep topic, a
 * drop-down topic list, and a vertical list of content items. onCreate builds a component from the
 * application's component and injects the presenter and tracker, so onCreateView can then bind
 * views, start the topic fetch, and wire the app bar, pull-to-refresh and list. updateTopics
 * receives the loaded topics and triggers updateHeader and refreshSelectedTopic, which read the
 * presenter's selected topic and fetch its content into the presenter's disposables. showTopicList
 * and hideTopicList animate the drop-down open and shut and report the slide to the host activity.
 * onDestroyView releases the subscriptions, pending callbacks and listeners that onCreateView and
 * updateTopics set up.
 */
package com.dravivan.android.ui.feature.library;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.s.a.C;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.contentinfo.skeleton.ContentInfoSkeletonActivity;
import com.dravivan.android.ui.feature.store.StoreActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.dravivan.android.app.AppComponent;
import app.common.core.base.rx.AppSchedulers;
import app.common.core.base.utils.PreferenceUtils;
import app.common.core.base.utils.ViewUtils;
import app.common.core.data.analytics.AnalyticsManager;
import app.common.core.data.analytics.events.AnalyticsEvent2;
import app.common.core.data.analytics.events.ScreenViewEvent;
import app.common.core.data.analytics.properties.ContentEventProperties;
import app.common.core.data.model.library.ContentItem;
import app.common.core.data.model.library.LibraryUseCase;
import app.common.core.data.model.library.topic.SleepExperience;
import app.common.core.data.remote.api.LibraryApi;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.common.core.ui.screen.library.LibraryComponent;
import app.common.core.ui.screen.library.LibraryModule;
import app.common.core.ui.screen.library.LibraryNavigation;
import app.common.core.ui.screen.library.LibraryPresenter;
import app.common.core.ui.screen.library.LibraryPresenter2;
import app.common.core.ui.screen.library.LibraryView;
import app.common.core.ui.screen.library.TopicCollapseAnimationListener;
import app.common.core.ui.screen.library.TopicFadeOutAnimationListener;
import app.common.core.ui.screen.library.TopicListAnimationListener;
import app.common.core.ui.screen.library.TopicScrollListener;
import app.common.core.ui.screen.library.showall.ShowAllPresenter;
import app.common.core.ui.screen.library.showall.ShowAllPresenterImpl;
import app.common.core.ui.screen.library.showall.ShowAllView;
import app.common.core.ui.widget.ErrorDialog;
import app.common.core.ui.widget.ExpandCollapseAnimation;

import f.e.b.b_2;
import f.e.d.e_2;
import f.e.d.h_2;

import java.util.List;

public class LibraryFragment extends BaseFragment implements LibraryView, ShowAllView, LibraryNavigation.LibraryContentItemInteractionListener {

    /**
     * Bundle key written by buildTopicArguments and read back in onCreate, so a deeplink given in
     * the arguments reaches LibraryModule.
     */
    private static final String TOPIC_DEEPLINK_KEY = "topic_deeplink";
    public LibraryComponent component;
    public FrameLayout topicsPlaceholder, imageTextContainer;
    /**
     * isTopicOpen stops updateTopics from redrawing the header and keeps topicText fully opaque in
     * the offset listener. Both flags are set through the static accessors below.
     */
    public boolean isTopicOpen, topicsLoaded;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public LottieAnimationView loadingSpinner;
    public ImageView downCaret, topicButton, topicListShadow;
    public LibraryNavigation adapter;
    /**
     * Built on the thread that creates the fragment. It runs showTopicRunnable after a delay for
     * the first-visit hint, and onDestroyView removes that pending callback.
     */
    public Handler handler = new Handler();
    /**
     * Kept as a single instance so that removeCallbacks in onDestroyView matches the exact
     * Runnable that postDelayed queued.
     */
    public Runnable showTopicRunnable = this::showTopicList;
    public TextView topicText, topicTitle;
    public ImageView headerImageView, topicTitleLoading;
    public ConstraintLayout background;
    public Guideline topGuideline, menuGuideline;
    /**
     * stone is the neutral color used before a topic applies and as the start or end of topic
     * color animations. purpleB tints the refresh spinner until updateHeader replaces it with the
     * topic color.
     */
    public int stone, purpleB, pullToRefreshEndTarget;
    public CollapsingToolbarLayout collapsingToolarLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public AnalyticsManager tracker;
    public TopicFragment topicFragment;
    public LibraryPresenter presenter;

    /**
     * hideTopicList resets this to false.
     */
    public boolean isTopicListExpanded = false;

    public LibraryFragmentInteractionListener listener;
    public CardView topicListContainer, topicListContainerShadow;
    /**
     * Held in a field so onDestroyView can remove the same listener instance it added.
     */
    public AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * forwardContentSelection casts this to ShowAllPresenterImpl to reach its view.
     */
    public ShowAllPresenter navigator;
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before anything below touches a view field, and unbinder is what
        // onDestroyView uses to release them.
        View view = inflater.inflate(R.layout.fragment_library, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A stored topic index above -1 means a topic was picked before, so the header is filled
        // and animated from stone before the network result arrives. updateHeader returns early if
        // the presenter has no selected topic yet.
        if (PreferenceUtils.getTopicIndex() > -1) {
            updateHeader(true);
        }

        // These loading placeholders stay visible until updateHeader hides them, or until
        // showLoadError removes the spinner.
        topicTitleLoading.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.VISIBLE);

        updateStatusBarColor(stone);
        toolbar.setBackgroundColor(stone);

        // Load the topic list and hand the result to the presenter.
        LibraryPresenter2 libraryPresenter = (LibraryPresenter2) presenter;
        // The subscription goes into the presenter's container, and onDestroyView calls clear on
        // that same container.
        b_2 disposables = libraryPresenter.disposables;
        // The chain passes the fetchTopics response to useCase.toTopics, checks the list with
        // LibraryPresenter2::hasTopics, stores it with setTopics, and applies the presenter's
        // subscribe and observe schedulers. It ends in onTopicsLoaded on success or
        // onTopicsLoadError on failure.
        LibraryUseCase useCase = (LibraryUseCase) libraryPresenter.repository;
        disposables.b(((LibraryApi) useCase.api).fetchTopics().e(response -> useCase.toTopics(response)).a((h_2<List>) LibraryPresenter2::hasTopics).b((e_2<List>) topics -> {
            libraryPresenter.setTopics(topics);
        }).b(((AppSchedulers) libraryPresenter.schedulers).subscribeOnScheduler()).a(((AppSchedulers) libraryPresenter.schedulers).observeOnScheduler()).a((e_2<List>) topics -> {
            libraryPresenter.onTopicsLoaded(topics);
        }, (e_2<Throwable>) error -> libraryPresenter.onTopicsLoadError(error)));

        // The bar starts fully expanded, so the offset listener starts from alpha 1.
        appBarLayout.setExpanded(true);

        offsetChangedListener = (appBarLayout, i) -> {
            // The offset runs from 0 when expanded to minus the total scroll range when collapsed.
            // For example, with a range of 400 and an offset of -100, the result is 1 - 0.25 =
            // 0.75, and a full collapse gives 0.
            float alpha = 1 - (float) i / -appBarLayout.getTotalScrollRange();
            imageTextContainer.setAlpha(alpha);

            // While the header is scrolling and the topic list is closed, the description is
            // capped at 80% of the header alpha (0.75 gives 0.6). When fully expanded or while the
            // list is open, it stays at 1.
            if (alpha < 1 && !isTopicOpen) {
                topicText.setAlpha(0.8f * alpha);
            } else {
                topicText.setAlpha(1);
            }
        };

        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);

        // Passing false for scale makes pullToRefreshEndTarget an absolute offset.
        swipeRefreshLayout.setProgressViewEndTarget(false, pullToRefreshEndTarget);
        swipeRefreshLayout.setColorSchemeColors(purpleB);
        // Refresh reloads the selected topic's content. With no selected topic there is nothing to
        // load, so the spinner is stopped at once through the presenter's view.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            LibraryPresenter2 refreshPresenter = (LibraryPresenter2) presenter;
            SleepExperience sleepExperience = refreshPresenter.getSelectedTopic();
            if (sleepExperience == null) {
                ((LibraryFragment) refreshPresenter.view).stopRefreshing();
            } else {
                refreshPresenter.loadTopicContent(sleepExperience.id, sleepExperience.title);
            }
        });
        // The adapter is given this fragment, which implements
        // LibraryNavigation.LibraryContentItemInteractionListener.
        adapter = new LibraryNavigation(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // onDestroyView passes this same scrollListener instance to recyclerView.b.
        recyclerView.a(scrollListener);

        // Logs a topic screen view each time the view is created, with the selected topic id or
        // null.
        trackTopicView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String topicDeeplink = null;
        // If the arguments or the key are missing, the deeplink stays null and LibraryModule
        // receives null.
        if (getArguments() != null && getArguments().getString(TOPIC_DEEPLINK_KEY) != null) {
            topicDeeplink = getArguments().getString(TOPIC_DEEPLINK_KEY);
        }
        AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        component = appComponent.plus(new LibraryModule(this, topicDeeplink));
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LibraryPresenter libraryPresenter = presenter;
        if (libraryPresenter != null) {
            b_2 disposables = ((LibraryPresenter2) libraryPresenter).disposables;
            if (disposables != null) {
                disposables.clear();
            }
        }
        recyclerView.b(scrollListener);
        handler.removeCallbacks(showTopicRunnable);
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        component = null;
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener.onListenerDetached();
            listener = null;
        }
    }

    public void updateTopics(List<SleepExperience> sleepExperiences) {
        // With zero or one topic there is nothing to switch to, so the topic button is disabled
        // and the caret hidden. For example, a single-topic list leaves the button disabled.
        if (sleepExperiences.size() <= 1) {
            topicButton.setEnabled(false);
            downCaret.setVisibility(View.GONE);
        } else {
            topicButton.setEnabled(true);
            downCaret.setVisibility(View.VISIBLE);
        }

        // While the list is open, the header is left alone, because hideTopicList rebuilds it and
        // refetches content when it closes.
        if (!isTopicOpen) {
            updateHeader(false);
            refreshSelectedTopic();

            // On the first visit with two or more topics, the list opens by itself after 1500 ms.
            // The flag is saved at once, so this happens only once even if onDestroyView cancels
            // the pending runnable.
            if (!PreferenceUtils.getPreferences().getBoolean("has_library_been_visited", false) && sleepExperiences.size() > 1) {
                handler.postDelayed(showTopicRunnable, 1500);
                PreferenceUtils.getPreferences().edit().putBoolean("has_library_been_visited", true).apply();
            }
        }
    }

    /**
     * Fetches the selected topic's content and tints the status bar with the topic color. It is
     * called from onResume, updateTopics and hideTopicList, so each of these triggers a new fetch,
     * and it does nothing when no topic is selected.
     */
    public final void refreshSelectedTopic() {
        SleepExperience sleepExperience = ((LibraryPresenter2) presenter).getSelectedTopic();
        if (sleepExperience == null) {
            return;
        }
        int newColor = ViewUtils.parseColor(sleepExperience.backgroundColor);
        String id = sleepExperience.id;
        String title = sleepExperience.title;
        LibraryPresenter2 libraryPresenter = (LibraryPresenter2) presenter;
        // This subscription goes into the same disposables that onDestroyView clears, so a result
        // arriving after the view is gone is dropped.
        libraryPresenter.disposables.b(((LibraryUseCase) libraryPresenter.repository).fetchTopicContent(id, title)
                .b(((AppSchedulers) libraryPresenter.schedulers).subscribeOnScheduler())
                .a(((AppSchedulers) libraryPresenter.schedulers).observeOnScheduler())
                .a(content -> libraryPresenter.onTopicContentLoaded(id, title, content),
                        error -> libraryPresenter.onTopicContentError(error)));
        libraryPresenter.setTopics(libraryPresenter.topics);
        updateStatusBarColor(newColor);
    }

    /**
     * Applies the selected topic's title, description, text color and background color to the
     * header, toolbar, list card and refresh spinner. With no selection it returns before hiding
     * the loading placeholders.
     */
    public final void updateHeader(boolean animated) {
        SleepExperience sleepExperience = ((LibraryPresenter2) presenter).getSelectedTopic();
        if (sleepExperience == null) {
            return;
        }
        topicTitleLoading.setVisibility(View.INVISIBLE);
        loadingSpinner.setVisibility(View.INVISIBLE);

        int newColor = ViewUtils.parseColor(sleepExperience.backgroundColor);

        topicTitle.setText(sleepExperience.title);
        topicTitle.setText(sleepExperience.title);
        topicText.setText(sleepExperience.description);
        topicText.setTextColor(ViewUtils.parseColor(sleepExperience.textColor));
        topicText.setVisibility(View.VISIBLE);

        collapsingToolarLayout.setBackgroundColor(newColor);
        collapsingToolarLayout.setContentScrimColor(newColor);
        collapsingToolarLayout.setStatusBarScrimColor(newColor);
        topicListContainer.setCardBackgroundColor(newColor);
        toolbar.setBackgroundColor(newColor);
        swipeRefreshLayout.setColorSchemeColors(newColor);

        final String imageUrl = sleepExperience.imageUrl;

        // Posting waits for layout so that getTop and getHeight return real sizes. isAdded guards
        // against the fragment being removed before the runnable runs.
        headerImageView.post(() -> {
            if (!isAdded()) {
                return;
            }

            int topTop = topGuideline.getTop();
            // The header height is the guideline top plus the description height plus the button
            // height, so 120 + 200 + 60 gives a 380 px header spanning the screen width.
            int textTop = topicText.getHeight() + topTop;
            int headerHeight = topicButton.getHeight() + textTop;

            int deviceWidth = ViewUtils.screenWidth;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(deviceWidth, headerHeight);
            headerImageView.setLayoutParams(params);
            C.a(this, C.a(imageUrl, deviceWidth, headerHeight, null), headerImageView, null);
        });

        // When animated is true, the status bar and list card fade from stone to the topic color
        // over 250 ms.
        if (animated) {
            animateTopicColor(stone, newColor);
        }
    }

    /**
     * Opens the drop-down. The button is disabled during the animation, the list is re-anchored
     * below the app bar, the container expands while the header fades out, and the colors move
     * back to stone. TopicListAnimationListener gets the end of the expand animation.
     */
    public final void showTopicList() {
        topicButton.setEnabled(false);
        // The expand distance is 80% of the screen height minus the app bar bottom. For example, a
        // 2000 px screen gives 1600, and with a 500 px bar bottom the list expands by 1100.
        float mediaHeight = ViewUtils.screenHeight * 0.8f;
        int mediaContainerHeight = (int) mediaHeight;

        int hiddenHeight = mediaContainerHeight - appBarLayout.getBottom();
        ((ConstraintLayout.LayoutParams) menuGuideline.getLayoutParams()).guideBegin = appBarLayout.getBottom() - 32;

        ConstraintSet constraintSet = new ConstraintSet();
        // guideBegin is changed before clone, so the cloned set carries the new guide position
        // through applyTo.
        constraintSet.clone(background);
        // 3 and 4 are ConstraintSet.TOP and BOTTOM. The list card and its shadow card hang from
        // the guideline's top, and the shadow view stretches to the background's bottom.
        constraintSet.connect(topicListContainer.getId(), 3, menuGuideline.getId(), 3, 0);
        constraintSet.connect(topicListContainerShadow.getId(), 3, menuGuideline.getId(), 3, 0);
        constraintSet.connect(topicListShadow.getId(), 4, background.getId(), 4, 0);
        constraintSet.applyTo(background);

        SleepExperience sleepExperience = ((LibraryPresenter2) presenter).getSelectedTopic();

        // The arguments are (to, from), so the caret turns from 0 to 180 degrees.
        rotateCaret(180, 0);
        Animation anim = new ExpandCollapseAnimation(topicListContainer, hiddenHeight, true);
        anim.setDuration(400);
        topicListShadow.setVisibility(View.VISIBLE);
        // Tells the host the list is fully open (offset 1) over 600 ms, not triggered by the user.
        listener.onTopicsSlide(1.0f, 600, false);
        // The shadow card is made 4 px taller than the expanded list it sits behind.
        topicListContainerShadow.getLayoutParams().height = hiddenHeight + 4;
        fadeView(0.0f, appBarLayout, 250);
        fadeView(0.0f, collapsingToolarLayout, 250);
        fadeView(0.0f, toolbar, 250);
        // The shadow fades in over 750 ms, slower than the 250 ms header fade-out.
        fadeView(1.0f, topicListShadow, 750);
        fadeView(0.0f, imageTextContainer, 250);

        if (sleepExperience != null) {
            topicTitle.setText(sleepExperience.title);
            int newColor = ViewUtils.parseColor(sleepExperience.backgroundColor);
            // This runs the color change in reverse of updateHeader(true), going from the topic
            // color back to stone while the list covers the header.
            animateTopicColor(newColor, stone);
        }

        anim.setAnimationListener(new TopicListAnimationListener(this));
        anim.setInterpolator(ViewUtils.defaultInterpolator);
        topicListContainer.startAnimation(anim);
    }

    /**
     * Reverses showTopicList. The isAdded check lets scroll or animation callbacks arrive after
     * removal without touching views. fromScroll re-expands the app bar.
     */
    public void hideTopicList(boolean fromScroll) {
        if (!isAdded()) {
            return;
        }

        isTopicListExpanded = false;
        topicButton.setEnabled(false);

        if (fromScroll) {
            appBarLayout.setExpanded(true);
        }

        // Turns the caret from 180 back to 0 degrees.
        rotateCaret(0, 180);
        float mediaHeight = ViewUtils.screenHeight * 0.8f;
        int mediaContainerHeight = (int) mediaHeight;
        // Uses the same distance formula as showTopicList, so the collapse mirrors the expand.
        int hiddenHeight = mediaContainerHeight - appBarLayout.getBottom();
        recyclerView.i(0);
        // The placeholder fades out in 250 ms, while the container collapses over 400 ms with its
        // own end listener.
        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        fadeOut.setDuration(250);
        fadeOut.setAnimationListener(new TopicFadeOutAnimationListener(this));
        topicsPlaceholder.startAnimation(fadeOut);
        Animation anim = new ExpandCollapseAnimation(topicListContainer, hiddenHeight, false);
        anim.setInterpolator(ViewUtils.defaultInterpolator);
        anim.setDuration(400);
        anim.setAnimationListener(new TopicCollapseAnimationListener(this));
        topicListContainer.startAnimation(anim);
        // Rebuilds the header without color animation and refetches content for the topic that is
        // now selected.
        updateHeader(false);
        refreshSelectedTopic();
        fadeView(0.0f, topicListContainerShadow, 250);
        fadeView(1.0f, imageTextContainer, 250);
        fadeView(1.0f, appBarLayout, 250);
        fadeView(1.0f, collapsingToolarLayout, 250);
        fadeView(1.0f, toolbar, 250);
        fadeView(0.0f, topicListShadow, 250);
        // Tells the host the list is closed (offset 0) over 250 ms, with fromUser set to true.
        listener.onTopicsSlide(0.0f, 250, true);
        trackTopicView();
    }

    public final void fadeView(float alpha, View view, int duration) {
        // A ViewPropertyAnimator starts by itself on the next frame, so no start call is needed.
        view.animate()
                .alpha(alpha)
                .setInterpolator(ViewUtils.defaultInterpolator)
                .setDuration(duration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen refetches the selected topic's content and recolors the status
        // bar.
        refreshSelectedTopic();
    }

    public final void rotateCaret(float toDegrees, float fromDegrees) {
        // Pivots at the view's center. fillAfter keeps the final angle, so the caret stays flipped
        // until the next rotation.
        Animation rotate = new RotateAnimation(fromDegrees,
                                               toDegrees,
                                               Animation.RELATIVE_TO_SELF,
                                               0.5f,
                                               Animation.RELATIVE_TO_SELF,
                                               0.5f);
        rotate.setRepeatCount(0);
        rotate.setDuration(400);
        rotate.setInterpolator(ViewUtils.caretInterpolator);
        rotate.setFillAfter(true);
        downCaret.startAnimation(rotate);
    }

    public final void animateTopicColor(int colorFrom, int colorTo) {
        // ArgbEvaluator blends each color channel between the two ints over 250 ms.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setInterpolator(ViewUtils.defaultInterpolator);
        colorAnimation.setDuration(250);
        colorAnimation.addUpdateListener(animator -> {
            // Frames that arrive while the fragment is not resumed are skipped, and the card null
            // check covers views released by unbind while the animator is still running.
            if (!isResumed()) {
                return;
            }
            int color = (int) animator.getAnimatedValue();
            applyStatusBarColor(color);
            if (topicListContainer != null) {
                topicListContainer.setCardBackgroundColor(color);
            }
        });
        colorAnimation.start();
    }

    /**
     * Tints the status bar and switches to dark or light icons depending on the color's luminance.
     */
    private void updateStatusBarColor(int color) {
        try {
            // Window.setStatusBarColor only exists from Lollipop on, so older versions keep their
            // status bar unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            Activity activity = getActivity();

            Window window = activity.getWindow();
            // The status bar color only shows when the window draws system bar backgrounds and
            // translucent status is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int flags = window.getDecorView()
                    .getSystemUiVisibility();
            // A luminance below 0.5 counts as dark, so the light-status-bar flag is cleared and
            // the icons become light. Black, for example, has luminance 0.
            boolean isDarkColor = ColorUtils.calculateLuminance(color) < 0.5;
            if (isDarkColor)
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            window.getDecorView()
                    .setSystemUiVisibility(flags);

            window.setStatusBarColor(color);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public final void trackTopicView() {
        SleepExperience experience = ((LibraryPresenter2) presenter).getSelectedTopic();
        // Records a topic screen view with the selected topic's id, or a null id when none is
        // selected.
        tracker.eventTracker.track(new ScreenViewEvent("static", "topic"), new ContentEventProperties(experience == null ? null : experience.id, null, null));
    }

    public void showLoadError() {
        loadingSpinner.setVisibility(View.GONE);
        ErrorDialog dialog = getErrorDialog();
        // Dismissing the dialog presses back on the activity, so a failed load leaves the screen.
        dialog.onDismissListener = dialogInterface -> getActivity().onBackPressed();
        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
    }


    private ErrorDialog getErrorDialog() {
        ErrorDialog.Builder alert = new ErrorDialog.Builder(getActivity());
        alert.setTitle(R.string.library_error_title);
        alert.setBody(R.string.library_error_body);
        // The button does nothing itself, and leaving happens through the dismiss listener set in
        // showLoadError.
        alert.setButton(R.string.library_error_cta, () -> {
        });
        return alert.build();
    }

    @Override
    public void onContentItemClick(ContentItem data, String sectionTitle) {
        // Tracking needs a selected topic, but the content screen opens for every click, even
        // without one.
        SleepExperience sleepExperience = ((LibraryPresenter2) presenter).getSelectedTopic();
        if (sleepExperience != null) {
            tracker.eventTracker.track(new AnalyticsEvent2("content_item_button", "topic"),
                            new ContentEventProperties(
                                    sleepExperience.id, sectionTitle, data.contentTitle));
        }
        Intent contentIntent = ContentInfoSkeletonActivity.newIntent(getActivity(), data.contentId, null, data.contentType);
        getActivity().startActivity(contentIntent);
    }

    @Override
    public void onContentItemDismissed(ContentItem data, String sectionTitle) {
    }

    @Override
    public void onCategoryClick(ContentItem data, String categoryName) {
        // This only records the category tap and does no navigation.
        tracker.eventTracker.track(new AnalyticsEvent2("content_item_button", "category"),
                        new ContentEventProperties(((LibraryPresenter2) presenter).getSelectedTopic().id, categoryName, data.contentTitle));
    }

    public void openStore() {
        Intent store = new Intent(getActivity(), StoreActivity.class);
        startActivity(store);
    }

    /**
     * Static accessors give helper classes read and write access to fragment state. Each setter
     * returns the value it assigned.
     */
    public static TopicFragment setTopicFragmentAccessor(LibraryFragment libraryFragment, TopicFragment topicFragment) {
        libraryFragment.topicFragment = topicFragment;
        return topicFragment;
    }

    public static TopicFragment getTopicFragmentAccessor(LibraryFragment libraryFragment) {
        return libraryFragment.topicFragment;
    }

    public static LibraryFragmentInteractionListener getListenerAccessor(LibraryFragment libraryFragment) {
        return libraryFragment.listener;
    }

    public static boolean isTopicsLoadedAccessor(LibraryFragment libraryFragment) {
        return libraryFragment.topicsLoaded;
    }

    public static boolean setTopicsLoadedAccessor(LibraryFragment libraryFragment, boolean topicsLoaded) {
        libraryFragment.topicsLoaded = topicsLoaded;
        return topicsLoaded;
    }

    public static boolean setTopicOpenAccessor(LibraryFragment libraryFragment, boolean isTopicOpen) {
        libraryFragment.isTopicOpen = isTopicOpen;
        return isTopicOpen;
    }

    public static void fadeViewAccessor(LibraryFragment libraryFragment, float alpha, View view, int duration) {
        libraryFragment.fadeView(alpha, view, duration);
    }

    public void forwardContentSelection(ContentItem data, String sectionTitle) {
        // Sends the selection through the show-all presenter's view, first as a category tap for
        // tracking and then as a content click that tracks and opens the item.
        ShowAllPresenterImpl showAllPresenter = (ShowAllPresenterImpl) navigator;
        showAllPresenter.view.onCategoryClick(data, sectionTitle);
        showAllPresenter.view.onContentItemClick(data, sectionTitle);
    }

    /**
     * These two match the View.OnTouchListener signature. ignoreTouch returns false so the touch
     * passes on, and consumeTouch returns true so it is swallowed.
     */
    public static boolean ignoreTouch( View view, MotionEvent event ) {
        return false;
    }

    public static boolean consumeTouch( View view, MotionEvent event ) {
        return true;
    }

    @Override
    public void onAttachContext(Context context) {
        // The host activity must implement LibraryFragmentInteractionListener. Otherwise the cast
        // fails and is rethrown with a message saying so, and a non-activity context leaves
        // listener unchanged.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                listener = (LibraryFragmentInteractionListener) activity;
            } catch (ClassCastException e) {
                e.printStackTrace();
                throw new ClassCastException(activity.toString() + " must implement LibraryFragmentInteractionListener");
            }
        }
    }
    /**
     * Ends the pull-to-refresh spinner. The refresh listener in onCreateView calls this when there
     * is no topic to reload.
     */
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Builds a Bundle holding the deeplink under the key that onCreate reads back.
     */
    public Bundle buildTopicArguments(String deeplink) {
        Bundle bundle = new Bundle();
        bundle.putString(TOPIC_DEEPLINK_KEY, deeplink);
        return bundle;
    }

    /**
     * Callbacks to the host activity. onTopicsSlide carries an offset where 1 means open and 0
     * means closed, a duration in milliseconds, and whether the user triggered it.
     */
    public interface LibraryFragmentInteractionListener {
        void onListenerDetached();
        void onTopicsExpanded();
        void onTopicsCollapsed();
        void onTopicsSlide(float offset, int duration, boolean fromUser);
    }

    /**
     * Created with this fragment when the fragment is constructed. The same instance is registered
     * in onCreateView and passed again in onDestroyView.
     */
    public RecyclerView.n scrollListener = new TopicScrollListener(this);

}
