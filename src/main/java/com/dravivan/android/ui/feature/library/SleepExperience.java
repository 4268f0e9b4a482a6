package com.dravivan.android.ui.feature.library;

/**
 * A topic of the library's topic list, written from its callers: the image ids of its pattern and
 * icon, which the topic row loads.
 */
public class SleepExperience {
    public String patternUrl;
    public String iconUrl;
}
