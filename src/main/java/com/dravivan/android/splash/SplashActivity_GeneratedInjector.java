/*
 * Lets Hilt_SplashActivity.inject() fill a SplashActivity's fields through the cast activity
 * component.
 */
package com.dravivan.android.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
