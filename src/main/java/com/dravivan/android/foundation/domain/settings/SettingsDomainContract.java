/*
 * Declares the log-out operation as a Completable that finishes without a value.
 */
package com.dravivan.android.foundation.domain.settings;

import io.reactivex.Completable;

public interface SettingsDomainContract {

    interface UseCase {
        Completable logOut();
    }
}
