/*
 * Callback contract for receiving a meditation's download status and percentage.
 */
package com.dravivan.android.ui.base;

public interface DownloadProgressReceiver {
	public void updateDownloadProgress(String meditationId, String status, int percent);
}
