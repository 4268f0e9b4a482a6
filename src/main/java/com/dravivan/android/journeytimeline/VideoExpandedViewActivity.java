/*
 * Shows one video timeline card full-screen. onCreate reads the card model and video URL from the
 * launching intent's extras, binds the views and wires the click handlers. When a model arrived,
 * it then fills in the text and image and logs a screen view. launchVideoExpandedViewActivity is
 * the entry point and writes both extras under the same keys that onCreate reads. Tapping the
 * image area hands the card's ids and URL to VideoActivity, and the cross closes the screen.
 */
package com.dravivan.android.journeytimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.activities.VideoActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoExpandedViewActivity extends BaseActivity {

    /**
     * Extra key for the parcelable card model; the launcher and onCreate both go through this
     * constant, so only its identity matters, not its text.
     */
    private static final String ARG_VIDEO_TIMELINE_MODEL = "ARG_ENCOURAGEMENT_TIMELINE_MODEL";
    private static final String ARG_VIDEO_MEDIA_URL = "ARG_VIDEO_MEDIA_URL";

    private EncouragementTimelineModel videoTimelineModel;
    private String videoMediaUrl;

    private ImageView cross;
    private RoundedImageView image;
    private FrameLayout imageContainer;
    private TextView completedDate;
    private TextView title;
    private TextView description;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));

        // Both extras are optional; with none, the fields stay null and the screen shows an
        // unfilled layout that can only be closed.
        if (getIntent() != null && getIntent().getExtras() != null) {
            videoTimelineModel = getIntent().getExtras().getParcelable(ARG_VIDEO_TIMELINE_MODEL);
            videoMediaUrl = getIntent().getExtras().getString(ARG_VIDEO_MEDIA_URL);
        }

        // Views must be bound before setListeners and bindTimelineModel touch them, and
        // setListeners must come after the extras are read because it checks those fields to
        // decide whether the image is tappable.
        bindUIElements();
        setListeners();

        if (videoTimelineModel != null) {
            bindTimelineModel(videoTimelineModel);
            trackScreenView(videoTimelineModel);
        }
    }

    @Override protected void bindUIElements() {
        setContentView(R.layout.activity_video_expanded_view);
        cross = (ImageView) findViewById(R.id.cross);
        image = (RoundedImageView) findViewById(R.id.image);
        imageContainer = (FrameLayout) findViewById(R.id.image_container);
        completedDate = (TextView) findViewById(R.id.completed_date);
        title = (TextView) findViewById(R.id.title);
        description = (TextView) findViewById(R.id.description);
    }

    @Override protected void setListeners() {
        cross.setOnClickListener(v -> finish());

        // Without both a model and a URL the image container gets no listener, so taps on it do
        // nothing rather than start VideoActivity with missing data.
        if (videoTimelineModel != null && videoMediaUrl != null) {
            imageContainer.setOnClickListener(v -> {
                launchVideo(videoTimelineModel.trackingId, videoTimelineModel.mediaId, videoMediaUrl);
            });
        }
    }

    private void bindTimelineModel(EncouragementTimelineModel timelineModel) {
        title.setText(timelineModel.title);
        description.setText(timelineModel.description);
        completedDate.setText(timelineModel.completedDate);
        // The image is fetched through the shared connection singleton, with the placeholder image
        // passed along for display until the download completes.
        ConnectionInterface.getInstance().downloadMediaImage(this, image, timelineModel.imageUrl, ViewUtils.placeholderImage);
    }

    /**
     * Receives the card model, which must therefore be a TimelineCardItem; the event reports that
     * item's content id and content type.
     */
    private void trackScreenView(TimelineCardItem timelineCardItem) {
        AnalyticsTracker.INSTANCE.trackEvent(this,
                new ScreenViewEvent("card", "timeline",
                                timelineCardItem.contentId, timelineCardItem.contentType));
    }

    private void launchVideo(String id, String mediaId, String videoUrl) {
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("media_id", mediaId);
        intent.putExtra("video_activity_video_path", videoUrl);
        // The tracking label is the card's tracking id with a prefix, so a tracking id of 42 gives
        // "TL-42".
        intent.putExtra("tracking_label", "TL-" + id);
        startActivity(intent);
    }

    public static void launchVideoExpandedViewActivity(Context context,
                                                           EncouragementTimelineModel videoTimelineModel,
                                                           String videoMediaUrl) {
            Intent intent = new Intent(context, VideoExpandedViewActivity.class);
            intent.putExtra(ARG_VIDEO_TIMELINE_MODEL, videoTimelineModel);
            intent.putExtra(ARG_VIDEO_MEDIA_URL, videoMediaUrl);
            context.startActivity(intent);
        }
}
