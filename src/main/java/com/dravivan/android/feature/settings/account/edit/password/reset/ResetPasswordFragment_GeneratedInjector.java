package com.dravivan.android.feature.settings.account.edit.password.reset;

/**
 * Single entry point for injecting the fields of a ResetPasswordFragment instance.
 */
public interface ResetPasswordFragment_GeneratedInjector {
    void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
