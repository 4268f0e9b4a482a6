/*
 * Expanded view of a session-completion card. It shows a background image and colour, an optional
 * icon and description, a quote between two tinted quote marks, the completion date and a share
 * button. onCreate reads the parcelable model from the intent, sets the status bar colour,
 * inflates and binds the views, and wires the taps. It then builds the presenter from this view,
 * the model and the current user id, and starts it. The presenter drives everything else through
 * the view methods: texts, explicit or default colours, visibility toggles, screen-view tracking
 * with pack id and title, and the share launch.
 */
package com.dravivan.android.ui.feature.journeytimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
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
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;
import com.dravivan.android.ui.feature.sharing.SharePreviewActivity;

public class SessionCompletionExpandedViewActivity extends BaseActivity implements SessionCompletionContract.SessionCompletionView {

    private static final String ARG_SESSION_COMPLETION_TIMELINE_MODEL = "ARG_SESSION_COMPLETION_TIMELINE_MODEL";

    @Inject
    public ConnectionInterface connectionInterface;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.cross)
    ImageView cross;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.quote_top)
    ImageView quoteTop;

    @BindView(R.id.quote_bottom)
    ImageView quoteBottom;

    @BindView(R.id.share_button)
    ImageView shareButton;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.completed_date)
    TextView completedDate;

    @BindView(R.id.quote)
    TextView quote;

    @BindView(R.id.background)
    RelativeLayout background;

    @BindView(R.id.quote_container)
    RelativeLayout quoteContainer;

    private SessionCompletionContract.SessionCompletionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        HsApplication hsApplication = (HsApplication) getApplication();
        // Dependency injection runs before super.onCreate so connectionInterface is set before any
        // later use, such as launchShareScreen.
        hsApplication.appComponent.inject(this);

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        SessionCompletionTimelineModel sessionCompletionTimelineModel = null;
        // The model stays null without extras and is passed to the presenter either way. Screen
        // tracking here is left to the presenter.
        if (intent != null && intent.getExtras() != null) {
            sessionCompletionTimelineModel = (SessionCompletionTimelineModel) intent.getExtras().getParcelable(ARG_SESSION_COMPLETION_TIMELINE_MODEL);
        }

        int statusBarColor = ContextCompat.getColor(this, R.color.default_timeline_expanded_background);
        setStatusbarColor(statusBarColor);

        // The layout must be inflated and bound before setListeners, which uses the cross and
        // shareButton fields.
        setContentView(R.layout.activity_session_completion_expanded_view);
        ButterKnife.bind(this);

        setListeners();

        // The user id is read once from the session singleton when the screen is created and
        // handed to the presenter.
        setPresenter(new SessionCompletionPresenterImpl(this, sessionCompletionTimelineModel, UserSession.getInstance().userId));
        presenter.start();
    }

    @Override
    public void setPresenter(SessionCompletionContract.SessionCompletionPresenter sessionCompletionPresenter) {
        presenter = sessionCompletionPresenter;
    }

    final void onCrossClicked(View view) {
        finish();
    }

    @Override
    protected void setListeners() {
        cross.setOnClickListener(this::onCrossClicked);
        shareButton.setOnClickListener(this::onShareClicked);
    }

    final void onShareClicked(View view) {
        presenter.onShareButtonClicked();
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
    public void setCompletedDate(String completedDate) {
        this.completedDate.setText(completedDate);
    }

    @Override
    public void setQuote(String quote) {
        this.quote.setText(quote);
    }

    @Override
    public void setQuoteTextColor(int color) {
        quote.setTextColor(color);
    }

    @Override
    public void setQuotesColor(int color) {
        // Both quote marks always get the same tint.
        quoteTop.setColorFilter(color);
        quoteBottom.setColorFilter(color);
    }

    @Override
    public void setQuotesDefaultColor() {
        // The default tint for the quote marks is the same colour resource used for the status bar
        // in onCreate.
        quoteTop.setColorFilter(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
        quoteBottom.setColorFilter(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
    }

    @Override
    public void setBackground(String imagePath) {
        // The image URL is requested at the current screen width. setIcon builds its URL the same
        // way, using the icon diameter.
        String openGraphImagePath = ImageLoader.buildImageUrl(imagePath, ViewUtils.screenWidth, 0, null);
        ImageLoader.loadImage(this, openGraphImagePath, image);
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundDefaultColor() {
        // The fallback background is the app's primary default colour, not the expanded-view
        // background colour.
        background.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_default_color));
    }

    public void showShareBtn() {
        shareButton.setVisibility(View.VISIBLE);
    }

    public void hideShareBtn() {
        // The cast requires quoteContainer to sit inside a RelativeLayout. The container is pinned
        // to the parent bottom, and unlike the encouragement screen no bottom margin is set.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) quoteContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        shareButton.setVisibility(View.GONE);
    }

    @Override
    public void setShareBtnDefaultColor() {
        // The default share styling is an orange icon on the expanded-view background colour, set
        // through the same two methods the presenter can call with its own colours.
        setShareBtnIconColor(ContextCompat.getColor(this, R.color.orange_text));
        setShareBtnBackgroundColor(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
    }

    @Override
    public void setShareBtnBackgroundColor(int color) {
        ViewUtils.tintBackground(shareButton, color);
    }

    @Override
    public void setShareBtnIconColor(int color) {
        shareButton.setColorFilter(color);
    }

    @Override
    public void setIcon(String imagePath) {
        // getDimension returns pixels as a float, and the cast truncates it. For example, 72.6px
        // becomes 72.
        int iconSize = (int) getResources().getDimension(R.dimen.session_completion_expanded_icon_diameter);
        String openGraphImagePath = ImageLoader.buildImageUrl(imagePath, iconSize, 0, null);
        ImageLoader.loadImage(this, openGraphImagePath, icon);
    }

    @Override
    public void showDescription() {
        description.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDescription() {
        description.setVisibility(View.GONE);
    }

    @Override
    public void showIcon() {
        icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIcon() {
        icon.setVisibility(View.GONE);
    }

    @Override
    public void trackShareTapEvent() {
        ButtonTapEvent event = new ButtonTapEvent("share_button", "timeline_expanded_view");
        AnalyticsTracker.INSTANCE.track(this, event);
    }

    @Override
    public void trackScreenView(String packId, String packTitle) {
        // The card title and id are the pack's title and id, in that order, for the
        // ScreenViewEvent.
        ScreenViewEvent event = new ScreenViewEvent("card", "timeline", packTitle, packId);
        AnalyticsTracker.INSTANCE.track(this, event);
    }

    @Override
    public void launchShareScreen(String contentText, String imageUrl) {
        // Shares as type "QUOTE" with the quote text and image, and a null title. The
        // encouragement screen does the opposite.
        SharePreviewActivity.launchSharePreviewActivity(connectionInterface, this, "QUOTE", contentText, imageUrl, null);
    }

    public static void launchSessionCompletionExpandedViewActivity(Context context, SessionCompletionTimelineModel sessionCompletionTimelineModel) {
        // The model travels as a Parcelable extra under the key that onCreate reads back.
        Intent intent = new Intent(context, SessionCompletionExpandedViewActivity.class);
        intent.putExtra(ARG_SESSION_COMPLETION_TIMELINE_MODEL, sessionCompletionTimelineModel);
        context.startActivity(intent);
    }

}
