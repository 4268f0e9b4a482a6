package com.dravivan.android.ui.feature.library;

/**
 * The library's topic list adapter, written from its callers: so far only its click listener, to
 * which the list's rows hand the item tapped (the topic screen that builds the adapter is not
 * built yet).
 */
public class TopicAdapter {

    public interface TopicClickListener {
        void onItemSelected(ListItem item);
    }
}
