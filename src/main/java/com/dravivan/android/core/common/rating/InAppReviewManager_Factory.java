/*
 * Supplies InAppReviewManager instances through Dagger's Factory interface. The constructor only
 * stores three providers. get resolves the review manager, the shared-prefs source and the logger
 * at call time and passes them to newInstance. newInstance can also be called directly when all
 * three objects are already at hand.
 */
package com.dravivan.android.core.common.rating;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.play.core.review.ReviewManager;

public final class InAppReviewManager_Factory implements Factory {
  private final Provider<ReviewManager> managerProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<Logger> loggerProvider;

  public InAppReviewManager_Factory(Provider<ReviewManager> managerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider, Provider<Logger> loggerProvider) {
    this.managerProvider = managerProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InAppReviewManager get() {
    // The providers are read in the constructor's argument order. Every call yields a new manager,
    // with no caching at this level, so repeated get calls share only what the providers
    // themselves share.
    return newInstance(managerProvider.get(), prefsDataSourceProvider.get(), loggerProvider.get());
  }

  public static InAppReviewManager_Factory create(Provider<ReviewManager> managerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider, Provider<Logger> loggerProvider) {
    return new InAppReviewManager_Factory(managerProvider, prefsDataSourceProvider, loggerProvider);
  }

  public static InAppReviewManager newInstance(ReviewManager manager,
      SharedPrefsDataSource prefsDataSource, Logger logger) {
    return new InAppReviewManager(manager, prefsDataSource, logger);
  }
}
