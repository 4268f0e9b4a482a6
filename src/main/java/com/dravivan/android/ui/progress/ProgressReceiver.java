package com.dravivan.android.ui.progress;

import com.dravivan.android.data.StatsContainer;

/**
 * Implemented by screens that display a StatsContainer pushed to them by their host.
 */
public interface ProgressReceiver {

	/**
	 * Set the current progress to be displayed.
	 * 
	 * @param progress
	 *            StatsContainer with users current progress.
	 */
	public void onProgressReceived(StatsContainer progress);
}
