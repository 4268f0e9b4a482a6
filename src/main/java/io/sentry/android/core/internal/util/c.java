/*
 * Pixel-copy completion listener that passes the copy result code, with two stored objects, to one
 * of two static handlers picked by the action code.
 */
package io.sentry.android.core.internal.util;

import android.view.PixelCopy;
import android.view.View;

import io.sentry.android.replay.screenshot.PixelCopyStrategy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class c implements PixelCopy.OnPixelCopyFinishedListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public c(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        switch (this.action) {
            case 0:
                // Code 0 needs the target to be an AtomicBoolean and the extra a CountDownLatch;
                // other types fail with ClassCastException only when the copy finishes.
                ScreenshotUtils.b((AtomicBoolean) this.target, (CountDownLatch) this.extra, i);
                return;
            default:
                PixelCopyStrategy.f((PixelCopyStrategy) this.target, (View) this.extra, i);
                return;
        }
    }
}
