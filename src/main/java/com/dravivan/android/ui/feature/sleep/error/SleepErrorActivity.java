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

        // addFragmentIfNeeded returns the fragment restored under TAG, or the new one, whose add
        // runs only after onCreate; either way the listener is set before a dismissal can reach it.
        SleepErrorFragment fragment = (SleepErrorFragment) addFragmentIfNeeded(
                R.id.fragment_container, new SleepErrorFragment(), TAG);
        fragment.listener = this;
    }
}
