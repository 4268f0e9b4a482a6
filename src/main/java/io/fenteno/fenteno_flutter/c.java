/*
 * Adapts a one-argument Kotlin callback to two plugin entry points: the constructor fixes a
 * string, the plugin and a selector, and each invoke passes the cast outcome on with those
 * captured values.
 */
package io.fenteno.fenteno_flutter;

import io.fenteno.ext.presentation.PLYPresentationOutcome;

import kotlin.jvm.functions.Function1;

// Forwards a presentation outcome to the plugin callback selected by p.
public final class c implements Function1 {
    public final String B;
    public final FentenoFlutterPlugin G;
    public final int p;

    public c(String str, FentenoFlutterPlugin fentenoFlutterPlugin, int i) {
        this.p = i;
        this.B = str;
        this.G = fentenoFlutterPlugin;
    }

    @Override
    public final Object invoke(Object outcome) {
        // Any p other than 0, including negatives, takes the default branch.
        switch (this.p) {
            case 0:
                return FentenoFlutterPlugin.a(this.B, this.G, (PLYPresentationOutcome) outcome);
            default:
                return FentenoFlutterPlugin.b(this.B, this.G, (PLYPresentationOutcome) outcome);
        }
    }
}
