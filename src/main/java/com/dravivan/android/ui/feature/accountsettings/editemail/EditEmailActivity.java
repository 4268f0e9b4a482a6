/*
 * Screen that places EditEmailFragment into the generic single-container layout.
 */
package com.dravivan.android.ui.feature.accountsettings.editemail;

import app.main.core.ui.screens.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;

public class EditEmailActivity extends BaseActivity {

    public static final String TAG = EditEmailActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        // The fragment is added under TAG through addFragmentIfNeeded.
        addFragmentIfNeeded(R.id.fragment_container, new EditEmailFragment(), TAG);
    }

    /**
     * The intent has no extras, because the fragment needs no arguments to start.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EditEmailActivity.class);
    }
}
