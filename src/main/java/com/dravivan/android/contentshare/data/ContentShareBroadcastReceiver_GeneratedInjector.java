package com.dravivan.android.contentshare.data;

/**
 * Single entry point for injecting the fields of a ContentShareBroadcastReceiver instance.
 */
public interface ContentShareBroadcastReceiver_GeneratedInjector {
    void injectContentShareBroadcastReceiver(ContentShareBroadcastReceiver contentShareBroadcastReceiver);
}
