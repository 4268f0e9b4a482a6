/*
 * Captures a loaded presentation and another Function1, so an outcome arriving later can be handed
 * to PLYPresentationDisplayController together with both. p 0 picks c, and any other p picks a.
 */
package io.fenteno.managers.presentation;

import io.fenteno.ext.presentation.PLYPresentationBase;
import io.fenteno.ext.presentation.PLYPresentationOutcome;

import kotlin.jvm.functions.Function1;

// Forwards a presentation outcome to the display controller callback selected by p.
public final class a_2 implements Function1 {
    public final PLYPresentationBase.Loaded B;
    public final Function1 G;
    public final int p;

    public a_2(PLYPresentationBase.Loaded loaded, Function1 function1, int i) {
        this.p = i;
        this.B = loaded;
        this.G = function1;
    }

    @Override
    public final Object invoke(Object outcome) {
        // G is passed on, not called here, so it runs only if the chosen controller method calls
        // it.
        switch (this.p) {
            case 0:
                return PLYPresentationDisplayController.c(this.B, this.G, (PLYPresentationOutcome) outcome);
            default:
                return PLYPresentationDisplayController.a(this.B, this.G, (PLYPresentationOutcome) outcome);
        }
    }
}
