package com.dravivan.android.feature.settings.account;

/**
 * Single entry point for injecting the fields of a AccountDetailsFragment instance.
 */
public interface AccountDetailsFragment_GeneratedInjector {
    void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
