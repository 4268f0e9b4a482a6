package com.dravivan.android.ui.feature.library;

/** An item of the library's topic list (a topic or the upsell banner), written from its callers. */
public interface ListItem {
}
