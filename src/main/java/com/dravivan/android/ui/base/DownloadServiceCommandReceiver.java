/*
 * Callback contract for handing a Message on to the download service.
 */
package com.dravivan.android.ui.base;

import android.os.Message;

public interface DownloadServiceCommandReceiver {
	public void sendMessageToDownloadService(Message msgToSend);
}
