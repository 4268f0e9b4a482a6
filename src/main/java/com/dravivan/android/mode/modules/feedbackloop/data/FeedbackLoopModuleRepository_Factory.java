/*
 * Assembles a FeedbackLoopModuleRepository from a FeedbackLoopRepository and a ContentTileMapper.
 * The two providers are stored at construction. get() resolves both, the repository first, and
 * passes them to newInstance, so every call yields a new repository object built from whatever the
 * providers return at that moment.
 */
package com.dravivan.android.mode.modules.feedbackloop.data;

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;

import unnamed.FeedbackLoopRepository;
import javax.inject.Provider;

public final class FeedbackLoopModuleRepository_Factory implements Provider<FeedbackLoopModuleRepository> {
  private final Provider<FeedbackLoopRepository> repositoryProvider;

  private final Provider<ContentTileMapper> contentTileMapperProvider;

  public FeedbackLoopModuleRepository_Factory(Provider<FeedbackLoopRepository> repositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentTileMapperProvider = contentTileMapperProvider;
  }

  @Override
  public FeedbackLoopModuleRepository get() {
    // Argument order must match the constructor: the repository first, then the mapper.
    return newInstance(repositoryProvider.get(), contentTileMapperProvider.get());
  }

  public static FeedbackLoopModuleRepository_Factory create(
      Provider<FeedbackLoopRepository> repositoryProvider,
      Provider<ContentTileMapper> contentTileMapperProvider) {
    return new FeedbackLoopModuleRepository_Factory(repositoryProvider, contentTileMapperProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies, so they can skip the
   * providers.
   */
  public static FeedbackLoopModuleRepository newInstance(FeedbackLoopRepository repository,
      ContentTileMapper contentTileMapper) {
    return new FeedbackLoopModuleRepository(repository, contentTileMapper);
  }
}
