package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.ForgotPasswordFragment;
import com.dravivan.android.ui.feature._base.BaseActivity;

/***
 * Activity class that shows the forgot password screen
 * in a ForgotPasswordFragment.
 */
public class ForgotPasswordActivity extends BaseActivity {

    private static final String TAG = ForgotPasswordActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first so the fragment container exists when the fragment is
        // added.
        setContentView(R.layout.activity_forgot_password);

        // Add the forgot password fragment
        addFragmentIfNeeded(R.id.forgot_password_container, new ForgotPasswordFragment(), TAG);
    }

}
