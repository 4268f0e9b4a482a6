/*
 * Dagger factory that builds a ContentRepository from twenty-one providers. These are remote and
 * local content data sources, shared-preference and sticky-preference stores, user and
 * user-language repositories, time utilities, a paging remote-mediator factory, a logger and
 * twelve mappers. The constructor and create only store the providers. get asks each for one value
 * and passes all twenty-one, in the same fixed order, to newInstance, which calls the repository
 * constructor. Every get call therefore returns a new repository; whether its dependencies are
 * shared depends on how each provider is bound.
 */
package com.dravivan.android.common.content;

import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper;
import com.dravivan.android.common.content.mapper.ContentActivityMapper;
import com.dravivan.android.common.content.mapper.EdhsBannerMapper;
import com.dravivan.android.common.content.mapper.RecentPlayedMapper;
import com.dravivan.android.common.content.mapper.TopicCategoryMapper;
import com.dravivan.android.common.content.mapper.TopicMapper;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.primavista.mapper.ContentInterfaceMapper;
import com.dravivan.android.contentinfo.mapper.CollectionContentMapper;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper;
import com.dravivan.android.contentinfo.mapper.LeveledSessionTimelineMapper;
import com.dravivan.android.contentinfo.mapper.NarratorMapper;
import com.dravivan.android.core.common.content.StickyPrefsRepository;
import com.dravivan.android.core.common.pagination.mediator.PagingRemoteMediator;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory {
  /**
   * Remote and local content sources; they become the repository's first two arguments.
   */
  private final Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider;

  private final Provider<ContentLocalDataSource> contentLocalDataSourceProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  /**
   * Sticky preferences, the user repository, user language and time utilities follow the
   * preference store, in this order, in every parameter list.
   */
  private final Provider<StickyPrefsRepository> stickyPrefsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Supplies the nested PagingRemoteMediator.Factory type, so the repository receives a factory
   * object rather than a mediator itself.
   */
  private final Provider<PagingRemoteMediator.Factory> pagingRemoteMediatorFactoryProvider;

  /**
   * The logger sits between the non-mapper dependencies and the mapper providers that follow.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Twelve mapper providers follow and close the parameter list; the factory does nothing with
   * them beyond reading one value each in get.
   */
  private final Provider<ContentActivityGroupMapper> contentActivityGroupMapperProvider;

  private final Provider<EdhsBannerMapper> edhsBannerMapperProvider;

  private final Provider<RecentPlayedMapper> recentPlayedMapperProvider;

  private final Provider<TopicCategoryMapper> topicCategoryMapperProvider;

  private final Provider<TopicMapper> topicMapperProvider;

  private final Provider<ContentInterfaceMapper> contentInterfaceMapperProvider;

  /**
   * From here the mappers come from the contentinfo package, except ContentActivityMapper, which
   * comes from the same content mapper package as the first five.
   */
  private final Provider<ContentTileDomainMapper> contentTileDomainMapperProvider;

  private final Provider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider;

  private final Provider<NarratorMapper> narratorMapperProvider;

  private final Provider<CollectionContentMapper> collectionContentMapperProvider;

  private final Provider<ContentActivityMapper> contentActivityMapperProvider;

  /**
   * This is the last mapper and last argument; adding a dependency means extending the fields,
   * constructor, create, get and newInstance together.
   */
  private final Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider;

  /**
   * Stores each provider without calling it, so creating the factory triggers no dependency
   * construction and cannot fail on a dependency.
   */
  public ContentRepository_Factory(Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider,
      Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<StickyPrefsRepository> stickyPrefsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<PagingRemoteMediator.Factory> pagingRemoteMediatorFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ContentActivityGroupMapper> contentActivityGroupMapperProvider,
      Provider<EdhsBannerMapper> edhsBannerMapperProvider,
      Provider<RecentPlayedMapper> recentPlayedMapperProvider,
      Provider<TopicCategoryMapper> topicCategoryMapperProvider,
      Provider<TopicMapper> topicMapperProvider,
      Provider<ContentInterfaceMapper> contentInterfaceMapperProvider,
      Provider<ContentTileDomainMapper> contentTileDomainMapperProvider,
      Provider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider,
      Provider<NarratorMapper> narratorMapperProvider,
      Provider<CollectionContentMapper> collectionContentMapperProvider,
      Provider<ContentActivityMapper> contentActivityMapperProvider,
      Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider) {
    this.contentRemoteDataSourceProvider = contentRemoteDataSourceProvider;
    this.contentLocalDataSourceProvider = contentLocalDataSourceProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.stickyPrefsRepositoryProvider = stickyPrefsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.pagingRemoteMediatorFactoryProvider = pagingRemoteMediatorFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.contentActivityGroupMapperProvider = contentActivityGroupMapperProvider;
    this.edhsBannerMapperProvider = edhsBannerMapperProvider;
    this.recentPlayedMapperProvider = recentPlayedMapperProvider;
    this.topicCategoryMapperProvider = topicCategoryMapperProvider;
    this.topicMapperProvider = topicMapperProvider;
    this.contentInterfaceMapperProvider = contentInterfaceMapperProvider;
    this.contentTileDomainMapperProvider = contentTileDomainMapperProvider;
    this.leveledSessionTimelineMapperProvider = leveledSessionTimelineMapperProvider;
    this.narratorMapperProvider = narratorMapperProvider;
    this.collectionContentMapperProvider = collectionContentMapperProvider;
    this.contentActivityMapperProvider = contentActivityMapperProvider;
    this.interfaceDescriptorMapperProvider = interfaceDescriptorMapperProvider;
  }

  @Override
  public ContentRepository get() {
    // Each provider is called once per get, left to right in parameter order; a provider that
    // throws stops the build before the ContentRepository constructor runs, and values already
    // obtained are discarded. Because all twenty-one parameter types differ, a value placed in the
    // wrong position is a compile error rather than a silent swap.
    return newInstance(contentRemoteDataSourceProvider.get(), contentLocalDataSourceProvider.get(), prefsDataSourceProvider.get(), stickyPrefsRepositoryProvider.get(), userRepositoryProvider.get(), userLanguageRepositoryProvider.get(), timeUtilsProvider.get(), pagingRemoteMediatorFactoryProvider.get(), loggerProvider.get(), contentActivityGroupMapperProvider.get(), edhsBannerMapperProvider.get(), recentPlayedMapperProvider.get(), topicCategoryMapperProvider.get(), topicMapperProvider.get(), contentInterfaceMapperProvider.get(), contentTileDomainMapperProvider.get(), leveledSessionTimelineMapperProvider.get(), narratorMapperProvider.get(), collectionContentMapperProvider.get(), contentActivityMapperProvider.get(), interfaceDescriptorMapperProvider.get());
  }

  /**
   * Static form of the constructor with an identical parameter list; it adds no checks or caching,
   * so each call returns a new factory.
   */
  public static ContentRepository_Factory create(
      Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider,
      Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<StickyPrefsRepository> stickyPrefsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<PagingRemoteMediator.Factory> pagingRemoteMediatorFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ContentActivityGroupMapper> contentActivityGroupMapperProvider,
      Provider<EdhsBannerMapper> edhsBannerMapperProvider,
      Provider<RecentPlayedMapper> recentPlayedMapperProvider,
      Provider<TopicCategoryMapper> topicCategoryMapperProvider,
      Provider<TopicMapper> topicMapperProvider,
      Provider<ContentInterfaceMapper> contentInterfaceMapperProvider,
      Provider<ContentTileDomainMapper> contentTileDomainMapperProvider,
      Provider<LeveledSessionTimelineMapper> leveledSessionTimelineMapperProvider,
      Provider<NarratorMapper> narratorMapperProvider,
      Provider<CollectionContentMapper> collectionContentMapperProvider,
      Provider<ContentActivityMapper> contentActivityMapperProvider,
      Provider<InterfaceDescriptorMapper> interfaceDescriptorMapperProvider) {
    return new ContentRepository_Factory(contentRemoteDataSourceProvider, contentLocalDataSourceProvider, prefsDataSourceProvider, stickyPrefsRepositoryProvider, userRepositoryProvider, userLanguageRepositoryProvider, timeUtilsProvider, pagingRemoteMediatorFactoryProvider, loggerProvider, contentActivityGroupMapperProvider, edhsBannerMapperProvider, recentPlayedMapperProvider, topicCategoryMapperProvider, topicMapperProvider, contentInterfaceMapperProvider, contentTileDomainMapperProvider, leveledSessionTimelineMapperProvider, narratorMapperProvider, collectionContentMapperProvider, contentActivityMapperProvider, interfaceDescriptorMapperProvider);
  }

  /**
   * Builds a repository directly from ready values, skipping providers. Its parameter order
   * matches both this factory's constructor and the one it calls.
   */
  public static ContentRepository newInstance(ContentRemoteDataSource contentRemoteDataSource,
      ContentLocalDataSource contentLocalDataSource, SharedPrefsDataSource prefsDataSource,
      StickyPrefsRepository stickyPrefsRepository, UserRepository userRepository,
      UserLanguageRepository userLanguageRepository, TimeUtils timeUtils,
      PagingRemoteMediator.Factory pagingRemoteMediatorFactory, Logger logger,
      ContentActivityGroupMapper contentActivityGroupMapper, EdhsBannerMapper edhsBannerMapper,
      RecentPlayedMapper recentPlayedMapper, TopicCategoryMapper topicCategoryMapper,
      TopicMapper topicMapper, ContentInterfaceMapper contentInterfaceMapper,
      ContentTileDomainMapper contentTileDomainMapper,
      LeveledSessionTimelineMapper leveledSessionTimelineMapper, NarratorMapper narratorMapper,
      CollectionContentMapper collectionContentMapper, ContentActivityMapper contentActivityMapper,
      InterfaceDescriptorMapper interfaceDescriptorMapper) {
    // Each call returns a new ContentRepository; nothing is cached at this level.
    return new ContentRepository(contentRemoteDataSource, contentLocalDataSource, prefsDataSource, stickyPrefsRepository, userRepository, userLanguageRepository, timeUtils, pagingRemoteMediatorFactory, logger, contentActivityGroupMapper, edhsBannerMapper, recentPlayedMapper, topicCategoryMapper, topicMapper, contentInterfaceMapper, contentTileDomainMapper, leveledSessionTimelineMapper, narratorMapper, collectionContentMapper, contentActivityMapper, interfaceDescriptorMapper);
  }
}
