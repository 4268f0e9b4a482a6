/*
 * Defers a call on an IBrazeLocation. Selector 0 goes to BrazeGeofenceManager, 1 goes to p, and
 * any other value goes to the event helper a_2. The call is repeated on every invoke.
 */
package app.deferred;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class DeferredLocationCall implements Function0 {
    public final int selector;
    public final com.braze.models.IBrazeLocation location;

    public DeferredLocationCall(com.braze.models.IBrazeLocation location, int selector) {
        this.selector = selector;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeGeofenceManager.J(location);
            case 1:
                return com.braze.managers.p.b(location);
            default:
                return com.braze.models.outgoing.event.a_2.b(location);
        }
    }
}
