/*
 * Declares the splash use case type, which has no methods.
 */
package com.dravivan.android.foundation.domain.splash;

public interface SplashDomainContract {
    interface UseCase {

    }
}
