/*
 * Captures a FragmentActivity and p so an activity callback can run later. p 0 and 1 treat the
 * activity as PLYActivity, and any other p treats it as PLYTVLinkActivity, so the activity passed
 * in must match p or the cast throws ClassCastException.
 */
package io.fenteno.views;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

// Supplies the value of the activity lambda selected by p.
public final class a_2 implements Function0 {
    public final int p;
    public final FragmentActivity B;

    public a_2(FragmentActivity activity, int i) {
        this.p = i;
        this.B = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                return PLYActivity$openPresentation$1.b((PLYActivity) this.B);
            case 1:
                return PLYActivity$openPresentation$1.c((PLYActivity) this.B);
            default:
                return PLYTVLinkActivity.g((PLYTVLinkActivity) this.B);
        }
    }
}
