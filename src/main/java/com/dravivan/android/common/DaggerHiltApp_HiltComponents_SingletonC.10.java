package com.dravivan.android.common;

import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import androidx.security.crypto.MasterKey;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.common.di.AppModule;
import com.dravivan.android.common.di.AppModule_AppReviewManagerFactory;
import com.dravivan.android.common.di.MParticleFirerModule;
import com.dravivan.android.common.survey.SurveyApi;
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper;
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper;
import com.dravivan.android.contentinfo.mapper.RelatedTechniquesWithContentTilesMapper;
import com.dravivan.android.contentinfo.mapper.SingleLevelSessionTimelineMapper;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.core.common.content.StickyPrefsRepository;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.core.common.files.StorageDirectoryProvider;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.playservices.Store;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.subscription.Billing;
import com.dravivan.android.core.common.subscription.data.SubscriptionProductMapper;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionApi;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRemoteDataSource;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserApi;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserLocalDataSource;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.common.user.UserRemoteDataSource;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToBusinessModelMapper;
import com.dravivan.android.core.common.user.mappers.UserCurrentSubscriptionNetworkToStateMapper;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.dravivan.android.core.common.usersurvey.UserSurveyManager;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.settings.account.data.SubscriptionHsApiResponseMapper;
import com.dravivan.android.feature.settings.consent.data.UserConsentRemoteDataSource;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionLocalDataSource;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionMapper;
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRemoteDataSource;
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao;
import com.dravivan.android.mode.modules.recent.data.RecentApi;
import com.dravivan.android.mode.modules.recent.data.RecentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.TabbedContentMapper;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentDao;
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentApi;
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource;
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository;
import com.dravivan.android.mode.modules.upsell.data.UpsellApi;
import com.dravivan.android.mode.modules.upsell.data.UpsellLocalDataSource;
import com.dravivan.android.mode.modules.upsell.data.UpsellRemoteDataSource;
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpMapper;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleApi;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleLocalDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRemoteDataSource;
import com.dravivan.android.mode.modules.wakeup.data.WakeUpModuleRepository;
import com.dravivan.android.mode.modules.wakeup.data.room.VideoSegmentMapper;
import com.dravivan.android.mode.modules.wakeup.data.room.WakeUpDao;
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao;
import com.dravivan.android.reminder.manager.ReminderScheduler;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.RemindersRemoteDataSource;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.Set;
import unnamed.ConsentsApi;
import unnamed.CacheProvider;
import unnamed.DependencyProvider;
import unnamed.FavoriteRecentPresenterFactory;
import unnamed.ReminderManager;
import unnamed.ReminderTimeCalculator;
import unnamed.ShelvesExperimenterHelper;
import unnamed.StressProgramReminderManager;
import unnamed.StressProgramRemindersRepository;
import unnamed.TimeOfDayPresenterFactory;
import unnamed.TodayLayoutRepository;
import unnamed.TodayTabTracker;
import unnamed.UserRemindersApi;
import unnamed.CareNavigationModule;
import unnamed.ReminderLocalDataSource;
import unnamed.WindDownRemindersRepository;

