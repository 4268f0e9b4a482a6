/*
 * Opens the forgot-password flow by placing a ForgotPasswordFragment in its own layout's
 * forgot_password_container. Unlike the generic screens, it does not use the shared
 * fragment_container, and onCreate calls only bindUIElements.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.binding.ActivityForgotPasswordBinding;
import com.dravivan.android.fragments.ForgotPasswordFragment;

public class ForgotPasswordActivity extends BaseActivity {

    private static final String TAG = ForgotPasswordActivity.class.getName();

    private Fragment forgotPasswordFragment;
    private ActivityForgotPasswordBinding activityForgotPasswordBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUIElements();
    }


    @Override
    protected void bindUIElements() {
        // The binding is kept in a field, and the container id used below comes from this layout.
        activityForgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        forgotPasswordFragment = new ForgotPasswordFragment();
        addFragmentIfNeeded(R.id.forgot_password_container, forgotPasswordFragment, TAG);
    }


    @Override
    protected void setListeners() {

    }
}
