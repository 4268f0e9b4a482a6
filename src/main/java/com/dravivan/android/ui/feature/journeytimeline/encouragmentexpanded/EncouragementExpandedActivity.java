/*
 * Shows one encouragement timeline entry full screen and lets the user share it. onCreate builds
 * the presenter by hand from the app component, reads the model passed by launch, inflates and
 * binds the layout, and then calls presenter.bind. After that the presenter drives the screen
 * through the EncouragementExpandedView methods here. EncouragementExpandedActivity_ViewBinding
 * wires the share and close taps, and the share tap reads presenter, userDataProvider and
 * timelineModel from this activity, so onCreate must set those fields before the user can tap.
 */
package com.dravivan.android.ui.feature.journeytimeline.encouragmentexpanded;

import app.main.shared.ui.feature.base.BaseActivity;
import app.main.shared.ui.feature.timeline.EncouragementTimelineModel;
import app.main.shared.ui.feature.timeline.encouragement.EncouragementExpandedComponent;
import app.main.shared.ui.feature.timeline.encouragement.EncouragementExpandedModule;
import app.main.shared.ui.feature.timeline.encouragement.EncouragementExpandedPresenter;
import app.main.shared.ui.feature.timeline.encouragement.EncouragementExpandedPresenterImpl;
import app.main.shared.ui.feature.timeline.encouragement.EncouragementExpandedView;
import app.main.shared.ui.common.AutoSaveSnackbar;
import app.main.shared.ui.common.image.Dimensions;
import com.dravivan.android.app.AppComponentImpl;
import app.main.shared.data.network.ConnectionChecker;
import app.main.shared.tracking.analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.share.preview.SharePreviewActivity;

import o.b0.v_2;
import o.i.k.a_2;

public class EncouragementExpandedActivity extends BaseActivity implements EncouragementExpandedView {
    /**
     * Intent extra key. launch writes the same text as a literal, so the two must change together.
     */
    public static final String ARG_ENCOURAGEMENT_TIMELINE_MODEL = "ARG_ENCOURAGEMENT_TIMELINE_MODEL";
    @BindView(R.id.completed_date)
    public TextView completedDate;
    @BindView(R.id.content_container)
    public LinearLayout contentContainer;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.image)
    public ImageView image;
    public EncouragementExpandedPresenter presenter;
    @BindView(R.id.share_button)
    public ImageView shareButton;
    @BindView(R.id.title)
    public TextView title;
    /**
     * Held only so that onDestroy can drop it. The presenter is not taken from it.
     */
    public EncouragementExpandedComponent component;
    /**
     * Connectivity checker from the app component. The share click passes its isConnected() result
     * to presenter.share.
     */
    public ConnectionChecker userDataProvider;
    /**
     * Stays null when the intent carries no extras, and onCreate then fails at the imageUrl
     * access.
     */
    public EncouragementTimelineModel timelineModel;

    @Override
    public void hideShareButton() {
        // The container's existing layout params are changed in place. With the button gone, the
        // content sits against the parent's bottom edge with a fixed bottom margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.contentContainer.getLayoutParams();
        // 12 is RelativeLayout.ALIGN_PARENT_BOTTOM
        layoutParams.addRule(12);
        layoutParams.bottomMargin = v_2.a(48.0f, this);
        // 8 is View.GONE, so the button takes no space in the layout.
        this.shareButton.setVisibility(8);
    }

    @Override
    public void setTitleText(String str) {
        this.title.setText(str);
    }

    @Override
    public void openSharePreview(String str) {
        // A highlight share puts the string in the last argument and null in the third, the
        // reverse of the quote share in SessionCompletionExpandedActivity.
        startActivity(SharePreviewActivity.createIntent(this, "HIGHLIGHT", null, str));
    }

    @Override
    public void showShareButton() {
        this.shareButton.setVisibility(0);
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
    public void setDescription(String str) {
        this.description.setText(str);
    }

    /**
     * Puts the model in the intent as an extra, and onCreate reads it back with getParcelable.
     */
    public static void launch(Context context, EncouragementTimelineModel encouragementTimelineModel) {
        Intent intent = new Intent(context, EncouragementExpandedActivity.class);
        intent.putExtra("ARG_ENCOURAGEMENT_TIMELINE_MODEL", encouragementTimelineModel);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EncouragementExpandedModule encouragementExpandedModule = new EncouragementExpandedModule(this);
        AppComponentImpl appComponent2 = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        // The subcomponent wraps a module built from this activity. That module's view is what the
        // presenter receives below.
        AppComponentImpl.EncouragementExpandedSubcomponent subcomponent = appComponent2.new EncouragementExpandedSubcomponent(encouragementExpandedModule, null);
        this.component = subcomponent;
        this.userDataProvider = appComponent2.connectionCheckerProvider.get();
        EncouragementExpandedModule subcomponentModule = subcomponent.module;
        AnalyticsTracker analyticsTracker = appComponent2.analyticsTrackerProvider.get();
        // The presenter is built here directly rather than taken from the component, so any change
        // to its constructor has to be made in this call too.
        EncouragementExpandedPresenterImpl presenterImpl = new EncouragementExpandedPresenterImpl(subcomponentModule.view, analyticsTracker);
        a.o.a.a.b.d.c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = presenterImpl;
        setStatusbarColor(a_2.a(this, R.color.default_timeline_expanded_background));
        // With no intent or no extras the model stays null. This read is guarded, but the later
        // imageUrl access is not, so the activity must be started through launch or with an
        // equivalent extra.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            this.timelineModel = (EncouragementTimelineModel) getIntent().getExtras().getParcelable(ARG_ENCOURAGEMENT_TIMELINE_MODEL);
        }
        setContentView(R.layout.activity_encouragement_expanded_view);
        // Binding must follow setContentView, because the views exist only after inflation. It
        // must also come before presenter.bind, because the view methods the presenter may call
        // read these fields.
        ButterKnife.bind(this);
        v_2.a(this.shareButton, a_2.a(this, R.color.purple_b));
        // The presenter gets the model and also a value computed from its imageUrl and
        // Dimensions.imageWidth. showImage passes its own argument on as it is.
        this.presenter.bind(this.timelineModel, v_2.a(this.timelineModel.imageUrl, Dimensions.imageWidth, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the subcomponent reference is cleared. The presenter and the other fields stay set.
        this.component = null;
    }

    @Override
    public void showImage(String str) {
        v_2.a(this, str, this.image, null);
    }
}
