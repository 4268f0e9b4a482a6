/*
 * Shows one session completion timeline card full-screen, with its content and styling decided by
 * a presenter. onCreate reads the card model from the intent extras, binds views and listeners,
 * then builds the presenter with that model, the experimenter instance and the current user before
 * starting it. The presenter then fills in text, loads the icon and background images, and picks
 * colors through either explicit color setters or matching default-color methods. It also chooses
 * which optional parts show and reports the screen view. A share tap goes to the presenter, which
 * can call trackShareTapEvent and launchShareScreen; the cross closes the activity.
 */
package com.dravivan.android.journeytimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.sharing.SharePreviewActivity;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ImageLoader;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

public class SessionCompletionExpandedViewActivity extends BaseActivity implements SessionCompletionContract.SessionCompletionView {

    /**
     * Extra key written by launchSessionCompletionExpandedViewActivity and read in onCreate.
     */
    private static final String ARG_SESSION_COMPLETION_TIMELINE_MODEL = "ARG_SESSION_COMPLETION_TIMELINE_MODEL";
    private ImageView cross;
    private ImageView icon;
    private TextView description;
    private ImageView image;
    private TextView completedDate;
    private ImageView shareButton;
    private TextView title;
    private TextView quote;
    private ImageView quoteTop;
    private ImageView quoteBottom;
    private RelativeLayout background;
    private RelativeLayout quoteContainer;
    private SessionCompletionContract.SessionCompletionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when the activity is started without extras, and the presenter then receives
        // null.
        SessionCompletionTimelineModel sessionCompletionTimelineModel = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            sessionCompletionTimelineModel = getIntent().getExtras().getParcelable(ARG_SESSION_COMPLETION_TIMELINE_MODEL);
        }
        // Views are bound before presenter.start because the presenter's callbacks write straight
        // into these fields.
        bindUIElements();
        setListeners();
        // The current user is read from SessionManager once, at creation time, and handed to the
        // presenter with the experimenter instance.
        setPresenter(new SessionCompletionPresenterImpl(this,
                ExperimenterConductor.getInstance(),
                sessionCompletionTimelineModel, SessionManager.getInstance().currentUser));
        presenter.start();
    }

    @Override
    public void setPresenter(SessionCompletionContract.SessionCompletionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void bindUIElements() {
        // The status bar color is set inside bindUIElements, before the layout is inflated.
        setStatusbarColor(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
        setContentView(R.layout.activity_session_completion_expanded_view);
        cross = (ImageView) findViewById(R.id.cross);
        image = (ImageView) findViewById(R.id.image);
        icon = (ImageView) findViewById(R.id.icon);
        quoteTop = (ImageView) findViewById(R.id.quote_top);
        quoteBottom = (ImageView) findViewById(R.id.quote_bottom);
        shareButton = (ImageView) findViewById(R.id.share_button);
        completedDate = (TextView) findViewById(R.id.completed_date);
        title = (TextView) findViewById(R.id.title);
        description = (TextView) findViewById(R.id.description);
        quote = (TextView) findViewById(R.id.quote);
        background = (RelativeLayout) findViewById(R.id.background);
        quoteContainer = (RelativeLayout) findViewById(R.id.quote_container);
    }

    @Override
    protected void setListeners() {
        cross.setOnClickListener(view -> finish());
        shareButton.setOnClickListener(view -> presenter.onShareClicked());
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
    public void setQuoteTextColor(@ColorInt int color) {
        quote.setTextColor(color);
    }

    @Override
    public void setQuotesColor(@ColorInt int color) {
        // Both quote-mark images receive the same tint through a color filter.
        quoteTop.setColorFilter(color);
        quoteBottom.setColorFilter(color);
    }

    @Override
    public void setQuotesDefaultColor() {
        // The default quote-mark tint reuses the expanded-background color also used for the
        // status bar.
        quoteTop.setColorFilter(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
        quoteBottom.setColorFilter(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
    }

    @Override
    public void setBackground(String backgroundUrl) {
        // The image URL is requested at the screen width, with 0 passed as the second size
        // argument, and loaded into the image view; setBackgroundColor instead paints the
        // background layout behind it.
        String backgroundImageUrl = ConnectionInterface.getInstance().generateImageUrl(backgroundUrl, ViewUtils.screenWidth, 0);
        ImageLoader.loadImage(this, backgroundImageUrl, image);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        background.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundDefaultColor() {
        background.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_default_color));
    }

    @Override
    public void showShareBtn() {
        shareButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShareBtn() {
        // The cast requires the quote container's parent to be a RelativeLayout; unlike the
        // encouragement screen, no bottom margin is added.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) quoteContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        shareButton.setVisibility(View.GONE);
    }

    @Override
    public void setShareBtnDefaultColor() {
        // The default share styling is an orange icon over the expanded-background tint.
        setShareBtnIconColor(ContextCompat.getColor(this, R.color.orange_text));
        setShareBtnBackgroundColor(ContextCompat.getColor(this, R.color.default_timeline_expanded_background));
    }

    @Override
    public void setShareBtnBackgroundColor(@ColorInt int color) {
        // This tints the button's background drawable, while setShareBtnIconColor filters the icon
        // itself, so the two colors are set independently.
        ViewUtils.tintBackground(shareButton, color);
    }

    @Override
    public void setShareBtnIconColor(@ColorInt int color) {
        shareButton.setColorFilter(color);
    }

    @Override
    public void setIcon(String iconUrl) {
        // The icon URL is sized to the icon diameter dimension in pixels, truncated to an int; a
        // 72.6px dimension becomes 72.
        iconUrl = ConnectionInterface.getInstance().generateImageUrl(iconUrl,
                (int) getResources().getDimension(R.dimen.session_completion_expanded_icon_diameter), 0);
        ImageLoader.loadImage(this, iconUrl, icon);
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
        AnalyticsTracker.INSTANCE.trackEvent(this, new ButtonClickEvent("share_button", "timeline_expanded_view"));
    }

    @Override
    public void trackScreenView(String cardTitle, String eventType) {
        // The event takes the type before the title, the reverse of this method's parameter order.
        AnalyticsTracker.INSTANCE.trackEvent(this, new ScreenViewEvent("card", "timeline", eventType, cardTitle));
    }

    @Override
    public void launchShareScreen(String defaultQuote, String sessionName) {
        // Shares as the "QUOTE" type, with the quote and session name and no image URL.
        SharePreviewActivity.launchSharePreviewActivity(this, "QUOTE", defaultQuote, sessionName, null);
    }

    /**
     * Static entry point that puts the model into the intent as a Parcelable extra under the
     * shared key.
     */
    public static void launchSessionCompletionExpandedViewActivity(Context context, SessionCompletionTimelineModel sessionCompletionTimelineModel) {
        Intent sessionCompletionExpandedViewIntent = new Intent(context, SessionCompletionExpandedViewActivity.class);
        sessionCompletionExpandedViewIntent.putExtra(ARG_SESSION_COMPLETION_TIMELINE_MODEL, sessionCompletionTimelineModel);
        context.startActivity(sessionCompletionExpandedViewIntent);
    }
}
