/*
 * Runnable that passes its observer plus a name and value string pair to NdkScopeObserver.c for
 * action code 0, or to NdkScopeObserver.i for any other code.
 */
package io.sentry.android.ndk;

public final class a implements Runnable {
    public final int action;
    public final NdkScopeObserver observer;
    public final String name;
    public final String value;

    public a(NdkScopeObserver ndkScopeObserver, String str, String str2, int i) {
        this.action = i;
        this.observer = ndkScopeObserver;
        this.name = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        // The two strings are forwarded in construction order, name first, then value.
        switch (this.action) {
            case 0:
                NdkScopeObserver.c(this.observer, this.name, this.value);
                return;
            default:
                NdkScopeObserver.i(this.observer, this.name, this.value);
                return;
        }
    }
}
