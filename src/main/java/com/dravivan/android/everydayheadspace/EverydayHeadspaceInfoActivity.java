/*
 * Shows an information screen for the daily session, configured from intent extras read in
 * onCreate. Its main button behaves differently depending on whether the screen was opened from a
 * deeplink and whether a call to action is requested. From a deeplink it either opens the store
 * (showCTA) or starts a DayLoopActivity session, logging a click event either way. In every case
 * it then closes itself. A screen-view event carrying the session and group ids is logged on
 * creation.
 */
package com.dravivan.android.everydayheadspace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.activities.DayLoopActivity;
import com.dravivan.android.activities.StoreActivity;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.ui.Button;

public class EverydayHeadspaceInfoActivity extends BaseActivity {

    private Button btnStart;
    private ImageView imageViewClose;
    private String activityGroupId;
    private String activityId;
    private boolean launchedFromDeeplink;
    private boolean showCTA;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edhs_info);

        Bundle extras = getIntent().getExtras();
        // With no extras both ids stay null and both flags stay false, so the button only closes
        // the screen.
        if (extras != null) {
            activityGroupId = extras.getString("activityGroupId");
            activityId = extras.getString("id");
            launchedFromDeeplink = extras.getBoolean("launched_from_deeplink");
            showCTA = extras.getBoolean("showCTA");
        }

        // The extras are read first because bindUIElements uses showCTA for the button text. Views
        // are bound before setListeners attaches handlers to them.
        bindUIElements();
        setListeners();
        sendScreenViewEvent();
    }

    @Override
    protected void bindUIElements() {
        imageViewClose = findViewById(R.id.image_view_close);
        btnStart = findViewById(R.id.btn_start);

        if (showCTA) {
            btnStart.setText(getString(R.string.subscribe_unlock));
        }
    }

    @Override
    protected void setListeners() {
        btnStart.setOnClickListener((View v) -> {
            // When not launched from a deeplink the button neither logs nor navigates; it only
            // finishes below.
            if (launchedFromDeeplink) {
                if (showCTA) {
                    AnalyticsTracker.INSTANCE
                            .trackEvent(getApplicationContext(), new ButtonClickEvent("subscribe_to_unlock_button", "edhs"),
                                    new ActivityContext(activityId, activityGroupId, null, null));
                    Intent goToStore = new Intent(this, StoreActivity.class);
                    startActivity(goToStore);
                } else {
                    AnalyticsTracker.INSTANCE
                            .trackEvent(getApplicationContext(), new ButtonClickEvent("start_now_button", "edhs"),
                                    new ActivityContext(activityId, activityGroupId, null, null));
                    Intent intent = new Intent(this, DayLoopActivity.class);
                    intent.putExtra("id", activityId);
                    intent.putExtra("activityGroupId", activityGroupId);
                    intent.putExtra("isEDHS", true);
                    startActivity(intent);
                }
            }
            // Runs after either launch, so this screen is removed from the back stack and back
            // does not return to it.
            finish();
        });

        imageViewClose.setOnClickListener((View v) -> finish());
    }

    private void sendScreenViewEvent() {
        AnalyticsTracker.INSTANCE
                .trackEvent(getApplicationContext(),
                        new ScreenViewEvent("screen", "static", "edhs_info", "edhs"),
                        new ActivityContext(activityId, activityGroupId, null, null));
    }
}
