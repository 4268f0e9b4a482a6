package com.dravivan.android.share;

/**
 * Single entry point for injecting the fields of a ShareDialogFragment instance.
 */
public interface ShareDialogFragment_GeneratedInjector {
    void injectShareDialogFragment(ShareDialogFragment fragment);
}
