/*
 * Plays the video at the VIDEO_PATH extra in a platform VideoView with a MediaController. It sends
 * the same media start and completion analytics as VideoActivity, but without a property value.
 * All setup happens in onCreate, which leaves bindUIElements and setListeners empty. On completion
 * the event is sent and endActivity closes the screen. The overridden finish stops playback and
 * drops the VideoView reference.
 */
package com.dravivan.android.activities;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.BuddyEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.analytics.params.DownloadActivityContext;
import com.dravivan.android.binding.ActivityVideoNativeBinding;

public class VideoActivityNative extends BaseActivity {

    public static final String VIDEO_PATH = "video_activity_video_path";
    public static final String LABEL = "tracking_label";
    public static final String MEDIA_ID = "media_id";
    public static final String ACTIVITY_GROUP_ID = "activity_group_id";
    public static final String GROUP_COLLECTION_ID = "group_collection_id";

    ActivityVideoNativeBinding activityVideoNativeBinding;
    private VideoView videoHolder;
    private ImageView btn_close;
    boolean completed = false;
    private View videoView;
    boolean enableTracking = false;
    boolean sendActivityContext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The binding supplies all three views, so the base class's bindUIElements hook has
        // nothing left to do.
        activityVideoNativeBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_native);
        videoView = activityVideoNativeBinding.videoView;
        videoHolder = activityVideoNativeBinding.videoHolder;
        btn_close = activityVideoNativeBinding.btnClose;

        btn_close.setOnClickListener(v -> endActivity());

        videoHolder.setMediaController(new MediaController(this));

        Bundle extras = getIntent().getExtras();
        String videoPath = extras.getString(VIDEO_PATH);
        String label = extras.getString(LABEL);
        String mediaId = extras.getString(MEDIA_ID);
        String activityGroupId = extras.getString(ACTIVITY_GROUP_ID);
        String groupCollectionId = extras.getString(GROUP_COLLECTION_ID);

        // Analytics
        if (label != null && activityGroupId != null && mediaId != null) {
            sendActivityContext = true;
            AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_start", label),
                    new DownloadActivityContext(mediaId),
                    new ActivityContext(null, activityGroupId, null, groupCollectionId));
        } else if (label != null && mediaId != null) {
            enableTracking = true;
            AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_start", label),
                    new DownloadActivityContext(mediaId));
        }

        // With no path nothing is loaded or started and no completion listener is set, so only the
        // close button or back leaves the screen.
        if (videoPath != null) {
            videoHolder.setVideoPath(videoPath);
            videoHolder.requestFocus();
            videoHolder.start();
            videoHolder.setOnCompletionListener(mediaPlayer -> {
                completed = true;
                // Analytics
                if (sendActivityContext) {
                    AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_complete", label),
                            new DownloadActivityContext(mediaId),
                            new ActivityContext(null, activityGroupId, null, groupCollectionId));
                } else if (enableTracking) {
                    AnalyticsTracker.INSTANCE.track(this, new BuddyEvent("media_complete", label),
                            new DownloadActivityContext(mediaId));
                }
                endActivity();
            });

        }

        // Black status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), android.R.color.black));
        }
    }

    @Override
    protected void bindUIElements() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new NativeAudioContextWrapper(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishActivity(9) also closes any activity this one started with request code 9.
        finishActivity(9);
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the reference makes later calls to finish skip the stop, since endActivity,
        // back and completion can each lead here.
        if (videoHolder != null) {

            videoHolder.stopPlayback();
            videoHolder = null;
        }
    }

    private void endActivity() {
        finish();
        // Called after finish so the closing transition uses the same fade animations set when the
        // screen opened.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static final class NativeAudioContextWrapper extends ContextWrapper {
        public NativeAudioContextWrapper(Context base) {
            super(base);
        }

        @Override
        public final Object getSystemService(String name) {
            // Only the audio service comes from the application context; every other lookup goes
            // to the wrapped base context.
            if (Context.AUDIO_SERVICE.equals(name)) {
                return getApplicationContext().getSystemService(name);
            }
            return super.getSystemService(name);
        }
    }

}
