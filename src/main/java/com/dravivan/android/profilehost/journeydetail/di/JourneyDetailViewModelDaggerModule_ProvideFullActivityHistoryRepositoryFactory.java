/*
 * Supplies a JourneyDetailRepository as a javax.inject Provider. Each get() takes a
 * JourneyDetailDataSource from the remote data source provider and passes it, with the module, to
 * the static method, which calls provideFullActivityHistoryRepository and returns the repository
 * only when it is non-null. Nothing is stored, so every get() reaches the module again.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory implements Provider<JourneyDetailRepository> {
  private final JourneyDetailViewModelDaggerModule module;

  /**
   * Asked for a data source on every get(); whether one data source is shared is up to this
   * provider.
   */
  private final Provider<JourneyDetailDataSource> remoteDataSourceProvider;

  public JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory(
      JourneyDetailViewModelDaggerModule module,
      Provider<JourneyDetailDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static JourneyDetailRepository provideFullActivityHistoryRepository(
      JourneyDetailViewModelDaggerModule instance,
      JourneyDetailDataSource remoteDataSource) {
    // Throws NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(instance.provideFullActivityHistoryRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JourneyDetailRepository get() {
    // The data source is obtained before the module is called, so its provider's failures surface
    // first.
    return provideFullActivityHistoryRepository(module, remoteDataSourceProvider.get());
  }

  public static JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory create(
      JourneyDetailViewModelDaggerModule module,
      Provider<JourneyDetailDataSource> remoteDataSourceProvider) {
    return new JourneyDetailViewModelDaggerModule_ProvideFullActivityHistoryRepositoryFactory(module, remoteDataSourceProvider);
  }
}
