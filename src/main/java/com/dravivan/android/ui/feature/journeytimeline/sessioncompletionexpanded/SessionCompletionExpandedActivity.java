/*
 * Shows one completed session full screen with its quote, icon, image and colors, and lets the
 * user share the quote. onCreate builds the presenter by hand from the app component, reads the
 * item passed by launch, inflates and binds the layout, and then calls presenter.bind. After that
 * the presenter drives the screen through the SessionCompletionExpandedView methods. Each colour
 * setter has an apply-default partner and each optional element has show and hide methods, so
 * every colour and element can come from the item or fall back to fixed resources.
 */
package com.dravivan.android.ui.feature.journeytimeline.sessioncompletionexpanded;

import app.main.shared.ui.feature.base.BaseActivity;
import app.main.shared.ui.feature.timeline.SessionCompletionTimelineItem;
import app.main.shared.ui.feature.timeline.sessioncompletion.SessionCompletionExpandedComponent;
import app.main.shared.ui.feature.timeline.sessioncompletion.SessionCompletionExpandedModule;
import app.main.shared.ui.feature.timeline.sessioncompletion.SessionCompletionExpandedPresenter;
import app.main.shared.ui.feature.timeline.sessioncompletion.SessionCompletionExpandedPresenterImpl;
import app.main.shared.ui.feature.timeline.sessioncompletion.SessionCompletionExpandedView;
import app.main.shared.ui.common.AutoSaveSnackbar;
import app.main.shared.ui.common.image.Dimensions;
import com.dravivan.android.app.AppComponentImpl;
import app.main.shared.data.network.ConnectionChecker;
import app.main.shared.tracking.analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.share.preview.SharePreviewActivity;

import o.b0.v_2;
import o.i.k.a_2;

