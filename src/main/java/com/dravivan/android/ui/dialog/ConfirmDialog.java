/*
 * Confirmation dialog with an image, a cancel button and a confirm button; each button runs its
 * optional listener and then dismisses. The constructor inflates the layout at once, so callers
 * can set labels, listeners and the image right after construction. The nested Builder offers
 * three prepared prompts that share one title string and are shown immediately and returned.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.utils.TrackerUtils;

public class ConfirmDialog extends BaseDialog {

	public ConfirmDialog(Context context) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_confirm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setNegativeButton(int id, final View.OnClickListener ocl) {
		setNegativeButton(getContext().getString(id), ocl);
	}

	/**
	 * Labels are upper-cased in the default locale, and a null listener makes the button only
	 * dismiss.
	 */
	public void setNegativeButton(CharSequence string, final View.OnClickListener ocl) {
		((Button) findViewById(R.id.cancel_button)).setText(string.toString().toUpperCase());

		findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {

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
		((Button) findViewById(R.id.confirm_button)).setText(string.toString().toUpperCase());

		findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ocl != null)
					ocl.onClick(v);
				dismiss();
			}
		});
	}

	public void setImageResource(int resourceId) {
		((ImageView) findViewById(R.id.image)).setImageResource(resourceId);
	}

	public static class Builder {

		/**
		 * The OK listener runs before the dialog dismisses. Cancel passes null, so it just
		 * dismisses.
		 */
		public static ConfirmDialog newConfirmSwitchDialog(View.OnClickListener okClickListener) {

			ConfirmDialog confirmDialog = new ConfirmDialog(Globals.iActivity);
			confirmDialog.setTitle(R.string.are_you_sure_caps);
			confirmDialog.setText(R.string.confirm_switch);
			confirmDialog.setNegativeButton(R.string.cancel_caps, null);
			confirmDialog.setPositiveButton(R.string.yes_sure, okClickListener);

			confirmDialog.show();
			return confirmDialog;
		}

		public static ConfirmDialog newConfirmChangeDialog(final View.OnClickListener okClickListener) {
			ConfirmDialog confirmDialog = new ConfirmDialog(Globals.iActivity);
			confirmDialog.setTitle(R.string.are_you_sure_caps);
			confirmDialog.setText(R.string.confirm_pack_change);
			// An empty listener behaves like null here: the click only dismisses.
			confirmDialog.setNegativeButton(R.string.cancel_caps, new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			confirmDialog.setPositiveButton(R.string.yes_sure, okClickListener);

			confirmDialog.show();
			return confirmDialog;
		}

		/**
		 * Cancelling sends a tracking event with this pack's full name, a fixed string resource
		 * and the current journey pack's full name, then dismisses. Globals.iJourney and its
		 * current pack must be non-null when cancel is pressed.
		 */
		public static ConfirmDialog newConfirmChangeFoundationDialog(final Pack mPack,
				final View.OnClickListener okClickListener) {
			ConfirmDialog confirmDialog = new ConfirmDialog(Globals.iActivity);
			confirmDialog.setTitle(R.string.are_you_sure_caps);
			confirmDialog.setText(R.string.confirm_foundation_change);
			confirmDialog.setNegativeButton(R.string.cancel_caps, new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					TrackerUtils.localyticsFoundation(mPack.getFullName(), Globals.iApplicationContext.getString(R.string.localytics_yes), Globals.iJourney.getCurrentPack()
							.getFullName());
				}
			});
			// Confirm uses the yes_switch label, unlike the other two prompts, and runs only the
			// caller's listener before dismissing.
			confirmDialog.setPositiveButton(R.string.yes_switch, okClickListener);

			confirmDialog.show();
			return confirmDialog;
		}
	}
}
