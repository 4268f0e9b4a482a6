package com.dravivan.android.foundation.domain.getsleepcontent;

import com.dravivan.android.foundation.models.SleepContent;

/**
 * The header row of one sleep section in the list GetSleepContentUseCase builds: the section's
 * name and description.
 */
public class HeaderObject implements SleepContent {
    public final String name;
    public final String description;

    public HeaderObject(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
