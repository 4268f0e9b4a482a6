package com.dravivan.android.care.host;

/**
 * Single entry point for injecting the fields of a CareHostActivity instance.
 */
public interface CareHostActivity_GeneratedInjector {
    void injectCareHostActivity(CareHostActivity careHostActivity);
}
