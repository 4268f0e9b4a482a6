/*
 * Shows a static info screen for one of two meditation modules, choosing GNHS or EDHS text, banner
 * and analytics names from intent extras. Its start button leads to the store, to the day loop, or
 * nowhere, and the screen then closes. createIntent supplies the ids and module flags. The
 * launched_from_deeplink and showCTA flags are read from the same extras, but createIntent does
 * not set them. onCreate reads the extras before the setup methods, since every setup method
 * branches on the flags.
 */
package com.dravivan.android.ui.feature.dailymeditation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appboy.Appboy;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.model.DayLoopArgs;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class DailyMeditationInfoActivity extends BaseActivity {

    @BindView
    ImageView bannerImageView;
    @BindView
    TextView title;
    @BindView
    TextView description;
    @BindView
    Button btnStart;
    @BindView
    ImageView imageViewClose;

    /**
     * Extra keys shared by createIntent and onCreate; both sides must use the same strings for the
     * values to arrive.
     */
    private static final String KEY_IS_EDHS = "IS_EDHS";
    private static final String KEY_IS_GNHS = "IS_GNHS";
    private static final String KEY_ACTIVITY_GROUP_ID = "ACTIVITY_GROUP_ID";
    private static final String KEY_ACTIVITY_ID = "ACTIVITY_ID";

    private boolean isEDHS;
    private boolean isGNHS;
    private String activityGroupId;
    private String activityId;
    /**
     * Both default to false when their extras are absent, since Bundle.getBoolean returns false
     * for a missing key.
     */
    private boolean launchedFromDeeplink;
    private boolean showCTA;

    public static Intent createIntent(final Context context, final String activityId, final String activityGroupId, final boolean isEDHS, final boolean isGNHS) {
        Intent intent = new Intent(context, DailyMeditationInfoActivity.class);
        intent.putExtra(KEY_ACTIVITY_ID, activityId);
        intent.putExtra(KEY_ACTIVITY_GROUP_ID, activityGroupId);
        intent.putExtra(KEY_IS_EDHS, isEDHS);
        intent.putExtra(KEY_IS_GNHS, isGNHS);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView, because it looks the views up in the content just
        // set.
        setContentView(R.layout.activity_edhs_info);
        ButterKnife.bind(this);

        final Bundle extras = getIntent().getExtras();
        // Without extras every flag stays false and both ids stay null, so the EDHS texts and
        // banner show with no subscribe label.
        if (extras != null) {
            isEDHS = extras.getBoolean(KEY_IS_EDHS);
            isGNHS = extras.getBoolean(KEY_IS_GNHS);
            activityGroupId = extras.getString(KEY_ACTIVITY_GROUP_ID);
            activityId = extras.getString(KEY_ACTIVITY_ID);
            launchedFromDeeplink= extras.getBoolean("launched_from_deeplink");
            showCTA = extras.getBoolean("showCTA");
        }

        // showCTA swaps the start button to a subscribe label. It also logs the same Appboy event
        // the fragment logs for a locked module.
        if(showCTA){
            btnStart.setText(getString(R.string.subscribe_unlock));
            Appboy.getInstance((Context)this).logCustomEvent("client_paywall_modall_viewed", null);
        }

        setImageView();
        setListeners();
        sendScreenViewEvent();
        setTextViews();
    }

    private void setTextViews() {
        // Anything not GNHS, including a launch with no extras, falls back to the EDHS texts.
        if(isGNHS){
            description.setText(getResources().getString(R.string.gnhs_description));
            title.setText(getResources().getString(R.string.gnhs_title));
        } else {
            description.setText(getResources().getString(R.string.edhs_description));
            title.setText(getResources().getString(R.string.edhs_title));
        }
    }

    private void setImageView() {
        if(isGNHS){
            bannerImageView.setImageDrawable(getResources().getDrawable(R.drawable.gnhs_info_header));
        } else {
            bannerImageView.setImageDrawable(getResources().getDrawable(R.drawable.edhs_info_header));
        }
    }

    @Override
    protected void setListeners() {
        btnStart.setOnClickListener(new StartButtonListener(this));
        imageViewClose.setOnClickListener(new CloseButtonListener(this));
    }

    /**
     * Example: with isGNHS true, showCTA false and a deep link launch, it sends start_now_button
     * with segment gnhs. It then opens the day loop with isGnhs true and isEdhs false. Without the
     * deep link flag it only logs and closes.
     */
    final void onStartButtonClicked(final View view){
        String appSegment;
        if(isGNHS) {
            appSegment = "gnhs";
        } else {
            appSegment = "edhs";
        }
        if(showCTA) {
            AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(),
                    new ButtonTapEvent("subscribe_to_unlock_button", appSegment),
                    new EventContext(activityId,activityGroupId,null,null));
            startActivity(new Intent(DailyMeditationInfoActivity.this, StoreActivity.class));
        } else {
            AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(),
                    new ButtonTapEvent("start_now_button", appSegment),
                    new EventContext(activityId,activityGroupId,null,null));
            // Only a deep link launch opens the day loop from here; otherwise the start button
            // just closes this screen.
            if(launchedFromDeeplink){
                DayLoopArgs.Builder builder = new DayLoopArgs.Builder(activityId, activityGroupId);
                builder.isEdhs = !isGNHS;
                builder.isGnhs = isGNHS;
                startActivity(DayLoopActivity.createIntent(this, builder.build()));
            }
        }
        // The screen closes after every start tap, whichever branch ran.
        finish();
    }

    final void onCloseButtonClicked(final View view){
        finish();
    }

    private void sendScreenViewEvent() {
        String screenName = "";
        String appSegment = "";
        // The screen and segment names follow the same GNHS or EDHS choice as the texts, so the
        // analytics always match what was displayed.
        if(isGNHS) {
            screenName = "gnhs_info";
            appSegment = "gnhs";
        } else {
            screenName = "edhs_info";
            appSegment = "edhs";
        }
        AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(), new ScreenViewEvent("screen","static",screenName, appSegment),
                new EventContext(activityId,activityGroupId,null,null));
    }

}
