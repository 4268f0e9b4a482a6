/*
 * Hands a tap on the reminder screen's close control to the fragment; the debouncing base class
 * drops a tap that comes in the same frame as an earlier accepted one.
 */
package app.core.shared.ui.feature.sleep.reminders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravivan.android.ui.feature.sleep.reminders.SleepRemindersFragment;
import com.dravivan.android.ui.feature.sleep.reminders.SleepRemindersFragment_ViewBinding;

/**
 * The binding's click listener that hands a tap to SleepRemindersFragment.onCloseClicked.
 */
public class CloseClickListener extends DebouncingOnClickListener {
    /**
     * Fixed at construction, this is the fragment that every accepted tap is handed to.
     */
    private final SleepRemindersFragment target;

    public CloseClickListener(SleepRemindersFragment_ViewBinding binding, SleepRemindersFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onCloseClicked();
    }
}
