package com.dravivan.android.languagepreference.receiver;

/**
 * Single entry point for injecting the fields of a LanguageBroadcastReceiver instance.
 */
public interface LanguageBroadcastReceiver_GeneratedInjector {
    void injectLanguageBroadcastReceiver(LanguageBroadcastReceiver languageBroadcastReceiver);
}
