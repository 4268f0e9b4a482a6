/*
 * Builds ContentInfoViewModel instances for Dagger by holding one Provider per view model
 * dependency and resolving all of them each time an instance is requested. The constructor, or the
 * static create method that forwards to it, stores the twenty-three providers once in final
 * fields. get() asks each provider for a value and passes the results to newInstance, which calls
 * the view model constructor directly. The parameter lists of the constructor, create and
 * newInstance, and the argument list in get, all keep the same order as the view model
 * constructor. Every parameter has a distinct type, so a mismatch shows up as a compile error
 * rather than a silent swap.
 */
package com.dravivan.android.contentinfo;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.NetworkUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger's Factory is itself a Provider, so this object can be handed anywhere a provider of the
 * view model is expected, and get narrows the return type to ContentInfoViewModel.
 */
public final class ContentInfoViewModel_Factory implements Factory {
  /**
   * Providers are stored rather than resolved values, so no dependency is fetched until get runs.
   * Whether a provider returns a fresh or a shared object depends on how that binding is scoped in
   * the graph, not on this class.
   */
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  /**
   * Supplies the ContentInfoState passed as the view model's second constructor argument. Like
   * every provider here, it is called again on each get.
   */
  private final Provider<ContentInfoState> stateProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<EdhsUtils> edhsUtilsProvider;

  /**
   * DownloadModuleManager has its own no-argument factory in this package, and this provider is
   * where that binding is fed in.
   */
  private final Provider<DownloadModuleManager> downloadModuleManagerProvider;

  private final Provider<MediaFetcherFactory> mediaFetcherFactoryProvider;

  private final Provider<InterfaceFetcherFactory> interfaceFetcherFactoryProvider;

  private final Provider<DynamicFontManager> dynamicFontManagerProvider;

  private final Provider<ContentTagsMapper> contentTagsMapperProvider;

  /**
   * Holds a provider of a factory, so get resolves only the DirectToPlayHelper.Factory object and
   * this class never builds a DirectToPlayHelper itself.
   */
  private final Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<PodcastExperimentHelper> podcastExperimentHelperProvider;

  private final Provider<ScreenTracer> screenTracerProvider;

  private final Provider<CollectionContentModuleHelper> collectionContentHelperProvider;

  private final Provider<SensitiveContentRepository> sensitiveContentRepositoryProvider;

