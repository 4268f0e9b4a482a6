/*
 * Supplies DynamicPlaylistSectionRepository objects for dependency injection. The repository needs
 * sixteen dependencies, among them remote and local section data sources, user and language data,
 * experiment and sharing helpers, a logger and a section mapper. The factory stores one provider
 * for each. A get() call resolves every provider once and passes the values to newInstance, which
 * calls the repository constructor by position. create builds the factory from the same providers.
 * newInstance lets a caller construct a repository from dependencies it already holds, with no
 * providers involved.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicPlaylistSectionRepository_Factory implements Factory {
  /**
   * Every field holds a provider rather than a dependency. Nothing is fetched from any of them
   * until get() runs, so building the factory does no work on the repository's behalf.
   */
  private final Provider<DynamicPlaylistSectionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DynamicPlaylistSectionLocalDataSource> localDataSourceProvider;

  private final Provider<ContentAggregationRepository> contentAggregationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<ContentLocalDataSource> contentLocalDataSourceProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  /**
   * Despite the name, this is a Provider of StringProvider; the actual StringProvider comes from
   * calling get() on it.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<DynamicFontManager> dynamicFontManagerProvider;

  private final Provider<MobileServicesManager> mobileServicesManagerProvider;

  private final Provider<ContentShareRepository> contentShareRepositoryProvider;

  private final Provider<ContentSharing> contentSharingProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DynamicPlaylistSectionMapper> dynamicPlaylistSectionMapperProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  /**
   * Each provider is stored exactly as given, with no null check. A null provider therefore
   * surfaces as a NullPointerException only when get() first calls it, not here.
   */
  public DynamicPlaylistSectionRepository_Factory(
      Provider<DynamicPlaylistSectionRemoteDataSource> remoteDataSourceProvider,
      Provider<DynamicPlaylistSectionLocalDataSource> localDataSourceProvider,
      Provider<ContentAggregationRepository> contentAggregationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<StringProvider> stringProvider, Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<ContentShareRepository> contentShareRepositoryProvider,
      Provider<ContentSharing> contentSharingProvider, Provider<Logger> loggerProvider,
      Provider<DynamicPlaylistSectionMapper> dynamicPlaylistSectionMapperProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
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
   * Takes the same sixteen providers in the same order as the constructor and simply forwards
   * them. Keeping both parameter lists identical lets wiring code use either one.
   */
  public static DynamicPlaylistSectionRepository_Factory create(
      Provider<DynamicPlaylistSectionRemoteDataSource> remoteDataSourceProvider,
      Provider<DynamicPlaylistSectionLocalDataSource> localDataSourceProvider,
      Provider<ContentAggregationRepository> contentAggregationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ContentLocalDataSource> contentLocalDataSourceProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<StringProvider> stringProvider, Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<ContentShareRepository> contentShareRepositoryProvider,
      Provider<ContentSharing> contentSharingProvider, Provider<Logger> loggerProvider,
      Provider<DynamicPlaylistSectionMapper> dynamicPlaylistSectionMapperProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
    return new DynamicPlaylistSectionRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, contentAggregationRepositoryProvider, userRepositoryProvider, timeUtilsProvider, contentLocalDataSourceProvider, contentInteractorProvider, experimenterManagerProvider, stringProvider, dynamicFontManagerProvider, mobileServicesManagerProvider, contentShareRepositoryProvider, contentSharingProvider, loggerProvider, dynamicPlaylistSectionMapperProvider, userLanguageRepositoryProvider);
  }

  /**
   * Builds a repository straight from resolved dependencies. Each argument reaches the constructor
   * purely by position, so the parameter order here, the argument order in get() and the
   * constructor's own order must all agree. For example, the StringProvider is ninth in each of
   * these lists and must also be ninth in the constructor.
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

  /**
   * Each call creates a new repository. It calls all sixteen providers once, left to right, then
   * hands the results to newInstance. If a provider throws, the providers after it are not called
   * and the exception reaches the caller.
   */
  @Override
  public DynamicPlaylistSectionRepository get() {
    // Adding a dependency requires matching changes in several places, all at the same position: a
    // new field, a new parameter in the constructor and in create, a new parameter in newInstance,
    // and a new provider call here. Otherwise the constructor would receive arguments in the wrong
    // slots or fail to compile.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), contentAggregationRepositoryProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), contentLocalDataSourceProvider.get(), contentInteractorProvider.get(), experimenterManagerProvider.get(), stringProvider.get(), dynamicFontManagerProvider.get(), mobileServicesManagerProvider.get(), contentShareRepositoryProvider.get(), contentSharingProvider.get(), loggerProvider.get(), dynamicPlaylistSectionMapperProvider.get(), userLanguageRepositoryProvider.get());
  }
}
