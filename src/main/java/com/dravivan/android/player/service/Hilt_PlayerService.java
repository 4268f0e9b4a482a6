/*
 * Injects the player service through a Hilt service component before its own creation logic runs.
 * componentManager lazily builds one ServiceComponentManager for this service. onCreate casts that
 * manager's component to PlayerService_GeneratedInjector to inject the concrete PlayerService.
 */
package com.dravivan.android.player.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.PlayerService_GeneratedInjector;

public abstract class Hilt_PlayerService extends com.dravivan.android.player.service.BasePlayerService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager component;

    public final Object componentLock = new Object();

    @Override
    public final ServiceComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so BasePlayerService's onCreate already sees
        // injected fields. The flag limits injection to once per instance, and the cast assumes
        // this object is a PlayerService.
        if (!injected) {
            injected = true;
            ((PlayerService_GeneratedInjector) componentManager().generatedComponent()).injectPlayerService((PlayerService) this);
        }
        super.onCreate();
    }

    public boolean injected = false;
}
