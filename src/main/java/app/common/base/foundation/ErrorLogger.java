package app.common.base.foundation;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The error handler of the v2 subscriptions: the error is logged. */
public enum ErrorLogger implements Consumer<Throwable> {
    INSTANCE;

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
