/*
 * Shows the video named by the VIDEO_PATH extra in an ExoPlayer view. A spinner is shown until the
 * first state 3 (labelled STATE_READY), and a close button follows the controller's visibility.
 * The player is built in onResume and torn down in onPause, which saves the values
 * initializePlayer passes back on the next resume. PlayerEventListener drives the rest: state 3
 * hides the spinner and schedules a 90 percent analytics event, state 4 sends a completion event
 * and closes, and its d() callback opens an error dialog. The start, 90 percent and completion
 * events go out only when the label and media id extras are present.
 */
package com.dravivan.android.activities;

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

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.BuddyEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.analytics.params.DownloadActivityContext;
import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.g.c_2;
import com.google.android.exoplayer2.g.e_2;
import com.google.android.exoplayer2.j.m;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VideoActivity extends BaseActivity implements com.google.android.exoplayer2.ui.a_2.c_2 {

	public static final String VIDEO_PATH = "video_activity_video_path";
	public static final String LABEL = "tracking_label";
	public static final String PROPERTY = "tracking_property";
	public static final String MEDIA_ID = "media_id";
	public static final String ACTIVITY_GROUP_ID = "activity_group_id";
	public static final String GROUP_COLLECTION_ID = "group_collection_id";

	private final String TAG = this.getClass().getSimpleName();
	private SimpleExoPlayerView videoHolder;
	private SimpleExoPlayer player;
	private PlayerEventListener componentListener;
	/**
	 * Saved by releasePlayer and handed back through player.a in initializePlayer; both start at
	 * 0.
	 */
	private long playbackPosition;
	private int currentWindow;
	private ImageView btnClose;
	private ImageView btnScale;
	private ImageView imgSpinner;
	private View layoutSpinner;
	private View layoutClose;
	/**
	 * Starts true, so the first tap on the scale button switches to STATE_FIT and shows the expand
	 * icon.
	 */
	private boolean isFullscreen = true;
	private int STATE_FIT = 2;
	private int STATE_FULLSCREEN = 1;
	private Handler ninetyPercentCompletionHandler = new Handler();
	private Runnable ninetyPercentCompletionRunnable;
	/**
	 * Set when the 90 percent runnable runs. After that, adjustNinetyPercentCompletionHandler does
	 * nothing, so the event is sent at most once per activity instance.
	 */
	private boolean ninetyPercentReached = false;
	private String label;
	private String property;
	private String mediaId;
	private String activityGroupId;
	private String groupCollectionId;
	/**
	 * Set by sendSnowplowEventsOnLoad. The later events check sendActivityContext first, so they
	 * carry the same contexts as the start event.
	 */
	private boolean enableTracking = false;
	private boolean sendActivityContext = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// The layout must be bound before setListeners, which uses btnClose and btnScale.
		bindUIElements();
		setListeners();
		Bundle extras = getIntent().getExtras();
		label = extras.getString(LABEL);
		property = extras.getString(PROPERTY);
		mediaId = extras.getString(MEDIA_ID);
		activityGroupId = extras.getString(ACTIVITY_GROUP_ID);
		groupCollectionId = extras.getString(GROUP_COLLECTION_ID);
		// Runs after the extras are read, since it chooses the tracking flag from them.
		sendSnowplowEventsOnLoad();

		// Black status bar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), android.R.color.black));
		}
	}

	@Override
	protected void bindUIElements() {
		setContentView(R.layout.activity_video);
		videoHolder = (SimpleExoPlayerView) findViewById(R.id.video);
		btnClose = (ImageView) findViewById(R.id.btn_video_close);
		btnScale = (ImageView) findViewById(R.id.btn_video_scale);
		imgSpinner = (ImageView) findViewById(R.id.image_spinner);
		layoutSpinner = findViewById(R.id.spinner);
		layoutClose = findViewById(R.id.layout_close);

		// The spinner runs from creation and is stopped in PlayerEventListener on the first state
		// 3 that finds it visible.
		Animation spinnerAnimation = AnimationUtils.loadAnimation(this, R.anim.loading);
		imgSpinner.startAnimation(spinnerAnimation);
		layoutSpinner.setVisibility(View.VISIBLE);
	}

	@Override
	protected void setListeners() {
		// Created once and shared by every player: it is passed to player.a in initializePlayer
		// and to player.b in releasePlayer.
		componentListener = new PlayerEventListener();

		btnClose.setOnClickListener(v -> closeVideoPlayer());
		btnScale.setOnClickListener(v -> scaleVideoPlayer());
	}

	private e_2 buildMediaSource(Uri uri) {
		return new c_2(uri,
										new m(this, "Android"),
										new com.google.android.exoplayer2.d.c_2());
	}

	private void initializePlayer() {
		// Read from the extras on every resume, so each rebuilt player uses the same path.
		Uri videoUri = Uri.parse(getIntent().getExtras().getString(VIDEO_PATH));

		e_2 mediaSource = buildMediaSource(videoUri);

		// A player is created only when none exists. After releasePlayer sets it to null, the next
		// onResume builds a fresh one.
		if (player == null) {
			player = ExoPlayerFactory.a(this,
												   new com.google.android.exoplayer2.i.b_2(),
												   new DefaultLoadControl());
		}

		videoHolder.setPlayer(player);
		videoHolder.setControllerVisibilityListener(this);

		player.a(componentListener);
		player.a(true);

		player.a(currentWindow, playbackPosition);
		player.a(mediaSource, false, true);
	}

	private void releasePlayer() {
		if (player != null) {
			// Read before the player is dropped, so initializePlayer can pass them back on the
			// next resume.
			playbackPosition = player.h();
			currentWindow = player.f();
			player.b(componentListener);
			player.b.clear();
			player.j = null;
			player.i = null;
			player.e();
			player = null;
		}
	}

	@Override
	public void onVisibilityChange(int visibility) {
		// Only VISIBLE and GONE are handled. The close layout becomes INVISIBLE rather than GONE,
		// so it keeps its space in the layout.
		switch (visibility) {
			case View.VISIBLE:
				layoutClose.setVisibility(View.VISIBLE);
				break;
			case View.GONE:
				layoutClose.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context routes audio service lookups through AudioContextWrapper.
		super.attachBaseContext(new AudioContextWrapper(newBase));
	}

	private final class PlayerEventListener implements f_2.a_2 {

		@Override
		public final void a() {
		}

		@Override
		public final void a(boolean playWhenReady, int playbackState) {
			String stateString;
			switch (playbackState) {
				case 1:
					stateString = "ExoPlayer.STATE_IDLE      -";
					break;
				case 2:
					stateString = "ExoPlayer.STATE_BUFFERING -";
					break;
				// State 4, labelled STATE_ENDED, sends the completion event before closing the
				// screen.
				case 4:
					stateString = "ExoPlayer.STATE_ENDED     -";
					sendSnowplowEventsOnComplete();
					closeVideoPlayer();
					break;
				case 3:
					stateString = "ExoPlayer.STATE_READY     -";
					// The visibility check means the spinner teardown happens only once; later
					// ready states only reschedule the 90 percent event.
					if (layoutSpinner.getVisibility() == View.VISIBLE) {
						imgSpinner.clearAnimation();
						layoutSpinner.setVisibility(View.GONE);
					}
					adjustNinetyPercentCompletionHandler(playWhenReady);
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
		}

		@Override
		public void c() {
		}

		@Override
		public void d() {
			// Besides the state change, this is the only callback with a body; its dialog's OK
			// button closes the player.
			showErrorDialog();
		}

		@Override
		public void e() {

		}
	}

	@Override
	public void onBackPressed() {
		// The runnable is cancelled and the player released before the default back handling.
		// finishActivity(9) then also closes any activity this one started with request code 9.
		stopNinetyPercentCompletionEventRunnable();
		releasePlayer();
		super.onBackPressed();
		finishActivity(9);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with releasePlayer in onPause, so a player exists only while the activity is
		// resumed.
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
		// Only detaches the player from the view; the player itself is released in onPause as the
		// activity finishes.
		videoHolder.setPlayer(null);
		finish();
	}

	private void scaleVideoPlayer() {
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
		final HeadspaceDialogFragment headspaceDialogFragment = HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(this)
				.setTitle(R.string.app_name)
				.setMessage(R.string.dl_error)
				.setPositiveButton(R.string.ok, () -> closeVideoPlayer()));
		headspaceDialogFragment.show(getSupportFragmentManager(), "dialog");
	}

	private void sendSnowplowEventsOnLoad() {
		// If label, activityGroupId and mediaId are all set, events carry an ActivityContext.
		// Label and mediaId without activityGroupId give events without it. Otherwise neither flag
		// is set, and no media events are sent now or later. groupCollectionId may be null in
		// either tracked case.
		if (label != null && activityGroupId != null && mediaId != null) {
			sendActivityContext = true;
			AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_start", label, property), new DownloadActivityContext(mediaId),
					new ActivityContext(null, activityGroupId, null, groupCollectionId));
		} else if (label != null && mediaId != null) {
			enableTracking = true;
			AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_start", label, property), new DownloadActivityContext(mediaId));
		}
	}

	private void sendSnowplowEventsOnComplete() {
		if (sendActivityContext) {
			AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_complete", label, property), new DownloadActivityContext(mediaId),
					new ActivityContext(null, activityGroupId, null, groupCollectionId));
		} else if (enableTracking) {
			AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_complete", label, property), new DownloadActivityContext(mediaId));
		}
	}

	private void adjustNinetyPercentCompletionHandler(boolean playWhenReady) {
		if (!ninetyPercentReached) {
			// Example: g() of 200000 gives 180000, and with h() at 50000 the runnable is posted
			// 130000 ms later. If h() is already past 180000, the delay stays 0 and the event is
			// posted at once.
			long ninetyPercentCompletion = player.g() * 90L / 100L;
			long currentPlaybackPosition = player.h();
			// Any earlier post is removed first, so at most one runnable is pending. When
			// playWhenReady is false nothing is reposted, and the event waits for the next ready
			// state.
			stopNinetyPercentCompletionEventRunnable();

			// The runnable is built once and reused, so removeCallbacks always finds the same
			// instance that was posted.
			if (ninetyPercentCompletionRunnable == null) {
				ninetyPercentCompletionRunnable = () -> {
					ninetyPercentReached = true;
					if (sendActivityContext) {
						AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_complete_90", label, property),
								new DownloadActivityContext(mediaId),
								new ActivityContext(null, activityGroupId, null, groupCollectionId));
					} else if (enableTracking) {
						AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_complete_90", label, property), new DownloadActivityContext(mediaId));
					}
				};
			}
			if (playWhenReady) {
				long duration = 0;
				if ((ninetyPercentCompletion - currentPlaybackPosition) > 0) {
					duration = ninetyPercentCompletion - currentPlaybackPosition;
				}
				ninetyPercentCompletionHandler.postDelayed(ninetyPercentCompletionRunnable, duration);
			}
		}
	}

	private void stopNinetyPercentCompletionEventRunnable() {
		// Before the first ready state no runnable exists, so there is nothing to remove.
		if (ninetyPercentCompletionRunnable != null) {
			ninetyPercentCompletionHandler.removeCallbacks(ninetyPercentCompletionRunnable);
		}
	}

	public static final class AudioContextWrapper extends ContextWrapper {
		public AudioContextWrapper(Context base) {
			super(base);
		}

		@Override
		public final Object getSystemService(String name) {
			// Only the audio service comes from the application context; every other service comes
			// from the wrapped base context.
			if (Context.AUDIO_SERVICE.equals(name)) {
				return getApplicationContext().getSystemService(name);
			}
			return super.getSystemService(name);
		}
	}
}
