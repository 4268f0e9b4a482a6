package com.dravivan.android.common;

import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthLocalDataSource;
import com.dravivan.android.auth.data.AuthManagerModule;
import com.dravivan.android.auth.data.AuthRemoteDataSource;
import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.common.accessibility.ActivityConfigManager;
import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeBroadcastDaggerModule;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationHandler;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.engagement.ContentEngagementWorker;
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository;
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource;
import com.dravivan.android.common.deeplinks.DeepLinkDelegate;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.di.ApiDaggerModule;
import com.dravivan.android.common.di.AppModule;
import com.dravivan.android.common.di.AuthenticationLibraryModule;
import com.dravivan.android.common.di.ContentAggregationModule;
import com.dravivan.android.common.di.DatabaseModule;
import com.dravivan.android.common.di.ExperimenterDatabaseModule;
import com.dravivan.android.common.di.GingerHostModule;
import com.dravivan.android.common.di.GooglePlayAvailableModule;
import com.dravivan.android.common.di.GoogleStoreModule;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.common.di.LoggerModule;
import com.dravivan.android.common.di.MParticleFirerModule;
import com.dravivan.android.common.di.NetworkModule;
import com.dravivan.android.common.di.PackageInstallManagerModule;
import com.dravivan.android.common.di.PlatformRestrictionsModule;
import com.dravivan.android.common.di.StartupModule;
import com.dravivan.android.common.di.StripeApiModule;
import com.dravivan.android.common.di.TrackingModule;
import com.dravivan.android.common.di.WorkManagerModule;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.di.SharedPrefsModule;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapperModule;
import com.dravivan.android.core.common.user.UserDaggerModule;
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.common.utils.DeviceDarkThemeAvailable;
import com.dravivan.android.core.common.utils.FontProvider;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.feature.care.navigation.CareTabManager;
import com.dravivan.android.feature.care.network.CareRepositoryImpl;
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource;
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository;
import com.dravivan.android.googlefit.data.GoogleFitManager;
import com.dravivan.android.languagepreference.worker.LanguageWorker;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.notificationinbox.workers.InboxMessageBrazeWorker;
import com.dravivan.android.splash.SplashModule;
import com.google.android.exoplayer2.source.j;
import java.util.Objects;
import unnamed.CacheProvider;
import unnamed.CareTabBadgeHelper;
import unnamed.CareTracerManager;
import unnamed.cp;
import unnamed.DebugMenuManager;
import unnamed.ExoPlayerDownloadManager;
import unnamed.AnalyticLogCatcher;
import unnamed.MainModule;
import unnamed.ModulePackageInfoServiceModule;
import unnamed.AuthenticationApiClient;
import unnamed.rn;
import unnamed.DefaultMediaSourceFactoryModule;
import unnamed.CareNavigationModule;
import unnamed.yh5;

