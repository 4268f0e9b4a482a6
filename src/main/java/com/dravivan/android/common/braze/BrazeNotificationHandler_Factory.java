/*
 * Dagger factory that builds a BrazeNotificationHandler, with two of its four dependencies
 * deferred. It stores the deeplink handler, WorkManager, launch-activity and care-tab badge helper
 * providers. get resolves the deeplink handler and launch activity at once but wraps the
 * WorkManager and badge helper providers in lazies, and newInstance passes all four to the
 * constructor.
 */
package com.dravivan.android.common.braze;

import com.braze.ui.BrazeDeeplinkHandler;

import unnamed.CareTabBadgeHelper;
import androidx.work.WorkManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrazeNotificationHandler_Factory implements Factory {
  private final Provider<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<BrazeLaunchMainActivity> launchMainActivityProvider;

  private final Provider<CareTabBadgeHelper> careTabBadgeHelperProvider;

  public BrazeNotificationHandler_Factory(
      Provider<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<BrazeLaunchMainActivity> launchMainActivityProvider,
      Provider<CareTabBadgeHelper> careTabBadgeHelperProvider) {
    this.brazeDeeplinkHandlerProvider = brazeDeeplinkHandlerProvider;
    this.workManagerProvider = workManagerProvider;
    this.launchMainActivityProvider = launchMainActivityProvider;
    this.careTabBadgeHelperProvider = careTabBadgeHelperProvider;
  }

  @Override
  public BrazeNotificationHandler get() {
    // DoubleCheck.lazy fetches from the provider only on the first Lazy.get call and returns that
    // cached value afterwards. As a result, WorkManager and the badge helper are never obtained if
    // the handler never asks for them, while the deeplink handler and launch activity are fetched
    // here, before the constructor runs.
    return newInstance(brazeDeeplinkHandlerProvider.get(), DoubleCheck.lazy(workManagerProvider), launchMainActivityProvider.get(), DoubleCheck.lazy(careTabBadgeHelperProvider));
  }

  public static BrazeNotificationHandler_Factory create(
      Provider<BrazeDeeplinkHandler> brazeDeeplinkHandlerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<BrazeLaunchMainActivity> launchMainActivityProvider,
      Provider<CareTabBadgeHelper> careTabBadgeHelperProvider) {
    return new BrazeNotificationHandler_Factory(brazeDeeplinkHandlerProvider, workManagerProvider, launchMainActivityProvider, careTabBadgeHelperProvider);
  }

  public static BrazeNotificationHandler newInstance(BrazeDeeplinkHandler brazeDeeplinkHandler,
      Lazy<WorkManager> workManager, BrazeLaunchMainActivity launchMainActivity,
      Lazy<CareTabBadgeHelper> careTabBadgeHelper) {
    return new BrazeNotificationHandler(brazeDeeplinkHandler, workManager, launchMainActivity, careTabBadgeHelper);
  }
}
