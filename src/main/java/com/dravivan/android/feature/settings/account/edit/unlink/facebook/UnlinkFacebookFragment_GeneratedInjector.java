package com.dravivan.android.feature.settings.account.edit.unlink.facebook;

/**
 * Single entry point for injecting the fields of a UnlinkFacebookFragment instance.
 */
public interface UnlinkFacebookFragment_GeneratedInjector {
    void injectUnlinkFacebookFragment(UnlinkFacebookFragment unlinkFacebookFragment);
}
