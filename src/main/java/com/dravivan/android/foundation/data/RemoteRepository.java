package com.dravivan.android.foundation.data;

import com.dravivan.android.foundation.models.EndOfSessionView;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepContentSection;
import com.dravivan.android.foundation.models.Sleepcast;

import java.util.Date;
import java.util.List;

import s.f.r_2;

/**
 * Remote reads of session stats and sleep content, plus one write that records sleepcast progress.
 * Each result comes back wrapped in r_2.
 */
public interface RemoteRepository {
    r_2<EndOfSessionView> getEndOfSessionView(String activityId, String timestampUtc, String utcOffset);
    r_2<Sleepcast> getRecommendedSleepcast(long activityGroupId);
    r_2<List<SleepContentSection<? extends SleepContent>>> getSleepContent(String userId, Date timestampUtc);
    r_2<Boolean> markSleepcastAsViewed(String userId, Sleepcast.Voice voice, Long activityGroupId, long progress, long duration, long playedSeconds, Date completedAt);
}