  private final Provider<ContentShareRepository> contentShareRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PlatformNetworkRestrictions> platformNetworkRestrictionsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * The dispatcher is taken by type alone here. Which dispatcher it resolves to is decided by the
   * graph that builds this factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores each provider without calling it, so building the factory creates none of the
   * dependencies. Nulls are not checked here; a null provider would only fail with a
   * NullPointerException when get dereferences it.
   */
  public ContentInfoViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<ContentInfoState> stateProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<EdhsUtils> edhsUtilsProvider,
      Provider<DownloadModuleManager> downloadModuleManagerProvider,
      Provider<MediaFetcherFactory> mediaFetcherFactoryProvider,
      Provider<InterfaceFetcherFactory> interfaceFetcherFactoryProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<ContentTagsMapper> contentTagsMapperProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<PodcastExperimentHelper> podcastExperimentHelperProvider,
      Provider<ScreenTracer> screenTracerProvider,
      Provider<CollectionContentModuleHelper> collectionContentHelperProvider,
      Provider<SensitiveContentRepository> sensitiveContentRepositoryProvider,
      Provider<ContentShareRepository> contentShareRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<PlatformNetworkRestrictions> platformNetworkRestrictionsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Assignments map parameters to fields one to one. Because every field is final, the set of
    // providers cannot change after construction.
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.stateProvider = stateProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.edhsUtilsProvider = edhsUtilsProvider;
    this.downloadModuleManagerProvider = downloadModuleManagerProvider;
    this.mediaFetcherFactoryProvider = mediaFetcherFactoryProvider;
    this.interfaceFetcherFactoryProvider = interfaceFetcherFactoryProvider;
    this.dynamicFontManagerProvider = dynamicFontManagerProvider;
    this.contentTagsMapperProvider = contentTagsMapperProvider;
    this.directToPlayHelperFactoryProvider = directToPlayHelperFactoryProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.podcastExperimentHelperProvider = podcastExperimentHelperProvider;
    this.screenTracerProvider = screenTracerProvider;
    this.collectionContentHelperProvider = collectionContentHelperProvider;
    this.sensitiveContentRepositoryProvider = sensitiveContentRepositoryProvider;
    this.contentShareRepositoryProvider = contentShareRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.platformNetworkRestrictionsProvider = platformNetworkRestrictionsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Dagger calls this whenever it needs a view model, and each call returns a new
   * ContentInfoViewModel.
   */
  @Override
  public ContentInfoViewModel get() {
    // Java evaluates arguments left to right, so the providers run in declaration order from
    // mindfulTracker to ioDispatcher. If one of them throws, construction stops before the view
    // model exists, and the providers after it are never called.
    return newInstance(mindfulTrackerProvider.get(), stateProvider.get(), contentInteractorProvider.get(), userRepositoryProvider.get(), userLanguageRepositoryProvider.get(), favoritesRepositoryProvider.get(), edhsUtilsProvider.get(), downloadModuleManagerProvider.get(), mediaFetcherFactoryProvider.get(), interfaceFetcherFactoryProvider.get(), dynamicFontManagerProvider.get(), contentTagsMapperProvider.get(), directToPlayHelperFactoryProvider.get(), experimenterManagerProvider.get(), podcastExperimentHelperProvider.get(), screenTracerProvider.get(), collectionContentHelperProvider.get(), sensitiveContentRepositoryProvider.get(), contentShareRepositoryProvider.get(), loggerProvider.get(), platformNetworkRestrictionsProvider.get(), networkUtilsProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Forwards straight to the constructor with no caching, so two calls yield two distinct
   * factories that share the same providers.
   */
  public static ContentInfoViewModel_Factory create(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<ContentInfoState> stateProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<EdhsUtils> edhsUtilsProvider,
      Provider<DownloadModuleManager> downloadModuleManagerProvider,
      Provider<MediaFetcherFactory> mediaFetcherFactoryProvider,
      Provider<InterfaceFetcherFactory> interfaceFetcherFactoryProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<ContentTagsMapper> contentTagsMapperProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<PodcastExperimentHelper> podcastExperimentHelperProvider,
      Provider<ScreenTracer> screenTracerProvider,
      Provider<CollectionContentModuleHelper> collectionContentHelperProvider,
      Provider<SensitiveContentRepository> sensitiveContentRepositoryProvider,
      Provider<ContentShareRepository> contentShareRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<PlatformNetworkRestrictions> platformNetworkRestrictionsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContentInfoViewModel_Factory(mindfulTrackerProvider, stateProvider, contentInteractorProvider, userRepositoryProvider, userLanguageRepositoryProvider, favoritesRepositoryProvider, edhsUtilsProvider, downloadModuleManagerProvider, mediaFetcherFactoryProvider, interfaceFetcherFactoryProvider, dynamicFontManagerProvider, contentTagsMapperProvider, directToPlayHelperFactoryProvider, experimenterManagerProvider, podcastExperimentHelperProvider, screenTracerProvider, collectionContentHelperProvider, sensitiveContentRepositoryProvider, contentShareRepositoryProvider, loggerProvider, platformNetworkRestrictionsProvider, networkUtilsProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers entirely,
   * so it can be called with dependencies obtained any other way.
   */
  public static ContentInfoViewModel newInstance(MindfulTracker mindfulTracker,
      ContentInfoState state, ContentInteractor contentInteractor, UserRepository userRepository,
      UserLanguageRepository userLanguageRepository, FavoritesRepository favoritesRepository,
      EdhsUtils edhsUtils, DownloadModuleManager downloadModuleManager,
      MediaFetcherFactory mediaFetcherFactory, InterfaceFetcherFactory interfaceFetcherFactory,
      DynamicFontManager dynamicFontManager, ContentTagsMapper contentTagsMapper,
      DirectToPlayHelper.Factory directToPlayHelperFactory, ExperimenterManager experimenterManager,
      PodcastExperimentHelper podcastExperimentHelper, ScreenTracer screenTracer,
      CollectionContentModuleHelper collectionContentHelper,
      SensitiveContentRepository sensitiveContentRepository,
      ContentShareRepository contentShareRepository, Logger logger,
      PlatformNetworkRestrictions platformNetworkRestrictions, NetworkUtils networkUtils,
      CoroutineDispatcher ioDispatcher) {
    // Arguments go through unchanged and in the same order as the parameters. Any checking of them
    // is left to the view model constructor.
    return new ContentInfoViewModel(mindfulTracker, state, contentInteractor, userRepository, userLanguageRepository, favoritesRepository, edhsUtils, downloadModuleManager, mediaFetcherFactory, interfaceFetcherFactory, dynamicFontManager, contentTagsMapper, directToPlayHelperFactory, experimenterManager, podcastExperimentHelper, screenTracer, collectionContentHelper, sensitiveContentRepository, contentShareRepository, logger, platformNetworkRestrictions, networkUtils, ioDispatcher);
  }
}
