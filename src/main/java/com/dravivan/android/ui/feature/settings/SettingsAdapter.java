package com.dravivan.android.ui.feature.settings;

/**
 * The settings list's adapter, written from its callers: so far only its item click listener,
 * which the footer row calls with its item (the settings screen that builds the adapter is not
 * built yet).
 */
public class SettingsAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }
}
