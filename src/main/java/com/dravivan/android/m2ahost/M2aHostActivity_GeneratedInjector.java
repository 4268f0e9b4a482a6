package com.dravivan.android.m2ahost;

/**
 * Single entry point for injecting the fields of an M2aHostActivity instance.
 */
public interface M2aHostActivity_GeneratedInjector {
    void injectM2aHostActivity(M2aHostActivity m2aHostActivity);
}
