package com.dravivan.android.foundation.data;

import com.dravivan.android.foundation.models.EndOfSessionView;
import com.dravivan.android.foundation.models.SleepContent;
import com.dravivan.android.foundation.models.SleepContentSection;
import com.dravivan.android.foundation.models.Sleepcast;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

/**
 * Remote reads of session stats and sleep content, plus one write that records sleepcast progress.
 * Each result comes back wrapped in an Observable.
 */
public interface RemoteRepository {
    Observable<EndOfSessionView> getEndOfSessionView(String activityId, String timestampUtc, String utcOffset);
    Observable<Sleepcast> getRecommendedSleepcast(long activityGroupId);
    Observable<List<SleepContentSection<? extends SleepContent>>> getSleepContent(String userId, Date timestampUtc);
    Observable<Boolean> markSleepcastAsViewed(String userId, Sleepcast.Voice voice, Long activityGroupId, long progress, long duration, long playedSeconds, Date completedAt);
}
