/*
 * Declares the domain-layer operation that streams a list of user statistics as an RxJava
 * Observable.
 */
package com.dravivan.android.foundation.domain.profile.stats;

import com.dravivan.android.foundation.models.room.UserStats;

import java.util.List;

import io.reactivex.Observable;

public interface ProfileStatsDomainContract {

    interface UseCase {
        Observable<List<UserStats>> getUserStats();
    }
}
