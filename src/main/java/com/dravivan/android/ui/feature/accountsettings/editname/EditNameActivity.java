/*
 * Hosts the name-editing screen. newIntent stores the chosen account setting type as a string
 * extra, and onCreate passes the whole extras bundle to a new EditNameFragment. The fragment reads
 * the type back under the same "account_setting_type" key and uses it to choose between editing
 * the first name and the last name.
 */
package com.dravivan.android.ui.feature.accountsettings.editname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem;

import app.main.android.ui.feature.base.BaseActivity;

public class EditNameActivity extends BaseActivity {
    public static final String TAG = EditNameActivity.class.getName();

    public static Intent newIntent(Context context, AccountDetailsItem.Type accountSettingsType) {
        Intent intent = new Intent(context, EditNameActivity.class);
        // The enum's toString value is stored, so the fragment compares against strings such as
        // "FIRST_NAME" rather than enum constants.
        intent.putExtra("account_setting_type", accountSettingsType.toString());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);

        Bundle bundle = getIntent().getExtras();

        Fragment fragment = new EditNameFragment();
        // Handing over the extras unchanged keeps the key the fragment reads identical to the one
        // newIntent writes.
        fragment.setArguments(bundle);
        addFragmentIfNeeded(R.id.fragment_container, fragment, TAG);
    }
}
