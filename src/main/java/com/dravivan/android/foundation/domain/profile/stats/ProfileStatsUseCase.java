/*
 * Supplies user statistics by asking the user repository for the current user id and passing it to
 * the content repository. The content repository's Observable is returned unchanged.
 */
package com.dravivan.android.foundation.domain.profile.stats;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.room.UserStats;

import java.util.List;

import io.reactivex.Observable;

public class ProfileStatsUseCase implements ProfileStatsDomainContract.UseCase {

    public final ContentDataContract.Repository contentRepository;
    public final UserDataContract.Repository userRepository;

    public ProfileStatsUseCase(ContentDataContract.Repository contentRepository,
                        UserDataContract.Repository userRepository) {
        this.contentRepository = contentRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<List<UserStats>> getUserStats() {
        // The user id is read once, when getUserStats is called, not when the Observable is
        // subscribed, so a later change of user needs a fresh call.
        return contentRepository.getUserStats(userRepository.getUserId());
    }
}
