/*
 * Shows a pack's name, short description, two-digit session count with a plural label, and its
 * icon. The green button sets mDismissedOk, dismisses the dialog and reports QUEUE with the pack
 * to the listener. If the dialog stops without the green button being pressed, the listener gets
 * dismissed(pack) instead. mDismissedOk is the shared state that decides which of the two
 * callbacks fires. The listener must be set before the user acts, or neither callback is
 * delivered.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;

/**
 * Queue after dialog
 */
public class QueuePackDialog extends BaseDialog {

	private final Pack mPack;

	private DialogInterface.DialogButton greenButton = DialogInterface.DialogButton.QUEUE;

	private DialogInterface mListener;

	/** On close say that dialog was OK **/
	private boolean mDismissedOk = false;

	public QueuePackDialog(Context context, Pack pack) {
		super(context, R.style.CustomDialog);
		// The layout is set in the constructor, so its views already exist when onCreate looks
		// them up.
		setContentView(R.layout.dialog_pack_queue);
		mPack = pack;
	}

	public void setListener(DialogInterface listener) {
		mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setActions();
		setPackData();
	}

	/**
	 * Set actions
	 */
	private void setActions() {
		findViewById(R.id.greenButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag must be set before dismiss(), because dismissing a Dialog runs onStop,
				// which reads it; in the other order, dismissed would also be reported.
				mDismissedOk = true;
				dismiss();
				if (mListener != null) {
					mListener.buttonClicked(greenButton, mPack);
				}
			}
		});

	}

	private void setPackData() {
		((TextView) findViewById(R.id.title)).setText(mPack.getName()
				.toUpperCase());

		((TextView) findViewById(R.id.text1)).setText(mPack
				.getShortDescription());

		// The count is padded to two digits: 7 sessions becomes "0" + 7 = "07", while 12 sessions
		// becomes "12".
		String sessions = "0";
		if (mPack.getNumSessions() >= 10) {
			sessions = mPack.getNumSessions() + "";
		} else {
			sessions += mPack.getNumSessions();
		}

		((TextView) findViewById(R.id.sessions_number)).setText(sessions);

		((TextView) findViewById(R.id.session_text)).setText(Globals.iResources
				.getQuantityString(R.plurals.sessions_count,
						mPack.getNumSessions()));

		Glide.with(getContext()).load(mPack.getIconURL(true)).into((ImageView)findViewById(R.id.icon));
	}

	public Pack getPack() {
		return mPack;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This is reached on any close other than the green button, such as back or touching
		// outside, and only when a listener is set.
		if (!mDismissedOk && mListener != null) {
			mListener.dismissed(mPack);
		}
	}
}
