/*
 * Shows a detail screen for one piece of content: onCreate reads the content id, group id and
 * theme flag from the launch intent, builds an injection subcomponent that supplies the presenter,
 * and hands loading over to that presenter. The presenter then drives the screen through this
 * class's view methods. These pick the dark or light layout, replace a loading placeholder with a
 * play, restart, begin or unlock button, and add child fragments into fixed containers. Child
 * fragment events are passed back to the presenter. Fields such as sessionId, contentExpanded,
 * contentType, contentTitle and contentSource are filled in by these callbacks and read later by
 * click handlers that build intents for the day loop, video, audio, sleep player or store screens.
 */
package com.dravivan.android.ui.feature.contentinfo.skeleton;

import app.shared.core.base.activity.BaseActivity;
import app.shared.core.base.tracking.ContentSource2;
import app.shared.core.platform.network.ConnectionChecker;
import app.shared.core.ui.screens.common.Presenter;
import app.shared.core.ui.screens.contentinfo.listener.FragmentListener;
import app.shared.core.ui.screens.contentinfo.skeleton.ContentInfoSkeletonComponent;
import app.shared.core.ui.screens.contentinfo.skeleton.ContentInfoSkeletonModule;
import app.shared.core.ui.screens.contentinfo.skeleton.ContentInfoSkeletonPresenter;
import app.shared.core.ui.screens.contentinfo.skeleton.ContentInfoSkeletonPresenterImpl;
import app.shared.core.ui.screens.contentinfo.skeleton.ContentInfoSkeletonView;
import app.shared.core.ui.screens.contentinfo.view.ContentInfoView;
import app.shared.core.ui.screens.dayloop.DayLoopArgs;
import app.shared.core.ui.screens.player.AudioPlayerRequest;
import app.shared.core.ui.widgets.animation.Interpolators;
import app.shared.core.ui.widgets.dialog.DialogBuilder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.contentinfo.sessiontimeline.SessionWrapper;
import com.dravivan.android.foundation.models.room.Obstacle;
import com.dravivan.android.foundation.models.room.Sleepcast;
import com.dravivan.android.ui.components.BottomFadingEdgeScrollView;
import com.dravivan.android.ui.components.floatingactionbuttons.AnimatedFab;
import com.dravivan.android.ui.feature.contentinfo.author.ContentInfoAuthorFragment;
import com.dravivan.android.ui.feature.contentinfo.download.ContentInfoDownloadFragment;
import com.dravivan.android.ui.feature.contentinfo.header.ContentInfoHeaderFragment;
import com.dravivan.android.ui.feature.contentinfo.relatedcontent.ContentInfoRelatedContentFragment;
import com.dravivan.android.ui.feature.contentinfo.sessiontimeline.SessionTimelineFragment;
import com.dravivan.android.ui.feature.contentinfo.sessiontimeline.leveledcourse.LeveledCourseFragment;
import com.dravivan.android.ui.feature.contentinfo.techniques.TechniquesFragment;
import com.dravivan.android.ui.feature.dayloop.DayLoopActivity;
import com.dravivan.android.ui.feature.dayloop.audiocontentplayer.AudioContentPlayerActivity;
import com.dravivan.android.ui.feature.sleep.playerexperience.PlayerExperienceActivity;
import com.dravivan.android.ui.feature.sleep.playerexperience.player.SleepPlayerFragment;
import com.dravivan.android.ui.feature.store.StoreActivity;
import com.dravivan.android.ui.feature.video.VideoActivity;

/**
 * One instance serves as the presenter's view, the fragments' listener, the content info view and
 * the header's text callback, so events from all of them meet here.
 */
public class ContentInfoSkeletonActivity extends BaseActivity implements ContentInfoSkeletonView, FragmentListener, ContentInfoView, ContentInfoHeaderFragment.TextCallback {

    /**
     * Intent extra keys: createIntent writes all three and onCreate reads them back.
     */
    public static final String ARG_SHOW_DARK_THEME = "ARG_SHOW_DARK_THEME";
    public static final String ARG_CONTENT_ID = "ARG_CONTENT_ID";
    public static final String ARG_ACTIVITY_GROUP_ID = "ARG_ACTIVITY_GROUP_ID";

