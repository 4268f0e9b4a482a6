/*
 * Display item standing for a section's full item list behind a show-all control; it keeps the
 * section name and every item, not only those shown inline.
 */
package com.dravivan.android.foundation.domain.getsleepcontent;

import com.dravivan.android.foundation.models.SleepContent;

import java.util.List;

public class ShowAllButton implements SleepContent {
    public String typeName;
    public List<? extends SleepContent> sleepContent;

    public ShowAllButton(String typeName, List<? extends SleepContent> sleepContent) {
        this.typeName = typeName;
        this.sleepContent = sleepContent;
    }

    public List<? extends SleepContent> getSleepContent() {
        return sleepContent;
    }

    public String getTypeName() {
        return typeName;
    }
}
