/*
 * Shows an info screen for an "edhs" activity, configured by intent extras holding the two ids and
 * two flags. When showCTA is set, the start button gets the subscribe text and an Appboy custom
 * event is logged; a tap then tracks a subscribe tap and opens StoreActivity. Otherwise a tap
 * tracks a start tap and opens DayLoopActivity with the ids, but only if the screen came from a
 * deeplink. The start button and the close icon both finish the screen, and a screen view event
 * carrying the ids is sent once per creation.
 */
package com.dravivan.android.ui.feature.everydayheadspace;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appboy.Appboy;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.models.DayLoopArgs;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class EverydayHeadspaceInfoActivity extends BaseActivity {
    @BindView(R.id.image_view_close)
    ImageView imageViewClose;
    @BindView(R.id.btn_start)
    Button btnStart;
    /**
     * All four fields are filled only from the extras in onCreate; with no extras they stay null
     * or false, which gives the plain start-button path.
     */
    private String activityId;
    private String activityGroupId;
    private boolean launchedFromDeeplink;
    private boolean showCTA;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edhs_info);
        // Binding has to follow setContentView, since the bound views must already exist in the
        // inflated layout.
        ButterKnife.bind(this);

        // Extras are read before the three calls below because every one of them reads these
        // fields.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            activityGroupId = extras.getString("activityGroupId");
            activityId = extras.getString("id");
            launchedFromDeeplink = extras.getBoolean("launched_from_deeplink");
            showCTA = extras.getBoolean("showCTA");
        }
        bindUIElements();
        setListeners();
        sendScreenViewEvent();
    }

    protected void bindUIElements() {
        if (showCTA) {
            btnStart.setText(getString(R.string.subscribe_unlock));
            // This runs in every onCreate with showCTA set, so recreating the activity logs the
            // event again.
            Appboy.getInstance(this).logCustomEvent("client_paywall_modall_viewed", null);
        }
    }

    @Override
    protected void setListeners() {
        btnStart.setOnClickListener((v) -> {
            if (showCTA) {
                AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(), new ButtonTapEvent(
                        "subscribe_to_unlock_button",
                        "edhs"),
                        new EventContext(activityId, activityGroupId, null, null));
                startActivity(new Intent(EverydayHeadspaceInfoActivity.this, StoreActivity.class));
            } else {
                AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(), new ButtonTapEvent(
                        "start_now_button",
                        "edhs"),
                        new EventContext(activityId, activityGroupId, null, null));
                // Without a deeplink launch, a start tap only records the event and then closes
                // the screen.
                if (launchedFromDeeplink) {
                    DayLoopArgs.DayLoopParams params =
                            new DayLoopArgs.DayLoopParams(activityId, activityGroupId);
                    params.launchedFromDeeplink = true;
                    startActivity(DayLoopActivity.createIntent(EverydayHeadspaceInfoActivity.this,
                            params.build()));
                }
            }

            // Both branches reach this, so the screen closes after any start tap, once the next
            // activity has been requested.
            finish();
        });

        imageViewClose.setOnClickListener((v) -> finish());
    }

    private void sendScreenViewEvent() {
        AnalyticsTracker.INSTANCE.trackEvent(getApplicationContext(), new ScreenViewEvent(
                "screen",
                "static",
                "edhs_info",
                "edhs"),
                new EventContext(activityId, activityGroupId, null, null));
    }
}
