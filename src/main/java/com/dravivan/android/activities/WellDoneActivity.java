/*
 * Shows a congratulation screen and records a screen view. Both the continue button and back
 * relaunch the app's launch activity in a cleared task.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.binding.WellDoneActivityBinding;

public class WellDoneActivity extends BaseActivity {
	FrameLayout continueBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindUIElements();
		setListeners();
	}

	@Override
	protected void bindUIElements() {
		WellDoneActivityBinding welldoneActivityBinding = DataBindingUtil.setContentView(
				this, R.layout.activity_well_done);
		continueBtn = welldoneActivityBinding.continueButton;

		// Analytics
		AnalyticsTracker.INSTANCE.track(this, new ScreenViewEvent(
				"milestone",
				"subscription_congrats"));
	}

	@Override
	protected void setListeners() {
		continueBtn.setOnClickListener(v -> restartApp());
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed already finishes this screen; restartApp then still starts the
		// launch activity, so back relaunches the app instead of only returning.
		restartApp();
	}

	private void restartApp() {
		Intent mStartActivity = getPackageManager()
				.getLaunchIntentForPackage(getPackageName());
		// Together these flags clear the existing task and keep the relaunched activity out of the
		// history once the user leaves it.
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		finish();
		startActivity(mStartActivity);
	}
}
