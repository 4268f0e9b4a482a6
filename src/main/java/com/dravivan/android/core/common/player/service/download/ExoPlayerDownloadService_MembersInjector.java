package com.dravivan.android.core.common.player.service.download;

import unnamed.ExoPlayerDownloadManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills fields on an ExoPlayerDownloadService that already exists. It never constructs the
 * service.
 */
public final class ExoPlayerDownloadService_MembersInjector implements MembersInjector<ExoPlayerDownloadService> {
  private final Provider<ExoPlayerDownloadManager> exoPlayerDownloadManagerProvider;

  public ExoPlayerDownloadService_MembersInjector(
      Provider<ExoPlayerDownloadManager> exoPlayerDownloadManagerProvider) {
    this.exoPlayerDownloadManagerProvider = exoPlayerDownloadManagerProvider;
  }

  public static MembersInjector<ExoPlayerDownloadService> create(
      Provider<ExoPlayerDownloadManager> exoPlayerDownloadManagerProvider) {
    return new ExoPlayerDownloadService_MembersInjector(exoPlayerDownloadManagerProvider);
  }

  @Override
  public void injectMembers(ExoPlayerDownloadService instance) {
    injectExoPlayerDownloadManager(instance, exoPlayerDownloadManagerProvider.get());
  }

  public static void injectExoPlayerDownloadManager(ExoPlayerDownloadService instance,
      ExoPlayerDownloadManager exoPlayerDownloadManager) {
    // This is a direct field write, so exoPlayerDownloadManager must stay accessible from this
    // package.
    instance.exoPlayerDownloadManager = exoPlayerDownloadManager;
  }
}
