/*
 * Builds an ActivityHistoryMapper by pulling a JourneyDetailRepository from the stored provider
 * and handing it to the module's provideGetFullActivityHistory method. Despite the method name,
 * the value produced is the mapper the module returns, not a history list. The module and the
 * repository provider are set once at construction. The static create and
 * provideGetFullActivityHistory methods let callers build the factory or obtain a mapper without
 * an instance.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory implements Provider<ActivityHistoryMapper> {
  private final JourneyDetailViewModelDaggerModule module;

  private final Provider<JourneyDetailRepository> repositoryProvider;

  public JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory(
      JourneyDetailViewModelDaggerModule module,
      Provider<JourneyDetailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivityHistoryMapper get() {
    // The repository is fetched on each call rather than at construction, so every mapper is built
    // from whatever the repository provider supplies at that moment.
    return provideGetFullActivityHistory(module, repositoryProvider.get());
  }

  public static JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory create(
      JourneyDetailViewModelDaggerModule module,
      Provider<JourneyDetailRepository> repositoryProvider) {
    return new JourneyDetailViewModelDaggerModule_ProvideGetFullActivityHistoryFactory(module, repositoryProvider);
  }

  public static ActivityHistoryMapper provideGetFullActivityHistory(
      JourneyDetailViewModelDaggerModule instance, JourneyDetailRepository repository) {
    // A null mapper from the module throws NullPointerException with this message, so get never
    // yields null.
    return Objects.requireNonNull(instance.provideGetFullActivityHistory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
