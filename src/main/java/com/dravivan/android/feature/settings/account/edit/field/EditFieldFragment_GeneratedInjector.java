package com.dravivan.android.feature.settings.account.edit.field;

/**
 * Single entry point for injecting the fields of a EditFieldFragment instance.
 */
public interface EditFieldFragment_GeneratedInjector {
    void injectEditFieldFragment(EditFieldFragment editFieldFragment);
}
