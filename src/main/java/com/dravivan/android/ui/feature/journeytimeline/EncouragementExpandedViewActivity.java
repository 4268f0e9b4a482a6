/*
 * Full-screen view of one encouragement card from the journey timeline, built in a presenter/view
 * split. onCreate reads the parcelable model from the intent, inflates and binds the views, wires
 * the close and share taps, then creates the presenter with this view and the model and starts it.
 * The presenter fills in the screen through the view methods: title, description, image,
 * completion date and share-button visibility. It can also call back launchShareFlow and
 * trackShareTapEvent. The static launcher stores the model under the same extra key that onCreate
 * reads.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;
import com.dravivan.android.ui.feature.sharing.SharePreviewActivity;

public class EncouragementExpandedViewActivity extends BaseActivity implements EncouragementContract.EncouragementView {

    private static final String ARG_ENCOURAGEMENT_TIMELINE_MODEL = "ARG_ENCOURAGEMENT_TIMELINE_MODEL";

    @Inject
    public ConnectionInterface connectionInterface;

    @BindView(R.id.cross)
    ImageView cross;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.completed_date)
    TextView completedDate;

    @BindView(R.id.share_button)
    ImageView shareButton;

    @BindView(R.id.content_container)
    LinearLayout contentContainer;

    private EncouragementContract.EncouragementPresenter presenter;
    private EncouragementTimelineModel encouragementTimelineModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependency injection runs first, so connectionInterface is set before any later step,
        // such as the share launch, can use it.
        HsApplication hsApplication = (HsApplication) getApplication();
        hsApplication.appComponent.inject(this);

        super.onCreate(savedInstanceState);

        int statusBarColor = ContextCompat.getColor(this, R.color.default_timeline_expanded_background);
        setStatusbarColor(statusBarColor);

        Intent intent = getIntent();
        // If the activity starts without extras, the model stays null. The presenter then gets
        // null, and screen-view tracking is skipped.
        if (intent != null && intent.getExtras() != null) {
            encouragementTimelineModel = (EncouragementTimelineModel) intent.getExtras().getParcelable(ARG_ENCOURAGEMENT_TIMELINE_MODEL);
        }

        // The layout must be inflated and bound before bindUIElements and setListeners, because
        // both use the bound view fields.
        setContentView(R.layout.activity_encouragement_expanded_view);
        ButterKnife.bind(this);

        bindUIElements();
        setListeners();

        // Views are already bound here because the presenter gets this view and start() is called
        // right away.
        setPresenter(new EncouragementPresenterImpl(this, encouragementTimelineModel));
        presenter.start();

        if (encouragementTimelineModel != null) {
            // The model is passed as TimelineCardData, so tracking uses only the card's title and
            // id.
            trackScreenView(encouragementTimelineModel);
        }
    }

    protected void bindUIElements() {
        // The share button background is tinted grey once at creation and does not change with
        // card content.
        ViewUtils.tintBackground(shareButton, ContextCompat.getColor(this, R.color.headspace_grey));
    }

    @Override
    protected void setListeners() {
        cross.setOnClickListener(this::onCrossClicked);
        shareButton.setOnClickListener(this::onShareClicked);
    }

    final void onCrossClicked(View view) {
        finish();
    }

    final void onShareClicked(View view) {
        presenter.onShareButtonClicked();
    }

    public void setPresenter(EncouragementContract.EncouragementPresenter encouragementPresenter) {
        presenter = encouragementPresenter;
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
        // The cast requires contentContainer to sit inside a RelativeLayout. The container is
        // pinned to the parent bottom with a 48dp margin so it takes the space the hidden button
        // leaves.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = ViewUtils.dpToPx(this, 48.0F);
        shareButton.setVisibility(View.GONE);
    }

    @Override
    public void setCompletedDate(String completedDate) {
        this.completedDate.setText(completedDate);
    }

    @Override
    public void launchShareFlow(String imageUrl, String title) {
        // Shares as type "HIGHLIGHT" with no content text, only the image URL and title.
        SharePreviewActivity.launchSharePreviewActivity(connectionInterface, this, "HIGHLIGHT", null, imageUrl, title);
    }

    @Override
    public void trackShareTapEvent() {
        // Uses the same button and screen labels as the session-completion screen's share
        // tracking.
        ButtonTapEvent event = new ButtonTapEvent("share_button", "timeline_expanded_view");
        AnalyticsTracker.INSTANCE.track(this, event);
    }

    private void trackScreenView(TimelineCardData timelineCardData) {
        ScreenViewEvent event = new ScreenViewEvent("card", "timeline", timelineCardData.title, timelineCardData.id);
        AnalyticsTracker.INSTANCE.track(this, event);
    }

    public static void launchEncouragementExpandedViewActivity(Context context, EncouragementTimelineModel encouragementTimelineModel) {
        // The model travels as a Parcelable extra under the key that onCreate reads back.
        Intent intent = new Intent(context, EncouragementExpandedViewActivity.class);
        intent.putExtra(ARG_ENCOURAGEMENT_TIMELINE_MODEL, encouragementTimelineModel);
        context.startActivity(intent);
    }

}
