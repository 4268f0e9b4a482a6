/*
 * Base for accept-or-decline dialogs about terms or a policy. The constructor checks the type,
 * inflates a shared layout, inflates the subclass layout from getLayoutId into a stub, and then
 * calls setupUi. Accept stays disabled until the checkbox is checked. A click on either button
 * reports the stored type to the optional ButtonsCallback and then dismisses the dialog.
 */
package com.dravivan.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dravivan.android.R;

import com.dravivan.android.ui.TextView;
import hs.fonts.ApercuFont;

public abstract class BaseTermsDialog extends Dialog implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Receives the dialog's type, TYPE_TERMS or TYPE_POLICY, so one callback can serve both kinds
	 * of dialog.
	 */
	public interface ButtonsCallback {
		void accepted(int type);

		void declined(int type);
	}

	public static final int TYPE_TERMS = 1;
	public static final int TYPE_POLICY = 2;

	private TextView mTitle;
	private Button mBtnAccept;
	private Button mBtnDecline;
	private ButtonsCallback mListener;
	protected ViewGroup mRootLayout;
	protected int mType;

	public BaseTermsDialog(Context context, int type) {
		super(context, R.style.CustomDialog);
		// The type must be set before initUi, because initUi calls the subclass's setupUi, which
		// reads mType.
		setType(type);
		initUi();
	}

	public BaseTermsDialog(Context context, int type, int theme) {
		super(context, theme);
		setType(type);
		initUi();
	}

	private void initUi() {
		setContentView(R.layout.dialog_terms_base);

		mRootLayout = (ViewGroup) findViewById(R.id.root);
		mTitle = (TextView) findViewById(R.id.title);
		mBtnAccept = (Button) findViewById(R.id.btn_accept);
		mBtnAccept.setOnClickListener(this);
		mBtnAccept.setEnabled(false);
		mBtnDecline = (Button) findViewById(R.id.btn_decline);
		mBtnDecline.setOnClickListener(this);
		CheckBox check = (CheckBox) findViewById(R.id.check);
		check.setTypeface(new ApercuFont().getBold());
		check.setOnCheckedChangeListener(this);

		ViewStub stub = (ViewStub) findViewById(R.id.stub);
		stub.setLayoutResource(getLayoutId());
		stub.inflate();
		// setupUi runs inside this constructor, before any subclass field initializers, so a
		// subclass field with an initializer would overwrite whatever setupUi assigned to it.
		setupUi();
	}

	protected void hideCheckboxSeparators() {
		findViewById(R.id.separator1).setVisibility(View.GONE);
		findViewById(R.id.separator2).setVisibility(View.GONE);
	}

	@Override
	public void setTitle(@StringRes int titleResId) {
		mTitle.setText(titleResId);
	}

	@LayoutRes
	protected abstract int getLayoutId();

	protected abstract void setupUi();

	public void setButtonsCallback(ButtonsCallback buttonsCallback) {
		mListener = buttonsCallback;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking the box enables Accept and disables Decline, and unchecking reverses both, so
		// after each change exactly one of the two is enabled.
		mBtnAccept.setEnabled(isChecked);
		mBtnDecline.setEnabled(!isChecked);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_accept:
				// The callback is optional, and the dialog dismisses either way.
				if (mListener != null) {
					mListener.accepted(mType);
				}
				dismiss();
				break;
			case R.id.btn_decline:
				if (mListener != null) {
					mListener.declined(mType);
				}
				dismiss();
				break;
		}
	}

	private void setType(int type) {
		// Only TYPE_TERMS and TYPE_POLICY pass; any other value, such as 0, throws before the
		// layout is built.
		if (type != TYPE_POLICY && type != TYPE_TERMS) {
			throw new IllegalArgumentException("Invalid dialog type " + type);
		}

		mType = type;
	}
}
