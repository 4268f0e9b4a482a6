/*
 * Produces TopicModeModuleRemoteDataSource objects from a TopicModeModuleApi provider and an
 * ErrorManager provider. The constructor and create only keep the providers, and each get call
 * resolves both before delegating to newInstance. newInstance can also be called directly with
 * ready instances.
 */
package com.dravivan.android.mode.modules.topic.data;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicModeModuleRemoteDataSource_Factory implements Factory {
  private final Provider<TopicModeModuleApi> topicModeModuleApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public TopicModeModuleRemoteDataSource_Factory(
      Provider<TopicModeModuleApi> topicModeModuleApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.topicModeModuleApiProvider = topicModeModuleApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TopicModeModuleRemoteDataSource get() {
    // The API provider is asked first, and an exception from either provider propagates out of get
    // without building a data source.
    return newInstance(topicModeModuleApiProvider.get(), errorManagerProvider.get());
  }

  public static TopicModeModuleRemoteDataSource_Factory create(
      Provider<TopicModeModuleApi> topicModeModuleApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new TopicModeModuleRemoteDataSource_Factory(topicModeModuleApiProvider, errorManagerProvider);
  }

  public static TopicModeModuleRemoteDataSource newInstance(TopicModeModuleApi topicModeModuleApi,
      ErrorManager errorManager) {
    return new TopicModeModuleRemoteDataSource(topicModeModuleApi, errorManager);
  }
}
