package com.dravivan.android.care.fusion.dialog;

/**
 * Single entry point for injecting the fields of a UnsupportedLanguageDialogFragment instance.
 */
public interface UnsupportedLanguageDialogFragment_GeneratedInjector {
    void injectUnsupportedLanguageDialogFragment(UnsupportedLanguageDialogFragment unsupportedLanguageDialogFragment);
}
