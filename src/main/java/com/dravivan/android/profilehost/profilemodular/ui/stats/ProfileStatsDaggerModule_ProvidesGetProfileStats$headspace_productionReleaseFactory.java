/*
 * Builds a GetProfileStats through the javax.inject Provider interface from five dependencies:
 * time utilities, string and plural providers, the content repository and the profile settings
 * repository. The factory stores the module and one provider per dependency. Each get call
 * resolves all five in that order and hands them, with the module, to the static helper, which
 * calls the module's matching provides method and throws if it returns null. The constructor,
 * create and the helper all take the same arguments in the same order, so adding a dependency
 * means changing the fields, constructor, create, get and helper together.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats;

import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.utils.PluralsProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.GetProfileStats;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory implements Provider {
  /**
   * This module instance owns the provides method that builds the result, and it stays fixed for
   * the life of the factory.
   */
  private final ProfileStatsDaggerModule module;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PluralsProvider> pluralsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProfileSettingsRepository> settingsRepositoryProvider;

  public ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory(
      ProfileStatsDaggerModule module, Provider<TimeUtils> timeUtilsProvider,
      Provider<StringProvider> stringProvider, Provider<PluralsProvider> pluralsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProfileSettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
    this.stringProvider = stringProvider;
    this.pluralsProvider = pluralsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Can be called without a factory when the dependencies are already at hand; the arguments are
   * passed to the module in position, so their order must match the module method's parameters.
   */
  public static GetProfileStats providesGetProfileStats$headspace_productionRelease(
      ProfileStatsDaggerModule instance, TimeUtils timeUtils, StringProvider stringProvider,
      PluralsProvider pluralsProvider, ContentRepository contentRepository,
      ProfileSettingsRepository settingsRepository) {
    return Objects.requireNonNull(instance.providesGetProfileStats$headspace_productionRelease(timeUtils, stringProvider, pluralsProvider, contentRepository, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetProfileStats get() {
    // Every provider is asked again on each call, so a dependency is shared between calls only if
    // its provider returns the same instance.
    return providesGetProfileStats$headspace_productionRelease(module, timeUtilsProvider.get(), stringProvider.get(), pluralsProvider.get(), contentRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory create(
      ProfileStatsDaggerModule module, Provider<TimeUtils> timeUtilsProvider,
      Provider<StringProvider> stringProvider, Provider<PluralsProvider> pluralsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProfileSettingsRepository> settingsRepositoryProvider) {
    return new ProfileStatsDaggerModule_ProvidesGetProfileStats$headspace_productionReleaseFactory(module, timeUtilsProvider, stringProvider, pluralsProvider, contentRepositoryProvider, settingsRepositoryProvider);
  }
}
