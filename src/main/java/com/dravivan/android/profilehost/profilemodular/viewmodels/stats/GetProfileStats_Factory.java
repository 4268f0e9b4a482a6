/*
 * Supplies GetProfileStats objects whose five dependencies come from providers held by the
 * factory: time helpers, string and plural lookups, the content repository and profile settings.
 * get() resolves each provider in turn and passes the values to newInstance(), which invokes the
 * constructor. create() is the static way to obtain the factory. GetProfileStats is itself a
 * constructor input of ProfileStatsSectionViewModel, whose factory asks for it through its own
 * provider.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.stats;

import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetProfileStats_Factory implements Factory {
  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PluralsProvider> pluralsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProfileSettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the providers without resolving them, so dependencies are fetched lazily on each get().
   */
  public GetProfileStats_Factory(Provider<TimeUtils> timeUtilsProvider,
      Provider<StringProvider> stringProvider, Provider<PluralsProvider> pluralsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProfileSettingsRepository> settingsRepositoryProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
    this.stringProvider = stringProvider;
    this.pluralsProvider = pluralsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetProfileStats get() {
    // The providers are resolved left to right in the same order as the constructor parameters,
    // and every call yields a new GetProfileStats.
    return newInstance(timeUtilsProvider.get(), stringProvider.get(), pluralsProvider.get(), contentRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetProfileStats_Factory create(Provider<TimeUtils> timeUtilsProvider,
      Provider<StringProvider> stringProvider, Provider<PluralsProvider> pluralsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProfileSettingsRepository> settingsRepositoryProvider) {
    return new GetProfileStats_Factory(timeUtilsProvider, stringProvider, pluralsProvider, contentRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * For callers that already hold the five values; the parameter order must match GetProfileStats'
   * constructor.
   */
  public static GetProfileStats newInstance(TimeUtils timeUtils, StringProvider stringProvider,
      PluralsProvider pluralsProvider, ContentRepository contentRepository,
      ProfileSettingsRepository settingsRepository) {
    return new GetProfileStats(timeUtils, stringProvider, pluralsProvider, contentRepository, settingsRepository);
  }
}
