package com.dravivan.android.googlefit;

/**
 * Single entry point for injecting the fields of a GoogleFitFragment instance.
 */
public interface GoogleFitFragment_GeneratedInjector {
    void injectGoogleFitFragment(GoogleFitFragment googleFitFragment);
}
