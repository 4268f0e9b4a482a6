package com.dravivan.android.core.common.player.service.download;

// The Hilt generated injector for ExoPlayerDownloadService
public interface ExoPlayerDownloadService_GeneratedInjector {
  /** Injects the dependencies into {@link ExoPlayerDownloadService} */
  void injectExoPlayerDownloadService(ExoPlayerDownloadService exoPlayerDownloadService);
}
