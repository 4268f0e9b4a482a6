/*
 * Callback for pack dialogs that reports the pressed button or a dismissal, with the affected
 * pack.
 */
package com.dravivan.android.ui.dialog;

import com.dravivan.android.data.Pack;

public interface DialogInterface {
	public enum DialogButton {
		PLAY, START, SUBSCRIBE, SWITCH, QUEUE, GOTOSINGLE, GOTOPACK
	}

	public void buttonClicked(DialogButton b, Pack pack);

	public void dismissed(Pack pack);
}
