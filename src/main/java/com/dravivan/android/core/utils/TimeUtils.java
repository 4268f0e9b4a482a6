package com.dravivan.android.core.utils;

import android.content.Context;

import com.google.a.a.a.a.a.a_2;
import com.instacart.library.truetime.e_2;
import com.instacart.library.truetime.e_2$1;
import com.instacart.library.truetime.e_2$2;
import com.instacart.library.truetime.e_2$3;
import com.instacart.library.truetime.e_2$4;
import com.instacart.library.truetime.e_2$5;
import com.instacart.library.truetime.e_2$7;

import g.c.b_2;
import g.f_2;

import java.util.Date;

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
        e_2 trueTime = e_2.d().c(context).e();
        trueTime.a = 1;
        f_2 hostObservable = f_2.b(NTP_POOL_SERVER);
        // Sync the clock against the NTP host on the io scheduler
        ((f_2) new e_2$4(trueTime).call(hostObservable)).b(new e_2$5(trueTime)).a(5).l()
                .a(new e_2$3(trueTime)).d(new e_2$7(trueTime)).b(new e_2$2(trueTime))
                .d(new e_2$1(trueTime)).b(g.h.a_2.d())
                .a(new b_2<Date>() {
                    @Override
                    public void call(Date date) {
                        new StringBuilder("Date initialized : ").append(date);
                    }
                }, new b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed sync is not rethrown here, because the constructor has already
                        // returned by then.
                        a_2.a(throwable);
                    }
                });
    }

    public Date getSystemTime() {
        // Falls back to the device clock when e_2.b() is false, so a Date is always returned.
        if ( e_2.b() ) {
            return e_2.a();
        }
        else {
            return new Date(System.currentTimeMillis());
        }
    }
}