public class SessionCompletionExpandedActivity extends BaseActivity implements SessionCompletionExpandedView {
    /**
     * Extra key shared by launch and onCreate.
     */
    public static final String SESSION_COMPLETION_TIMELINE_MODEL = "SESSION_COMPLETION_TIMELINE_MODEL";
    @BindView(R.id.background)
    public RelativeLayout background;
    @BindView(R.id.completed_date)
    public TextView completedDate;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.quote)
    public TextView quote;
    @BindView(R.id.quote_bottom)
    public ImageView quoteBottom;
    @BindView(R.id.quote_top)
    public ImageView quoteTop;
    public SessionCompletionExpandedPresenter presenter;
    @BindView(R.id.share_button)
    public ImageView shareButton;
    @BindView(R.id.title)
    public TextView title;
    public SessionCompletionExpandedComponent component;
    public ConnectionChecker userDataProvider;
    /**
     * Null when the intent has no extras. It is passed as it is to presenter.bind and to the share
     * click.
     */
    public SessionCompletionTimelineItem timelineModel;

    @Override
    public void hideIcon() {
        // 8 is View.GONE, so the hidden icon frees its space. showIcon restores it with 0, which
        // is View.VISIBLE.
        this.icon.setVisibility(8);
    }

    @Override
    public void hideDescription() {
        // Uses the same GONE and VISIBLE pairing as the icon, and showDescription undoes it.
        this.description.setVisibility(8);
    }

    @Override
    public void showIcon() {
        this.icon.setVisibility(0);
    }

    @Override
    public void applyDefaultShareButtonColors() {
        // The default tints the share icon with the orange text color. It also passes the
        // expanded-screen background color with the button to v_2.a, the same call
        // setShareBackgroundColor makes with a color chosen by the presenter.
        int iconColor = a_2.a(this, R.color.orange_text);
        this.shareButton.setColorFilter(iconColor);
        int backgroundColor = a_2.a(this, R.color.default_timeline_expanded_background);
        v_2.a(this.shareButton, backgroundColor);
    }

    @Override
    public void applyDefaultBackground() {
        // Fixed fallback for setBackgroundColor.
        this.background.setBackgroundColor(a_2.a(this, R.color.primary_default_color));
    }

    @Override
    public void setTitleText(String str) {
        this.title.setText(str);
    }

    @Override
    public void openSharePreview(String str) {
        // A quote share puts the string in the third argument and null in the last, the reverse of
        // the highlight share in EncouragementExpandedActivity.
        startActivity(SharePreviewActivity.createIntent(this, "QUOTE", str, null));
    }

    @Override
    public void showSnackbar() {
        AutoSaveSnackbar.show();
    }

    @Override
    public void setCompletedDate(String str) {
        this.completedDate.setText(str);
    }

    @Override
    public void setQuoteColor(int i) {
        this.quote.setTextColor(i);
    }

    @Override
    public void exitScreen() {
        // The cross tap goes to presenter.close. This method is the place where the screen
        // actually finishes.
        finish();
    }

    @Override
    public void showDescription() {
        this.description.setVisibility(0);
    }

    @Override
    public void setDescription(String str) {
        this.description.setText(str);
    }

    @Override
    public void setQuote(String str) {
        this.quote.setText(str);
    }

    /**
     * Puts the item in the intent as an extra under SESSION_COMPLETION_TIMELINE_MODEL, and
     * onCreate reads it back with getParcelable.
     */
    public static void launch(Context context, SessionCompletionTimelineItem sessionCompletionTimelineItem) {
        Intent intent = new Intent(context, SessionCompletionExpandedActivity.class);
        intent.putExtra(SESSION_COMPLETION_TIMELINE_MODEL, sessionCompletionTimelineItem);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SessionCompletionExpandedModule sessionCompletionExpandedModule = new SessionCompletionExpandedModule(this);
        AppComponentImpl appComponent2 = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        AppComponentImpl.SessionCompletionExpandedSubcomponent subcomponent = appComponent2.new SessionCompletionExpandedSubcomponent(sessionCompletionExpandedModule, null);
        this.component = subcomponent;
        this.userDataProvider = appComponent2.connectionCheckerProvider.get();
        SessionCompletionExpandedModule subcomponentModule = subcomponent.module;
        AnalyticsTracker analyticsTracker = appComponent2.analyticsTrackerProvider.get();
        // Built here directly rather than taken from the subcomponent. The module, built from this
        // activity, supplies the view.
        SessionCompletionExpandedPresenterImpl presenterImpl = new SessionCompletionExpandedPresenterImpl(subcomponentModule.view, analyticsTracker);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = presenterImpl;
        // Unlike the encouragement screen, nothing here dereferences the model, so a missing extra
        // reaches presenter.bind as null.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            this.timelineModel = (SessionCompletionTimelineItem) getIntent().getExtras().getParcelable(SESSION_COMPLETION_TIMELINE_MODEL);
        }
        setStatusbarColor(a_2.a(this, R.color.default_timeline_expanded_background));
        setContentView(R.layout.activity_session_completion_expanded_view);
        // Must follow setContentView and come before presenter.bind, because every view method
        // here reads a bound field.
        ButterKnife.bind(this);
        this.presenter.bind(this.timelineModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the subcomponent reference is cleared.
        this.component = null;
    }

    @Override
    public void setBackgroundColor(int i) {
        this.background.setBackgroundColor(i);
    }

    @Override
    public void setIcon(String str) {
        // The cast to int truncates any fraction of the diameter dimension, so 72.6 becomes 72.
        // That value goes to v_2.a with the URL string and 0, and the result goes to the second
        // v_2.a call together with the icon view.
        v_2.a(this, v_2.a(str, (int) getResources().getDimension(R.dimen.session_completion_expanded_icon_diameter), 0), this.icon, null);
    }

    @Override
    public void setShareIconColor(int i) {
        this.shareButton.setColorFilter(i);
    }

    @Override
    public void setShareBackgroundColor(int i) {
        v_2.a(this.shareButton, i);
    }

    @Override
    public void applyDefaultQuoteMarkColor() {
        this.quoteTop.setColorFilter(a_2.a(this, R.color.default_timeline_expanded_background));
        // Both quote marks get the same tint, here the expanded-screen background color, just as
        // setQuoteMarkColor does for a chosen color.
        this.quoteBottom.setColorFilter(a_2.a(this, R.color.default_timeline_expanded_background));
    }

    @Override
    public void setQuoteMarkColor(int i) {
        this.quoteTop.setColorFilter(i);
        this.quoteBottom.setColorFilter(i);
    }

    @Override
    public void showImage(String str) {
        // Unlike the encouragement screen, the string is combined with Dimensions.imageWidth here
        // rather than before presenter.bind.
        v_2.a(this, v_2.a(str, Dimensions.imageWidth, 0), this.image, null);
    }
}
