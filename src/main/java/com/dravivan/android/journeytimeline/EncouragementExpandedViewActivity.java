/*
 * Shows one encouragement timeline card full-screen in a passive view driven by a presenter. The
 * card model arrives as a Parcelable intent extra, is handed to the presenter in onCreate, and the
 * presenter then calls back the setters to fill in title, description, image and date and to pick
 * whether the share button is shown. Views must be bound before the presenter starts, since its
 * callbacks write straight into the view fields. A share tap is forwarded to the presenter, which
 * can respond through trackShareTapEvent and launchShareFlow; the close cross simply finishes the
 * activity.
 */
package com.dravivan.android.journeytimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.sharing.SharePreviewActivity;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ImageLoader;
import com.dravivan.android.utils.ViewUtils;

public class EncouragementExpandedViewActivity extends BaseActivity implements EncouragementExpandedContract.EncouragementExpandedView {

    /**
     * Extra key shared by launchEncouragementExpandedViewActivity, which writes the model, and
     * onCreate, which reads it back.
     */
    private static final String ARG_ENCOURAGEMENT_TIMELINE_MODEL = "ARG_ENCOURAGEMENT_TIMELINE_MODEL";
    private TextView description;
    private ImageView image;
    private TextView completedDate;
    private ImageView shareButton;
    private TextView title;
    private ImageView cross;
    private LinearLayout contentContainer;

    private EncouragementExpandedContract.EncouragementExpandedPresenter presenter;
    /**
     * Stays null if the activity is started without extras; the presenter then receives null and
     * no screen view is tracked.
     */
    private EncouragementTimelineModel encouragementTimelineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
        if (getIntent() != null && getIntent().getExtras() != null) {
            encouragementTimelineModel = getIntent().getExtras().getParcelable(ARG_ENCOURAGEMENT_TIMELINE_MODEL);
        }
        // Must come before setListeners and presenter.start, which dereference the view fields
        // this fills in.
        bindUIElements();
        setListeners();
        setPresenter(new EncouragementExpandedPresenterImpl(this, encouragementTimelineModel));
        presenter.start();
        if (encouragementTimelineModel != null) {
            // The model is tracked as a TimelineCardItem, using its type and title fields.
            trackScreenView(encouragementTimelineModel);
        }
    }

    @Override
    protected void bindUIElements() {
        setContentView(R.layout.activity_encouragement_expanded_view);
        cross = (ImageView) findViewById(R.id.cross);
        image = (ImageView) findViewById(R.id.image);
        completedDate = (TextView) findViewById(R.id.completed_date);
        title = (TextView) findViewById(R.id.title);
        description = (TextView) findViewById(R.id.description);
        shareButton = (ImageView) findViewById(R.id.share_button);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        // The share button's background drawable is tinted grey; its visibility is left to the
        // presenter.
        ViewUtils.tintBackground(shareButton, ContextCompat.getColor(this, R.color.headspace_grey));
    }

    @Override
    protected void setListeners() {
        cross.setOnClickListener(view -> finish());
        shareButton.setOnClickListener(view -> presenter.onShareClicked());
    }

    public void setPresenter(EncouragementExpandedContract.EncouragementExpandedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void setDescription(String description) {
        this.description.setText(description);
    }

    @Override
    public void setImage(String imageUrl) {
        ImageLoader.loadImage(this, imageUrl, image);
    }

    @Override
    public void showShareButton() {
        shareButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShareButton() {
        // The cast requires the container's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        // With the share button gone, the content is pinned to the bottom of the parent with a
        // 48dp margin instead of sitting above the button.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = ViewUtils.dpToPx(this, 48f);
        shareButton.setVisibility(View.GONE);
    }

    @Override
    public void setCompletedDate(String completedDateStr) {
        completedDate.setText(completedDateStr);
    }

    @Override
    public void launchShareFlow(String shareText, String shareImageUrl) {
        // Shares as the "HIGHLIGHT" type, with null for the second text argument, plus the share
        // text and image URL.
        SharePreviewActivity.launchSharePreviewActivity(this, "HIGHLIGHT", null, shareText, shareImageUrl);
    }

    @Override
    public void trackShareTapEvent() {
        AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonClickEvent("share_button", "timeline_expanded_view"));
    }

    private void trackScreenView(TimelineCardItem timelineCardItem) {
        // Screen view event tagged "card" and "timeline", carrying the card's type and title.
        AnalyticsTracker.INSTANCE.trackEvent(this, new ScreenViewEvent("card", "timeline", timelineCardItem.type, timelineCardItem.title));
    }

    public static void launchEncouragementExpandedViewActivity(Context context, EncouragementTimelineModel encouragementTimelineModel) {
        Intent encouragementExpandedViewIntent = new Intent(context, EncouragementExpandedViewActivity.class);
        encouragementExpandedViewIntent.putExtra(ARG_ENCOURAGEMENT_TIMELINE_MODEL, encouragementTimelineModel);
        context.startActivity(encouragementExpandedViewIntent);
    }
}
