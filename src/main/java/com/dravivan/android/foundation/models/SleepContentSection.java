/*
 * Groups a list of sleep content items under a name, a description and a section type string. The
 * generic bound limits each section to one SleepContent type. All values are set once in the
 * constructor, and the list is kept as passed.
 */
package com.dravivan.android.foundation.models;

import java.util.List;

public class SleepContentSection<T extends SleepContent> {
    /**
     * Known section type strings; the constructor does not check sectionType against them.
     */
    public static final String TYPE_SLEEP_SOUNDS = "SLEEP_SOUNDS";
    public static final String TYPE_SLEEPCASTS = "SLEEPCASTS";
    public static final String TYPE_SLEEP_SINGLES = "SLEEP_SINGLES";

    public String description;
    public List<T> items;
    public String name;
    public String sectionType;

    public SleepContentSection(String name, String description, String sectionType, List<T> items) {
        this.name = name;
        this.description = description;
        this.sectionType = sectionType;
        this.items = items;
    }

    public String getDescription() {
        return this.description;
    }

    public List<T> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }

    public String getSectionType() {
        return this.sectionType;
    }
}
