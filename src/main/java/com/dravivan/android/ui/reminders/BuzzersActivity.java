/*
 * Hosts the buzzer settings fragment in the side-menu screen and remembers the stored buzzer count
 * from creation. On finish it compares that count with the stored one and sends one settings event
 * labelled off, changed or no change.
 */
package com.dravivan.android.ui.reminders;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.Button;

public class BuzzersActivity extends BaseSideMenuActivity {
    private boolean menuNav = false;
    private int originalBuzzers = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buzzers);

        // Baseline for finish; it is re-read on every creation, so after recreation the comparison
        // starts from the count stored at that point.
        originalBuzzers = UserUtils.getNumberOfBuzzers();

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, BuzzersFragment.newInstance())
                    .commit();
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            menuNav = b.getBoolean("menuNav");
        }

        if (menuNav) {
            Button menuButton = (Button) findViewById(R.id.nav_menu_buzzers);
            if (menuButton != null) {
                menuButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.nav_active));
            }
        }

        TrackerUtils.send("/buzzers");
    }
    @Override
    public void finish() {
        super.finish();

        int newBuzzers = UserUtils.getNumberOfBuzzers();


        // A count of zero or below reports off; e.g. original 3 and new 3 gives no change, new 5
        // gives changed, and new 0 gives off.
        String buzzersType = getString(R.string.localytics_off);
        if (newBuzzers > 0) {
            buzzersType = getString(R.string.localytics_changed);
            if (newBuzzers == originalBuzzers) {
                buzzersType = getString(R.string.localytics_no_change);
            }
        }

        TrackerUtils.localyticsSettings(getString(R.string.localytics_set_reminders), null, buzzersType);

    }
}
