/*
 * Supplies a JourneyDetailPaginationSource as a javax.inject Provider. Each get() pulls a
 * JourneyDetailRepository from the repository provider and passes it with the module to the static
 * method, which calls provideJourneyDetailPaginationSource and returns the result only if it is
 * non-null. No source is kept between calls.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailPaginationSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDetailViewModelDaggerModule_ProvideJourneyDetailPaginationSourceFactory implements Provider<JourneyDetailPaginationSource> {
  private final JourneyDetailViewModelDaggerModule module;

  /**
   * Queried once per get(), so this provider decides whether sources built here share one
   * repository.
   */
  private final Provider<JourneyDetailRepository> repositoryProvider;

  public JourneyDetailViewModelDaggerModule_ProvideJourneyDetailPaginationSourceFactory(
      JourneyDetailViewModelDaggerModule module,
      Provider<JourneyDetailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static JourneyDetailPaginationSource provideJourneyDetailPaginationSource(
      JourneyDetailViewModelDaggerModule instance, JourneyDetailRepository repository) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.provideJourneyDetailPaginationSource(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JourneyDetailPaginationSource get() {
    // The repository is fetched before the module runs, so an exception from the repository
    // provider stops the call before any source is built.
    return provideJourneyDetailPaginationSource(module, repositoryProvider.get());
  }

  public static JourneyDetailViewModelDaggerModule_ProvideJourneyDetailPaginationSourceFactory create(
      JourneyDetailViewModelDaggerModule module,
      Provider<JourneyDetailRepository> repositoryProvider) {
    return new JourneyDetailViewModelDaggerModule_ProvideJourneyDetailPaginationSourceFactory(module, repositoryProvider);
  }
}
