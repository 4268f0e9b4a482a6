/*
 * Plays one video from the intent's data URI with media controls, a close button and a title
 * overlay. The overlay fades out five seconds after it appears and comes back on a tap. Start,
 * completion and early quit are reported to the tracker, keyed by the first of content id, video
 * URL or session id that the extras provide. The playback position is saved with the instance
 * state and sought to when the activity is recreated.
 */
package com.dravivan.android.ui.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dravivan.android.R;
import com.dravivan.android.data.Content;
import com.dravivan.android.trackers.events.ContentEvent;
import com.dravivan.android.utils.TrackerUtils;

public class VideoActivity extends Activity {
	public static final String VIDEO_URL = "video_activity_video_url";
	public static final String SESSION_ID = "video_activity_session_id";
	public static final String ORDINAL_NUMBER = "video_activity_ordinal_number";
	public static final String CONTENT_ID = "video_activity_content_id";
	public static final String LAST_POSITION = "last_position";

	private VideoView videoHolder;
	ImageView btn_close;
	View videoView, titleView;

	Handler handler = new Handler();
	/**
	 * Set when playback ends naturally; finish reports a quit only while this is still false.
	 */
	boolean completed = false;
	String sessionId;
	int ordinalNumber;
	String contentId;
	String videoUrl;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.activity_day_one_video);
		videoView = findViewById(R.id.video_view);
		videoHolder = (VideoView) findViewById(R.id.video);
		btn_close = (ImageView) findViewById(R.id.btn_video_close);
		titleView = findViewById(R.id.hs_title);

		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				endActivity();
			}
		});

		videoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				showTitle();
			}
		});

		videoHolder.setMediaController(new MediaController(this));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			sessionId = extras.getString(SESSION_ID);
			ordinalNumber = extras.getInt(ORDINAL_NUMBER);
			contentId = extras.getString(CONTENT_ID);
			videoUrl = extras.getString(VIDEO_URL);
		}

		// Without a data URI nothing plays, no completion listener is set and no start event is
		// sent, though the activity still opens.
		Uri url = getIntent().getData();
		if (url != null) {
			videoHolder.setVideoURI(url);
			videoHolder.requestFocus();
			// Restores the position that onSaveInstanceState stored, for example across a
			// rotation, before playback starts.
			if (savedInstanceState != null && savedInstanceState.containsKey(LAST_POSITION)) {
				int pos = savedInstanceState.getInt(LAST_POSITION, 0);
				videoHolder.seekTo(pos);
			}
			videoHolder.start();

			videoHolder.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(final MediaPlayer mediaPlayer) {
					// close the activity
					Log.e("INTRO TESTING", "ON COMPLETION VIDEO");
					completed = true;
					trackVideoEvents("complete");
					endActivity();
				}
			});
			trackVideoEvents("start");
		}

		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.nav_drawer_ripple));
		}
		// Hides the title after 5000 ms; showTitle posts the same runnable again each time it
		// brings the title back.
		handler.postDelayed(runnable, 5000);
	}

	/**
	 * Picks one tracking route by priority: content id, then video URL, then session id with its
	 * ordinal number. With none of them set, nothing is sent.
	 */
	private void trackVideoEvents(final String event){
		if(contentId != null){
			TrackerUtils.trackEvent("content", new ContentEvent(event, contentId));
		} else if(videoUrl != null){
			TrackerUtils.trackEvent("content", new ContentEvent(event, null, videoUrl));
		}
        else if(sessionId != null){
			TrackerUtils.attemptToTrackEvent(Content.Type.PREAMBLE, sessionId, ordinalNumber, event);
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		outState.putInt(LAST_POSITION, videoHolder.getCurrentPosition());
		super.onSaveInstanceState(outState);
	}

	/**
	 * Exits by completion, the close button or the default back key all pass through here, so a
	 * quit is reported unless the video completed.
	 */
	@Override public void finish() {
		super.finish();
		Log.e("INTRO TESTING", "ON FINISH");
		if (!completed){
			trackVideoEvents("quit");
		}

	}

	void endActivity() {
		finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	private Runnable runnable = new Runnable() {
		@Override public void run() {
			hideTitle();
		}
	};

	void hideTitle() {
		int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
		// Fades only a visible title, and the view becomes INVISIBLE when the fade ends, which is
		// the state showTitle checks for.
		if (titleView.getVisibility() == View.VISIBLE) {
			titleView.animate()
					.alpha(0f)
					.setDuration(mShortAnimationDuration)
					.setListener(new AnimatorListenerAdapter() {
						@Override public void onAnimationEnd(final Animator animation) {
							titleView.setVisibility(View.INVISIBLE);
						}
					});
		}
	}

	void showTitle() {
		// Alpha is reset to 1 because the fade left it at 0. A title that is already showing is
		// left alone, so no extra hide is scheduled.
		if (titleView.getVisibility() == View.INVISIBLE) {
			titleView.setAlpha(1f);
			titleView.setVisibility(View.VISIBLE);
			handler.postDelayed(runnable, 5000);
		}
	}
}
