/*
 * Creates TopicModeModuleLocalDataSource objects around a TopicModeModuleDao taken from a
 * provider. get resolves the provider at call time, create wraps a provider in a new factory, and
 * newInstance builds the data source from a DAO the caller already holds.
 */
package com.dravivan.android.mode.modules.topic.data;

import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicModeModuleLocalDataSource_Factory implements Factory {
  private final Provider<TopicModeModuleDao> topicModeModuleDaoProvider;

  public TopicModeModuleLocalDataSource_Factory(
      Provider<TopicModeModuleDao> topicModeModuleDaoProvider) {
    this.topicModeModuleDaoProvider = topicModeModuleDaoProvider;
  }

  @Override
  public TopicModeModuleLocalDataSource get() {
    return newInstance(topicModeModuleDaoProvider.get());
  }

  public static TopicModeModuleLocalDataSource_Factory create(
      Provider<TopicModeModuleDao> topicModeModuleDaoProvider) {
    return new TopicModeModuleLocalDataSource_Factory(topicModeModuleDaoProvider);
  }

  public static TopicModeModuleLocalDataSource newInstance(TopicModeModuleDao topicModeModuleDao) {
    return new TopicModeModuleLocalDataSource(topicModeModuleDao);
  }
}
