package com.dravivan.android.feature.settings.account.delete;

/**
 * Single entry point for injecting the fields of a AccountDeleteFragment instance.
 */
public interface AccountDeleteFragment_GeneratedInjector {
    void injectAccountDeleteFragment(AccountDeleteFragment accountDeleteFragment);
}
