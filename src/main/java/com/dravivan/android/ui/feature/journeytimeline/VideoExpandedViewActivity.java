/*
 * Shows one video encouragement on a screen of its own. start packs the item and the video URL
 * into the intent; onCreate unpacks them, binds the views, fills the title, description and date,
 * loads the item's image with rounded corners and records a screen view. The view binding handles
 * clicks: the image container plays the video and the cross closes the screen. When the intent
 * carries no item, the texts stay empty and no analytics event is sent.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import com.dravivan.android.app.AppComponentImpl;
import app.core.base.services.analytics.AnalyticsTracker;
import app.core.base.services.analytics.events.ScreenViewEvent;
import app.core.base.services.images.ImageRequestOptions;
import app.core.base.services.images.RoundedCornersTransform;
import app.core.base.ui.screens.mvp.BaseActivity;
import app.core.base.ui.screens.timeline.EncouragementVideoItem;
import app.core.base.ui.widgets.image.Dimensions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import o.b0.v_2;

/**
 * Shows the user an expanded view of a video encouragement.
 */
public class VideoExpandedViewActivity extends BaseActivity {
    @BindView(R.id.cross) public ImageView cross;
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.image_container) public FrameLayout imageContainer;
    @BindView(R.id.completed_date) public TextView completedDate;
    @BindView(R.id.title) public TextView title;
    @BindView(R.id.description) public TextView description;
    @BindDimen(R.dimen.video_expanded_corner_radius) public int cornerRadius;
    /**
     * Read from the intent in onCreate; the image-container click needs both this and videoUrl to
     * be non-null.
     */
    public EncouragementVideoItem timelineItem;
    public String videoUrl;
    public AnalyticsTracker analytics;

    /**
     * The item travels as a Parcelable extra, and both key strings must match the ones read in
     * onCreate.
     */
    public static void start(Context context, EncouragementVideoItem timelineItem, String videoUrl) {
        Intent intent = new Intent(context, VideoExpandedViewActivity.class);
        intent.putExtra("ARG_ENCOURAGEMENT_TIMELINE_MODEL", timelineItem);
        intent.putExtra("ARG_VIDEO_MEDIA_URL", videoUrl);
        context.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Fetched before super.onCreate so the tracker exists before base-class setup runs; the
        // casts throw ClassCastException if the application or its component is of another type.
        analytics = ((AppComponentImpl) ((HsApplication) getApplication()).appComponent).analyticsTrackerProvider.get();
        super.onCreate(savedInstanceState);
        setStatusbarColor(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
        // An intent without extras leaves both fields null; the screen still opens, with empty
        // texts.
        if (getIntent() != null && getIntent().getExtras() != null) {
            timelineItem = getIntent().getExtras().getParcelable("ARG_ENCOURAGEMENT_TIMELINE_MODEL");
            videoUrl = getIntent().getExtras().getString("ARG_VIDEO_MEDIA_URL");
        }
        setContentView(R.layout.activity_video_expanded_view);
        // Comes after setContentView, because ButterKnife looks the views up in the activity's
        // content view.
        ButterKnife.bind(this);
        setListeners();
        if (timelineItem != null) {
            title.setText(timelineItem.title);
            description.setText(timelineItem.description);
            completedDate.setText(timelineItem.completedDate);

            RoundedCornersTransform transform = new RoundedCornersTransform(0, cornerRadius, cornerRadius, cornerRadius);
            // Requests the item's mediaUrl at the placeholder size with the rounded-corner
            // transform and shows the result in image.
            v_2.a(this,
                    v_2.a(timelineItem.mediaUrl,
                            Dimensions.placeholder,
                            0,
                            new ImageRequestOptions(false, null, null, null, null, transform, null)), image, null);
            // Sent only when an item is present, tagged with the item's id and content id.
            analytics.eventDispatcher.dispatch(new ScreenViewEvent("card", "timeline", timelineItem.id, timelineItem.contentId));
        }
    }
}
