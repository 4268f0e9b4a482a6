/*
 * Plays one video, taken from a path in the intent extras, with a close button, a resize toggle
 * and a loading spinner. The player is built in onResume and released in onPause. The values it
 * reports on release are kept in playbackPosition and currentWindow and handed to the next player.
 * A nested listener reacts to player state numbers: on 3 it hides the spinner and re-arms a timer
 * for the 90 percent mark, on 4 it logs completion and closes, and on error it shows a dialog.
 * Start, 90 percent and completion analytics events are sent only when the extras carry a label
 * and a media id, with group context added when a group id is also present.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.contexts.MediaItemEventParams;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.utils.NetworkUtils;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.feature._base.BaseActivity;
import com.google.android.exoplayer2.af;
import com.google.android.exoplayer2.e_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.d.c_2;
import com.google.android.exoplayer2.g.d_2;
import com.google.android.exoplayer2.g.f_2;
import com.google.android.exoplayer2.i.b_2;
import com.google.android.exoplayer2.j.n;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.ui.a_2;

public class VideoActivity extends BaseActivity implements a_2 {

    /**
     * Extra holding the video location. It is read and parsed again on every initializePlayer
     * call, so it must be present whenever the activity resumes.
     */
    public static final String VIDEO_PATH = "video_activity_video_path";
    public static final String LABEL = "tracking_label";
    public static final String MEDIA_ID = "media_id";
    public static final String ACTIVITY_GROUP_ID = "activity_group_id";
    public static final String GROUP_COLLECTION_ID = "group_collection_id";
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.video)
    SimpleExoPlayerView videoHolder;
    @BindView(R.id.btn_video_close)
    ImageView btnClose;
    @BindView(R.id.image_spinner)
    ImageView imgSpinner;
    @BindView(R.id.btn_video_scale)
    ImageView btnScale;
    @BindView(R.id.layout_close)
    View layoutClose;
    @BindView(R.id.spinner)
    View layoutSpinner;

    private af player;
    /**
     * Both values are filled by releasePlayer and passed back in initializePlayer; both are 0
     * before the first release.
     */
    private long playbackPosition;
    private int currentWindow;
    private String label;
    private String property;
    private String mediaId;
    private String activityGroupId;
    private String groupCollectionId;
    private PlayerEventListener componentListener;
    /**
     * Starts true, matching the STATE_FULLSCREEN mode, so the first tap on the scale button
     * switches to STATE_FIT.
     */
    private boolean isFullscreen = true;
    /**
     * Resize mode values passed straight to setResizeMode by scaleVideoPlayer.
     */
    private int STATE_FIT = 2;
    private int STATE_FULLSCREEN = 1;
    private Handler ninetyPercentCompletionHandler = new Handler();
    private Runnable ninetyPercentCompletionRunnable;
    /**
     * Never reset, so the 90 percent event is sent at most once per activity instance, even across
     * pause and resume.
     */
    private boolean ninetyPercentReached = false;
    /**
     * These two flags pick which form of the completion and 90 percent events is sent.
     * sendSnowplowEventsOnLoad sets at most one of them, and with neither set those events are
     * skipped.
     */
    private boolean enableTracking = false;
    private boolean sendActivityContext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        setListeners();
        // The extras bundle is used without a null check, so callers are expected to always launch
        // with extras.
        Bundle bundle = getIntent().getExtras();

        label = bundle.getString(LABEL);
        // The connection type is captured once here and attached to every event this screen sends.
        property = NetworkUtils.getConnectionType();
        mediaId = bundle.getString(MEDIA_ID);
        activityGroupId = bundle.getString(ACTIVITY_GROUP_ID);
        groupCollectionId = bundle.getString(GROUP_COLLECTION_ID);
        sendSnowplowEventsOnLoad();

        // setStatusBarColor exists only from Lollipop on, and the system-bar drawing flag must be
        // set for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        }
    }

    /**
     * Starts the spinner rotation and shows its layout. The listener hides both once the player
     * reports state 3.
     */
    protected void bindUIElements() {
        Animation spinnerRotate = AnimationUtils.loadAnimation(this, R.anim.loading);
        imgSpinner.startAnimation(spinnerRotate);
        layoutSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListeners() {
        // componentListener must exist before onResume, where initializePlayer registers it;
        // onCreate runs first, which guarantees this.
        componentListener = new PlayerEventListener();
        btnClose.setOnClickListener(v -> closeVideoPlayer());
        btnScale.setOnClickListener(v -> scaleVideoPlayer());
    }

    private f_2 buildMediaSource(Uri uri) {
        // A new source object is built on every initializePlayer call, from the URI plus two
        // helper objects.
        return new d_2(uri,
                new n(this, "Android"), new c_2());
    }


    private void initializePlayer() {
        String path = getIntent().getExtras().getString(VIDEO_PATH);
        f_2 mediaSource = buildMediaSource(Uri.parse(path));

        // A new player is made only when none exists, so calling this twice without a release
        // reuses the same one.
        if (player == null) {
            player = j_2.a(this, new b_2(), new e_2());
        }

        videoHolder.setPlayer(player);
        videoHolder.setControllerVisibilityListener(this);
        // Registers componentListener, passes true, then the window and position saved by
        // releasePlayer (0 and 0 on first launch), and finally the media source.
        player.a(componentListener);
        player.a(true);
        player.a(currentWindow, playbackPosition);
        player.a(mediaSource, false, true);
    }

    private void releasePlayer() {
        if (player != null) {
            // The values are read before teardown so the next initializePlayer can pass them back.
            // Then the listener and the three collections are cleared, i() is called, and the
            // field is nulled so the next resume builds a new player.
            playbackPosition = player.n();
            currentWindow = player.j();
            player.b(componentListener);
            player.b.clear();
            player.e.clear();
            player.f.clear();
            player.i();
            player = null;
        }
    }

    /**
     * Receives player callbacks. Only the state change and e() do work; the other methods are
     * empty.
     */
    private final class PlayerEventListener implements i_2.a_2 {
        @Override
        public void a(final boolean playWhenReady, final int playbackState) {
            final String stateString;
            // The state numbers follow the labels in the strings: 1 idle, 2 buffering, 3 ready, 4
            // ended.
            switch (playbackState) {
                case 1:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    break;
                case 2:
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    break;
                case 3:
                    stateString = "ExoPlayer.STATE_READY     -";

                    // The visibility check means the spinner is cleared only on the first state 3
                    // report; later reports find it already gone.
                    if (layoutSpinner.getVisibility() == View.VISIBLE) {
                        imgSpinner.clearAnimation();
                        layoutSpinner.setVisibility(View.GONE);
                    }

                    // Runs on every state 3 report. playWhenReady decides whether the 90 percent
                    // timer is re-posted or only cancelled.
                    adjustNinetyPercentCompletionHandler(playWhenReady);
                    break;
                case 4:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    // Completion is logged before closing, because closing finishes the activity.
                    sendSnowplowEventsOnComplete();
                    closeVideoPlayer();
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            new StringBuilder("**** changed state to ").append(stateString)
                    .append(" playWhenReady: ").append(playWhenReady);
        }

        @Override
        public void b() {
            //do nothing
        }

        @Override
        public void a() {
            //do nothing
        }

        @Override
        public void c() {
            //do nothing
        }

        @Override
        public void e() {
            // The error dialog's OK button closes the player.
            showErrorDialog();
        }

        @Override
        public void f() {
            //do nothing
        }

        @Override
        public void d() {
            //do nothing
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Mirrors the player controls' visibility onto the close layout. GONE is mapped to
        // INVISIBLE so the close layout keeps its space.
        switch (visibility) {
            case View.GONE:
                layoutClose.setVisibility(View.INVISIBLE);
                break;
            case View.VISIBLE:
                layoutClose.setVisibility(View.VISIBLE);
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every system-service lookup through this activity's base context passes through
        // AudioContextWrapper.
        Context context = new AudioContextWrapper(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onBackPressed() {
        // The timer and the player are stopped before super.onBackPressed finishes the activity.
        // onPause later finds player already null and only cancels the timer again.
        stopNinetyPercentCompletionEventRunnable();
        releasePlayer();
        super.onBackPressed();
        finishActivity(9);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause: each resume builds a player from the saved values, and each pause
        // releases it.
        initializePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopNinetyPercentCompletionEventRunnable();
        releasePlayer();
    }

    private void closeVideoPlayer() {
        stopNinetyPercentCompletionEventRunnable();
        // Only detaches the player from the view. Releasing it is left to onPause, which runs as
        // the activity finishes.
        videoHolder.setPlayer(null);
        finish();
    }

    private void scaleVideoPlayer() {
        // Flips between the two resize modes and swaps the icon: fullscreen shows the shrink icon,
        // fit shows the expand icon.
        if (!isFullscreen) {
            videoHolder.setResizeMode(STATE_FULLSCREEN);
            btnScale.setImageResource(R.drawable.ic_icon_shrink);
            isFullscreen = true;
        } else {
            videoHolder.setResizeMode(STATE_FIT);
            btnScale.setImageResource(R.drawable.ic_icon_expand);
            isFullscreen = false;
        }
    }

    private void showErrorDialog() {
        HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.dl_error)
                .setPositiveButton(R.string.ok, () -> closeVideoPlayer()))
                .show(getSupportFragmentManager(), "dialog");
    }

    // Serves the audio service from the application context instead of the activity
    public static final class AudioContextWrapper extends ContextWrapper {
        public AudioContextWrapper(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            // Only the audio service is redirected; every other name goes to the wrapped context.
            if (Context.AUDIO_SERVICE.equals(name)) {
                return getApplicationContext().getSystemService(name);
            }
            return super.getSystemService(name);
        }
    }

    private void sendSnowplowEventsOnLoad() {
        // Chooses the tracking mode. With a label, media id and group id, the start event carries
        // an EventContext and sendActivityContext is set. With only a label and media id, the
        // event is sent plain and enableTracking is set. Otherwise nothing is sent. Example: label
        // and media id present but group id null, so the second branch runs.
        if (label != null && activityGroupId != null && mediaId != null) {
            sendActivityContext = true;
            AnalyticsTracker.INSTANCE
                    .trackEvent(this, new AnalyticsEvent("media_start", label, property),
                            new MediaItemEventParams(mediaId),
                            new EventContext(null, activityGroupId, null, groupCollectionId));
        } else if (label != null && mediaId != null) {
            enableTracking = true;
            AnalyticsTracker.INSTANCE
                    .trackEvent(this,
                            new AnalyticsEvent("media_start", label, property),
                            new MediaItemEventParams(mediaId));
        }
    }

    private void sendSnowplowEventsOnComplete() {
        // Follows the mode chosen at load, so the completion event has the same shape as the start
        // event.
        if (sendActivityContext) {
            AnalyticsTracker.INSTANCE
                    .trackEvent(this, new AnalyticsEvent("media_complete", label, property),
                            new MediaItemEventParams(mediaId),
                            new EventContext(null, activityGroupId, null, groupCollectionId));
        } else if (enableTracking) {
            AnalyticsTracker.INSTANCE
                    .trackEvent(this, new AnalyticsEvent("media_complete", label, property),
                            new MediaItemEventParams(mediaId));
        }
    }

    private void adjustNinetyPercentCompletionHandler(boolean playWhenReady) {
        // Example: if m() gives 120000 and n() gives 30000, the target is 108000 and the post
        // waits 78000 ms. If n() is already past the target, the delay is 0 and the event fires on
        // the next loop pass.
        if (!ninetyPercentReached) {
            long nintyPercent = player.m() * 90L / 100L;
            long currentTimeMs = player.n();

            // Any earlier post is cancelled first, so at most one 90 percent runnable is pending
            // at a time.
            stopNinetyPercentCompletionEventRunnable();

            if (ninetyPercentCompletionRunnable == null) {
                // Created on first use, which is why the stop method checks it for null.
                ninetyPercentCompletionRunnable = () -> onNinetyPercentReached();
            }

            // With playWhenReady false, the earlier post stays cancelled and nothing new is
            // posted.
            if (playWhenReady) {
                ninetyPercentCompletionHandler
                        .postDelayed(ninetyPercentCompletionRunnable,
                                nintyPercent > currentTimeMs ? nintyPercent - currentTimeMs : 0);
            }
        }
    }

    private void onNinetyPercentReached() {
        // The flag is set first, so later state 3 reports skip rescheduling entirely.
        ninetyPercentReached = true;
        if (sendActivityContext) {
            AnalyticsTracker.INSTANCE
                    .trackEvent(this, new AnalyticsEvent("media_complete_90", label, property),
                            new MediaItemEventParams(mediaId),
                            new EventContext(null, activityGroupId, null, groupCollectionId));
        } else if (enableTracking) {
            AnalyticsTracker.INSTANCE
                    .trackEvent(this, new AnalyticsEvent("media_complete_90", label, property),
                            new MediaItemEventParams(mediaId));
        }
    }

    private void stopNinetyPercentCompletionEventRunnable() {
        if (ninetyPercentCompletionRunnable != null) {
            ninetyPercentCompletionHandler.removeCallbacks(ninetyPercentCompletionRunnable);
        }
    }

}
