package com.dravivan.android.mode.modules.dynamicplaylists.data;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.database.ContentLocalDataSource;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.experimenter.helpers.ContentSharing;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource;
import com.dravivan.android.mode.modules.dynamicplaylists.data.mapper.DynamicPlaylistSectionMapper;
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource;

import unnamed.i06;
import unnamed.j06;

/**
 * Stores sixteen providers for DynamicPlaylistSectionRepository and resolves none of them until
 * get(). The fields, the constructor, create, newInstance and get all list the dependencies in the
 * same order. Adding or removing one means editing all five in step.
 */
public final class DynamicPlaylistSectionRepository_Factory implements i06 {
  private final j06<DynamicPlaylistSectionRemoteDataSource> remoteDataSourceProvider;

  private final j06<DynamicPlaylistSectionLocalDataSource> localDataSourceProvider;

  private final j06<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private final j06<UserRepository> userRepositoryProvider;

  private final j06<TimeUtils> timeUtilsProvider;

  private final j06<ContentLocalDataSource> contentLocalDataSourceProvider;

  private final j06<ContentInteractor> contentInteractorProvider;

  private final j06<ExperimenterManager> experimenterManagerProvider;

  private final j06<StringProvider> stringProvider;

  private final j06<DynamicFontManager> dynamicFontManagerProvider;

  private final j06<MobileServicesManager> mobileServicesManagerProvider;

  private final j06<ContentShareRepository> contentShareRepositoryProvider;

  private final j06<ContentSharing> contentSharingProvider;

  private final j06<Logger> loggerProvider;

  private final j06<DynamicPlaylistSectionMapper> dynamicPlaylistSectionMapperProvider;

  private final j06<UserLanguageRepository> userLanguageRepositoryProvider;

  /**
   * Providers are stored exactly as passed. A null provider is only dereferenced when get()
   * reaches it, so it fails there rather than at construction.
   */
  public DynamicPlaylistSectionRepository_Factory(
      j06<DynamicPlaylistSectionRemoteDataSource> remoteDataSourceProvider,
      j06<DynamicPlaylistSectionLocalDataSource> localDataSourceProvider,
      j06<ContentAggregationRepository> contentAggregationRepositoryProvider,
      j06<UserRepository> userRepositoryProvider, j06<TimeUtils> timeUtilsProvider,
      j06<ContentLocalDataSource> contentLocalDataSourceProvider,
      j06<ContentInteractor> contentInteractorProvider,
      j06<ExperimenterManager> experimenterManagerProvider,
      j06<StringProvider> stringProvider, j06<DynamicFontManager> dynamicFontManagerProvider,
      j06<MobileServicesManager> mobileServicesManagerProvider,
      j06<ContentShareRepository> contentShareRepositoryProvider,
      j06<ContentSharing> contentSharingProvider, j06<Logger> loggerProvider,
      j06<DynamicPlaylistSectionMapper> dynamicPlaylistSectionMapperProvider,
      j06<UserLanguageRepository> userLanguageRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.contentAggregationRepositoryProvider = contentAggregationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.contentLocalDataSourceProvider = contentLocalDataSourceProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.stringProvider = stringProvider;
    this.dynamicFontManagerProvider = dynamicFontManagerProvider;
    this.mobileServicesManagerProvider = mobileServicesManagerProvider;
    this.contentShareRepositoryProvider = contentShareRepositoryProvider;
    this.contentSharingProvider = contentSharingProvider;
    this.loggerProvider = loggerProvider;
    this.dynamicPlaylistSectionMapperProvider = dynamicPlaylistSectionMapperProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor with the identical parameter order, so callers need not
   * use new.
   */
  public static DynamicPlaylistSectionRepository_Factory create(
      j06<DynamicPlaylistSectionRemoteDataSource> remoteDataSourceProvider,
      j06<DynamicPlaylistSectionLocalDataSource> localDataSourceProvider,
      j06<ContentAggregationRepository> contentAggregationRepositoryProvider,
      j06<UserRepository> userRepositoryProvider, j06<TimeUtils> timeUtilsProvider,
      j06<ContentLocalDataSource> contentLocalDataSourceProvider,
      j06<ContentInteractor> contentInteractorProvider,
      j06<ExperimenterManager> experimenterManagerProvider,
      j06<StringProvider> stringProvider, j06<DynamicFontManager> dynamicFontManagerProvider,
      j06<MobileServicesManager> mobileServicesManagerProvider,
      j06<ContentShareRepository> contentShareRepositoryProvider,
      j06<ContentSharing> contentSharingProvider, j06<Logger> loggerProvider,
      j06<DynamicPlaylistSectionMapper> dynamicPlaylistSectionMapperProvider,
      j06<UserLanguageRepository> userLanguageRepositoryProvider) {
    return new DynamicPlaylistSectionRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, contentAggregationRepositoryProvider, userRepositoryProvider, timeUtilsProvider, contentLocalDataSourceProvider, contentInteractorProvider, experimenterManagerProvider, stringProvider, dynamicFontManagerProvider, mobileServicesManagerProvider, contentShareRepositoryProvider, contentSharingProvider, loggerProvider, dynamicPlaylistSectionMapperProvider, userLanguageRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the repository without any
   * providers. The parameter order mirrors the repository constructor. All sixteen types are
   * distinct, so a misplaced argument is a compile error rather than a silent swap.
   */
  public static DynamicPlaylistSectionRepository newInstance(
      DynamicPlaylistSectionRemoteDataSource remoteDataSource,
      DynamicPlaylistSectionLocalDataSource localDataSource,
      ContentAggregationRepository contentAggregationRepository,
      UserRepository userRepository, TimeUtils timeUtils,
      ContentLocalDataSource contentLocalDataSource,
      ContentInteractor contentInteractor, ExperimenterManager experimenterManager,
      StringProvider stringProvider, DynamicFontManager dynamicFontManager,
      MobileServicesManager mobileServicesManager,
      ContentShareRepository contentShareRepository, ContentSharing contentSharing, Logger logger,
      DynamicPlaylistSectionMapper dynamicPlaylistSectionMapper,
      UserLanguageRepository userLanguageRepository) {
    return new DynamicPlaylistSectionRepository(remoteDataSource, localDataSource, contentAggregationRepository, userRepository, timeUtils, contentLocalDataSource, contentInteractor, experimenterManager, stringProvider, dynamicFontManager, mobileServicesManager, contentShareRepository, contentSharing, logger, dynamicPlaylistSectionMapper, userLanguageRepository);
  }

  @Override
  public DynamicPlaylistSectionRepository get() {
    // Resolves all sixteen providers on every call, in left-to-right order, before the constructor
    // runs. If one provider throws, the later ones are never queried and no repository is built.
    // Each successful call returns a new repository instance.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), contentAggregationRepositoryProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentLocalDataSourceProvider.get(), contentInteractorProvider.get(), experimenterManagerProvider.get(), stringProvider.get(), dynamicFontManagerProvider.get(), mobileServicesManagerProvider.get(), contentShareRepositoryProvider.get(), contentSharingProvider.get(), loggerProvider.get(), dynamicPlaylistSectionMapperProvider.get(), userLanguageRepositoryProvider.get());
  }
}