    /**
     * Filled in by component2.inject in onCreate, which only runs when the activity has an intent;
     * getPresenter returns this same object cast to Presenter.
     */
    public ContentInfoSkeletonPresenter component;
    /**
     * Subcomponent built from the application's appComponent with a module wrapping this activity;
     * onDestroy sets it back to null.
     */
    public ContentInfoSkeletonComponent component2;
    public ConnectionChecker connectionChecker;
    /**
     * Each child fragment is created at most once per activity instance: the add methods check for
     * null before creating it, and the header is created in onCreate.
     */
    public ContentInfoHeaderFragment headerFragment;
    public ContentInfoDownloadFragment downloadFragment;
    public TechniquesFragment techniquesFragment;
    public ContentInfoRelatedContentFragment relatedContentFragment;
    public ContentInfoAuthorFragment authorFragment;
    public SessionTimelineFragment sessionTimelineFragment;
    public LeveledCourseFragment leveledCourseFragment;

    /**
     * Set by showSessionTimeline and addLeveledCourseFragment; onResume and the reload methods do
     * nothing while it is still null.
     */
    public String sessionId;
    public String contentId;
    /**
     * Starts as the intent extra, but it is overwritten with the session or leveled course id
     * whenever one of those is shown. It is later passed to the video screen.
     */
    public String activityGroupId;
    /**
     * Starts true, is set back to true by showLockedState, and is otherwise taken from the
     * expanded or isReload arguments; every timeline and course reload passes it on.
     */
    public boolean contentExpanded = true;
    /**
     * Set only by setupDarkMode and setupLightMode. It picks the colors for every button state and
     * is passed to each child fragment.
     */
    public boolean darkMode;
    /**
     * Holds the title text that the header reports through onTextReady; day loop launches pass it
     * in lower case.
     */
    public String contentType;
    public ContentSource2 contentSource;
    public String contentTitle;

    /**
     * Every bound view and resource below stays unset until ButterKnife.bind runs, which happens
     * in setupDarkMode or setupLightMode after the chosen layout is inflated.
     */
    @BindView(R.id.play_button_background)
    public ImageView playButtonBackground;
    @BindView(R.id.play_button_text_view)
    public TextView playButtonTextView;
    @BindView(R.id.play_image_view)
    public ImageView playImageView;
    @BindView(R.id.content_play_button)
    public FrameLayout contentPlayButton;
    @BindView(R.id.content_load_button)
    public FrameLayout contentLoadButton;
    @BindView(R.id.content_load_button_background)
    public ImageView contentLoadButtonBackground;
    @BindView(R.id.session_container)
    public FrameLayout sessionContainer;
    @BindView(R.id.author_container)
    public FrameLayout authorContainer;
    @BindView(R.id.download_container)
    public FrameLayout downloadContainer;
    @BindView(R.id.leveled_course_container)
    public FrameLayout leveledCourseContainer;
    @BindView(R.id.back_button)
    public AnimatedFab backButton;
    @BindView(R.id.module_container)
    public BottomFadingEdgeScrollView moduleContainer;
    @BindView(R.id.loading_indicator)
    public LottieAnimationView loadingIndicator;

    /**
     * Minimum change in scrollY for one scroll event to move the back button; smaller moves leave
     * it where it is.
     */
    @BindDimen(R.dimen.back_button_scroll_show_hide_threshold)
    public int backBtnScrollShowHideThreshold;

    @BindDrawable(R.drawable.small_play_icon)
    public Drawable playIcon;

    @BindDrawable(R.drawable.icn_small_locked)
    public Drawable lockIcon;

    @BindDrawable(R.drawable.restart_icon)
    public Drawable restartIcon;

    @BindColor(R.color.indigo_b)
    public int indigoB;

    @BindColor(R.color.white)
    public int white;

    @BindColor(R.color.purple)
    public int purple;

    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;

    @BindColor(R.color.status_bar_color)
    public int statusbarColor;

    /**
     * Audio length text from the header, forwarded to the video screen.
     */
    public String contentSubtitle;

