/*
 * Assembles LayoutRepository objects for Dagger from 32 dependencies. They are the remote and
 * local layout data sources, a response-to-entity mapper, the user repository, a long run of
 * mode.modules repositories mixed with content, string and shared-preference services, experiment
 * and guided-program managers, an IO CoroutineDispatcher, a logger and a care-tab manager. The
 * constructor and create only store Provider handles. Each get call resolves every handle in one
 * fixed order and passes the results by position to newInstance, which calls the LayoutRepository
 * constructor. That single ordering is shared by the fields, both provider-taking signatures, get
 * and newInstance, so all of them must change together.
 */
package com.dravivan.android.common.layoutservice;

import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.layoutservice.mappers.ResponseToEntityMapper;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.care.navigation.CareTabManager;
import com.dravivan.android.guidedprogram.data.GuidedProgramManager;
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistFavoritesRecentRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistHeaderRepository;
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsModuleRepository;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentModuleRepository;
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleModuleRepository;
import com.dravivan.android.mode.modules.ginger.sidedoor.data.GingerSideDoorModuleRepository;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsModuleRepository;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramLatestModuleRepository;
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.modesbuttons.data.ModesButtonsRepository;
import com.dravivan.android.mode.modules.recent.data.RecentModuleRepository;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository;
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellModuleRepository;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.CoroutineDispatcher;

/**
 * As a Factory it is also a javax.inject.Provider of LayoutRepository, so it can be handed
 * anywhere the graph expects one; it caches nothing between calls.
 */
public final class LayoutRepository_Factory implements Factory<LayoutRepository> {
  /**
   * Remote source provider, first in every parameter list; like every field here it is final,
   * assigned once in the constructor and read only inside get.
   */
  private final Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  /**
   * Local source provider, second in every list, so LayoutRepository receives the remote source
   * before the local one.
   */
  private final Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider;

  /**
   * Mapper provider in third position; its value reaches LayoutRepository as the mapper parameter
   * of newInstance.
   */
  private final Provider<ResponseToEntityMapper> mapperProvider;

  /**
   * User repository in fourth position, the last of the entries placed ahead of the per-module
   * repositories.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * From here to modesButtonsRepositoryProvider, 19 of the 23 providers supply repositories from
   * the mode.modules packages. The other four are the content repository, content interactor,
   * string provider and shared-preference source placed between them.
   */
  private final Provider<HeroModuleRepository> heroModuleRepositoryProvider;

  private final Provider<FeaturedRecentModuleRepository> featuredRecentModuleRepositoryProvider;

  private final Provider<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider;

  private final Provider<TopicModeModuleRepository> topicModeModuleRepositoryProvider;

  private final Provider<ChallengeModuleRepository> challengeModuleRepositoryProvider;

  /**
   * The field is named edhsRepositoryProvider although its type is EdhsModuleRepository; matching
   * names appear in the constructor, get, create and newInstance, so a rename means editing each
   * of them.
   */
  private final Provider<EdhsModuleRepository> edhsRepositoryProvider;

  private final Provider<RecentModuleRepository> recentModuleRepositoryProvider;

  private final Provider<UpsellModuleRepository> upsellModuleRepositoryProvider;

  /**
   * Content repository and content interactor are separate providers at positions 13 and 14, so
   * LayoutRepository receives each as its own argument.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ContentInteractor> contentInteractorProvider;

  /**
   * This field is a Provider whose value is a StringProvider; get unwraps it with .get() like
   * every other field, and newInstance receives the StringProvider at position 15.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<WakeUpModuleRepository> wakeUpModuleRepositoryProvider;

  /**
   * Shared-preference source at position 17, between the wake-up repository and the three
   * dynamic-playlist repositories.
   */
  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  /**
   * The three dynamic-playlist providers (header, favorites-recent and section) stay adjacent at
   * positions 18 to 20 in every list.
   */
  private final Provider<DynamicPlaylistHeaderRepository> dynamicPlaylistHeaderRepositoryProvider;

  private final Provider<DynamicPlaylistFavoritesRecentRepository> dynamicPlaylistFavoritesRecentRepositoryProvider;

  private final Provider<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider;

  /**
   * The guided-program module and latest-module repositories sit at 21 and 22; they are distinct
   * types from the GuidedProgramManager at 29, which comes from a different package.
   */
  private final Provider<GuidedProgramModuleRepository> guidedProgramModuleRepositoryProvider;

  private final Provider<GuidedProgramLatestModuleRepository> guidedProgramLatestModuleRepositoryProvider;

