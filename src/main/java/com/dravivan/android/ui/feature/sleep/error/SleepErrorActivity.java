package com.dravivan.android.ui.feature.sleep.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;

import com.dravivan.android.ui.feature._base.BaseActivity;

/**
 * Hosts SleepErrorFragment and reports a dismissed error back to whoever started it for a result.
 */
public class SleepErrorActivity extends BaseActivity implements SleepErrorFragment.ErrorListener {

    public static final String TAG = SleepErrorActivity.class.getName();

    public static Intent createIntent(Context context) {
        return new Intent(context, SleepErrorActivity.class);
    }

    @Override
    public void onErrorDismissed() {
        // SleepPlayerFragment reads RESULT_CANCELED as a request to resume playback.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        SleepErrorFragment fragment =
                (SleepErrorFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new SleepErrorFragment();
        }
        // The listener is set before the fragment is added so dismissal reaches this activity.
        fragment.listener = this;
        addFragmentIfNeeded(R.id.fragment_container, fragment, TAG);
    }
}
