/*
 * Hosts the buddies fragment and supplies it with progress stats. The fragment asks through
 * onProgressRequest, and the activity first pushes the cached stats, then builds a
 * GetProgressTask. The task's success callback stores, forwards and timestamps the new stats.
 * While mProgressTask is non-null a request is outstanding and further requests are ignored until
 * a callback clears it. API errors from both sides end in showError.
 */
package com.dravivan.android.ui.buddies;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.network.GetProgressTask;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.UserUtils;

public class BuddiesActivity extends BaseSideMenuActivity implements BuddiesFragment.OnFragmentInteractionListener {

	private BuddiesFragment mFragment;
	private GetProgressTask mProgressTask;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_buddies);

		// After a configuration change the fragment manager has already restored the fragment, so
		// it is reused instead of creating a second instance.
		mFragment = (BuddiesFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		if (mFragment == null) {
			mFragment = BuddiesFragment.newInstance();
		}

		// Adds the fragment only on a fresh start; on restore it is already attached, and adding
		// again would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragment).commit();
		}
	}


	@Override
	public void onProgressRequest(boolean forceRefresh) {
		// The caller's forceRefresh flag is passed through only once stored progress has expired;
		// otherwise false is sent.
		if (PreferenceUtils.progressExpired()) {
			getProgress(forceRefresh);
		} else {
			getProgress(false);
		}
	}

	@Override
	public void onApiError(ApiError error) {
		showError(error);
	}

	// PROGRESS AND BUDDIES

	private void getProgress(boolean forceRefresh) {
		// Skips the call when a request is still pending or there is no connection, so at most one
		// progress request exists at a time.
		if (mProgressTask == null && NetworkUtils.hasConnection()) {

			// Send current Data while refreshing
			final StatsContainer mProgress = UserUtils.getProgress();
			sendProgress(mProgress);

			mProgressTask = new GetProgressTask(new GetProgressTask.Callback() {
				@Override
				public void success(StatsContainer progress) {
					// Cleared before anything else so a later onProgressRequest can start a new
					// request.
					mProgressTask = null;
					UserUtils.saveProgress(progress);
					sendProgress(progress);
					PreferenceUtils.setProgressTimestamp(System.currentTimeMillis());
				}

				@Override
				public void fail(ApiError error) {
					// Cleared on failure too, otherwise every later request would be blocked.
					mProgressTask = null;
					onApiError(error);
				}
			});
		}
	}

	// Send to Fragment
	private void sendProgress (StatsContainer progress) {
		mFragment.onProgressReceived(progress);
	}

}
