/*
 * Defers one of four static BrazeGeofenceManager calls on a given geofence manager. The selector
 * chosen at construction decides which call runs each time invoke is called.
 */
package app.deferred;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class DeferredGeofenceCall implements Function0 {
    public final int selector;
    public final BrazeGeofenceManager geofenceManager;

    public DeferredGeofenceCall(BrazeGeofenceManager geofenceManager, int selector) {
        this.selector = selector;
        this.geofenceManager = geofenceManager;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeGeofenceManager.s(geofenceManager);
            case 1:
                return BrazeGeofenceManager.b(geofenceManager);
            case 2:
                return BrazeGeofenceManager.u(geofenceManager);
            // Selector 3 and every other value outside 0 to 2 take this branch, passing the same
            // manager.
            default:
                return BrazeGeofenceManager.x(geofenceManager);
        }
    }
}
