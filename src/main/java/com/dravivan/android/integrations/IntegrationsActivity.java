/*
 * Hosts the integrations screen by passing the launching intent's extras as arguments to a new
 * IntegrationsFragment in the container. A fragment is created only when none is found there, so
 * after recreation the restored one is reused rather than duplicated.
 */
package com.dravivan.android.integrations;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;

public class IntegrationsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_integrations);

        // Stays null without an intent or extras, and the fragment then falls back to its default
        // colors.
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
        }

        bindUIElements();
        setListeners();

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = IntegrationsFragment.newInstance(bundle);
            getSupportFragmentManager().beginTransaction().b(R.id.container, fragment, "").c();
        } else {
            getSupportFragmentManager().beginTransaction().c(fragment).c();
        }
    }

    @Override
    protected void bindUIElements() {
    }

    @Override
    protected void setListeners() {
    }
}
