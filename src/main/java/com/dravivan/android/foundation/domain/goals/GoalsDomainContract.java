/*
 * Declares one operation that streams lists of user statistics records to callers.
 */
package com.dravivan.android.foundation.domain.goals;

import com.dravivan.android.foundation.models.room.UserStats;

import java.util.List;

import io.reactivex.Observable;

public interface GoalsDomainContract {
    interface UseCase {
        Observable<List<UserStats>> getUserStats();
    }
}
