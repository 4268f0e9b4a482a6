/*
 * Asks whether to remove a buddy, showing their display name. The yes button passes the buddy's
 * email to the listener and then dismisses; the no button only dismisses. The constructor picks
 * and styles the two buttons. On API levels below 14 it swaps them so yes is on the left. onCreate
 * attaches the click handlers to the same resolved ids.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Buddy;

public class RemoveBuddyDialog extends BaseDialog {

	private final Buddy mBuddy;

	/**
	 * These defaults put yes on the right; setButtons may swap them, and it runs before onCreate
	 * reads them.
	 */
	private int positiveButtonId = R.id.rightButton;

	private int negativeButtonId = R.id.leftButton;

	private Listener mListener;

	public interface Listener {
		void buddyRemove(String email);
	}

	public RemoveBuddyDialog(Context context, Buddy buddy) {
		super(context, R.style.CustomDialog);
		mBuddy = buddy;
		setContentView(R.layout.dialog_buddy_remove);
		setButtons();
	}

	private void setButtons() {
		// Below API 14, yes goes on the left and no on the right. From 14 on, yes stays on the
		// right.
		if (Build.VERSION.SDK_INT < 14) {
			positiveButtonId = R.id.leftButton;
			negativeButtonId = R.id.rightButton;
		}

		((Button) findViewById(positiveButtonId))
				.setBackgroundResource(R.drawable.button_green_states);
		((Button) findViewById(positiveButtonId)).setTextColor(Color.WHITE);
		((Button) findViewById(positiveButtonId)).setText(R.string.yes_caps);

		((Button) findViewById(negativeButtonId))
				.setBackgroundResource(R.drawable.button_beige_states);
		((Button) findViewById(negativeButtonId))
				.setTextColor(Globals.iResources
						.getColor(R.color.dialog_text_color));
		((Button) findViewById(negativeButtonId)).setText(R.string.no_caps);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		((TextView) findViewById(R.id.text1)).setText(String.format(Globals.iResources
				.getString(R.string.remove_buddy), mBuddy.getDisplayName()));
		findViewById(positiveButtonId).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// The listener is optional; without one, yes just closes the dialog.
						if (mListener != null) {
							mListener.buddyRemove(mBuddy.getEmail());
						}
						dismiss();
					}
				});

		findViewById(negativeButtonId).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dismiss();
					}
				});

	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

}
