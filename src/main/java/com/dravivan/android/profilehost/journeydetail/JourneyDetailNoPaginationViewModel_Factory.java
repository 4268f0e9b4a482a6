/*
 * Supplies JourneyDetailNoPaginationViewModel instances to Dagger by holding one provider per
 * constructor dependency. create wraps four providers in a factory, and get() resolves each of
 * them at call time and passes the results to newInstance. newInstance invokes the view model
 * constructor in a fixed order: activity-history mapper, view-state holder, tracker, then
 * direct-to-play helper factory. Because nothing is cached, each get() yields a new view model.
 */
package com.dravivan.android.profilehost.journeydetail;

import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JourneyDetailNoPaginationViewModel_Factory implements Factory {
  /**
   * Supplies the ActivityHistoryMapper that becomes the view model's first constructor argument.
   */
  private final Provider<ActivityHistoryMapper> getFullActivityHistoryProvider;

  private final Provider<JourneyDetailViewStateHolder> viewStateHolderProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider;

  public JourneyDetailNoPaginationViewModel_Factory(
      Provider<ActivityHistoryMapper> getFullActivityHistoryProvider,
      Provider<JourneyDetailViewStateHolder> viewStateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider) {
    this.getFullActivityHistoryProvider = getFullActivityHistoryProvider;
    this.viewStateHolderProvider = viewStateHolderProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.directToPlayHelperFactoryProvider = directToPlayHelperFactoryProvider;
  }

  @Override
  public JourneyDetailNoPaginationViewModel get() {
    // Providers are resolved in the order the constructor expects; since the four types all
    // differ, a reordering of these arguments would fail to compile.
    return newInstance(getFullActivityHistoryProvider.get(), viewStateHolderProvider.get(), mindfulTrackerProvider.get(), directToPlayHelperFactoryProvider.get());
  }

  public static JourneyDetailNoPaginationViewModel_Factory create(
      Provider<ActivityHistoryMapper> getFullActivityHistoryProvider,
      Provider<JourneyDetailViewStateHolder> viewStateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider) {
    return new JourneyDetailNoPaginationViewModel_Factory(getFullActivityHistoryProvider, viewStateHolderProvider, mindfulTrackerProvider, directToPlayHelperFactoryProvider);
  }

  public static JourneyDetailNoPaginationViewModel newInstance(
      ActivityHistoryMapper getFullActivityHistory, JourneyDetailViewStateHolder viewStateHolder,
      MindfulTracker mindfulTracker, DirectToPlayHelper.Factory directToPlayHelperFactory) {
    // Static, so a caller that already holds the four dependencies can build the view model
    // without creating a factory instance.
    return new JourneyDetailNoPaginationViewModel(getFullActivityHistory, viewStateHolder, mindfulTracker, directToPlayHelperFactory);
  }
}
