/*
 * Hosts the password-change screen: it sets the generic container layout and places one
 * EditPasswordFragment in it under TAG.
 */
package com.dravivan.android.ui.feature.accountsettings.editpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.main.ui.feature.base.BaseActivity;

import com.dravivan.android.R;

public class EditPasswordActivity extends BaseActivity {

    public static final String TAG = EditPasswordActivity.class.getName();

    /**
     * Builds an explicit intent with no extras, since the screen takes no arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EditPasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_generic);
        addFragmentIfNeeded(R.id.fragment_container, new EditPasswordFragment(), TAG);
    }
}
