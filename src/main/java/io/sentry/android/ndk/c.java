/*
 * Runnable that holds an untyped target and payload and, by its action code, casts both to the
 * types one static handler expects and calls it. The codes pick handlers across the NDK observer,
 * replay capture, replay executor, persisting scope observer and Flutter replay recorder.
 */
package io.sentry.android.ndk;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;
import io.sentry.android.replay.ScreenshotRecorderConfig;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.util.ReplayExecutorService;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.Request;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.io.File;
import java.util.Collection;

public final class c implements Runnable {
    public final int action;
    public final Object target;
    public final Object payload;

    public c(Object obj,  Object obj2,  int i) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        // A code paired with objects of other types fails with ClassCastException when run, not at
        // construction.
        switch (this.action) {
            case 0:
                NdkScopeObserver.b((NdkScopeObserver) this.target, (User) this.payload);
                return;
            case 1:
                // In codes 1 and 2 the target is the argument (a File or a Runnable) and the
                // payload is the owning object, so the two are passed in that order.
                BufferCaptureStrategy.b((File) this.target, (BufferCaptureStrategy) this.payload);
                return;
            case 2:
                ReplayExecutorService.b((Runnable) this.target, (ReplayExecutorService) this.payload);
                return;
            case 3:
                // Codes 3 through 11 all treat the target as a PersistingScopeObserver and differ
                // only in payload type: id, contexts, string, user, level, runnable, request,
                // collection or breadcrumb.
                PersistingScopeObserver.f((PersistingScopeObserver) this.target, (SentryId) this.payload);
                return;
            case 4:
                PersistingScopeObserver.m((PersistingScopeObserver) this.target, (Contexts) this.payload);
                return;
            case 5:
                PersistingScopeObserver.h((PersistingScopeObserver) this.target, (String) this.payload);
                return;
            case 6:
                PersistingScopeObserver.c((PersistingScopeObserver) this.target, (User) this.payload);
                return;
            case 7:
                PersistingScopeObserver.k((PersistingScopeObserver) this.target, (SentryLevel) this.payload);
                return;
            case 8:
                PersistingScopeObserver.l((PersistingScopeObserver) this.target, (Runnable) this.payload);
                return;
            case 9:
                PersistingScopeObserver.i((PersistingScopeObserver) this.target, (Request) this.payload);
                return;
            case 10:
                PersistingScopeObserver.d((PersistingScopeObserver) this.target, (Collection) this.payload);
                return;
            case 11:
                PersistingScopeObserver.n((PersistingScopeObserver) this.target, (Breadcrumb) this.payload);
                return;
            default:
                // Any code other than 0 to 11, including negatives, reaches the Flutter replay
                // recorder with a recorder config.
                SentryFlutterReplayRecorder.j((SentryFlutterReplayRecorder) this.target, (ScreenshotRecorderConfig) this.payload);
                return;
        }
    }
}
