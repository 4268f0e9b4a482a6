/*
 * Lets a Runnable carry an event sink and two values so a send can run later. run casts the stored
 * values according to p and hands them, with the sink, to one of two listener helpers.
 */
package io.fenteno.fenteno_flutter;

import io.flutter.plugin.common.EventChannel;
import io.fenteno.ext.PLYEvent;
import io.fenteno.storage.userData.PLYUserAttributeSource;

import java.util.Map;

// Sends an event or user attribute change to the event sink, chosen by p.
public final class e_2 implements Runnable {
    public final int p;
    public final EventChannel.EventSink B;
    public final Object G;
    public final Object H;

    public e_2(EventChannel.EventSink eventSink, Object first, Object second, int i) {
        this.p = i;
        this.B = eventSink;
        this.G = first;
        this.H = second;
    }

    @Override
    public final void run() {
        // The casts assume the constructor received matching types. A mismatch fails with
        // ClassCastException only when run executes.
        switch (this.p) {
            case 0:
                FentenoFlutterPlugin$onAttachedToEngine$1$onListen$1.a(this.B, (PLYEvent) this.G, (Map) this.H);
                return;
            default:
                FentenoFlutterPlugin$onAttachedToEngine$3$onListen$1.a(this.B, (String) this.G, (PLYUserAttributeSource) this.H);
                return;
        }
    }
}
