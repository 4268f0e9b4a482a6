package com.dravivan.android.foundation.domain.profile.stats;

import com.dravivan.android.foundation.models.room.UserStats;

import java.util.List;

import s.f.r_2;

/**
 * Domain contract for reading the user's stats.
 */
public interface ProfileStatsDomainContract {

    interface UseCase {
        r_2<List<UserStats>> getUserStats();
    }
}
