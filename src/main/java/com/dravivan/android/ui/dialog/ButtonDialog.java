/*
 * Two-button dialog whose constructor inflates a shared layout and styles one button as positive
 * (green-state background, white text) and the other as negative (beige-state background). On
 * older platforms it swaps which side plays which role. Callers set each button's label and
 * listener; every click runs the listener, if any, and then dismisses. The nested Builder
 * assembles and shows a ready-made rate-the-app prompt.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.utils.PreferenceUtils;

public class ButtonDialog extends BaseDialog {

	/**
	 * Default placement puts negative on the left and positive on the right. setButtons may swap
	 * them, and the setters read these fields, so labels and listeners follow the swap.
	 */
	private int negativeButtonId = R.id.leftButton;
	private int positiveButtonId = R.id.rightButton;

	public ButtonDialog(Context context) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_with_buttons);
		setButtons();
	}

	public ButtonDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_with_buttons);
		setButtons();
	}

	private void setButtons() {
		// Below Android 4.0 the positive button goes on the left
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			this.positiveButtonId = R.id.leftButton;
			this.negativeButtonId = R.id.rightButton;
		}

		((Button) findViewById(positiveButtonId)).setBackgroundResource(R.drawable.button_green_states);
		((Button) findViewById(positiveButtonId)).setTextColor(Color.WHITE);

		((Button) findViewById(negativeButtonId)).setBackgroundResource(R.drawable.button_beige_states);
		((Button) findViewById(negativeButtonId)).setTextColor(Globals.iResources.getColor(R.color.dialog_text_color));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setNegativeButton(int id, final View.OnClickListener ocl) {
		setNegativeButton(getContext().getString(id), ocl);
	}

	/**
	 * The label is upper-cased in the default locale. A null listener is allowed, and the click
	 * then only dismisses.
	 */
	public void setNegativeButton(CharSequence string, final View.OnClickListener ocl) {
		((Button) findViewById(negativeButtonId)).setText(string.toString().toUpperCase());

		findViewById(negativeButtonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ocl != null)
					ocl.onClick(v);
				dismiss();
			}
		});
	}

	public void setPositiveButton(int id, final View.OnClickListener ocl) {
		setPositiveButton(getContext().getString(id), ocl);
	}

	public void setPositiveButton(CharSequence string, final View.OnClickListener ocl) {
		((Button) findViewById(positiveButtonId)).setText(string.toString().toUpperCase());

		findViewById(positiveButtonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ocl != null)
					ocl.onClick(v);
				dismiss();
			}
		});
	}

	public static class Builder {

		/**
		 * Uses the global activity as context and shows the dialog before returning it; text is a
		 * string resource id. Declining only dismisses. Accepting records that the app was rated,
		 * opens the store page chosen by Globals.isGoogleDevice, and the wrapper then dismisses.
		 */
		public static ButtonDialog newRateDialog(int text) {
			ButtonDialog confirmDialog = new ButtonDialog(Globals.iActivity);
			confirmDialog.setTitle(R.string.please_rate_title);
			confirmDialog.setText(text);
			confirmDialog.setNegativeButton(R.string.not_now_thanks, null);

			confirmDialog.setPositiveButton(R.string.yes_sure, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PreferenceUtils.setHasRatedApp(true);
					String appURL = Globals.isGoogleDevice ? Globals.iResources.getString(R.string.play_store_url) : Globals.iResources.getString(R.string.app_market_url);
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURL));
					Globals.iActivity.startActivity(intent);
				}
			});

			confirmDialog.show();
			return confirmDialog;
		}
	}
}
