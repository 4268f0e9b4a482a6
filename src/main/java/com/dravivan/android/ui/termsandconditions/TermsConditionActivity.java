/*
 * Shows the terms-and-conditions screen with the intro fragment in its container and lets the user
 * accept or close it. Accepting records the current time through TermsAndConditionsHandler. Either
 * button, or back, sets an exit type. The Snowplow tracker gets "opened" on creation and gets the
 * exit type only in onDestroy, so the type must be set before the activity is destroyed.
 */
package com.dravivan.android.ui.termsandconditions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.trackers.Snowplow.SnowplowTracker;
import com.dravivan.android.ui.base.BaseActivity;
import com.dravivan.android.utils.TermsAndConditionsHandler;

import hs.Button;

public class TermsConditionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Reason the screen was left. It stays null if the activity is destroyed without a button or
     * back press, and then onDestroy sends no exit event.
     */
    private String mExitType;
    private TermsConditionIntroFragment mFragment_intro;
    private Button btn_accept;
    private ImageView btn_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);
        overridePendingTransition(R.anim.fragment_slide_in_from_bottom, android.R.anim.fade_out);
        bindUIElements();
        setListeners();

        SnowplowTracker.trackTermsAndConditions("opened");

        // The intro fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment it already had, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment_intro).commit();
        }

    }

    private void bindUIElements() {
        // getInstance hands out one static fragment object, so every activity instance reuses the
        // same intro fragment.
        mFragment_intro = TermsConditionIntroFragment.getInstance();
        btn_accept = (Button) findViewById(R.id.btn_accept);
        btn_close = (ImageView) findViewById(R.id.iv_close);
    }

    private void setListeners() {
        btn_accept.setOnClickListener(this);
        btn_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mExitType = "closed_not_accepted";
                break;
            case R.id.btn_accept:
                TermsAndConditionsHandler termsAndConditionsHandler = new TermsAndConditionsHandler(this);
                termsAndConditionsHandler.termsAndConditionsAccepted(System.currentTimeMillis());
                mExitType = "accepted";
                break;
        }
        // Both buttons end here. The exit animation reverses the one set in onCreate: this screen
        // slides back down while the previous one fades in.
        finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.fragment_slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed(true);
        overridePendingTransition(android.R.anim.fade_in, R.anim.fragment_slide_out_to_bottom);
        mExitType = "closed_not_accepted";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips tracking when no exit path set a type.
        if (mExitType != null && !mExitType.isEmpty()) {
            SnowplowTracker.trackTermsAndConditions(mExitType);
        }
    }
}
