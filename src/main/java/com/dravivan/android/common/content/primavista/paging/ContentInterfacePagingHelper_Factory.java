/*
 * Builds ContentInterfacePagingHelper objects for Dagger injection: get() asks the stored provider
 * for a PodcastExperimentHelper and hands it to newInstance, which calls the constructor, so every
 * get() returns a new helper.
 */
package com.dravivan.android.common.content.primavista.paging;

import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentInterfacePagingHelper_Factory implements Factory {
  private final Provider<PodcastExperimentHelper> podcastExperimentHelperProvider;

  public ContentInterfacePagingHelper_Factory(
      Provider<PodcastExperimentHelper> podcastExperimentHelperProvider) {
    this.podcastExperimentHelperProvider = podcastExperimentHelperProvider;
  }

  @Override
  public ContentInterfacePagingHelper get() {
    // The provider is queried on each call, so whatever scoping it applies decides whether helpers
    // share one PodcastExperimentHelper.
    return newInstance(podcastExperimentHelperProvider.get());
  }

  public static ContentInterfacePagingHelper_Factory create(
      Provider<PodcastExperimentHelper> podcastExperimentHelperProvider) {
    return new ContentInterfacePagingHelper_Factory(podcastExperimentHelperProvider);
  }

  public static ContentInterfacePagingHelper newInstance(
      PodcastExperimentHelper podcastExperimentHelper) {
    return new ContentInterfacePagingHelper(podcastExperimentHelper);
  }
}