    /**
     * Numeric form of contentId. It stays -1.0 when parsing fails, for example for a null or
     * non-numeric id, and it is passed to every play-tap report and to the timeline fragment as
     * its duration.
     */
    public double contentIdValue = -1.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean showDarkTheme;
        // The theme flag falls back to false when there is no intent or no extras.
        Intent i = getIntent();
        if (i != null) {
            Bundle extras = i.getExtras();
            if (extras != null) {
                contentId = extras.getString(ARG_CONTENT_ID);
                showDarkTheme = extras.getBoolean(ARG_SHOW_DARK_THEME);
                try {
                    // For example, "42" gives 42.0. Any parse failure is caught and logged here,
                    // so the screen still loads with the -1.0 default.
                    contentIdValue = Double.parseDouble(contentId);
                }catch (Exception e){
                    y.a.a_2.d.b(e);
                }
                activityGroupId = extras.getString(ARG_ACTIVITY_GROUP_ID);
            } else {
                showDarkTheme = false;
            }

            // Injection happens only inside this branch, and the presenter used from here on comes
            // from it.
            component2 = ((HsApplication) getApplication()).appComponent.plus(new ContentInfoSkeletonModule(this));
            component2.inject(this);
        } else {
            showDarkTheme = false;
        }

        // The lines below use views that only setupDarkMode or setupLightMode bind, so the theme
        // has to be set up before the scroll listener is attached.
        component.setupTheme(showDarkTheme);

        moduleContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Change since the previous scroll event. With a threshold of 20, scrolling from 100
            // to 130 gives 30 and hides the button, while scrolling from 130 to 100 gives -30 and
            // shows it.
            int scrollDelta = scrollY - oldScrollY;
            if (scrollDelta >= backBtnScrollShowHideThreshold) {
                // slide the back button out
                if (backButton.shown) {
                    // The shown flag is flipped before the animation starts, so further scroll
                    // events in the same direction do not start the animation again.
                    backButton.shown = false;
                    backButton.animator = backButton.animate()
                            .translationX(-backButton.slideDistance)
                            .setInterpolator(Interpolators.HIDE_INTERPOLATOR)
                            .setDuration(400);
                }
            } else if (scrollY == 0 || scrollDelta <= -backBtnScrollShowHideThreshold) {
                // slide the back button back in
                if (!backButton.shown) {
                    backButton.shown = true;
                    backButton.animator = backButton.animate()
                            .setDuration(400)
                            .translationX(0.0f)
                            .setInterpolator(Interpolators.SHOW_INTERPOLATOR);
                }
            }
        });

        // The raw id, the group id and the parsed value are all passed on; on failure the parsed
        // value is the -1.0 default.
        component.loadContent(contentId, activityGroupId, contentIdValue);

        // The load placeholder stays visible until the presenter picks a button state. crossFade
        // only swaps when the play button is GONE and the load button is VISIBLE, so these two
        // lines set up that starting state.
        contentPlayButton.setVisibility(View.GONE);
        contentLoadButton.setVisibility(View.VISIBLE);

        // darkMode is already known here because setupTheme has run.
        int loadColor = darkMode ? indigoB : purple;
        contentLoadButtonBackground.getBackground().setColorFilter(loadColor, PorterDuff.Mode.SRC_ATOP);

        //init header fragment
        headerFragment = ContentInfoHeaderFragment.newInstance(darkMode);
        // Set before the fragment is added, so the header's onTextReady reaches this activity.
        headerFragment.callback = this;
        getSupportFragmentManager().beginTransaction().add(R.id.header_container, headerFragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is finishing, then drops the subcomponent reference.
        component.onFinish();
        component2 = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        //scroll to top of the scroll view
        moduleContainer.scrollTo(0, 0);

        //reload timeline fragment
        if(sessionTimelineFragment != null && sessionTimelineFragment.isAdded()){
            if(sessionId != null){
                showSessionTimeline(sessionId, contentExpanded);
            }
        }

        //reload leveled course
        else if(leveledCourseFragment != null && leveledCourseFragment.isAdded()){
            if(sessionId != null){
                leveledCourseFragment.presenter.reload(sessionId, contentId, contentExpanded);
            }
        }
    }

    @Override
    public void setWithNoDownloadButton(int titleRes, String sessionId, String seasonNumber, int startPage, ContentInfoSkeletonPresenterImpl.ContentInfoButtonState sessionState) {
        // ordinal 1 offers a restart, 0, 2 and 3 play, anything else is locked
        int ordinal = sessionState.ordinal();
        // Ordinal 0 skips this block and gets the same plain play button as ordinals 2 and 3.
        if (ordinal != 0) {
            if (ordinal == 1) {
                String playButtonText = getString(titleRes);
                // The restart button uses the opposite colors to the play button: purple text on
                // white in light mode, and indigo text on periwinkle in dark mode.
                int textColor = darkMode ? indigoB : purple;
                int backgroundColor = darkMode ? periwinkleD : white;
                playButtonBackground.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
                playButtonTextView.setText(playButtonText);
                playButtonTextView.setTextColor(textColor);
                playImageView.setImageDrawable(restartIcon);
                playImageView.getDrawable().setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);

                crossFade(contentLoadButton, contentPlayButton);

                // Restart asks for confirmation first. On yes, the tap is reported with null
                // session ids and then the presenter restarts the season.
                contentPlayButton.setOnClickListener(view -> {
                    DialogBuilder dialogBuilder = new DialogBuilder(this);
                    dialogBuilder.setTitle(R.string.restart_warning_title);
                    dialogBuilder.darkMode = darkMode;
                    dialogBuilder.setMessage(R.string.restart_warning_description);
                    dialogBuilder.setPositiveButton(R.string.yes, () -> {
                        component.onPlayTapped(getString(titleRes), null, seasonNumber, null, contentIdValue);
                        component.restartSession(seasonNumber, darkMode);
                    });
                    // The no button closes the dialog and does nothing else.
                    dialogBuilder.setNegativeButton(R.string.no, () -> {});
                    dialogBuilder.build().show(getSupportFragmentManager(), "dialog");
                });
                return;
            }
            if (ordinal != 2 && ordinal != 3) {
                showLockedState();
                return;
            }
        }

        // Plain play: the click reports the tap with the session id, then opens the day loop at
        // the given startPage.
        setPlayButtonState(getString(titleRes));
        contentPlayButton.setOnClickListener(view -> {

            component.onPlayTapped(getString(titleRes), sessionId, seasonNumber, sessionId, contentIdValue);

            DayLoopArgs.DayLoopParamsBuilder dayLoopParamsBuilder = new DayLoopArgs.DayLoopParamsBuilder(sessionId, seasonNumber);
            dayLoopParamsBuilder.contentId = contentId;
            dayLoopParamsBuilder.darkMode = darkMode;
            dayLoopParamsBuilder.contentTitle = contentTitle;
            dayLoopParamsBuilder.contentType = contentType.toLowerCase();
            dayLoopParamsBuilder.contentSource = contentSource;
            dayLoopParamsBuilder.startPage = startPage;
            startActivity(DayLoopActivity.createIntent(this, new DayLoopArgs(dayLoopParamsBuilder)));
        });
    }

    @Override
    public void showLockedState() {
        // A locked screen always resets the expanded flag to true.
        contentExpanded = true;
        int backgroundColor = darkMode ? periwinkleD : purple;
        int textColor = darkMode ? indigoB : white;
        playButtonBackground.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);

        // The label depends on whether a free trial is available; the lock icon and colors are the
        // same in both cases.
        if(component.isFreeTrialAvailable()) {
            playButtonTextView.setText(R.string.start_your_free_trial);
        }else{
            playButtonTextView.setText(R.string.subscribe_unlock);
        }
        playButtonTextView.setTextColor(textColor);
        playImageView.setImageDrawable(lockIcon);
        playImageView.getDrawable().setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);

        crossFade(contentLoadButton, contentPlayButton);

        // Unlock reports the tap to the presenter, then opens the store with a null second
        // argument.
        contentPlayButton.setOnClickListener(view -> {
            component.onUnlockTapped();
            startActivity(StoreActivity.createIntent(this, null));
        });
    }

    /**
     * Shared by the play, begin, video, sleepcast and obstacle states. It only sets the look of
     * the button; each caller attaches its own click listener afterwards.
     */
    public final void setPlayButtonState(String playButtonText) {
        int backgroundColor = darkMode ? periwinkleD : purple;
        int textColor = darkMode ? indigoB : white;
        playButtonBackground.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        playButtonTextView.setText(playButtonText);
        playButtonTextView.setTextColor(textColor);
        playImageView.setImageDrawable(playIcon);
        playImageView.getDrawable().setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);

        crossFade(contentLoadButton, contentPlayButton);
    }

    @Override
    public void playVideo(String title, String videoId) {
        // The click reports the tap with the title in the fourth slot, then opens the video
        // screen. It passes the group id, content id, header title and audio length text stored on
        // this activity.
        setPlayButtonState(getString(R.string.play_content));
        contentPlayButton.setOnClickListener(view -> {

            component.onPlayTapped(getString(R.string.play_content), null, null, title, contentIdValue);
            startActivity(VideoActivity.createIntent(this,
                    "animation_library",
                    title,
                    activityGroupId,
                    null,
                    contentId,
                    videoId,
                    contentType,
                    contentSubtitle));
        });
    }

    /**
     * Runs only while buttonToShow is GONE and currentView is VISIBLE, so after the first swap
     * every later call returns at once. The new view fades in over 0 to 200 ms and the old one
     * fades out over 100 to 300 ms, so the two overlap from 100 to 200 ms, and the old view is set
     * to GONE at about 300 ms.
     */
    public final void crossFade(View currentView, View buttonToShow) {
        if (buttonToShow.getVisibility() != View.GONE || currentView.getVisibility() != View.VISIBLE) return;

        buttonToShow.setAlpha(0f);
        buttonToShow.setVisibility(View.VISIBLE);
        // The play icon is made visible by every swap, whichever pair of views is passed in.
        playImageView.setVisibility(View.VISIBLE);

        buttonToShow.animate()
                .alpha(1f)
                .setStartDelay(0)
                .setDuration(200)
                .setListener(null);

        currentView.animate()
                .alpha(0f)
                .setStartDelay(100)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        currentView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void setContentSource(String title, ContentSource2 source) {
        // Stored for later use when day loop and audio player intents are built.
        contentTitle = title;
        contentSource = source;
    }

    @Override
    public void onTextReady(String titleText, String audioLengthText) {
        // Both texts are kept for later intents before the presenter is told the header is ready.
        contentType = titleText;
        contentSubtitle = audioLengthText;

        component.onHeaderTextReady(contentId, titleText, audioLengthText);
    }

    @Override
    public void loadHeaderImage(String requestedUrl) {
        // The header's own presenter loads the URL into the header image view; nothing happens if
        // the header has not been created.
        if (headerFragment != null) {
            headerFragment.presenter.loadImage(requestedUrl, headerFragment.headerImage);
        }
    }

    @Override
    public void addRelatedContentFragment(String contentId) {
        // Created once. The argument keys are string literals that this fragment presumably reads
        // back.
        if(relatedContentFragment == null){
            boolean darkMode = this.darkMode;
            ContentInfoRelatedContentFragment fragment = new ContentInfoRelatedContentFragment();

            Bundle args = new Bundle();
            args.putString("ARG_CONTENT_ID", contentId);
            args.putBoolean("ARG_DARK_MODE_ENABLED", darkMode);
            fragment.setArguments(args);
            relatedContentFragment = fragment;

            getSupportFragmentManager().beginTransaction().add(R.id.related_content_container, relatedContentFragment).commit();
        }
    }

    @Override
    public void addTechniquesFragment(String contentId) {
        // Techniques are added only when the download or session container is already visible, so
        // they depend on one of those having been shown first. The check runs before the null
        // test, so a call made too early creates nothing and can be repeated later.
        if (downloadContainer.getVisibility() == View.VISIBLE || sessionContainer.getVisibility() == View.VISIBLE) {
            if(techniquesFragment == null){
                techniquesFragment = TechniquesFragment.newInstance(contentId, darkMode);
                getSupportFragmentManager().beginTransaction().add(R.id.techniques_container, techniquesFragment).commit();
            }
        }
    }

    @Override
    public void resetDownloadToggle() {
        if(downloadFragment != null) {
            // Unchecks the toggle and then cancels through the download fragment's presenter;
            // nothing happens before that fragment exists.
            downloadFragment.downloadToggle.setChecked(false);
            downloadFragment.presenter.cancelDownload();
        }
    }

    @Override
    public void setDownloadSessionId(String sessionId){
        if(downloadFragment != null) {
            // Only updates a fragment that already exists; a call before addDownloadFragment is
            // dropped.
            downloadFragment.sessionId = sessionId;
        }
    }

    @Override
    public void addAuthorFragment(String contentType){
        // While offline, the container is neither shown nor filled, and a later call can still add
        // the fragment.
        if(connectionChecker.isConnected()) {
            authorContainer.setVisibility(View.VISIBLE);

            if (authorFragment == null) {
                authorFragment = ContentInfoAuthorFragment.newInstance(contentType, darkMode);
                getSupportFragmentManager().beginTransaction().add(R.id.author_container, authorFragment, null).commit();
            }
        }
    }

    @Override
    public void disableAuthorContainer() {
        // Dims the author section to 40% opacity and disables it together with every view nested
        // inside it.
        authorContainer.setAlpha(0.4f);
        setEnabledRecursively(authorContainer, false);
    }

    @Override
    public void enableAuthorContainer() {
        authorContainer.setAlpha(1f);
        setEnabledRecursively(authorContainer, true);
    }

    /**
     * Depth-first walk. For a container holding a row with two buttons, it disables the container,
     * then the row, then each button, so nested touch targets stop responding.
     */
    public final void setEnabledRecursively(View view, boolean enabled) {
        view.setEnabled(enabled);

        if(view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup)view;

            for(int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursively(group.getChildAt(i), enabled);

            }
        }
    }

    @Override
    public boolean isLeveledCourseShown() {
        // Checks isAdded as well, so a fragment that was created but has not been attached yet
        // counts as not shown.
        return leveledCourseFragment != null && leveledCourseFragment.isAdded();
    }

    @Override
    public void disableSessionContainer() {
        sessionContainer.setAlpha(0.4f);
        setEnabledRecursively(sessionContainer, false);
    }

    @Override
    public void enableSessionContainer() {
        sessionContainer.setAlpha(1f);
        setEnabledRecursively(sessionContainer, true);
    }


    @Override
    public void disableDownloadContainer() {
        downloadContainer.setAlpha(0.4f);
        setEnabledRecursively(downloadContainer, false);
    }

    @Override
    public void enableDownloadContainer() {
        downloadContainer.setAlpha(1f);
        setEnabledRecursively(downloadContainer, true);
    }

    @Override
    public void setupDarkMode() {
        darkMode = true;
        // The layout is inflated before binding, so any bound field read before this method or
        // setupLightMode runs is still unset.
        setContentView(R.layout.activity_content_info_dark_mode);
        ButterKnife.bind(this);
        // The "**" key path matches every layer of the Lottie animation, which tints the whole
        // loading indicator periwinkle.
        loadingIndicator.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, (value) -> new PorterDuffColorFilter(periwinkleD, PorterDuff.Mode.SRC_ATOP));

        // Old filters are cleared before the periwinkle and indigo tints are set on the back
        // button's circle, click region and icon.
        backButton.circle.clearColorFilter();
        backButton.clickRegionFrameLayout.clearColorFilter();
        backButton.circle.setColorFilter(ContextCompat.getColor(backButton.getContext(), R.color.periwinkle_c));
        backButton.clickRegionFrameLayout.setColorFilter(ContextCompat.getColor(backButton.getContext(), R.color.periwinkle_c));
        backButton.iconView.clearColorFilter();
        backButton.iconView.setColorFilter(ContextCompat.getColor(backButton.getContext(), R.color.indigo_b));

        //update status bar
        setStatusbarColor(statusbarColor);
    }

    @Override
    public void setupLightMode() {
        // The light layout needs no back button tint and no status bar color change.
        darkMode = false;
        setContentView(R.layout.activity_content_info);
        ButterKnife.bind(this);
    }

    @Override
    public void disablePlayButton() {
        // Turns off both clickable and enabled, and dims the button to 40% opacity;
        // enablePlayButton reverses all three.
        contentPlayButton.setClickable(false);
        contentPlayButton.setEnabled(false);
        contentPlayButton.setAlpha(0.4f);
    }

    @Override
    public void enablePlayButton() {
        contentPlayButton.setClickable(true);
        contentPlayButton.setEnabled(true);
        contentPlayButton.setAlpha(1f);
    }

    @Override
    public void onSubscriptionChanged() {
        // After a subscription change, the presenter re-checks the lock on the play button,
        // downloads, sessions and author.
        component.updatePlayButtonLock();
        component.updateDownloadLock();
        component.updateSessionLock();
        component.updateAuthorLock();
    }

    @Override
    public void onTimelineItemSelected(String id) {
        component.handleTimelineItemSelected(id);
    }

    @Override
    public void onRelatedContentSelected(String contentId) {
        component.handleRelatedContentSelected(contentId);
    }

    @Override
    public void onTechniqueSelected(String contentId) {
        component.handleTechniqueSelected(contentId);
    }

    @Override
    public void showBeginButton(String contentId, String seasonNumber) {
        // Begin: the click reports the tap, then opens the day loop with startFromBeginning set,
        // using this activity's own contentId rather than the parameter.
        setPlayButtonState(getString(R.string.begin));
        contentPlayButton.setOnClickListener(view -> {

            component.onPlayTapped(getString(R.string.begin), seasonNumber, contentId, null, contentIdValue);

            DayLoopArgs.DayLoopParamsBuilder dayLoopParamsBuilder = new DayLoopArgs.DayLoopParamsBuilder(seasonNumber, contentId);
            dayLoopParamsBuilder.contentId = this.contentId;
            dayLoopParamsBuilder.contentTitle = contentTitle;
            dayLoopParamsBuilder.darkMode = darkMode;
            dayLoopParamsBuilder.startFromBeginning = true;
            dayLoopParamsBuilder.contentType = contentType.toLowerCase();
            dayLoopParamsBuilder.contentSource = contentSource;
            Intent intent = DayLoopActivity.createIntent(this, new DayLoopArgs(dayLoopParamsBuilder));
            y.a.a_2.d.b("Entry point : class - %s", new Object[]{ContentInfoSkeletonActivity.class.getSimpleName()});
            startActivity(intent);
        });
    }

    @Override
    public void reloadSessionTimeline() {
        // Uses the stored sessionId and expanded flag, so it is a no-op until a timeline or course
        // has set them.
        if (sessionId != null) {
            showSessionTimeline(sessionId, contentExpanded);
        }
    }

    @Override
    public void onFragmentLoaded(String fragmentId) {
        component.handleFragmentLoaded(fragmentId);
    }

    @Override
    public void onSeasonSelected(String seasonNumber) {
        component.handleSeasonSelected(seasonNumber);
    }

    @Override
    public void onContentChanged(String contentId) {
        // A content change makes the presenter reload the button, downloads, sessions and
        // techniques. The author fragment is reloaded directly with the new id and the current
        // sessionId.
        component.reloadPlayButton();
        component.reloadDownloads();
        component.reloadSessions();
        component.reloadTechniques();

        if(authorFragment != null) {
            authorFragment.presenter.reloadAuthor(contentId, sessionId);
        }
    }

    @Override
    public void addSessionTimelineFragment(String sessionId, boolean expanded) {
        // commitNow adds the fragment synchronously, so it is attached before showSessionTimeline
        // reloads it. If the fragment already exists, this call changes nothing.
        if(sessionTimelineFragment == null) {
            sessionTimelineFragment = SessionTimelineFragment.newInstance(darkMode);
            getSupportFragmentManager().beginTransaction().add(R.id.session_container, sessionTimelineFragment).commitNow();
            showSessionTimeline(sessionId, expanded);
        }
    }

    public final void showSessionTimeline(String sessionId, boolean expanded) {
        // Hides the leveled course container and shows the timeline container; only one of the two
        // is visible at a time.
        leveledCourseContainer.setVisibility(View.GONE);
        sessionContainer.setVisibility(View.VISIBLE);
        contentExpanded = expanded;
        this.sessionId = sessionId;
        // The group id follows the session id from here on, and later video launches use it.
        activityGroupId = sessionId;

        if(sessionTimelineFragment != null){
            // Passes contentIdValue to the fragment as its duration before the reload.
            sessionTimelineFragment.duration = contentIdValue;
            sessionTimelineFragment.presenter.reload(sessionId, expanded);
        }
    }

    @Override
    public void reloadLeveledCourse() {
        if(sessionId != null){
            // Unlike onResume, this does not check whether the fragment is attached.
            leveledCourseFragment.presenter.reload(sessionId, contentId, contentExpanded);
        }
    }

    @Override
    public void addLeveledCourseFragment(String leveledCourseId, String obstacleId, boolean isReload) {
        // The state and container visibility are updated even when the fragment already exists.
        // Only the first call creates and adds the fragment, with an ordinary, non-immediate
        // commit.
        contentExpanded = isReload;
        activityGroupId = leveledCourseId;
        sessionId = leveledCourseId;
        sessionContainer.setVisibility(View.GONE);
        leveledCourseContainer.setVisibility(View.VISIBLE);

        if(leveledCourseFragment == null) {
            leveledCourseFragment = LeveledCourseFragment.newInstance(leveledCourseId, obstacleId, isReload, darkMode);
            getSupportFragmentManager().beginTransaction().add(R.id.leveled_course_container, leveledCourseFragment, null).commit();
        }
    }

    @Override
    public void showSleepcastButton(Sleepcast sleepcast) {
        setPlayButtonState(getString(R.string.begin));
        contentPlayButton.setOnClickListener(view -> {
            // The sleepcast click goes to the presenter, which can then call playSleepcast.
            component.onSleepcastPlayTapped(sleepcast);
        });
    }

    @Override
    public void showObstacleButton(Obstacle obstacle) {
        setPlayButtonState(getString(R.string.play));
        contentPlayButton.setOnClickListener(view -> {

            // The obstacle's audio item is streamed in the audio player. Its name is passed along
            // with the stored content type, title and source, and the "STREAM" string is passed as
            // written.
            component.onPlayTapped(getString(R.string.play), obstacle.getId(), sessionId, null, contentIdValue);
            Intent i = AudioContentPlayerActivity.createIntent(this,
                    new AudioPlayerRequest(
                            obstacle.getAudioMediaItemId(),
                            contentId,
                            null,
                            null,
                            obstacle.getName(),
                            "STREAM",
                            contentType,
                            contentTitle,
                            contentSource));
            startActivity(i);
        });
    }

    @Override
    public void retry() {
        component.retry();
    }

    @Override
    public void addDownloadFragment(String contentId, String sessionId, boolean eventTapped, String seasonNumber) {
        // Same online-only rule as the author section: offline, the container is left hidden and
        // no fragment is created.
        if(connectionChecker.isConnected()) {
            downloadContainer.setVisibility(View.VISIBLE);
            if (downloadFragment == null) {
                downloadFragment = ContentInfoDownloadFragment.newInstance(contentId, sessionId, eventTapped, seasonNumber, darkMode);
                getSupportFragmentManager().beginTransaction().add(R.id.download_container, downloadFragment, null).commit();
            }
        }
    }

    /**
     * Builds the launch intent with the three extras that onCreate reads.
     */
    public static Intent createIntent(Context context, String contentId, String activityGroupId, boolean showDarkTheme) {
        Intent i = new Intent(context, ContentInfoSkeletonActivity.class);
        i.putExtra(ContentInfoSkeletonActivity.ARG_CONTENT_ID, contentId);
        i.putExtra(ContentInfoSkeletonActivity.ARG_ACTIVITY_GROUP_ID, activityGroupId);
        i.putExtra(ContentInfoSkeletonActivity.ARG_SHOW_DARK_THEME, showDarkTheme);
        return i;
    }

    @Override
    public Presenter getPresenter() {
        // Casts the injected presenter to Presenter, so the base activity gets the same object
        // this class calls.
        return (Presenter) component;
    }

    @Override
    public void onSessionTapped(SessionWrapper sessionWrapper){
        component.onSessionTapped(sessionWrapper);
    }

    @Override
    public void startDayLoop(DayLoopArgs.DayLoopParamsBuilder dayLoopParamsBuilder){
        // Title and type are filled in here, so the presenter's builder does not need them; the
        // type is lower-cased as in the other day loop launches.
        dayLoopParamsBuilder.contentTitle = contentTitle;
        dayLoopParamsBuilder.contentType = contentType.toLowerCase();
        startActivity(DayLoopActivity.createIntent(this, new DayLoopArgs(dayLoopParamsBuilder)));
    }

    @Override
    public void playSleepcast(Sleepcast sleepcast){
        // Copies the stored sleepcast into the player's own Sleepcast model. The voice comes from
        // Integer.valueOf on the id, which throws NumberFormatException for a non-numeric id, and
        // both 0L slots are passed as zero.
        startActivity(PlayerExperienceActivity.createIntent(this,
                SleepPlayerFragment.createArguments(new com.dravivan.android.foundation.models.Sleepcast(
                        com.dravivan.android.foundation.models.Sleepcast.Voice.fromValue(Integer.valueOf(sleepcast.getId())),
                        sleepcast.getContentId(), 0L, sleepcast.getName(), sleepcast.getSubtitle(), sleepcast.getDescription(),
                        sleepcast.getTileBackgroundMediaId(), sleepcast.getPlayerBackgroundMediaId(),
                        sleepcast.isComingSoon(), sleepcast.isLastViewed(), sleepcast.isLocked(),
                        sleepcast.getPrimaryMediaId(), sleepcast.getSecondaryMediaId(), 0L, sleepcast.getEpisodeId(), sleepcast.getDuration()))));
    }
}
