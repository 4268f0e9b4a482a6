/*
 * Runnable that gives its observer and one key string to a static NdkScopeObserver method chosen
 * by action code: j for 0, d for 1, g otherwise.
 */
package io.sentry.android.ndk;

public final class b implements Runnable {
    public final int action;
    public final NdkScopeObserver observer;
    public final String key;

    public b(NdkScopeObserver ndkScopeObserver, String str,  int i) {
        this.action = i;
        this.observer = ndkScopeObserver;
        this.key = str;
    }

    @Override
    public final void run() {
        // Codes outside 0 and 1, negatives included, all reach g.
        switch (this.action) {
            case 0:
                NdkScopeObserver.j(this.observer, this.key);
                return;
            case 1:
                NdkScopeObserver.d(this.observer, this.key);
                return;
            default:
                NdkScopeObserver.g(this.observer, this.key);
                return;
        }
    }
}
