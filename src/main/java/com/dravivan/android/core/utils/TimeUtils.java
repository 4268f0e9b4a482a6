package com.dravivan.android.core.utils;

import android.content.Context;

import com.instacart.library.truetime.TrueTimeRx;

import java.util.Date;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TimeUtils {

    private static final String NTP_POOL_SERVER = "time.apple.com";

    private static final String TAG = TimeUtils.class.toString();

    /**
     * Starts the clock sync and returns without waiting, so getSystemTime may run before the sync
     * finishes.
     */
    public TimeUtils(Context context) {
        initClock(context);
    }

    private void initClock(Context context) {
        TrueTimeRx trueTime = TrueTimeRx.build().withSharedPreferencesCache(context).withRetryCount(1);
        // Sync the clock against the NTP host on the io scheduler
        trueTime.initializeRx(NTP_POOL_SERVER).subscribeOn(Schedulers.io())
                .subscribe(new Action1<Date>() {
                    @Override
                    public void call(Date date) {
                        new StringBuilder("Date initialized : ").append(date);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed sync is not rethrown here, because the constructor has already
                        // returned by then.
                        throwable.printStackTrace();
                    }
                });
    }

    public Date getSystemTime() {
        // Falls back to the device clock when TrueTime is not initialized, so a Date is always returned.
        if ( TrueTimeRx.isInitialized() ) {
            return TrueTimeRx.now();
        }
        else {
            return new Date(System.currentTimeMillis());
        }
    }
}
