/*
 * Supplies a JourneyDetailPaginationSource by delegating to JourneyDetailModule's
 * provideJourneyDetailPaginationSource method. get() first resolves a JourneyDetailRepository,
 * then the static helper passes module and repository to that method and checks that the result is
 * non-null. A repository therefore has to be obtainable before any pagination source can be built.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailPaginationSource;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JourneyDetailModule_ProvideJourneyDetailPaginationSourceFactory implements Factory {
  private final JourneyDetailModule module;

  /**
   * Resolved on each get(), so each pagination source receives whatever repository this provider
   * returns at that moment.
   */
  private final Provider<JourneyDetailRepository> repositoryProvider;

  public JourneyDetailModule_ProvideJourneyDetailPaginationSourceFactory(JourneyDetailModule module,
      Provider<JourneyDetailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JourneyDetailPaginationSource get() {
    return provideJourneyDetailPaginationSource(module, repositoryProvider.get());
  }

  public static JourneyDetailModule_ProvideJourneyDetailPaginationSourceFactory create(
      JourneyDetailModule module, Provider<JourneyDetailRepository> repositoryProvider) {
    return new JourneyDetailModule_ProvideJourneyDetailPaginationSourceFactory(module, repositoryProvider);
  }

  public static JourneyDetailPaginationSource provideJourneyDetailPaginationSource(
      JourneyDetailModule instance, JourneyDetailRepository repository) {
    JourneyDetailPaginationSource source = instance.provideJourneyDetailPaginationSource(repository);
    // Throws if the module returns null, keeping a null pagination source out of the graph.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
