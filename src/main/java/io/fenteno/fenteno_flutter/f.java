/*
 * Binds the plugin and one pending method channel result to a callback. A plan, plan list, error
 * or flag that arrives later is then routed, together with that result, to the handler picked by
 * p. One class covers eleven handlers, and p is fixed at construction, so each instance always
 * answers through one handler.
 */
package io.fenteno.fenteno_flutter;

import io.flutter.plugin.common.MethodChannel;
import io.fenteno.models.PLYError;
import io.fenteno.models.PLYPlan;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a callback value and the method channel result to the plugin handler selected by p.
public final class f implements Function1 {
    public final FentenoFlutterPlugin B;
    public final MethodChannel.Result G;
    public final int p;

    public f(FentenoFlutterPlugin fentenoFlutterPlugin, MethodChannel.Result result, int i) {
        this.p = i;
        this.B = fentenoFlutterPlugin;
        this.G = result;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value to the type its handler takes. Values of p from 10 upward, and
        // negatives, all reach the default error handler.
        switch (this.p) {
            case 0:
                return FentenoFlutterPlugin$purchaseWithPlanVendorId$1.b(this.B, this.G, (PLYPlan) value);
            case 1:
                return FentenoFlutterPlugin.m(this.B, this.G, (PLYPlan) value);
            case 2:
                return FentenoFlutterPlugin.c(this.B, this.G, (List) value);
            case 3:
                return FentenoFlutterPlugin.n(this.B, this.G, (PLYError) value);
            case 4:
                // Here and in case 5, value must be a non-null Boolean, because unboxing null
                // throws NullPointerException.
                return FentenoFlutterPlugin.q(this.B, this.G, ((Boolean) value).booleanValue());
            case 5:
                return FentenoFlutterPlugin.r(this.B, this.G, ((Boolean) value).booleanValue());
            case 6:
                return FentenoFlutterPlugin.d(this.B, this.G, (PLYPlan) value);
            case 7:
                return FentenoFlutterPlugin.f(this.B, this.G, (PLYError) value);
            case 8:
                return FentenoFlutterPlugin.k(this.B, this.G, (PLYPlan) value);
            case 9:
                return FentenoFlutterPlugin.p(this.B, this.G, (PLYError) value);
            default:
                return FentenoFlutterPlugin.l(this.B, this.G, (PLYError) value);
        }
    }
}
