/*
 * Performs field injection on ExoPlayerDownloadService. It keeps a provider of the ExoPlayer
 * DownloadManager, and injectMembers resolves it and writes the result into the service's
 * exoPlayerDownloadManager field.
 */
package com.dravivan.android.core.common.player.service.download;

import com.google.android.exoplayer2.offline.DownloadManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExoPlayerDownloadService_MembersInjector implements MembersInjector<ExoPlayerDownloadService> {
  private final Provider<DownloadManager> exoPlayerDownloadManagerProvider;

  public ExoPlayerDownloadService_MembersInjector(
      Provider<DownloadManager> exoPlayerDownloadManagerProvider) {
    this.exoPlayerDownloadManagerProvider = exoPlayerDownloadManagerProvider;
  }

  public static MembersInjector<ExoPlayerDownloadService> create(
      Provider<DownloadManager> exoPlayerDownloadManagerProvider) {
    return new ExoPlayerDownloadService_MembersInjector(exoPlayerDownloadManagerProvider);
  }

  @Override
  public void injectMembers(ExoPlayerDownloadService instance) {
    injectExoPlayerDownloadManager(instance, exoPlayerDownloadManagerProvider.get());
  }

  public static void injectExoPlayerDownloadManager(ExoPlayerDownloadService instance,
      DownloadManager exoPlayerDownloadManager) {
    // Assigns the field directly, so it must not be private and must be reachable from this
    // package; nothing is checked for null, and a second call overwrites the earlier value.
    instance.exoPlayerDownloadManager = exoPlayerDownloadManager;
  }
}
