/*
 * Defers a call on a single BrazeGeofence. Selector 0 hands the geofence to BrazeGeofenceManager,
 * and any other selector hands it to b2_2.
 */
package app.deferred;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;
import com.braze.storage.b2_2;

import kotlin.jvm.functions.Function0;

public final class DeferredGeofenceItemCall implements Function0 {
    public final int selector;
    public final BrazeGeofence geofence;

    public DeferredGeofenceItemCall(BrazeGeofence geofence, int selector) {
        this.selector = selector;
        this.geofence = geofence;
    }

    /**
     * The stored geofence reference is passed as is on every invoke, and the call is repeated each
     * time.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeGeofenceManager.o(geofence);
            default:
                return b2_2.a(geofence);
        }
    }
}