  /**
   * Scrollable collection at 23 and goal settings at 24 precede the schedule and side-door module
   * repositories at 25 and 26.
   */
  private final Provider<ScrollableCollectionRepository> scrollableCollectionRepositoryProvider;

  private final Provider<GoalSettingsModuleRepository> goalSettingsModuleRepositoryProvider;

  private final Provider<GingerScheduleModuleRepository> gingerScheduleModuleRepositoryProvider;

  private final Provider<GingerSideDoorModuleRepository> gingerSideDoorModuleRepositoryProvider;

  /**
   * The modes-buttons repository at 27 closes the run of module repositories; every entry after it
   * is a manager, the dispatcher or the logger.
   */
  private final Provider<ModesButtonsRepository> modesButtonsRepositoryProvider;

  /**
   * The experiment manager at 28 and the guided-program manager at 29 are the first two of three
   * Manager-typed dependencies; CareTabManager at 32 is the third.
   */
  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<GuidedProgramManager> guidedProgramManagerProvider;

  /**
   * The IO dispatcher is a CoroutineDispatcher at position 30; like the rest, it is resolved when
   * get runs, not when the factory is built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Logger at 31, the same Logger interface that the remote data source factory injects.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * The care-tab manager is the last parameter everywhere, at 32; a new dependency has to be added
   * at one matching position in the field list, constructor, get, create and newInstance.
   */
  private final Provider<CareTabManager> careTabManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves nothing;
   * resolution waits until get.
   */
  public LayoutRepository_Factory(Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider,
      Provider<ResponseToEntityMapper> mapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HeroModuleRepository> heroModuleRepositoryProvider,
      Provider<FeaturedRecentModuleRepository> featuredRecentModuleRepositoryProvider,
      Provider<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider,
      Provider<TopicModeModuleRepository> topicModeModuleRepositoryProvider,
      Provider<ChallengeModuleRepository> challengeModuleRepositoryProvider,
      Provider<EdhsModuleRepository> edhsRepositoryProvider,
      Provider<RecentModuleRepository> recentModuleRepositoryProvider,
      Provider<UpsellModuleRepository> upsellModuleRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentInteractor> contentInteractorProvider, Provider<StringProvider> stringProvider,
      Provider<WakeUpModuleRepository> wakeUpModuleRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<DynamicPlaylistHeaderRepository> dynamicPlaylistHeaderRepositoryProvider,
      Provider<DynamicPlaylistFavoritesRecentRepository> dynamicPlaylistFavoritesRecentRepositoryProvider,
      Provider<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider,
      Provider<GuidedProgramModuleRepository> guidedProgramModuleRepositoryProvider,
      Provider<GuidedProgramLatestModuleRepository> guidedProgramLatestModuleRepositoryProvider,
      Provider<ScrollableCollectionRepository> scrollableCollectionRepositoryProvider,
      Provider<GoalSettingsModuleRepository> goalSettingsModuleRepositoryProvider,
      Provider<GingerScheduleModuleRepository> gingerScheduleModuleRepositoryProvider,
      Provider<GingerSideDoorModuleRepository> gingerSideDoorModuleRepositoryProvider,
      Provider<ModesButtonsRepository> modesButtonsRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<GuidedProgramManager> guidedProgramManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<CareTabManager> careTabManagerProvider) {
    // Assignments mirror the parameter list one to one; because every field is final, leaving one
    // out stops compilation rather than leaving a null field.
    this.layoutRemoteDataSourceProvider = layoutRemoteDataSourceProvider;
    this.layoutLocalDataSourceProvider = layoutLocalDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.heroModuleRepositoryProvider = heroModuleRepositoryProvider;
    this.featuredRecentModuleRepositoryProvider = featuredRecentModuleRepositoryProvider;
    this.tabbedContentModuleRepositoryProvider = tabbedContentModuleRepositoryProvider;
    this.topicModeModuleRepositoryProvider = topicModeModuleRepositoryProvider;
    this.challengeModuleRepositoryProvider = challengeModuleRepositoryProvider;
    this.edhsRepositoryProvider = edhsRepositoryProvider;
    this.recentModuleRepositoryProvider = recentModuleRepositoryProvider;
    this.upsellModuleRepositoryProvider = upsellModuleRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.stringProvider = stringProvider;
    this.wakeUpModuleRepositoryProvider = wakeUpModuleRepositoryProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.dynamicPlaylistHeaderRepositoryProvider = dynamicPlaylistHeaderRepositoryProvider;
    this.dynamicPlaylistFavoritesRecentRepositoryProvider = dynamicPlaylistFavoritesRecentRepositoryProvider;
    this.dynamicPlaylistSectionRepositoryProvider = dynamicPlaylistSectionRepositoryProvider;
    this.guidedProgramModuleRepositoryProvider = guidedProgramModuleRepositoryProvider;
    this.guidedProgramLatestModuleRepositoryProvider = guidedProgramLatestModuleRepositoryProvider;
    this.scrollableCollectionRepositoryProvider = scrollableCollectionRepositoryProvider;
    this.goalSettingsModuleRepositoryProvider = goalSettingsModuleRepositoryProvider;
    this.gingerScheduleModuleRepositoryProvider = gingerScheduleModuleRepositoryProvider;
    this.gingerSideDoorModuleRepositoryProvider = gingerSideDoorModuleRepositoryProvider;
    this.modesButtonsRepositoryProvider = modesButtonsRepositoryProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.guidedProgramManagerProvider = guidedProgramManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.careTabManagerProvider = careTabManagerProvider;
  }

