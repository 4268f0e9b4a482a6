/*
 * Declares one operation returning an Observable of flat SleepContent lists for a given date,
 * which may emit more than once.
 */
package com.dravivan.android.foundation.domain.getsleepcontent;

import com.dravivan.android.foundation.models.SleepContent;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

public interface GetSleepContentDomainContract {
    interface UseCase {
        Observable<List<? extends SleepContent>> getSleepContent(Date userDate);
    }
}
