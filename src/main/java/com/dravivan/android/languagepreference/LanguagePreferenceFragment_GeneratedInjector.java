package com.dravivan.android.languagepreference;

/**
 * Single entry point for injecting the fields of a LanguagePreferenceFragment instance.
 */
public interface LanguagePreferenceFragment_GeneratedInjector {
    void injectLanguagePreferenceFragment(LanguagePreferenceFragment languagePreferenceFragment);
}
