/*
 * Hosts SearchFragment in a generic container layout and hands the launching intent's extras to it
 * as arguments.
 */
package com.dravivan.android.ui.feature.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.ui.feature._base.BaseActivity;

import com.dravivan.android.R;

import o.m.a.j;
import o.m.a.r_2;

public class SearchActivity extends BaseActivity {

    /**
     * The suggestion extra is added only for a non-null value, so otherwise the fragment finds no
     * suggestion key.
     */
    public static Intent createIntent(final Context context, final String suggestion) {
        final Intent intent = new Intent(context, SearchActivity.class);
        if (suggestion != null) {
            intent.putExtra("suggestion", suggestion);
        }
        return intent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);

        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }

        if (savedInstanceState != null) {
            // The fragment manager restores the existing fragment itself.
            return;
        }

        // The arguments may be null when the intent carries no extras; the fragment checks for
        // that before reading them.
        Fragment fragment = new SearchFragment();
        fragment.setArguments(bundle);

        j fragmentManager = (j) getSupportFragmentManager();
        r_2 ft = new o.m.a.a_2(fragmentManager);
        ft.a(R.id.fragment_container, fragment, "");
        ft.a();
    }
}
