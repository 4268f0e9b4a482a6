package com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page;

/**
 * Single entry point for injecting the fields of a CancellationValuePropPageFragment instance.
 */
public interface CancellationValuePropPageFragment_GeneratedInjector {
    void injectCancellationValuePropPageFragment(CancellationValuePropPageFragment cancellationValuePropPageFragment);
}
