/*
 * Collects an email address on a sign-up screen and hands it back to whichever screen started this
 * one as an activity result. onCreate inflates the layout through data binding, copies the button,
 * dismiss icon and text field out of the binding, then attaches listeners. Each edit to the field
 * is checked with EmailValidator: a valid address shows a green check on the field's right edge
 * and enables the create-account button, while anything else clears the icon and disables it. The
 * button returns RESULT_OK with the text under the "email" extra; dismissing or pressing back
 * returns RESULT_CANCELED.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.databinding.ActivityNeedEmailBinding;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.EditText;
import com.dravivan.android.utils.EmailValidator;

public class NeedEmailActivity extends BaseActivity {

    private ActivityNeedEmailBinding activityNeedEmailBinding;

    private Button createAccountButton;
    private EditText emailEditText;
    private ImageView dismissImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to be assigned first, because bindUIElements reads its view fields.
        activityNeedEmailBinding = DataBindingUtil.setContentView(this, R.layout.activity_need_email);

        bindUIElements();
        // Must run after bindUIElements; otherwise the listener setup would call methods on null
        // view fields.
        setListeners();

        AnalyticsTracker.INSTANCE.track(this, new ScreenViewEvent("login_sign_up", "facebook_email_entry"));
    }

    @Override
    protected void bindUIElements() {
        createAccountButton = activityNeedEmailBinding.createAccountButton;
        dismissImageView = activityNeedEmailBinding.dismissImageView;
        emailEditText = activityNeedEmailBinding.emailEditText;
    }

    @Override
    protected void setListeners() {
        createAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.INSTANCE.track(NeedEmailActivity.this, new ButtonClickEvent("create_my_account", "facebook_email_entry"));

                // The launching intent is reused as the result data, so any extras it already
                // carries go back to the caller along with the email.
                Intent intent = getIntent();
                intent.putExtra("email", emailEditText.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        dismissImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so that dismissing records the same cancelled result
                // as the system back key.
                onBackPressed();
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every character change, so the icon and button state always match the
                // current text.
                if (EmailValidator.isValid(s.toString())) {
                    Drawable drawable = AppCompatResources.getDrawable(NeedEmailActivity.this, R.drawable.ic_icon_check_green);
                    // Only the right-hand slot is set; the nulls leave the left, top and bottom
                    // slots empty.
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    enableCreateAccount();
                } else {
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    disableCreateAccount();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the superclass finishes the activity, or the caller
        // would not receive it.
        this.setResult(RESULT_CANCELED);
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
