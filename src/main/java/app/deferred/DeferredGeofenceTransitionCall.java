/*
 * Defers a call that carries a geofence id and its transition type. Selector 0 routes to
 * BrazeGeofenceManager and any other value routes to n_2. Both calls receive the id first and the
 * transition type second.
 */
package app.deferred;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class DeferredGeofenceTransitionCall implements Function0 {
    public final int selector;
    public final String id;
    public final com.braze.enums.GeofenceTransitionType transitionType;

    public DeferredGeofenceTransitionCall(String id, com.braze.enums.GeofenceTransitionType transitionType, int selector) {
        this.selector = selector;
        this.id = id;
        this.transitionType = transitionType;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BrazeGeofenceManager.I(id, transitionType);
            default:
                return com.braze.managers.n_2.b(id, transitionType);
        }
    }
}
