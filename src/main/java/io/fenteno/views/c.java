package io.fenteno.views;

import kotlin.jvm.functions.Function0;

// Supplies the value of the web view activity lambda selected by p.
public final class c implements Function0 {
    public final int p;
    public final PLYWebViewActivity B;

    public c(PLYWebViewActivity activity, int i) {
        this.p = i;
        this.B = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 select k and h; every other value, negative included, calls g with the same
        // activity.
        switch (this.p) {
            case 0:
                return PLYWebViewActivity.k(this.B);
            case 1:
                return PLYWebViewActivity.h(this.B);
            default:
                return PLYWebViewActivity.g(this.B);
        }
    }
}
