/*
 * Subscribes a g0 manager to one of four internal event types. trigger casts the incoming event to
 * the type chosen by selector and passes it, with the manager, to g0.a.
 */
package app.deferred;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0;
import com.braze.managers.g0;

public final class ManagerEventForwarder implements IEventSubscriber {
    public final int selector;
    public final g0 manager;

    public ManagerEventForwarder(g0 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        switch (selector) {
            // The cast chooses which g0.a overload is called at compile time. An event of another
            // type throws ClassCastException.
            case 0:
                g0.a(manager, (a0_2) event);
                return;
            case 1:
                g0.a(manager, (b0) event);
                return;
            case 2:
                g0.a(manager, (com.braze.events.internal.o) event);
                return;
            default:
                g0.a(manager, (com.braze.events.internal.h_2) event);
        }
    }
}
