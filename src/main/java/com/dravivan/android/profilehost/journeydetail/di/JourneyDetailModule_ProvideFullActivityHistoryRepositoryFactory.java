/*
 * Supplies a JourneyDetailRepository from a provider method on JourneyDetailModule instead of
 * calling the repository constructor. get() resolves the data source and hands it, together with
 * the module instance, to the static provideFullActivityHistoryRepository. That method calls the
 * module's own method and rejects a null result before returning it.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JourneyDetailModule_ProvideFullActivityHistoryRepositoryFactory implements Factory {
  /**
   * Module instance whose provideFullActivityHistoryRepository method actually builds the
   * repository; the same instance serves every get() call.
   */
  private final JourneyDetailModule module;

  private final Provider<JourneyDetailDataSource> remoteDataSourceProvider;

  public JourneyDetailModule_ProvideFullActivityHistoryRepositoryFactory(
      JourneyDetailModule module, Provider<JourneyDetailDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public JourneyDetailRepository get() {
    return provideFullActivityHistoryRepository(module, remoteDataSourceProvider.get());
  }

  public static JourneyDetailModule_ProvideFullActivityHistoryRepositoryFactory create(
      JourneyDetailModule module, Provider<JourneyDetailDataSource> remoteDataSourceProvider) {
    return new JourneyDetailModule_ProvideFullActivityHistoryRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static JourneyDetailRepository provideFullActivityHistoryRepository(
      JourneyDetailModule instance, JourneyDetailDataSource remoteDataSource) {
    JourneyDetailRepository repository = instance.provideFullActivityHistoryRepository(remoteDataSource);
    // A null returned by the module method throws here instead of reaching a consumer of the
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
