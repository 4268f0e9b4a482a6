/*
 * Supplies InAppReviewManager instances. On every get() call it fetches a ReviewManager and a
 * SharedPrefsDataSource from their providers and passes them to newInstance, which builds a new
 * manager each time; create just wraps the two providers.
 */
package com.dravivan.android.common.rating;

import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;

import unnamed.Provider;
import unnamed.ReviewManager;

public final class InAppReviewManager_Factory implements Provider {
  private final Provider<ReviewManager> managerProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  public InAppReviewManager_Factory(Provider<ReviewManager> managerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    this.managerProvider = managerProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
  }

  @Override
  public InAppReviewManager get() {
    // Both providers are queried on every call, so their scoping decides whether separate managers
    // share a ReviewManager or prefs source.
    return newInstance(managerProvider.get(), prefsDataSourceProvider.get());
  }

  public static InAppReviewManager_Factory create(Provider<ReviewManager> managerProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
    return new InAppReviewManager_Factory(managerProvider, prefsDataSourceProvider);
  }

  public static InAppReviewManager newInstance(ReviewManager manager,
      SharedPrefsDataSource prefsDataSource) {
    return new InAppReviewManager(manager, prefsDataSource);
  }
}
