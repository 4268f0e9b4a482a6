/*
 * Asks the user for an email address and returns it to the caller. Submit clears any previous
 * error, then rejects an empty field or one that ValidatorUtils.validateEmail refuses. On success
 * it finishes with RESULT_OK and the address under the "email" extra. Back, by the on-screen
 * button or the system key, finishes with RESULT_CANCELED.
 */
package com.dravivan.android.ui.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseActivity;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.ValidatorUtils;

import hs.Button;
import hs.EditText;

public class NeedEmailActivity extends BaseActivity implements View.OnClickListener {

    /******************
     * layout vars
     ******************/
    private ImageView btnBack;
    private EditText editTextEmail;
    private Button btnGetStarted;

    /**********************
     * override functions
     **********************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_email);

        // bindUIElements must run first, since setListeners uses the views it finds.
        bindUIElements();
        setListeners();

        if (editTextEmail != null) {
            // Clears focus so the screen does not open with the email field active.
            editTextEmail.clearFocus();
        }

        TrackerUtils.localyticsScreen("/signup/add-email");
    }

    @Override
    public void onBackPressed() {
        // Set before super so the caller receives a cancellation. The on-screen back button's
        // click also comes through here.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**********************
     * helper functions
     **********************/
    /** binds UI elements */
    private void bindUIElements() {
        btnBack = (ImageView) this.findViewById(R.id.button_back);
        editTextEmail = (EditText) this.findViewById(R.id.email);
        btnGetStarted = (Button) this.findViewById(R.id.submit);
    }

    /** setup listeners */
    private void setListeners() {
        btnBack.setOnClickListener(this);
        btnGetStarted.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.submit:
                // Clearing first removes an error left from an earlier attempt when the input is
                // now valid.
                editTextEmail.setError(null);
                String stringEmail = editTextEmail.getText().toString();
                boolean bHasError = false;
                if (TextUtils.isEmpty(stringEmail)) {
                    editTextEmail.setError(getString(R.string.error_field_required));
                    bHasError = true;
                } else if (!ValidatorUtils.validateEmail(stringEmail)) {
                    editTextEmail.setError(getString(R.string.error_invalid_email));
                    bHasError = true;
                }

                if (!bHasError) {
                    // Reuses the launching intent, so the result carries the caller's original
                    // extras plus "email".
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("email", editTextEmail.getText().toString());
                    setResult(RESULT_OK, returnIntent);
                    finish();
                } else {
                    // Focusing the field puts the error set on it in view.
                    editTextEmail.requestFocus();
                }
                break;
        }
    }
}
