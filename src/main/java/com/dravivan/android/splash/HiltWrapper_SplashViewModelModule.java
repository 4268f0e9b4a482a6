/*
 * Declares an empty final class with no fields or methods.
 */
package com.dravivan.android.splash;

public final class HiltWrapper_SplashViewModelModule {}
