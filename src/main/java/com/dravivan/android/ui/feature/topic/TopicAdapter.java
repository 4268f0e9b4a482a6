package com.dravivan.android.ui.feature.topic;

/**
 * The topic screen's list adapter, written from its callers: so far only the listener type its
 * rows hold; the rows' bindings hand their taps to the topic screen by casting the listener to
 * it, so no member of the listener is called yet (the screen that builds the adapter is not
 * built yet).
 */
public class TopicAdapter {

    public interface TopicAdapterListener {
    }
}
