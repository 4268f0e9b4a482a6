package com.dravivan.android.ui.feature.sleep.contentselection;

import com.dravivan.android.foundation.domain.getsleepcontent.ShowAllButton;
import com.dravivan.android.foundation.models.SleepSingle;
import com.dravivan.android.foundation.models.Sleepcast;

/**
 * The sleep content list's adapter, written from its callers: so far only its listener, through
 * which the sleepcast, show-all and single-tile rows report their taps (the selector screen that builds the adapter is not
 * built yet).
 */
public class SleepContentAdapter {

    public interface Listener {
        void onSleepcastSelected(Sleepcast sleepcast);

        void onSleepcastInfoSelected(Sleepcast sleepcast);

        void onShowAllClicked(ShowAllButton showAllButton);

        void onSingleSelected(SleepSingle sleepSingle);
    }
}
