package com.dravivan.android.auth;

/**
 * Single entry point for injecting the fields of an AuthActivity instance.
 */
public interface AuthActivity_GeneratedInjector {
    void injectAuthActivity(AuthActivity authActivity);
}
