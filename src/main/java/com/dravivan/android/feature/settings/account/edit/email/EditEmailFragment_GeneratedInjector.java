package com.dravivan.android.feature.settings.account.edit.email;

/**
 * Single entry point for injecting the fields of a EditEmailFragment instance.
 */
public interface EditEmailFragment_GeneratedInjector {
    void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
