/*
 * Builds CollectionContentModuleHelper instances for Dagger from two providers, a
 * PodcastExperimentHelper and a StringProvider. The static create wraps the providers in a
 * factory, and each get then asks both providers for a value and passes them to newInstance.
 */
package com.dravivan.android.contentinfo.collectioncontent;

import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.core.common.resource.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectionContentModuleHelper_Factory implements Factory<CollectionContentModuleHelper> {
  private final Provider<PodcastExperimentHelper> podcastExperimentHelperProvider;

  private final Provider<StringProvider> stringProvider;

  public CollectionContentModuleHelper_Factory(
      Provider<PodcastExperimentHelper> podcastExperimentHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.podcastExperimentHelperProvider = podcastExperimentHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CollectionContentModuleHelper get() {
    // Both providers are queried on each call, so whether the helper or its dependencies are
    // shared depends on how those providers are scoped.
    return newInstance(podcastExperimentHelperProvider.get(), stringProvider.get());
  }

  public static CollectionContentModuleHelper_Factory create(
      Provider<PodcastExperimentHelper> podcastExperimentHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new CollectionContentModuleHelper_Factory(podcastExperimentHelperProvider, stringProvider);
  }

  public static CollectionContentModuleHelper newInstance(
      PodcastExperimentHelper podcastExperimentHelper, StringProvider stringProvider) {
    // Constructs directly from ready values, bypassing the providers.
    return new CollectionContentModuleHelper(podcastExperimentHelper, stringProvider);
  }
}
