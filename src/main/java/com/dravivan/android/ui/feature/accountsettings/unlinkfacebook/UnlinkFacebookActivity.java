/*
 * Hosts the Facebook-unlink flow: createIntent builds an explicit intent for this activity, and
 * onCreate sets the generic single-container layout, then adds an UnlinkFacebookFragment to
 * fragment_container through addFragmentIfNeeded, tagged with the class name held in TAG.
 */
package com.dravivan.android.ui.feature.accountsettings.unlinkfacebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.main.android.ui.screens.base.BaseActivity;

import com.dravivan.android.R;

public class UnlinkFacebookActivity extends BaseActivity {
    public static final String TAG = UnlinkFacebookActivity.class.getName();

    public static Intent createIntent(Context context) {
        return new Intent(context, UnlinkFacebookActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_generic);
        addFragmentIfNeeded(R.id.fragment_container, new UnlinkFacebookFragment(), TAG);
    }
}
