/*
 * Hosts the intro fragment in the generic container layout and listens for its completion. A new
 * fragment is created from the launch extras only when the container is empty; after recreation,
 * the existing fragment is reused and shown instead. The listener is set on both paths, so a
 * fragment kept across recreation reports to the current activity rather than the destroyed one.
 */
package com.dravivan.android.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.fragments.BigBetNUOIntroFragment;

public class BigBetNUOActivity extends BaseActivity implements BigBetNUOIntroFragment.IntroCompleteListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);

        // setup views and listeners
        bindUIElements();
        setListeners();

        // setup fragment
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            Bundle extras = getIntent().getExtras();
            fragment = BigBetNUOIntroFragment.newInstance(extras);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, "")
                    .commit();
        }
        else {
            getSupportFragmentManager().beginTransaction()
                    .show(fragment)
            .commit();
        }

        // set listener on fragment
        ((BigBetNUOIntroFragment) fragment).setOnIntroCompleteListener(this);
    }

    @Override
    protected void bindUIElements() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onIntroComplete() {
    }
}
