/*
 * Shows a message naming a completed pack, with one action that reports GOTOSINGLE and that pack
 * to the DialogInterface listener. Views are bound in onCreate, which runs on the first show.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;

public class CompletePackDialog extends BaseDialog{

	private final Pack mPack;
	private DialogInterface mListener;
	private DialogInterface.DialogButton mButton;
	
	public CompletePackDialog(Context context, Pack pack) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_complete_pack);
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
	
	private void setActions() {
		findViewById(R.id.checkItOut).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Without a listener the click does nothing. The dialog also never dismisses
				// itself here, so closing it is left to the listener or the user.
				if (mListener != null) {
					mButton = DialogInterface.DialogButton.GOTOSINGLE;
					mListener.buttonClicked(mButton, mPack);
				}
			}
		});
	}
	
	private void setPackData() {
		((TextView) findViewById(R.id.text1))
			.setText(Globals.iResources.getString(R.string.pack_complete, mPack.getFullName()));
	}
	
	public Pack getPack() {
		return mPack;
	}

}
