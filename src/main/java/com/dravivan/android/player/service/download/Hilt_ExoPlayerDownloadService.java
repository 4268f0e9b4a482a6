/*
 * Builds a service component for the download service, which extends ExoPlayer's DownloadService,
 * and uses it to inject the concrete ExoPlayerDownloadService. The ServiceComponentManager is
 * created on first use behind componentLock, and onCreate reads its component.
 */
package com.dravivan.android.player.service.download;

import com.google.android.exoplayer2.offline.DownloadService;

import unnamed.ExoPlayerDownloadServiceComponent;
import unnamed.GeneratedComponentManager;
import unnamed.ServiceComponentManager;

public abstract class Hilt_ExoPlayerDownloadService extends DownloadService implements GeneratedComponentManager {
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
        // Injecting before super.onCreate means DownloadService's own onCreate runs with
        // dependencies present. Setting injected first makes a repeated onCreate inject nothing. A
        // subclass other than ExoPlayerDownloadService would fail the cast.
        if (!injected) {
            injected = true;
            ((ExoPlayerDownloadServiceComponent) componentManager().generatedComponent()).injectExoPlayerDownloadService((ExoPlayerDownloadService) this);
        }
        super.onCreate();
    }

    public boolean injected = false;
}
