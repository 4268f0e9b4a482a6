/*
 * Subscribes an r_2 manager to one of three internal event types. The selector fixes which event
 * type trigger expects, and the event is forwarded with the manager to r_2.a.
 */
package app.deferred;

import com.braze.events.IEventSubscriber;

public final class RecordEventForwarder implements IEventSubscriber {
    public final int selector;
    public final com.braze.managers.r_2 manager;

    public RecordEventForwarder(com.braze.managers.r_2 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        switch (selector) {
            case 0:
                com.braze.managers.r_2.a(manager, (com.braze.events.internal.s_2) event);
                return;
            case 1:
                com.braze.managers.r_2.a(manager, (com.braze.events.internal.u_2) event);
                return;
            // Selector 2 and any value outside 0 to 1 cast to v_2, so such a subscriber must
            // receive only v_2 events.
            default:
                com.braze.managers.r_2.a(manager, (com.braze.events.internal.v_2) event);
        }
    }
}
