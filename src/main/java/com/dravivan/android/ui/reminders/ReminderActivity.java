/*
 * Hosts the reminder fragment in the side-menu screen and passes on the show-image flag from the
 * launching intent, which defaults to true when absent. On finish it compares the stored reminder
 * time with the value read at creation and sends one settings event. An activity result with
 * request code 3 closes the screen, which runs the same reporting.
 */
package com.dravivan.android.ui.reminders;

import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.Button;

public class ReminderActivity extends BaseSideMenuActivity {
    private boolean menuNav = false;
    private int originalTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);

        // Baseline for finish; it is re-read on every creation, including recreation.
        originalTime = UserUtils.getReminderTime();

        boolean showImage = true;

        Bundle b = getIntent().getExtras();
        if(b != null){
            // Read before the fragment is created because newInstance stores it in the fragment's
            // arguments under the fragment's own key.
            showImage = b.getBoolean(ReminderFragment.ARG_SHOW_IMAGE, true);
            menuNav = b.getBoolean("menuNav");
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ReminderFragment.newInstance(showImage))
                    .commit();
        }

        if(menuNav){
            Button menuButton = (Button) findViewById(R.id.nav_menu_reminders);
            if(menuButton != null){
                menuButton.setBackgroundResource(R.drawable.nav_active);
            }
        }

        TrackerUtils.send("/reminders");
    }
    @Override
    public void finish() {
        super.finish();

        int newTime = UserUtils.getReminderTime();

        // A time of zero or below reports off; e.g. original 800 and new 800 gives no change, new
        // 930 gives changed, and new -800 gives off.
        String reminderType = getString(R.string.localytics_off);
        if (newTime > 0) {
            reminderType = getString(R.string.localytics_changed);
            if (newTime == originalTime) {
                reminderType = getString(R.string.localytics_no_change);
            }
        }

        TrackerUtils.localyticsSettings(getString(R.string.localytics_set_reminders), reminderType, null);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 2 is consumed here and never reaches the superclass handler.
            case 2:
                break;
            case 3:
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }
}
