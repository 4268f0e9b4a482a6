package com.dravivan.android._oldarchitecture.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.EmailValidator;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.feature._base.BaseActivity;

/***
 * Activity class that asks the user for an email address
 * and returns it to the calling activity.
 */
public class NeedEmailActivity extends BaseActivity
{
    @BindView(R.id.email_et)
    EditText emailEditText;

    @BindView(R.id.create_account_btn)
    Button createAccountButton;

    @BindView(R.id.close_iv)
    ImageView closeImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_need_email);

        // Must run after setContentView and before setListeners, which uses the bound views.
        ButterKnife.bind(this);

        setListeners();

        AnalyticsTracker.INSTANCE.track(this, new ScreenViewEvent("login_sign_up", "facebook_email_entry"));
    }

    @Override
    protected void setListeners() {

        // Hook up the click listener for the submit button
        createAccountButton.setOnClickListener(this::createAccountClicked);

        // Hook up the click listener for the close button
        closeImageView.setOnClickListener(this::closeClicked);

        // Hook up a text change listener for the email field
        emailEditText.addTextChangedListener(new TextWatcher() {
            // Runs on every edit, so the check icon and the button state always match the current
            // text's validity.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Validate email address
                if (EmailValidator.isValid(s.toString())) {

                    // Add the green check mark icon to the edit text
                    Drawable drawable = AppCompatResources.getDrawable(NeedEmailActivity.this, R.drawable.ic_icon_check_green);
                    // Only the end (right) drawable is set; passing null for the others leaves
                    // those positions empty.
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                    // Enable create account button
                    enableCreateAccount();

                } else {

                    // Remove the check mark icon from the edit text
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    // Disable create account button
                    disableCreateAccount();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Empty
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty
            }
        });
    }

    /**
     * Click handler for the create account button
     */
    final void createAccountClicked(final View view) {
        // Tracked before finish so the tap is recorded while the activity is still active.
        AnalyticsTracker.INSTANCE.track(this, new ButtonTapEvent("create_my_account", "facebook_email_entry"));

        // Pass the entered email address back to the previous activity
        final Intent returnIntent = getIntent();
        returnIntent.putExtra("email", emailEditText.getText().toString());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Click handler for the close button
     */
    final void closeClicked(final View view) {
        // Goes through onBackPressed so closing also reports RESULT_CANCELED.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void enableCreateAccount() {
        createAccountButton.setEnabled(true);
        createAccountButton.setTextColor(ContextCompat.getColor(this, android.R.color.white));
    }

    private void disableCreateAccount() {
        createAccountButton.setEnabled(false);
        createAccountButton.setTextColor(ContextCompat.getColor(this, R.color.button_grey_disabled_text));
    }
}
