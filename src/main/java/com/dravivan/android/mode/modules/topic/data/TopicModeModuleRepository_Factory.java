/*
 * Wires TopicModeModuleRepository together from four providers: the topic local and remote data
 * sources, the user repository and the item mapper. Construction and create only capture the
 * providers. get resolves all four in declaration order and passes them to newInstance, which
 * calls the repository constructor. newInstance can also be called with ready objects, bypassing
 * the providers entirely.
 */
package com.dravivan.android.mode.modules.topic.data;

import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicModeModuleRepository_Factory implements Factory {
  private final Provider<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider;

  private final Provider<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TopicModeModuleItemMapper> topicModeModuleItemMapperProvider;

  /**
   * Storing providers rather than values means none of the four dependencies is created when the
   * factory is built; the first cost is paid inside get.
   */
  public TopicModeModuleRepository_Factory(
      Provider<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider,
      Provider<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicModeModuleItemMapper> topicModeModuleItemMapperProvider) {
    this.topicModeModuleLocalDataSourceProvider = topicModeModuleLocalDataSourceProvider;
    this.topicModeModuleRemoteDataSourceProvider = topicModeModuleRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.topicModeModuleItemMapperProvider = topicModeModuleItemMapperProvider;
  }

  @Override
  public TopicModeModuleRepository get() {
    // Every provider is read again on each call, so two repositories obtained from the same
    // factory share a dependency only if that dependency's provider returns the same object. The
    // arguments keep the constructor's order, with the local and remote data sources first.
    return newInstance(topicModeModuleLocalDataSourceProvider.get(), topicModeModuleRemoteDataSourceProvider.get(), userRepositoryProvider.get(), topicModeModuleItemMapperProvider.get());
  }

  public static TopicModeModuleRepository_Factory create(
      Provider<TopicModeModuleLocalDataSource> topicModeModuleLocalDataSourceProvider,
      Provider<TopicModeModuleRemoteDataSource> topicModeModuleRemoteDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TopicModeModuleItemMapper> topicModeModuleItemMapperProvider) {
    return new TopicModeModuleRepository_Factory(topicModeModuleLocalDataSourceProvider, topicModeModuleRemoteDataSourceProvider, userRepositoryProvider, topicModeModuleItemMapperProvider);
  }

  public static TopicModeModuleRepository newInstance(
      TopicModeModuleLocalDataSource topicModeModuleLocalDataSource,
      TopicModeModuleRemoteDataSource topicModeModuleRemoteDataSource,
      UserRepository userRepository, TopicModeModuleItemMapper topicModeModuleItemMapper) {
    return new TopicModeModuleRepository(topicModeModuleLocalDataSource, topicModeModuleRemoteDataSource, userRepository, topicModeModuleItemMapper);
  }
}