/**
 * Entry point for the application-wide component. The only way to get one is builder() followed by
 * build().
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
    /**
     * Private so the class is never instantiated; it only holds the Builder and SingletonCImpl.
     */
    private DaggerHiltApp_HiltComponents_SingletonC() {
    }

    /**
     * Each call returns a new, empty Builder, so builders never share module state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before the component exists. A field left null means that module
     * was not supplied; build() then creates a default for it, with the one exception noted at
     * build().
     */
    public static final class Builder {
        /**
         * These fields are reassigned during build(), so after the first build() every defaulted
         * module is kept here. A second build() on the same Builder reuses those instances instead
         * of creating new ones.
         */
        private ApiDaggerModule apiDaggerModule;
        private AppModule appModule;
        private rn applicationContextModule;
        private AuthManagerModule authManagerModule;
        private AuthenticationLibraryModule authenticationLibraryModule;
        private BrazeBroadcastDaggerModule brazeBroadcastDaggerModule;
        private CareNavigationModule careNavigationModule;
        private ContentAggregationModule contentAggregationModule;
        private DatabaseModule databaseModule;
        private DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModule;
        private ExperimenterDatabaseModule experimenterDatabaseModule;
        private GingerHostModule gingerHostModule;
        private GooglePlayAvailableModule googlePlayAvailableModule;
        private GoogleStoreModule googleStoreModule;
        private HostModule hostModule;
        private LayoutDaggerModule layoutDaggerModule;
        private LoggerModule loggerModule;
        private MParticleFirerModule mParticleFirerModule;
        private MainModule mainModule;
        /**
         * The field and setter are named modulePackageInfoServiceDI, but the type is
         * ModulePackageInfoServiceModule. Search by the setter name, not the type name, when
         * tracing where it is supplied.
         */
        private ModulePackageInfoServiceModule modulePackageInfoServiceDI;
        private NetworkModule networkModule;
        private PackageInstallManagerModule packageInstallManagerModule;
        private PlatformRestrictionsModule platformRestrictionsModule;
        private SentryWrapperModule sentryWrapperModule;
        private SharedPrefsModule sharedPrefsModule;
        private SplashModule splashModule;
        private StartupModule startupModule;
        private StripeApiModule stripeApiModule;
        private SubscriptionModule subscriptionModule;
        private TrackingModule trackingModule;
        private UserDaggerModule userDaggerModule;
        private WorkManagerModule workManagerModule;

        /**
         * Every setter follows this pattern. Objects.requireNonNull throws NullPointerException on
         * null, so null cannot be used to ask for the default. A module falls back to its default
         * only when its setter is never called. Calling a setter twice keeps the last value.
         */
        public Builder apiDaggerModule(ApiDaggerModule apiDaggerModule) {
            this.apiDaggerModule = Objects.requireNonNull(apiDaggerModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Objects.requireNonNull(appModule);
            return this;
        }

        /**
         * This is the one module that build() never replaces with a default, so callers are
         * expected to supply it through this setter.
         */
        public Builder applicationContextModule(rn applicationContextModule) {
            this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
            return this;
        }

        public Builder authManagerModule(AuthManagerModule authManagerModule) {
            this.authManagerModule = Objects.requireNonNull(authManagerModule);
            return this;
        }

        public Builder authenticationLibraryModule(AuthenticationLibraryModule authenticationLibraryModule) {
            this.authenticationLibraryModule = Objects.requireNonNull(authenticationLibraryModule);
            return this;
        }

        public Builder brazeBroadcastDaggerModule(BrazeBroadcastDaggerModule brazeBroadcastDaggerModule) {
            this.brazeBroadcastDaggerModule = Objects.requireNonNull(brazeBroadcastDaggerModule);
            return this;
        }

        /**
         * Resolves every module and hands all 32 to SingletonCImpl. All but one are filled with a
         * no-argument instance when unset, so a caller only has to pass the modules it wants to
         * override. For example, after builder().networkModule(n).build(), n is used and the other
         * defaultable modules are fresh instances.
         */
        public HiltApp_HiltComponents.SingletonC build() {
            // Each null check below replaces only an unset field. A module supplied through its
            // setter is never overwritten.
            if (apiDaggerModule == null) {
                apiDaggerModule = new ApiDaggerModule();
            }
            if (appModule == null) {
                appModule = new AppModule();
            }
            // applicationContextModule gets no default here. Instead it is passed to cp.n together
            // with its class, between the other default checks, and then forwarded to
            // SingletonCImpl as it stands. Moving it into the default pattern would change how a
            // missing value is handled.
            cp.n(rn.class, applicationContextModule);
            if (authManagerModule == null) {
                authManagerModule = new AuthManagerModule();
            }
            if (authenticationLibraryModule == null) {
                authenticationLibraryModule = new AuthenticationLibraryModule();
            }
            if (brazeBroadcastDaggerModule == null) {
                brazeBroadcastDaggerModule = new BrazeBroadcastDaggerModule();
            }
            if (careNavigationModule == null) {
                careNavigationModule = new CareNavigationModule();
            }
            if (contentAggregationModule == null) {
                contentAggregationModule = new ContentAggregationModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (defaultMediaSourceFactoryModule == null) {
                defaultMediaSourceFactoryModule = new DefaultMediaSourceFactoryModule();
            }
            if (experimenterDatabaseModule == null) {
                experimenterDatabaseModule = new ExperimenterDatabaseModule();
            }
            if (gingerHostModule == null) {
                gingerHostModule = new GingerHostModule();
            }
            if (googlePlayAvailableModule == null) {
                googlePlayAvailableModule = new GooglePlayAvailableModule();
            }
            if (googleStoreModule == null) {
                googleStoreModule = new GoogleStoreModule();
            }
            if (hostModule == null) {
                hostModule = new HostModule();
            }
            if (layoutDaggerModule == null) {
                layoutDaggerModule = new LayoutDaggerModule();
            }
            if (loggerModule == null) {
                loggerModule = new LoggerModule();
            }
            if (mParticleFirerModule == null) {
                mParticleFirerModule = new MParticleFirerModule();
            }
            if (mainModule == null) {
                mainModule = new MainModule();
            }
            if (modulePackageInfoServiceDI == null) {
                modulePackageInfoServiceDI = new ModulePackageInfoServiceModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (packageInstallManagerModule == null) {
                packageInstallManagerModule = new PackageInstallManagerModule();
            }
            if (platformRestrictionsModule == null) {
                platformRestrictionsModule = new PlatformRestrictionsModule();
            }
            if (sentryWrapperModule == null) {
                sentryWrapperModule = new SentryWrapperModule();
            }
            if (sharedPrefsModule == null) {
                sharedPrefsModule = new SharedPrefsModule();
            }
            if (splashModule == null) {
                splashModule = new SplashModule();
            }
            if (startupModule == null) {
                startupModule = new StartupModule();
            }
            if (stripeApiModule == null) {
                stripeApiModule = new StripeApiModule();
            }
            if (subscriptionModule == null) {
                subscriptionModule = new SubscriptionModule();
            }
            if (trackingModule == null) {
                trackingModule = new TrackingModule();
            }
            if (userDaggerModule == null) {
                userDaggerModule = new UserDaggerModule();
            }
            if (workManagerModule == null) {
                workManagerModule = new WorkManagerModule();
            }
            // The arguments are positional, so their order must stay aligned with SingletonCImpl's
            // constructor parameters. Adding, removing or reordering a module means editing the
            // fields, the default checks and this call together.
            return new SingletonCImpl(apiDaggerModule, appModule, applicationContextModule, authManagerModule, authenticationLibraryModule, brazeBroadcastDaggerModule, careNavigationModule, contentAggregationModule, databaseModule, defaultMediaSourceFactoryModule, experimenterDatabaseModule, gingerHostModule, googlePlayAvailableModule, googleStoreModule, hostModule, layoutDaggerModule, loggerModule, mParticleFirerModule, mainModule, modulePackageInfoServiceDI, networkModule, packageInstallManagerModule, platformRestrictionsModule, sentryWrapperModule, sharedPrefsModule, splashModule, startupModule, stripeApiModule, subscriptionModule, trackingModule, userDaggerModule, workManagerModule);
        }

        public Builder careNavigationModule(CareNavigationModule careNavigationModule) {
            this.careNavigationModule = Objects.requireNonNull(careNavigationModule);
            return this;
        }

        public Builder contentAggregationModule(ContentAggregationModule contentAggregationModule) {
            this.contentAggregationModule = Objects.requireNonNull(contentAggregationModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Objects.requireNonNull(databaseModule);
            return this;
        }

        public Builder defaultMediaSourceFactoryModule(DefaultMediaSourceFactoryModule defaultMediaSourceFactoryModule) {
            this.defaultMediaSourceFactoryModule = Objects.requireNonNull(defaultMediaSourceFactoryModule);
            return this;
        }

        public Builder experimenterDatabaseModule(ExperimenterDatabaseModule experimenterDatabaseModule) {
            this.experimenterDatabaseModule = Objects.requireNonNull(experimenterDatabaseModule);
            return this;
        }

        public Builder gingerHostModule(GingerHostModule gingerHostModule) {
            this.gingerHostModule = Objects.requireNonNull(gingerHostModule);
            return this;
        }

        public Builder googlePlayAvailableModule(GooglePlayAvailableModule googlePlayAvailableModule) {
            this.googlePlayAvailableModule = Objects.requireNonNull(googlePlayAvailableModule);
            return this;
        }

        public Builder googleStoreModule(GoogleStoreModule googleStoreModule) {
            this.googleStoreModule = Objects.requireNonNull(googleStoreModule);
            return this;
        }

        public Builder hostModule(HostModule hostModule) {
            this.hostModule = Objects.requireNonNull(hostModule);
            return this;
        }

        public Builder layoutDaggerModule(LayoutDaggerModule layoutDaggerModule) {
            this.layoutDaggerModule = Objects.requireNonNull(layoutDaggerModule);
            return this;
        }

        public Builder loggerModule(LoggerModule loggerModule) {
            this.loggerModule = Objects.requireNonNull(loggerModule);
            return this;
        }

        public Builder mParticleFirerModule(MParticleFirerModule mParticleFirerModule) {
            this.mParticleFirerModule = Objects.requireNonNull(mParticleFirerModule);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Objects.requireNonNull(mainModule);
            return this;
        }

        /**
         * The parameter is named after the type while the field keeps the DI suffix. Both refer to
         * the same module.
         */
        public Builder modulePackageInfoServiceDI(ModulePackageInfoServiceModule modulePackageInfoServiceModule) {
            this.modulePackageInfoServiceDI = Objects.requireNonNull(modulePackageInfoServiceModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Objects.requireNonNull(networkModule);
            return this;
        }

        public Builder packageInstallManagerModule(PackageInstallManagerModule packageInstallManagerModule) {
            this.packageInstallManagerModule = Objects.requireNonNull(packageInstallManagerModule);
            return this;
        }

        public Builder platformRestrictionsModule(PlatformRestrictionsModule platformRestrictionsModule) {
            this.platformRestrictionsModule = Objects.requireNonNull(platformRestrictionsModule);
            return this;
        }

        public Builder sentryWrapperModule(SentryWrapperModule sentryWrapperModule) {
            this.sentryWrapperModule = Objects.requireNonNull(sentryWrapperModule);
            return this;
        }

        public Builder sharedPrefsModule(SharedPrefsModule sharedPrefsModule) {
            this.sharedPrefsModule = Objects.requireNonNull(sharedPrefsModule);
            return this;
        }

        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Objects.requireNonNull(splashModule);
            return this;
        }

        public Builder startupModule(StartupModule startupModule) {
            this.startupModule = Objects.requireNonNull(startupModule);
            return this;
        }

        public Builder stripeApiModule(StripeApiModule stripeApiModule) {
            this.stripeApiModule = Objects.requireNonNull(stripeApiModule);
            return this;
        }

        public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
            this.subscriptionModule = Objects.requireNonNull(subscriptionModule);
            return this;
        }

        public Builder trackingModule(TrackingModule trackingModule) {
            this.trackingModule = Objects.requireNonNull(trackingModule);
            return this;
        }

        public Builder userDaggerModule(UserDaggerModule userDaggerModule) {
            this.userDaggerModule = Objects.requireNonNull(userDaggerModule);
            return this;
        }

        public Builder workManagerModule(WorkManagerModule workManagerModule) {
            this.workManagerModule = Objects.requireNonNull(workManagerModule);
            return this;
        }

        /**
         * Private so Builder instances come only from builder().
         */
        private Builder() {
        }
    }

    /**
     * Holds one yh5 field per binding that the component tracks. Field names do not always match
     * the type they hold, so go by the generic type when looking one up.
     */
    public static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
        private yh5<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;
        private yh5<AccountSettingsRepository> accountSettingsRepositoryProvider;
        private yh5<ActivityConfigManager> activityConfigManagerProvider;
        private yh5<AlarmManager> alarmManagerProvider;
        private yh5<AnalyticLogCatcher> analyticLogCatcherProvider;
        /**
         * Several presenter factories are held as yh5<Object>. Their concrete type is not visible
         * through these fields, so anything reading them gets Object and must know what type to
         * expect.
         */
        private yh5<Object> animatedBackgroundPresenterImplFactoryProvider;
        /**
         * The build number is held as Integer, while the version name and the application id are
         * held as String.
         */
        private yh5<Integer> appBuildProvider;
        private yh5<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;
        private yh5<String> appVersionNameProvider;
        /**
         * The version parts are exposed as a String array.
         */
        private yh5<String[]> appVersionPartsProvider;
        private yh5<String> applicationIdProvider;
        private yh5<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;
        private yh5<AuthenticationApiClient> authenticationApiClientProvider;
        private yh5<AuthLocalDataSource> authLocalDataSourceProvider;
        private yh5<AuthRemoteDataSource> authRemoteDataSourceProvider;
        private yh5<AuthRepositoryImpl> authRepositoryImplProvider;
        private yh5<Object> bigCardPresenterImplFactoryProvider;
        private yh5<BrazeActionUtils> brazeActionUtilsProvider;
        private yh5<BrazeConfig.Builder> brazeConfigBuilderProvider;
        private yh5<BrazeNotificationFactory> brazeNotificationFactoryProvider;
        private yh5<BrazeNotificationHandler> brazeNotificationHandlerProvider;
        private yh5<BrazeNotificationUtils> brazeNotificationUtilsProvider;
        private yh5<BrazeUiUtils> brazeUiUtilsProvider;
        /**
         * The name says captions manager, but the held type is CacheProvider. Rely on the type.
         */
        private yh5<CacheProvider> captionsManagerProvider;
        private yh5<CareRepositoryImpl> careRepositoryImplProvider;
        private yh5<CareTabBadgeHelper> careTabBadgeHelperProvider;
        private yh5<CareTabManager> careTabManagerProvider;
        private yh5<Object> careSideDoorPresenterImplFactoryProvider;
        private yh5<CareTracerManager> careTracerManagerProvider;
        private yh5<ColorIdProvider> colorIdProvider;
        private yh5<ContentActivityDao> contentActivityDaoProvider;
        private yh5<ContentActivityGroupDao> contentActivityGroupDaoProvider;
        private yh5<ContentAggregationRemoteDataSource> contentAggregationRemoteDataSourceProvider;
        private yh5<ContentAggregationRepository> contentAggregationRepositoryProvider;
        private yh5<ContentResolver> contentResolverProvider;
        private yh5<ContentShareRepository> contentShareRepositoryProvider;
        /**
         * The field says Impl, but the declared type is DebugMenuManager.
         */
        private yh5<DebugMenuManager> debugMenuManagerImplProvider;
        private yh5<DeepLinkDelegate> deepLinkDelegateProvider;
        private yh5<DeepLinkManager> deepLinkManagerProvider;
        private yh5<j.a> defaultMediaSourceFactoryProvider;
        private yh5<DeviceDarkThemeAvailable> deviceDarkThemeAvailableProvider;
        /**
         * The name says download manager, and the held type is ExoPlayerDownloadManager.
         */
        private yh5<ExoPlayerDownloadManager> downloadManagerProvider;
        private yh5<DynamicFontManager> dynamicFontManagerProvider;
        private yh5<EdhsBannerDao> edhsBannerDaoProvider;
        private yh5<EdhsDao> edhsDaoProvider;
        private yh5<SharedPreferences> encryptedSharedPrefsProvider;
        private yh5<ErrorManager> errorManagerProvider;
        private yh5<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;
        private yh5<ExperimenterManager> experimenterManagerProvider;
        private yh5<Object> favoriteRecentPresenterImplFactoryProvider;
        /**
         * The worker factory fields are told apart only by numeric suffixes, and the numbers do
         * not follow field order. For example, factoryProvider10 holds LanguageWorker.Factory,
         * while factoryProvider2 holds DownloadMediaWorker.Factory. Match on the generic type, not
         * the number.
         */
        private yh5<DeleteMediaWorker.Factory> factoryProvider;
        private yh5<LanguageWorker.Factory> factoryProvider10;
        /**
         * factoryProvider11 and factoryProvider12 are typed as Object, so the factory they hold
         * cannot be identified from these fields alone.
         */
        private yh5<Object> factoryProvider11;
        private yh5<Object> factoryProvider12;
        private yh5<DownloadMediaWorker.Factory> factoryProvider2;
        private yh5<RecentlyPlayedWorker.Factory> factoryProvider3;
        private yh5<UserActivityWorker.Factory> factoryProvider4;
        private yh5<FetchUserContentWorker.Factory> factoryProvider5;
        private yh5<GroupNotificationsNextEventWorker.Factory> factoryProvider6;
        private yh5<FavoritesWorker.Factory> factoryProvider7;
        private yh5<ContentEngagementWorker.Factory> factoryProvider8;
        private yh5<InboxMessageBrazeWorker.Factory> factoryProvider9;
        private yh5<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;
        private yh5<FontProvider> fontProvider;
        private yh5<GingerSubscriptionRemoteDataSource> gingerSubscriptionRemoteDataSourceProvider;
        private yh5<GoogleFitManager> googleFitManagerProvider;
        private yh5<GooglePlayServicesManager> googlePlayServicesManagerProvider;
        private yh5<Object> greetingPresenterImplFactoryProvider;
        private yh5<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider;
    }
}
