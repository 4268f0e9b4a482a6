/*
 * Base class that ties Hilt to an ExoPlayer DownloadService. It lazily creates one
 * ServiceComponentManager per service object. In onCreate it asks the resulting component to
 * inject the service's fields before the DownloadService setup runs.
 */
package com.dravivan.android.core.common.player.service.download;

import com.google.android.exoplayer2.offline.DownloadService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ExoPlayerDownloadService extends DownloadService implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that fields are set at most once per service object, even if inject is called
   * again.
   */
  private boolean injected = false;

  public Hilt_ExoPlayerDownloadService(int foregroundNotificationId) {
    super(foregroundNotificationId);
  }

  public Hilt_ExoPlayerDownloadService(int foregroundNotificationId,
      long foregroundNotificationUpdateInterval) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval);
  }

  public Hilt_ExoPlayerDownloadService(int foregroundNotificationId,
      long foregroundNotificationUpdateInterval, String channelId, int channelName,
      int channelDescription) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelName,
        channelDescription);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during injection does nothing.
      injected = true;
      ((ExoPlayerDownloadService_GeneratedInjector) generatedComponent()).injectExoPlayerDownloadService((ExoPlayerDownloadService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are set before
    // DownloadService's own startup code calls into the subclass.
    inject();
    super.onCreate();
  }
}
