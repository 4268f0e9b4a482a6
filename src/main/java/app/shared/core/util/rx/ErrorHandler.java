package app.shared.core.util.rx;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The error end of the v2 screens' subscriptions: the error is logged. */
public enum ErrorHandler implements Consumer<Throwable> {
    INSTANCE;

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
