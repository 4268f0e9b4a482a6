/*
 * Runs the sleepcast player screen as the view of a SleepPlayerPresenterImpl, which onCreate
 * builds from the app component using the sleepcast and origin found in the arguments. Playback
 * lives in SleepPlayerService. onViewCreated connects a MediaBrowserCompat to it, and commands
 * then go out through mediaController as named custom commands or other controller calls.
 * mediaCallback feeds playback state and progress back into the presenter. Navigation goes to the
 * host activity through PlayerListener, and errors open SleepErrorActivity. onDestroyView tears
 * down the connection, bindings and disposables so that the next view starts fresh.
 */
package com.dravivan.android.ui.feature.sleep.playerexperience.player;

import app.main.core.analytics.tracking.AnalyticsTracker;
import app.main.core.data.attribution.AttributionTracker;
import app.main.core.data.content.ImageSaveCallback;
import app.main.core.data.content.MediaUtils;
import app.main.core.data.content.PlanManager;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.media.MediaPreferences;
import app.main.core.media.base.BasePresenterFragment;
import app.main.core.ui.common.images.Dimensions;
import app.main.core.ui.screens.base.Presenter;
import app.main.core.ui.screens.features.sleep.player.MediaConnectionCallback;
import app.main.core.ui.screens.features.sleep.player.SleepPlayerErrorHandler;
import app.main.core.ui.screens.features.sleep.player.SleepPlayerPresenter;
import app.main.core.ui.screens.features.sleep.player.SleepPlayerPresenterImpl;
import app.main.core.ui.screens.features.sleep.player.SleepPlayerView;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.sleep.SleepPlayerService;
import com.dravivan.android.ui.feature.sleep.error.SleepErrorActivity;

import dagger.internal.Preconditions;

import java.io.File;

import o.b0.v_2;
import o.e0.o_2;

public class SleepPlayerFragment extends BasePresenterFragment implements SleepPlayerView {

    /**
     * Both keys are written by createArguments and read back in onCreate.
     */
    private static final String SLEEPCAST_ARG_KEY = "sleepcast_arg";
    private static final String INIT_FROM_ARG_KEY = "init_from";
    public Sleepcast sleepcast;
    public boolean hasStarted = false;
    public PlayerListener listener;
    public String initFrom = null;
    /**
     * True between onResume and onPause; isScreenResumed reports it to the presenter.
     */
    public boolean resumed = false;
    /**
     * Created on the first updateMediaMetadata call of a view and dropped in onDestroyView.
     */
    public ImageSaveCallback thumbnailCallback;
    /**
     * Once true, updateMediaMetadata returns at once. onImageSaved sets it, and onCreateView
     * resets it for each new view.
     */
    public boolean thumbnailUpdated = false;
    public SleepPlayerPresenter presenter;
    public Unbinder unbinder;
    /**
     * mediaCallback passes true to it on every progress event; onViewCreated hooks content loading
     * onto it.
     */
    public s.f.n0.a_2<Boolean> progressSubject = new s.f.n0.a_2<>();
    public s.f.f0.b disposables = new s.f.f0.b();
    public MediaBrowserCompat mediaBrowser;
    /**
     * Only onDestroyView checks this for null. play, pause, skipNext, seekTo and the command
     * senders expect it to be set already.
     */
    public MediaControllerCompat mediaController;

    @BindView(R.id.rewind_iv) public ImageView rewindImageView;
    @BindView(R.id.media_control_background_iv) public ImageView mediaControlBackgroundImageView;
    @BindView(R.id.media_control_iv) public ImageView mediaControlImageView;
    @BindView(R.id.close_iv) public ImageView closeImageView;

    @BindColor(R.color.lightslateblue)
    public int lightSlateBlue;

    @BindColor(R.color.slate_blue)
    public int slateBlue;

    @BindColor(R.color.peach_b)
    public int peach;

    @BindColor(R.color.midnight_b)
    public int midnightB;

    @BindView(R.id.title_tv) public TextView titleTextView;

    @BindView(R.id.progress_tv) public TextView progress;
    @BindView(R.id.ambience_tv) public TextView ambienceTextView;
    @BindView(R.id.voice_tv) public TextView voiceTextView;
    @BindView(R.id.loading_spinner) public LottieAnimationView loadingSpinner;
    @BindView(R.id.ambient_voice_seekbar) public SeekBar ambientVoiceSeekbar;
    @BindView(R.id.player_background_iv) public ImageView backgroundImageView;

    /**
     * Passed twice when updateMediaMetadata builds the thumbnail url.
     */
    @BindDimen(R.dimen.notification_thumbnail_size) public int notificationThumbnailSize;

