package com.dravivan.android.app.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of the v2 screens, written from their callers: work is subscribed on the io
 * scheduler and observed on the main thread.
 */
public final class RxSchedulers {

    private static final RxSchedulers INSTANCE = new RxSchedulers();

    public static RxSchedulers getInstance() {
        return INSTANCE;
    }

    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
