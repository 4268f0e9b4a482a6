package com.dravivan.android.common.braze;

import com.braze.ui.BrazeDeeplinkHandler;

import unnamed.ay5;
import unnamed.j14;
import unnamed.q63;

/**
 * Writes the receiver's two fields directly, so both fields must stay visible to this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeBroadcastReceiver_MembersInjector implements q63<BrazeBroadcastReceiver> {
  private final j14<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider;

  private final j14<ay5> workManagerProvider;

  public BrazeBroadcastReceiver_MembersInjector(
      j14<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider,
      j14<ay5> workManagerProvider) {
    this.brazeDeeplinkHandlerProvider = brazeDeeplinkHandlerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static q63<BrazeBroadcastReceiver> create(
      j14<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider,
      j14<ay5> workManagerProvider) {
    return new BrazeBroadcastReceiver_MembersInjector(brazeDeeplinkHandlerProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(BrazeBroadcastReceiver instance) {
    // Each call pulls a fresh value from both j14 holders. The deeplink handler is set before the
    // work manager.
    injectBrazeDeeplinkHandler(instance, brazeDeeplinkHandlerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  // Static so a single field can be set without building an injector.
  public static void injectBrazeDeeplinkHandler(BrazeBroadcastReceiver instance,
      BrazeDeeplinkHandler brazeDeeplinkHandler) {
    instance.brazeDeeplinkHandler = brazeDeeplinkHandler;
  }

  public static void injectWorkManager(BrazeBroadcastReceiver instance, ay5 workManager) {
    instance.workManager = workManager;
  }
}