    public MediaControllerCompat.Callback mediaCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Only the integer state code reaches the presenter.
            presenter.onPlaybackStateChanged(state.getState());
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            // Other events, and progress events without extras, are ignored. Missing keys read as
            // 0. For example, extras with progress 120000 and duration 1800000 give
            // onProgressUpdated(120000, 1800000), and then true goes to progressSubject.
            if ("event_send_progress".equals(event) && extras != null) {
                long progress = extras.getLong("key_current_session_progress");
                long duration = extras.getLong("key_duration");
                presenter.onProgressUpdated(progress, duration);
                progressSubject.a(true);
            }
        }
    };

    public static Bundle createArguments(Sleepcast sleepcast) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SLEEPCAST_ARG_KEY, sleepcast);
        return bundle;
    }

    /**
     * The one-argument overload leaves init_from out, so initFrom stays null in onCreate.
     */
    public static Bundle createArguments(Sleepcast sleepcast, String fromPart) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SLEEPCAST_ARG_KEY, sleepcast);
        bundle.putString(INIT_FROM_ARG_KEY, fromPart);
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These results come from the error screen opened in showError. RESULT_OK finishes the
        // host activity. RESULT_CANCELED, set on dismissal and also the default when the error
        // screen just finishes, resumes playback. Any other code only reaches super.
        switch (resultCode) {
            case Activity.RESULT_OK:
                getActivity().finish();
                break;
            case Activity.RESULT_CANCELED:
                mediaController.sendCommand("cmd_resume", null, null);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, sleepcast and initFrom both stay null and are passed to the presenter
        // that way.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sleepcast = bundle.getParcelable(SLEEPCAST_ARG_KEY);
            if (bundle.getString(INIT_FROM_ARG_KEY) != null) {
                initFrom = bundle.getString(INIT_FROM_ARG_KEY);
            }
        }
        // The presenter is wired by hand from the app graph. The cast assumes the app component is
        // a AppComponentImpl.
        AppComponent appComponent = HsApplication.instance.appComponent;
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        o_2 service = daggerAppComponent.serviceProvider.get();
        AttributionTracker attributionTracker = daggerAppComponent.attributionTrackerProvider.get();
        UserDataContract.Repository repository = daggerAppComponent.userRepository();
        MediaPreferences mediaPreferences = daggerAppComponent.mediaPreferencesProvider.get();
        MediaUtils mediaUtils = daggerAppComponent.mediaUtilsProvider.get();
        PlanManager planManager = daggerAppComponent.planManagerProvider.get();
        // This fragment is passed in as the presenter's view, so the presenter drives the
        // SleepPlayerView methods below.
        SleepPlayerPresenterImpl presenterImpl = new SleepPlayerPresenterImpl(sleepcast, initFrom, this, tracker,
                service, attributionTracker, repository, mediaPreferences, mediaUtils, planManager);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        // Runs last, so getPresenter already returns the new presenter while the base class's
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_player, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset so the new view sends its notification metadata and thumbnail again.
        thumbnailUpdated = false;

        // The colour fields are filled only by ButterKnife.bind, so tinting has to come after it.
        closeImageView.setColorFilter(lightSlateBlue);
        mediaControlBackgroundImageView.setColorFilter(lightSlateBlue);
        progress.setTextColor(lightSlateBlue);
        rewindImageView.setColorFilter(lightSlateBlue);
        titleTextView.setTextColor(lightSlateBlue);

        backgroundImageView.setBackgroundColor(midnightB);
        setInkSpinnerColor(midnightB);
        setBackgroundColor(midnightB);

        ambienceTextView.setTextColor(peach);
        voiceTextView.setTextColor(peach);

        mediaControlImageView.setColorFilter(slateBlue);

        // KeyPath "**" matches every layer of the animation, and SRC_ATOP paints slateBlue while
        // keeping each layer's own alpha.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(slateBlue, PorterDuff.Mode.SRC_ATOP);
        loadingSpinner.addValueCallback(
                new KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                new LottieValueCallback<ColorFilter>(filter));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The browser is null only for the first view or after onDestroyView, so each view makes
        // exactly one connection.
        if (mediaBrowser == null) {
            MediaConnectionCallback mediaConnectionCallback = new MediaConnectionCallback(this);
            mediaBrowser = new MediaBrowserCompat(
                    getContext(),
                    new ComponentName(getContext(), SleepPlayerService.class),
                    mediaConnectionCallback,
                    null);
            // connect returns before the connection is made; the outcome arrives through
            // mediaConnectionCallback.
            mediaBrowser.connect();
        }

        // progress updates from the media service trigger loading the content
        disposables.b(
                progressSubject.b(1L)
                        .a(aBoolean -> {
                            // Needs sleepcast to be non-null; its content id is passed as text.
                            presenter.loadContent(String.valueOf(sleepcast.getContentId()));
                        }, SleepPlayerErrorHandler.INSTANCE)
        );
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so the screen is reported as not resumed from the start of
        // pausing.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        // Set before the presenter's onResume, so isScreenResumed already returns true inside it.
        resumed = true;
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When a controller exists, the service gets cmd_disconnect first, and then mediaCallback
        // is passed back to the controller.
        if (mediaController != null) {
            mediaController.sendCommand("cmd_disconnect", null, null);
            mediaController.b(mediaCallback);
        }
        // getRoot is valid only while connected, hence the check, while disconnect runs either
        // way.
        if (mediaBrowser.isConnected()) {
            mediaBrowser.unsubscribe(mediaBrowser.getRoot());
        }
        mediaBrowser.disconnect();
        // Nulling makes the next onViewCreated build and connect a new browser.
        mediaBrowser = null;
        // Dropped so the next view builds a callback that captures its own metadata.
        thumbnailCallback = null;
        unbinder.unbind();
        disposables.dispose();
        // A fresh container replaces the disposed one, because the next onViewCreated adds its
        // work to disposables again.
        disposables = new s.f.f0.b();
    }

    @Override
    public void play() {
        // Like pause, skipNext and seekTo, this throws if mediaController has not been set.
        mediaController.c().b();
    }

    @Override
    public void pause() {
        mediaController.c().a();
    }

    @Override
    public void skipToSessionEnd() {
        mediaController.sendCommand("cmd_skip_to_session_end", null, null);
    }

    @Override
    public void skipNext() {
        mediaController.c().c();
    }

    @Override
    public void updateMediaMetadata(String title, String author, String id, String secondaryAudioUrl, long sessionId) {
        // Limits each view to one successful thumbnail update.
        if (thumbnailUpdated) return;
        String url = v_2.a(Long.toString(sessionId), notificationThumbnailSize, notificationThumbnailSize, null);

        if (thumbnailCallback == null) {
            // Built once and then reused, so it keeps the title, author, id and secondary audio
            // url of the first call; later calls only request the image again.
            thumbnailCallback = new ImageSaveCallback() {

                @Override
                public void onImageSaved(File file, Bitmap bitmap) {
                    Bundle extras = new Bundle();
                    // One extras bundle carries the thumbnail bytes and text, and it goes both to
                    // the controller call with the id parsed as a Uri and to cmd_update_thumbnail.
                    extras.putByteArray("key_thumbnail", v_2.a(bitmap));
                    extras.putString("key_title", title);
                    extras.putString("key_text", author);
                    extras.putString("key_secondary_audio_url", secondaryAudioUrl);
                    mediaController.c().b(Uri.parse(id), extras);
                    // Set before the command goes out, which stops further updateMediaMetadata
                    // calls for this view.
                    thumbnailUpdated = true;
                    mediaController.sendCommand("cmd_update_thumbnail", extras, null);
                }

                @Override
                public void onError(Exception e) {
                }
            };
        }
        v_2.a(null, null, getContext(), url, null, thumbnailCallback);
    }

    @Override
    public void loadBackgroundImage(long sessionId) {
        String sessionIdText = Long.toString(sessionId);
        Dimensions.Companion companion = Dimensions.Companion;
        String url = v_2.a(sessionIdText, Dimensions.THUMBNAIL_SIZE, 0, null);
        v_2.a(getContext(), url, backgroundImageView, null);
    }

    @Override
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setProgressText(String timeText) {
        progress.setText(timeText);
    }

    @Override
    public void navigateToSessionCompleted() {
        listener.onSessionCompleted();
    }

    @Override
    public void navigateToSessionEndedEarly() {
        listener.onSessionEndedEarly();
    }

    @Override
    public void closePlayer() {
        listener.onPlayerClosed(sleepcast);
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public boolean isScreenResumed() {
        return resumed;
    }

    @Override
    public void setupSeekBar() {
        ambientVoiceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress that code sets also reaches the presenter.
                presenter.onVolumeChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Signals the end of a drag after the stream of onVolumeChanged calls.
                presenter.onVolumeChangeFinished();
            }
        });
    }

    @Override
    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's space so the layout does not shift, while the spinner
        // covers it.
        mediaControlImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPauseButton() {
        loadingSpinner.setVisibility(View.GONE);
        mediaControlImageView.setVisibility(View.VISIBLE);
        mediaControlImageView.setImageResource(R.drawable.pause);
    }

    @Override
    public void showPlayButton() {
        loadingSpinner.setVisibility(View.GONE);
        mediaControlImageView.setVisibility(View.VISIBLE);
        mediaControlImageView.setImageResource(R.drawable.play);
    }

    @Override
    public void showError() {
        // Started through the activity with request code 1, so the result lands in
        // PlayerExperienceActivity.onActivityResult, which forwards it to onActivityResult here.
        getActivity().startActivityForResult(SleepErrorActivity.createIntent(getContext()), 1);
    }

    @Override
    public void setTrackVolume(int trackPosition, float volume) {
        // The track position and volume travel as extras of cmd_update_track_volume.
        Bundle extras = new Bundle();
        extras.putInt("key_track_position", trackPosition);
        extras.putFloat("key_track_volume", volume);
        mediaController.sendCommand("cmd_update_track_volume", extras, null);
    }

    @Override
    public void seekTo(long position) {
        mediaController.c().a(position);
    }

    @Override
    public Presenter getPresenter() {
        return (Presenter) presenter;
    }

    /**
     * PlayerExperienceActivity implements this and sets listener in its onCreate.
     * navigateToSessionCompleted, navigateToSessionEndedEarly and closePlayer call it without a
     * null check.
     */
    public interface PlayerListener {

        void onPlayerClosed(Sleepcast sleepcast);
        void onSessionCompleted();
        void onSessionEndedEarly();
    }
}
