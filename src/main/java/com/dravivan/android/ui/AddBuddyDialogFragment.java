/*
 * A dialog that collects one email address and hands it to a listener when the invite button is
 * tapped. onCreateView inflates the layout, binds the views, disables invite, wires the listeners
 * and sets the texts, in that order. Binding has to come first because every later step uses the
 * bound fields. Each edit runs the text through EmailValidator, showing a check icon and enabling
 * the invite button only for valid input. The host sets the InviteButtonClickListener and can
 * report a failure through setErrorText, which the next keystroke clears.
 */
package com.dravivan.android.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.utils.EmailValidator;

public class AddBuddyDialogFragment extends DialogFragment {

    private TextView titleTextView;
    private TextView positiveTextView;
    private ImageView closeImageView;
    private TextInputLayout emailTextInputLayout;
    private FrameLayout positiveFrameLayout;
    private EditText emailEditText;
    /**
     * Set from outside through setInviteButtonClickListener. The invite click handler calls it
     * without a null check, so it must be set before the enabled button can be tapped.
     */
    private InviteButtonClickListener inviteButtonClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window's title bar so only the inflated layout shows. requestFeature has to
        // run before the dialog's content is added, which is why it happens here rather than in
        // onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.add_buddy_dialog, container, false);
        bindViews(view);
        // The invite button starts disabled and grey. It is enabled only once onTextChanged sees a
        // valid address.
        disableInvite();
        setUpListeners();
        setUpViews();
        return view;
    }

    private void bindViews(@NonNull final View view) {
        titleTextView = view.findViewById(R.id.title);
        closeImageView = view.findViewById(R.id.close_btn);
        emailTextInputLayout = view.findViewById(R.id.input_layout_email);
        emailEditText = view.findViewById(R.id.editText);
        positiveTextView = view.findViewById(R.id.positive_tv);
        positiveFrameLayout = view.findViewById(R.id.btn_positive);
    }

    private void setUpListeners() {
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        positiveFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The current text is recorded under the label "profile_add_buddy" and then passed
                // to the listener. Both calls read the field again, so they get the same string.
                AnalyticsTracker.INSTANCE.trackEvent(getContext(),
                        new ButtonClickEvent(emailEditText.getText().toString(), "profile_add_buddy"));
                inviteButtonClickListener.onInviteButtonClick(emailEditText.getText().toString());
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Clears any error set through setErrorText on every change, before the new text
                // is checked.
                emailTextInputLayout.setError("");
                // Text that passes the validator gets the green check as its right-hand drawable
                // and enables invite. Text that fails loses the icon and disables invite again, so
                // the button state always follows the latest text.
                if (EmailValidator.isValid(s.toString())) {
                    final Drawable checkDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_icon_check_green);
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
                    enableInvite();
                } else {
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    disableInvite();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    private void enableInvite() {
        positiveFrameLayout.setEnabled(true);
        // The two states differ in text colour as well as clickability: white here, the grey
        // disabled colour in disableInvite.
        positiveTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    private void disableInvite() {
        positiveFrameLayout.setEnabled(false);
        positiveTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.button_grey_disabled_text));
    }

    private void setUpViews() {
        titleTextView.setText(R.string.invite_your_buddy);
        emailEditText.setHint(R.string.email_address_2);
        // The email variation of the text class asks the keyboard for an email layout. The same
        // hint goes on both the field and its TextInputLayout.
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailTextInputLayout.setHint(getString(R.string.email_address_2));
        positiveTextView.setText(R.string.invite);
    }

    public void setInviteButtonClickListener(final InviteButtonClickListener inviteButtonClickListener) {
        this.inviteButtonClickListener = inviteButtonClickListener;
    }

    /**
     * Works only after onCreateView has bound the views. The error stays until the field's text
     * next changes.
     */
    public void setErrorText(@NonNull final String errorText) {
        emailTextInputLayout.setError(errorText);
    }

    /**
     * Receives the raw field text. The button is disabled for text the validator rejects, and a
     * disabled view does not fire its click listener, so this text has passed validation.
     */
    public interface InviteButtonClickListener {
        void onInviteButtonClick(String email);
    }
}
