/*
 * Holds a copy-on-write listener list, which tolerates changes during iteration, and a delegating
 * view list built with this registry passed to it.
 */
package unnamed;

import curtains.internal.RootViewsSpy$delegatingViewList$1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RootViewsRegistry {
    public final RootViewsSpy$delegatingViewList$1 delegatingViewList;
    public final CopyOnWriteArrayList listeners;

    public RootViewsRegistry() {
        // listeners is assigned before the view list is built, so it is already set when the view
        // list receives this.
        this.listeners = new CopyOnWriteArrayList();
        this.delegatingViewList = new RootViewsSpy$delegatingViewList$1(this);
    }
}
