/*
 * Fills the two injectable fields of a BrazeBroadcastReceiver from a pair of Providers. The
 * constructor or create only stores the Providers. injectMembers asks each Provider for a value
 * and passes it to the matching static setter, which writes the field directly. The static setters
 * can also be called on their own with values already in hand.
 */
package com.dravivan.android.common.braze;

import com.braze.ui.BrazeDeeplinkHandler;

import androidx.work.WorkManager;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeBroadcastReceiver_MembersInjector implements MembersInjector<BrazeBroadcastReceiver> {
  private final Provider<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public BrazeBroadcastReceiver_MembersInjector(
      Provider<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.brazeDeeplinkHandlerProvider = brazeDeeplinkHandlerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<BrazeBroadcastReceiver> create(
      Provider<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider,
      Provider<WorkManager> workManagerProvider) {
    return new BrazeBroadcastReceiver_MembersInjector(brazeDeeplinkHandlerProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(BrazeBroadcastReceiver instance) {
    // Each call pulls a fresh value from both Providers. The deeplink handler is set before the
    // work manager.
    injectBrazeDeeplinkHandler(instance, brazeDeeplinkHandlerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  // Plain field assignment, so the field must be reachable from this package; a null argument is
  // stored unchanged.
  public static void injectBrazeDeeplinkHandler(BrazeBroadcastReceiver instance,
      BrazeDeeplinkHandler brazeDeeplinkHandler) {
    instance.brazeDeeplinkHandler = brazeDeeplinkHandler;
  }

  public static void injectWorkManager(BrazeBroadcastReceiver instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
