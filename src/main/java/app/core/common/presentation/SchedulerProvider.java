package app.core.common.presentation;

/**
 * What the v2 component hands the show-all presenter for its threads, written from its caller,
 * which only passes it on.
 */
public class SchedulerProvider {

    /** The thread pool for loading (the sleep selector's loads run on it). */
    public io.reactivex.Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** The main thread, where results reach the screen. */
    public io.reactivex.Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