  /**
   * Provider contract: each call resolves its dependencies afresh and returns a new
   * LayoutRepository.
   */
  @Override
  public LayoutRepository get() {
    // Java evaluates the 32 provider calls left to right before newInstance runs, so every
    // dependency exists before the repository is built. An exception from any provider ends the
    // call with no repository created. For example, if the IO dispatcher provider at position 30
    // throws, positions 1 to 29 have already been resolved, but LayoutRepository is never
    // constructed.
    return newInstance(layoutRemoteDataSourceProvider.get(), layoutLocalDataSourceProvider.get(), mapperProvider.get(), userRepositoryProvider.get(), heroModuleRepositoryProvider.get(), featuredRecentModuleRepositoryProvider.get(), tabbedContentModuleRepositoryProvider.get(), topicModeModuleRepositoryProvider.get(), challengeModuleRepositoryProvider.get(), edhsRepositoryProvider.get(), recentModuleRepositoryProvider.get(), upsellModuleRepositoryProvider.get(), contentRepositoryProvider.get(), contentInteractorProvider.get(), stringProvider.get(), wakeUpModuleRepositoryProvider.get(), prefsDataSourceProvider.get(), dynamicPlaylistHeaderRepositoryProvider.get(), dynamicPlaylistFavoritesRecentRepositoryProvider.get(), dynamicPlaylistSectionRepositoryProvider.get(), guidedProgramModuleRepositoryProvider.get(), guidedProgramLatestModuleRepositoryProvider.get(), scrollableCollectionRepositoryProvider.get(), goalSettingsModuleRepositoryProvider.get(), gingerScheduleModuleRepositoryProvider.get(), gingerSideDoorModuleRepositoryProvider.get(), modesButtonsRepositoryProvider.get(), experimenterManagerProvider.get(), guidedProgramManagerProvider.get(), ioDispatcherProvider.get(), loggerProvider.get(), careTabManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same 32 provider parameters in the same order.
   * It only forwards them, so a null provider is accepted here and surfaces as a
   * NullPointerException only when get calls it.
   */
  public static LayoutRepository_Factory create(
      Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider,
      Provider<ResponseToEntityMapper> mapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HeroModuleRepository> heroModuleRepositoryProvider,
      Provider<FeaturedRecentModuleRepository> featuredRecentModuleRepositoryProvider,
      Provider<TabbedContentModuleRepository> tabbedContentModuleRepositoryProvider,
      Provider<TopicModeModuleRepository> topicModeModuleRepositoryProvider,
      Provider<ChallengeModuleRepository> challengeModuleRepositoryProvider,
      Provider<EdhsModuleRepository> edhsRepositoryProvider,
      Provider<RecentModuleRepository> recentModuleRepositoryProvider,
      Provider<UpsellModuleRepository> upsellModuleRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<StringProvider> stringProvider,
      Provider<WakeUpModuleRepository> wakeUpModuleRepositoryProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<DynamicPlaylistHeaderRepository> dynamicPlaylistHeaderRepositoryProvider,
      Provider<DynamicPlaylistFavoritesRecentRepository> dynamicPlaylistFavoritesRecentRepositoryProvider,
      Provider<DynamicPlaylistSectionRepository> dynamicPlaylistSectionRepositoryProvider,
      Provider<GuidedProgramModuleRepository> guidedProgramModuleRepositoryProvider,
      Provider<GuidedProgramLatestModuleRepository> guidedProgramLatestModuleRepositoryProvider,
      Provider<ScrollableCollectionRepository> scrollableCollectionRepositoryProvider,
      Provider<GoalSettingsModuleRepository> goalSettingsModuleRepositoryProvider,
      Provider<GingerScheduleModuleRepository> gingerScheduleModuleRepositoryProvider,
      Provider<GingerSideDoorModuleRepository> gingerSideDoorModuleRepositoryProvider,
      Provider<ModesButtonsRepository> modesButtonsRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<GuidedProgramManager> guidedProgramManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<CareTabManager> careTabManagerProvider) {
    // Forwarding is positional, so this argument list must keep the constructor's order exactly.
    return new LayoutRepository_Factory(layoutRemoteDataSourceProvider, layoutLocalDataSourceProvider, mapperProvider, userRepositoryProvider, heroModuleRepositoryProvider, featuredRecentModuleRepositoryProvider, tabbedContentModuleRepositoryProvider, topicModeModuleRepositoryProvider, challengeModuleRepositoryProvider, edhsRepositoryProvider, recentModuleRepositoryProvider, upsellModuleRepositoryProvider, contentRepositoryProvider, contentInteractorProvider, stringProvider, wakeUpModuleRepositoryProvider, prefsDataSourceProvider, dynamicPlaylistHeaderRepositoryProvider, dynamicPlaylistFavoritesRecentRepositoryProvider, dynamicPlaylistSectionRepositoryProvider, guidedProgramModuleRepositoryProvider, guidedProgramLatestModuleRepositoryProvider, scrollableCollectionRepositoryProvider, goalSettingsModuleRepositoryProvider, gingerScheduleModuleRepositoryProvider, gingerSideDoorModuleRepositoryProvider, modesButtonsRepositoryProvider, experimenterManagerProvider, guidedProgramManagerProvider, ioDispatcherProvider, loggerProvider, careTabManagerProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller holding every dependency can
   * build a LayoutRepository directly; get is this same method fed by the providers.
   */
  public static LayoutRepository newInstance(LayoutRemoteDataSource layoutRemoteDataSource,
      LayoutLocalDataSource layoutLocalDataSource, ResponseToEntityMapper mapper,
      UserRepository userRepository, HeroModuleRepository heroModuleRepository,
      FeaturedRecentModuleRepository featuredRecentModuleRepository,
      TabbedContentModuleRepository tabbedContentModuleRepository,
      TopicModeModuleRepository topicModeModuleRepository,
      ChallengeModuleRepository challengeModuleRepository,
      EdhsModuleRepository edhsRepository, RecentModuleRepository recentModuleRepository,
      UpsellModuleRepository upsellModuleRepository, ContentRepository contentRepository,
      ContentInteractor contentInteractor, StringProvider stringProvider,
      WakeUpModuleRepository wakeUpModuleRepository, SharedPrefsDataSource prefsDataSource,
      DynamicPlaylistHeaderRepository dynamicPlaylistHeaderRepository,
      DynamicPlaylistFavoritesRecentRepository dynamicPlaylistFavoritesRecentRepository,
      DynamicPlaylistSectionRepository dynamicPlaylistSectionRepository,
      GuidedProgramModuleRepository guidedProgramModuleRepository,
      GuidedProgramLatestModuleRepository guidedProgramLatestModuleRepository,
      ScrollableCollectionRepository scrollableCollectionRepository,
      GoalSettingsModuleRepository goalSettingsModuleRepository,
      GingerScheduleModuleRepository gingerScheduleModuleRepository,
      GingerSideDoorModuleRepository gingerSideDoorModuleRepository,
      ModesButtonsRepository modesButtonsRepository, ExperimenterManager experimenterManager,
      GuidedProgramManager guidedProgramManager, CoroutineDispatcher ioDispatcher, Logger logger,
      CareTabManager careTabManager) {
    // All 32 values pass straight into the LayoutRepository constructor with no null check at this
    // level, unlike the LayoutApi factory, which checks the value returned by its module method.
    return new LayoutRepository(layoutRemoteDataSource, layoutLocalDataSource, mapper, userRepository, heroModuleRepository, featuredRecentModuleRepository, tabbedContentModuleRepository, topicModeModuleRepository, challengeModuleRepository, edhsRepository, recentModuleRepository, upsellModuleRepository, contentRepository, contentInteractor, stringProvider, wakeUpModuleRepository, prefsDataSource, dynamicPlaylistHeaderRepository, dynamicPlaylistFavoritesRecentRepository, dynamicPlaylistSectionRepository, guidedProgramModuleRepository, guidedProgramLatestModuleRepository, scrollableCollectionRepository, goalSettingsModuleRepository, gingerScheduleModuleRepository, gingerSideDoorModuleRepository, modesButtonsRepository, experimenterManager, guidedProgramManager, ioDispatcher, logger, careTabManager);
  }
}
