/*
 * Terms dialog that asks the user to confirm. Its setupUi fills the base layout's title, a
 * type-specific message, and a tappable link that opens the matching web page. The link text
 * carries two spans over its whole length: one handles clicks and colour, the other swaps in the
 * regular custom font. newInstance builds the dialog and attaches the callback in one call.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Toast;

import com.dravivan.android.R;

import com.dravivan.android.ui.TextView;
import hs.fonts.ApercuFont;

public class ConfirmTermsDialog extends BaseTermsDialog {

	private TextView mMessageView;
	private TextView mHyperLinkView;

	public static ConfirmTermsDialog newInstance(Context context, int type, ButtonsCallback buttonsCallback) {
		ConfirmTermsDialog dialog = new ConfirmTermsDialog(context, type);
		dialog.setButtonsCallback(buttonsCallback);
		return dialog;
	}

	public ConfirmTermsDialog(Context context, int type) {
		super(context, type);
	}

	@Override
	protected void setupUi() {
		mMessageView = (TextView) findViewById(R.id.message);
		mHyperLinkView = (TextView) findViewById(R.id.link);
		setTitle(R.string.title_are_you_sure);

		// The default branch cannot be reached through the constructors, because the base class
		// has already rejected other types.
		switch (mType) {
			case TYPE_TERMS:
				setMessage(R.string.must_accept_terms);
				setupLink(getContext().getString(R.string.read_terms), "https://www.app.example/terms-and-conditions");
				break;
			case TYPE_POLICY:
				setMessage(R.string.must_accept_policy);
				setupLink(getContext().getString(R.string.read_policy), "https://www.app.example/privacy-policy");
				break;
			default:
				throw new IllegalArgumentException("Invalid dialog type " + mType);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_terms_confirm;
	}

	private void setMessage(@StringRes int msgResId) {
		mMessageView.setText(msgResId);
	}

	private void setupLink(String text, String url) {
		Spannable mySpannable = new SpannableString(text);
		ClickableSpan myClickableSpan = new CustomClickableSpan(url, getContext());
		TypefaceSpan mySpan = new CustomTypeFaceSpan();

		// Both spans cover the full text, and INCLUSIVE_INCLUSIVE also extends them over text
		// inserted at either end.
		mySpannable.setSpan(myClickableSpan, 0, mySpannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		mySpannable.setSpan(mySpan, 0, mySpannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
		mHyperLinkView.setMovementMethod(LinkMovementMethod.getInstance());
		mHyperLinkView.setText(mySpannable);
	}

	static class CustomClickableSpan extends ClickableSpan {
		private final String mUrl;
		private final Context mContext;

		CustomClickableSpan(String url, Context context) {
			mUrl = url;
			mContext = context;
		}

		@Override
		public void onClick(View widget) {
			// Any failure to start the viewer, such as no app handling the intent, becomes a toast
			// instead of a crash.
			try {
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				intent.setData(Uri.parse(mUrl));
				mContext.startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(mContext, "Unable to open url", Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// Set before calling super, because ClickableSpan.updateDrawState paints the text in
			// ds.linkColor and underlines it.
			ds.linkColor = mContext.getResources().getColor(R.color.color_primary);
			super.updateDrawState(ds);
		}
	}

	static class CustomTypeFaceSpan extends TypefaceSpan {
		public CustomTypeFaceSpan() {
			super("");
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ApercuFont mFont = new ApercuFont();
			Typeface tf = mFont.getRegular();
			Typeface old = ds.getTypeface();
			int oldStyle = old == null ? 0 : old.getStyle();
			// Style bits that the old typeface had but the regular font lacks are faked. For
			// example, an old style of BOLD_ITALIC (3) against a regular font of style 0 gives
			// fake = 3, so the text is fake-bolded and skewed.
			int fake = oldStyle & ~tf.getStyle();

			if ((fake & Typeface.BOLD) != 0) {
				ds.setFakeBoldText(true);
			}

			if ((fake & Typeface.ITALIC) != 0) {
				ds.setTextSkewX(-0.25f);
			}

			ds.setTypeface(tf);
		}
	}
}
