/*
 * Display item that groups several sleep singles into one entry, so a section's inline singles
 * form a single element of the flat content list.
 */
package com.dravivan.android.foundation.domain.getsleepcontent;

import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepSingle;

import java.util.List;

public class SleepSinglesSectionObject implements SleepContent {
    public List<SleepSingle> sleepSingles;

    public SleepSinglesSectionObject(List<SleepSingle> sleepSingles) {
        this.sleepSingles = sleepSingles;
    }

    public List<SleepSingle> getSleepSingles() {
        return sleepSingles;
    }
}
