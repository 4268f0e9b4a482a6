/*
 * Shows the progress screen by hosting a ProgressFragment and answering its requests for progress
 * data. When the fragment asks, getProgress first pushes the locally stored stats from UserUtils
 * to it. It then builds a GetProgressTask whose callback saves the fresh stats, forwards them to
 * the fragment and records the refresh time. mProgressTask serves as an in-flight marker: it is
 * set when a task is built and cleared in either callback.
 */
package com.dravivan.android.ui.progress;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.network.GetProgressTask;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.ui.dialog.BaseDialog;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.UserUtils;

public class ProgressActivity extends BaseSideMenuActivity implements
		ProgressFragment.OnFragmentInteractionListener {

	private ProgressFragment mFragment;
	private GetProgressTask mProgressTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_progress);

		mFragment = ProgressFragment.newInstance();

		// On first creation the new fragment is added. After recreation the fragment manager has
		// already restored the old one, so the instance built above is replaced by the one found
		// in the container. This keeps sendProgress aimed at the fragment actually on screen.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, mFragment).commit();
		} else {
			mFragment = (ProgressFragment) getSupportFragmentManager()
					.findFragmentById(R.id.container);
		}
	}

	@Override
	public void onProgressRequest(boolean force) {
		// The caller's flag is passed through only when stored progress has expired; otherwise
		// false is passed.
		if (PreferenceUtils.progressExpired()) {
			getProgress(force);
		} else {
			getProgress(false);
		}
	}

	@Override
	public void onApiError(ApiError error) {
		showError(error);
	}

	/**
	 * Get the user's progress. Send to the fragment.
	 */
	private void getProgress(boolean force) {
		// A non-null task means a request is outstanding, so repeat calls do nothing until success
		// or fail clears it.
		if (mProgressTask == null) {
			if (!NetworkUtils.hasConnection()) {
				BaseDialog.Builder.newDialog(R.string.no_connection,
						R.string.no_connection_progress);
			} else {
				// The stored copy is shown straight away, so the fragment has data before the
				// network answers.
				StatsContainer mProgress = UserUtils.getProgress();
				sendProgress(mProgress);

				mProgressTask = new GetProgressTask(
						new GetProgressTask.Callback() {
							public void success(StatsContainer progress) {
								mProgressTask = null;
								UserUtils.saveProgress(progress);
								sendProgress(progress);
								// The timestamp is written only on success, so a failure leaves
								// the previous one in place.
								PreferenceUtils.setProgressTimestamp(System.currentTimeMillis());
							}

							public void fail(ApiError error) {
								mProgressTask = null;
								onApiError(error);
							}
						});
			}
		}
	}

	/**
	 * Send a StatsContainer to any applicable fragments.
	 * 
	 * @param progress
	 *            - A StatsContainer object.
	 */
	private void sendProgress(StatsContainer progress) {
		mFragment.onProgressReceived(progress);
	}

}
