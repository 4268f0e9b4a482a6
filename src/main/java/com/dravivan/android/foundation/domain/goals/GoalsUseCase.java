/*
 * Passes the current user's id from the user repository to the content repository and returns the
 * statistics stream unchanged, with no mapping or caching.
 */
package com.dravivan.android.foundation.domain.goals;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.room.UserStats;

import java.util.List;

import io.reactivex.Observable;

public class GoalsUseCase implements GoalsDomainContract.UseCase {
    public final ContentDataContract.Repository contentRepository;
    public final UserDataContract.Repository userRepository;

    public GoalsUseCase(ContentDataContract.Repository contentRepository, UserDataContract.Repository userRepository) {
        this.contentRepository = contentRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<List<UserStats>> getUserStats() {
        // The user id is read once, when getUserStats is called, not again on each subscription.
        return contentRepository.getUserStats(userRepository.getUserId());
    }
}