/**
 * Holds the application-wide dependency graph; all wiring lives in the nested SingletonCImpl.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Builds objects either by reading one of the provider fields below or by calling one of the
     * private factory methods, which construct a new instance on every call. Only values obtained
     * through a provider field can be shared between consumers; whether they are depends on how
     * each provider was bound.
     */
    public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
        /**
         * These fields are non-final and stay null until assigned, so every factory method that
         * calls get() on one of them throws NullPointerException if invoked before the graph is
         * filled in.
         */
        private DependencyProvider<AlarmManager> alarmManagerProvider;
        private DependencyProvider<BrazeActionUtils> brazeActionUtilsProvider;
        private DependencyProvider<BrazeNotificationUtils> brazeNotificationUtilsProvider;
        private DependencyProvider<BrazeUiUtils> brazeUiUtilsProvider;
        private DependencyProvider<CacheProvider> captionsManagerProvider;
        private DependencyProvider<ContentAggregationRepository> contentAggregationRepositoryProvider;
        private DependencyProvider<ContentResolver> contentResolverProvider;
        private DependencyProvider<ErrorManager> errorManagerProvider;
        private DependencyProvider<ExperimenterManager> experimenterManagerProvider;
        private DependencyProvider<Logger> loggerProvider;
        private DependencyProvider<MasterKey> masterKeyProvider;
        private DependencyProvider<MediaFetcherFactory> mediaFetcherFactoryProvider;
        private DependencyProvider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;
        private DependencyProvider<MemberOutcomesSurveyCommandRepositoryImpl> memberOutcomesSurveyCommandRepositoryImplProvider;
        private DependencyProvider<MobileServicesManager> mobileServicesManagerProvider;
        private DependencyProvider<Billing> playGoogleBillingManagerProvider;
        private DependencyProvider<ScrollableCollectionApi> provideCollectionsApiProvider;
        private DependencyProvider<ScrollableCollectionsDao> provideCollectionsDaoProvider;
        private DependencyProvider<ConsentsApi> provideConsentsApiProvider;
        private DependencyProvider<EncouragementTimelineEntryViewDao> provideEncouragementTimelineEntryViewDaoProvider;
        private DependencyProvider<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;
        private DependencyProvider<FavoriteRecentPresenterFactory> provideFavoriteRecentPresenterFactoryProvider;
        private DependencyProvider<FeatureFlagDao> provideFeatureFlagsDaoProvider;
        private DependencyProvider<FlavorProvider> provideFlavourProvider;
        private DependencyProvider<FlutterEngine> provideFlutterEngineProvider;
        private DependencyProvider<Gson> provideGson$headspace_productionReleaseProvider;
        private DependencyProvider<MindfulTracker> provideMindfulTrackerProvider;
        private DependencyProvider<RecentApi> provideRecentApiProvider;
        private DependencyProvider<HeadspaceRoomDatabase> provideRoomDatabaseProvider;
        private DependencyProvider<SubscriptionApi> provideSubscriptionApiProvider;
        private DependencyProvider<SurveyApi> provideSurveyApiProvider;
        private DependencyProvider<TabbedContentApi> provideTabbedContentApiProvider;
        private DependencyProvider<TelephonyManager> provideTelephonyManagerProvider;
        private DependencyProvider<TimeOfDayPresenterFactory> provideTimeOfDayPresenterFactoryProvider;
        private DependencyProvider<TodayLayoutRepository> provideTodayLayoutRepositoryProvider;
        private DependencyProvider<UpsellDao> provideUpsellDaoProvider;
        private DependencyProvider<UpsellApi> provideUpsellProvider;
        private DependencyProvider<UserApi> provideUserApiProvider;
        private DependencyProvider<UserRemindersApi> provideUserRemindersApiProvider;
        private DependencyProvider<WakeUpModuleApi> provideWakeUpApiProvider;
        private DependencyProvider<WakeUpDao> provideWakeUpDaoProvider;
        private DependencyProvider<Resources> resourcesProvider;
        private DependencyProvider<String> retentionOfferProvider;
        private DependencyProvider<SharedPrefsDataSource> sharedPrefDataSourceProvider;
        private DependencyProvider<StringProvider> stringProvider;
        private DependencyProvider<SubscriptionRemoteDataSource> subscriptionRemoteDataSourceProvider;
        private DependencyProvider<TabbedContentDao> tabbedContentDaoProvider;
        private DependencyProvider<TimeUtils> timeUtilsProvider;
        private DependencyProvider<UserLanguageRepository> userLanguageRepositoryProvider;
        private DependencyProvider<UserLocalDataSource> userLocalDataSourceProvider;
        private DependencyProvider<UserLocalRepository> userLocalRepositoryProvider;
        private DependencyProvider<UserRepository> userRepositoryProvider;
        private DependencyProvider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider;
        private DependencyProvider<UserSurveyManager> userSurveyManagerProvider;
        /**
         * Module instances fixed for the component's lifetime; reviewManager() and
         * storageDirectoryProvider() pass them to static provision methods instead of reading a
         * provider.
         */
        private final MParticleFirerModule mParticleFirerModule;
        private final ApplicationContextModule applicationContextModule;
        private final AppModule appModule;
        private final BrazeBroadcastDaggerModule brazeBroadcastDaggerModule;
        private final CareNavigationModule careNavigationModule;

        /**
         * Each call returns a new data source, while the API and ErrorManager come from the shared
         * providers. The same shape repeats for the other remote data sources below.
         */
        private RecentRemoteDataSource recentRemoteDataSource() {
            return new RecentRemoteDataSource(provideRecentApiProvider.get(), errorManagerProvider.get());
        }

        /**
         * Creates its own ContentTileDomainMapper, as tabbedContentMapper() does; the two never
         * share a mapper instance.
         */
        private RelatedTechniquesWithContentTilesMapper relatedTechniquesWithContentTilesMapper(
            ) {
            return new RelatedTechniquesWithContentTilesMapper(new ContentTileDomainMapper());
        }

        /**
         * Reads and writes through the same SharedPrefsDataSource provider as
         * stressProgramRemindersRepository() and stickyPrefsRepository(), so the three may end up
         * on the same preferences store.
         */
        private ReminderLocalDataSource reminderLocalDataSource() {
            return new ReminderLocalDataSource(sharedPrefDataSourceProvider.get());
        }

        /**
         * The calculator and scheduler are built fresh here, so this manager and the one from
         * stressProgramReminderManager() never hold the same ReminderScheduler or
         * ReminderTimeCalculator object, even though both schedule through the same AlarmManager
         * provider.
         */
        private ReminderManager reminderManager() {
            // Argument order must match the ReminderManager constructor. Two of these dependencies
            // are String-free types, but the ContentResolver and StringProvider slots come from
            // different providers and must not be swapped.
            return new ReminderManager(reminderTimeCalculator(), meditationRemindersRepository(), contentResolverProvider.get(), stringProvider.get(), reminderScheduler(), loggerProvider.get());
        }

        /**
         * The pending-intent source comes from a factory method, while the AlarmManager comes from
         * a provider. A new scheduler wraps them on each call.
         */
        private ReminderScheduler reminderScheduler() {
            return new ReminderScheduler(alarmPendingIntentProvider(), alarmManagerProvider.get());
        }

        private ReminderTimeCalculator reminderTimeCalculator() {
            return new ReminderTimeCalculator(timeUtilsProvider.get());
        }

        /**
         * Depends on userRepositoryProvider as well as the reminders API, so building it resolves
         * the user repository graph too.
         */
        private RemindersRemoteDataSource remindersRemoteDataSource() {
            return new RemindersRemoteDataSource(provideUserRemindersApiProvider.get(), userRepositoryProvider.get());
        }

        /**
         * Resolves the application Context from applicationContextModule and passes it with
         * appModule to the module's static provision method. No provider caches the result, so
         * each call asks for a new ReviewManager.
         */
        private ReviewManager reviewManager() {
            return AppModule_AppReviewManagerFactory.appReviewManager(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Takes both the Room database and the DAO, letting the data source work at database level
         * (for example, transactions) as well as through the DAO. tabbedContentLocalDataSource()
         * receives the same pair in the opposite order.
         */
        private ScrollableCollectionLocalDataSource scrollableCollectionLocalDataSource() {
            return new ScrollableCollectionLocalDataSource(provideRoomDatabaseProvider.get(), provideCollectionsDaoProvider.get());
        }

        private ScrollableCollectionMapper scrollableCollectionMapper() {
            return new ScrollableCollectionMapper(contentRepository(), resourcesProvider.get());
        }

        private ScrollableCollectionRemoteDataSource scrollableCollectionRemoteDataSource() {
            return new ScrollableCollectionRemoteDataSource(provideCollectionsApiProvider.get(), errorManagerProvider.get());
        }

        /**
         * Multibinding with exactly one element. Guava's ImmutableSet.of rejects a null element
         * with NullPointerException and the returned set throws on any mutation. A new set is
         * built per call, though its single Billing element comes from the shared provider.
         */
        private Set<Billing> setOfBilling() {
            return ImmutableSet.of(playGoogleBillingManagerProvider.get());
        }

        /**
         * One-element Store set, built per call like setOfBilling(); the element comes from
         * provideGoogleStore() rather than from a provider field.
         */
        private Set<Store> setOfStore() {
            return ImmutableSet.of(provideGoogleStore());
        }

        /**
         * Receives a per-call experimenter from layerExperimenter() alongside the shared
         * ExperimenterManager and the user's language repository.
         */
        private ShelvesExperimenterHelper shelvesExperimenterHelper() {
            return new ShelvesExperimenterHelper(layerExperimenter(), experimenterManagerProvider.get(), userLanguageRepositoryProvider.get());
        }

        private SingleLevelSessionTimelineMapper singleLevelSessionTimelineMapper() {
            return new SingleLevelSessionTimelineMapper(new InterfaceDescriptorMapper());
        }

        /**
         * Combines preferences, experiment state and the Gson instance from
         * provideGson$headspace_productionReleaseProvider; a new repository wraps them on every
         * call.
         */
        private StickyPrefsRepository stickyPrefsRepository() {
            return new StickyPrefsRepository(sharedPrefDataSourceProvider.get(), experimenterManagerProvider.get(), provideGson$headspace_productionReleaseProvider.get());
        }

        private StorageDirectoryProvider storageDirectoryProvider() {
            return new StorageDirectoryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Shares the reminderTimeCalculator() and reminderScheduler() factory methods with
         * reminderManager(), but gets its own instances of each.
         */
        private StressProgramReminderManager stressProgramReminderManager() {
            return new StressProgramReminderManager(reminderTimeCalculator(), stressProgramRemindersRepository(), reminderScheduler());
        }

        private StressProgramRemindersRepository stressProgramRemindersRepository() {
            return new StressProgramRemindersRepository(sharedPrefDataSourceProvider.get());
        }

        private SubscriptionHsApiResponseMapper subscriptionHsApiResponseMapper() {
            return new SubscriptionHsApiResponseMapper(timeUtilsProvider.get());
        }

        /**
         * retentionOfferProvider yields a String; it is injected as a plain value, so any
         * qualifier distinguishing it from other String bindings lives on the provider binding,
         * not here.
         */
        private SubscriptionProductMapper subscriptionProductMapper() {
            return new SubscriptionProductMapper(loggerProvider.get(), retentionOfferProvider.get());
        }

        /**
         * Nine constructor arguments whose order must match SubscriptionRepository exactly. Both
         * user-subscription mappers and the VariationExperimenter are new per call, while the data
         * sources, repositories, ErrorManager and Logger come from providers.
         */
        private SubscriptionRepository subscriptionRepository() {
            return new SubscriptionRepository(subscriptionRemoteDataSourceProvider.get(), userRepositoryProvider.get(), mobileServicesManagerProvider.get(), variationExperimenter(), errorManagerProvider.get(), loggerProvider.get(), new UserCurrentSubscriptionNetworkToBusinessModelMapper(), new UserCurrentSubscriptionNetworkToStateMapper(), userLocalRepositoryProvider.get());
        }

        /**
         * Same DAO-plus-database pairing as scrollableCollectionLocalDataSource(), but with the
         * DAO first, matching this constructor's order.
         */
        private TabbedContentLocalDataSource tabbedContentLocalDataSource() {
            return new TabbedContentLocalDataSource(tabbedContentDaoProvider.get(), provideRoomDatabaseProvider.get());
        }

        private TabbedContentMapper tabbedContentMapper() {
            return new TabbedContentMapper(new ContentTileDomainMapper());
        }

        /**
         * Builds its local data source, remote data source and TabbedContentMapper on each call,
         * so two repositories obtained here share none of those three objects.
         */
        private TabbedContentModuleRepository tabbedContentModuleRepository() {
            return new TabbedContentModuleRepository(tabbedContentLocalDataSource(), tabbedContentRemoteDataSource(), userRepositoryProvider.get(), contentTileMapper(), loggerProvider.get(), tabbedContentMapper());
        }

        private TabbedContentRemoteDataSource tabbedContentRemoteDataSource() {
            return new TabbedContentRemoteDataSource(provideTabbedContentApiProvider.get(), errorManagerProvider.get());
        }

        private TodayTabTracker todayTabTracker() {
            return new TodayTabTracker(provideMindfulTrackerProvider.get());
        }

        private UpsellLocalDataSource upsellLocalDataSource() {
            return new UpsellLocalDataSource(provideUpsellDaoProvider.get());
        }

        private UpsellRemoteDataSource upsellRemoteDataSource() {
            return new UpsellRemoteDataSource(provideUpsellProvider.get(), errorManagerProvider.get());
        }

        private UserConsentRemoteDataSource userConsentRemoteDataSource() {
            return new UserConsentRemoteDataSource(provideConsentsApiProvider.get(), errorManagerProvider.get());
        }

        private UserRemoteDataSource userRemoteDataSource() {
            return new UserRemoteDataSource(provideUserApiProvider.get(), errorManagerProvider.get());
        }

        private VariationExperimenter variationExperimenter() {
            return new VariationExperimenter(experimenterManagerProvider.get());
        }

        /**
         * Takes a fresh VideoSegmentMapper on every call.
         */
        private WakeUpMapper wakeUpMapper() {
            return new WakeUpMapper(new VideoSegmentMapper());
        }

        private WakeUpModuleLocalDataSource wakeUpModuleLocalDataSource() {
            return new WakeUpModuleLocalDataSource(provideWakeUpDaoProvider.get());
        }

        /**
         * Unlike the other remote data sources here, it is constructed with the API alone and no
         * ErrorManager.
         */
        private WakeUpModuleRemoteDataSource wakeUpModuleRemoteDataSource() {
            return new WakeUpModuleRemoteDataSource(provideWakeUpApiProvider.get());
        }

        /**
         * The remote data source, local data source and mapper are all new per call, while the
         * user and content-aggregation repositories come from shared providers.
         */
        private WakeUpModuleRepository wakeUpModuleRepository() {
            return new WakeUpModuleRepository(wakeUpModuleRemoteDataSource(), userRepositoryProvider.get(), contentAggregationRepositoryProvider.get(), wakeUpModuleLocalDataSource(), wakeUpMapper());
        }

        /**
         * Pairs a network source with a SharedPrefs-backed local source; both are created anew for
         * each repository built here.
         */
        private WindDownRemindersRepository windDownRemindersRepository() {
            return new WindDownRemindersRepository(remindersRemoteDataSource(), reminderLocalDataSource());
        }
    }
}
