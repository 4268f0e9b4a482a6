/*
 * Supplies StickyPrefsRepository instances built from a SharedPrefsDataSource, an
 * ExperimenterManager and a Gson. The constructor or create stores the three providers. Each get
 * call resolves all three and passes them to newInstance, which calls the repository constructor.
 */
package com.dravivan.android.common.content;

import com.dravivan.android.core.common.content.StickyPrefsRepository;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class StickyPrefsRepository_Factory implements Provider<StickyPrefsRepository> {
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<Gson> gsonProvider;

  public StickyPrefsRepository_Factory(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<Gson> gsonProvider) {
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StickyPrefsRepository get() {
    // Providers are resolved in argument order: data source, then experimenter manager, then Gson.
    // newInstance and the repository constructor take them in this same order.
    return newInstance(prefsDataSourceProvider.get(), experimenterManagerProvider.get(), gsonProvider.get());
  }

  public static StickyPrefsRepository_Factory create(
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<Gson> gsonProvider) {
    return new StickyPrefsRepository_Factory(prefsDataSourceProvider, experimenterManagerProvider, gsonProvider);
  }

  /**
   * Usable without providers when all three dependencies are already in hand.
   */
  public static StickyPrefsRepository newInstance(SharedPrefsDataSource prefsDataSource,
      ExperimenterManager experimenterManager, Gson gson) {
    return new StickyPrefsRepository(prefsDataSource, experimenterManager, gson);
  }
}
