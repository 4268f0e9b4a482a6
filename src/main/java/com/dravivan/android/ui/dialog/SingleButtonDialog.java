/*
 * Shows a dialog with one green, white-text button. setPositiveButton sets the button's label in
 * upper case and installs a click handler that runs the caller's listener and then dismisses the
 * dialog. The layout is set in the constructor, so the button can be configured before the dialog
 * is shown.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravivan.android.R;

public class SingleButtonDialog extends BaseDialog {

	private int positiveButtonId = R.id.rightButton;

	public SingleButtonDialog(Context context) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_with_single_button);
		setButtons();
	}

	private void setButtons() {
		if (Build.VERSION.SDK_INT < 14) {
			positiveButtonId = R.id.rightButton;
		}

		((Button) findViewById(positiveButtonId))
				.setBackgroundResource(R.drawable.button_green_states);
		((Button) findViewById(positiveButtonId)).setTextColor(Color.WHITE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setPositiveButton(int text, final View.OnClickListener ocl) {
		// Resolves the string resource and then uses the CharSequence overload.
		setPositiveButton(getContext().getString(text), ocl);
	}

	public void setPositiveButton(final CharSequence text,
			final View.OnClickListener ocl) {
		((Button) findViewById(positiveButtonId)).setText(text.toString()
				.toUpperCase());
		findViewById(positiveButtonId).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A null listener is allowed; the button still closes the dialog.
						if (ocl != null) {
							ocl.onClick(view);
						}
						dismiss();
					}
				});
	}
}
