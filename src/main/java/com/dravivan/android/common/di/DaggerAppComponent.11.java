package com.dravivan.android.common.di;
import androidx.lifecycle.l;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.deeplinks.DeepLinkManager;
import com.dravivan.android.common.experimenter.StatsigWrapper;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.notificationinbox.NotificationInboxActivity;
import com.dravivan.android.notificationinbox.NotificationInboxViewModel;
import com.dravivan.android.profilehost.profilemodular.di.ProfileModularComponent;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.SessionTimer;
import unnamed.AppClock;
import unnamed.NotificationInboxRouter;
import unnamed.DebugMenuManager;
import unnamed.Providers;
import unnamed.ProfileHelper;
import unnamed.WorkerFactoryHelper;
import unnamed.DependencyProvider;
import unnamed.NotificationInboxComponent;

/**
 * The casts to T in the switching providers cannot be checked at runtime. If an id is mapped to
 * the wrong type, it fails as a ClassCastException where the caller uses the value, not at the
 * cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Self-reference that can be handed to the nested classes. They are static, so they have no
  // implicit outer instance and must receive the component explicitly.
  private final DaggerAppComponent appComponent = this;

  // One provider class serves every app-level binding. The integer id alone decides which accessor
  // or constructor runs, so each id must stay unique and keep pointing at the same binding.
  public static final class SwitchingProvider<T> implements DependencyProvider<T> {
    /**
     * Held explicitly because a static nested class cannot reach the enclosing instance on its
     * own.
     */
    private final DaggerAppComponent appComponent;

    private final int id;

    /**
     * The id is not validated here. An id with no matching case still constructs fine and fails
     * only when get() is called.
     */
    SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * get() keeps no cache of its own. Every call re-runs the mapped accessor or constructor, so
     * any caching comes from the accessor, not from this provider.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids are split into blocks of 100 across the getN methods
      switch (id / 100) {
        case 0:  return get0();
        case 1:  return get1();
        case 2:  return get2();
        // Ids of 300 and above reach this default. Ids 223 to 299 pass this switch but fail in
        // get2's default. A binding with id 300 needs both a new block method and a case here.
        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get0() {
      // A case belongs only in the method for its block of 100. A case 100 placed here would never
      // run, because get() routes 100 to get1.
      switch (id) {
        case 0:  {
          return (T) appComponent.mindfulTracker();
        }

        case 1:  {
          return (T) appComponent.mindfulFirer();
        }

        case 2:  {
          return (T) appComponent.mParticle();
        }

        case 3:  {
          // Constructed directly on every call, so each get() for id 81 yields a separate
          // StatsigWrapper. The same holds for the other new-expression cases: 87, 134, 143, 151,
          // 179, 205, 209 and 213.
          return (T) TrackingModule_ProvideAttributionListenerFactory.provideAttributionListener(appComponent.trackingModule);
        }

        case 4:  {
          return (T) appComponent.userRepository();
        }

        case 5:  {
          return (T) appComponent.sharedPrefsDataSource();
        }

        case 6:  {
          return (T) appComponent.sharedPreferencesFactory();
        }

        case 7:  {
          return (T) appComponent.namedSharedPreferences();
        }

        case 8:  {
          return (T) appComponent.masterKey();
        }

        case 9:  {
          return (T) appComponent.namedSharedPreferences2();
        }

        case 10:  {
          return (T) appComponent.objectMapper();
        }

        case 11:  {
          return (T) NetworkModule_ProvideGson$headspace_productionReleaseFactory.provideGson$headspace_productionRelease(appComponent.networkModule);
        }

        case 12:  {
          return (T) appComponent.userLocalDataSource();
        }

        case 13:  {
          return (T) appComponent.userSettingDao();
        }

        case 14:  {
          return (T) appComponent.headspaceRoomDatabase();
        }

        case 15:  {
          return (T) appComponent.userApi();
        }

        case 16:  {
          return (T) appComponent.retrofit();
        }

        case 17:  {
          return (T) appComponent.okHttpClient();
        }

        case 18:  {
          return (T) appComponent.httpClient2();
        }

        case 19:  {
          return (T) appComponent.authManager();
        }

        case 20:  {
          return (T) appComponent.authenticationAPIClient();
        }

        case 21:  {
          return (T) appComponent.auth0();
        }

        case 22:  {
          return (T) AppModule_ProvideFlavourFactory.provideFlavour(appComponent.appModule);
        }

        case 23:  {
          return (T) appComponent.credentialsFactory();
        }

        case 24:  {
          return (T) appComponent.namedBaseCredentialsManager();
        }

        case 25:  {
          return (T) appComponent.storage();
        }

        case 26:  {
          return (T) appComponent.namedBaseCredentialsManager2();
        }

        case 27:  {
          return (T) appComponent.webAuthProviderBuilder();
        }

        case 28:  {
          return (T) appComponent.errorUtils();
        }

        case 29:  {
          return (T) appComponent.languagePreferenceRepository();
        }

        case 30:  {
          return (T) appComponent.layoutRepository();
        }

        case 31:  {
          return (T) appComponent.layoutRemoteDataSource();
        }

        case 32:  {
          return (T) appComponent.layoutLocalDataSource();
        }

        case 33:  {
          return (T) appComponent.layoutDao();
        }

        case 34:  {
          return (T) appComponent.tabLayoutDao();
        }

        case 35:  {
          return (T) appComponent.heroModuleRepository();
        }

        case 36:  {
          return (T) appComponent.heroLocalDataSource();
        }

        case 37:  {
          return (T) appComponent.heroDao();
        }

        case 38:  {
          return (T) appComponent.heroRemoteDataSource();
        }

        case 39:  {
          return (T) appComponent.heroApi();
        }

        case 40:  {
          return (T) appComponent.contentApi();
        }

        case 41:  {
          return (T) appComponent.contentInfoAuthorSelectGenderModuleDao();
        }

        case 42:  {
          return (T) appComponent.contentInfoDownloadModuleDao();
        }

        case 43:  {
          return (T) appComponent.contentInfoHeaderModuleDao();
        }

        case 44:  {
          return (T) appComponent.contentInfoCollectionContentModuleDao();
        }

        case 45:  {
          return (T) appComponent.contentInfoTechniquesModuleDao();
        }

        case 46:  {
          return (T) appComponent.contentInfoCourseModuleDao();
        }

        case 47:  {
          return (T) appComponent.contentTileDao();
        }

        case 48:  {
          return (T) appComponent.contentInfoSkeletonDao();
        }

        case 49:  {
          return (T) appComponent.topicDao();
        }

        case 50:  {
          return (T) appComponent.topicCategoryWithContentTileDao();
        }

        case 51:  {
          return (T) appComponent.topicCategoryDao();
        }

        case 52:  {
          return (T) appComponent.contentInfoModuleDescriptorDao();
        }

        case 53:  {
          return (T) appComponent.activityGroupDao();
        }

        case 54:  {
          return (T) appComponent.userActivityDao();
        }

        case 55:  {
          return (T) appComponent.orderedActivityDao();
        }

        case 56:  {
          return (T) appComponent.leveledSessionTimelineDao();
        }

        case 57:  {
          return (T) appComponent.obstacleDao();
        }

        case 58:  {
          return (T) appComponent.obstacleGroupDao();
        }

        case 59:  {
          return (T) appComponent.mediaItemDao();
        }

        case 60:  {
          return (T) appComponent.userContentDao();
        }

        case 61:  {
          return (T) appComponent.mediaItemDownloadDao();
        }

        case 62:  {
          return (T) appComponent.userActivityGroupDao();
        }

        case 63:  {
          return (T) appComponent.userActivityTrackingDao();
        }

        case 64:  {
          return (T) appComponent.contentActivityGroupDao();
        }

        case 65:  {
          return (T) appComponent.contentActivityDao();
        }

        case 66:  {
          return (T) appComponent.edhsBannerDao();
        }

        case 67:  {
          return (T) appComponent.recentlyPlayedDao();
        }

        case 68:  {
          return (T) appComponent.narratorModuleDao();
        }

        case 69:  {
          return (T) appComponent.narratorsEdhsInfoDao();
        }

        case 70:  {
          return (T) appComponent.edhsDao();
        }

        case 71:  {
          return (T) appComponent.interfaceDescriptorDao();
        }

        case 72:  {
          return (T) appComponent.playableAssetsListDao();
        }

        case 73:  {
          return (T) appComponent.audioPlayerDualChannelDao();
        }

        case 74:  {
          return (T) appComponent.videoPlaylistPlayerDao();
        }

        case 75:  {
          return (T) appComponent.contentCompletionDataDao();
        }

        case 76:  {
          return (T) appComponent.playableAssetConfigDao();
        }

        case 77:  {
          return (T) appComponent.audioPlayerDao();
        }

        case 78:  {
          return (T) appComponent.experimenterManager();
        }

        case 79:  {
          return (T) appComponent.statsigExperimenter();
        }

        case 80:  {
          return (T) appComponent.statsigManager();
        }

        case 81:  {
          return (T) new StatsigWrapper();
        }

        case 82:  {
          return (T) appComponent.featureFlagHeaderCache();
        }

        case 83:  {
          return (T) appComponent.experimenterLocalDataSource();
        }

        case 84:  {
          return (T) appComponent.featureFlagDao();
        }

        case 85:  {
          return (T) appComponent.experimenterRoomDatabase();
        }

        case 86:  {
          return (T) appComponent.userLocalRepository();
        }

        case 87:  {
          return (T) new TimeUtils();
        }

        case 88:  {
          return (T) appComponent.favoritesApi();
        }

        case 89:  {
          return (T) appComponent.workManager();
        }

        case 90:  {
          return (T) appComponent.stringProvider();
        }

        case 91:  {
          return (T) appComponent.basicsOnTodayRepository();
        }

        case 92:  {
          return (T) appComponent.basicsOnTodayApi();
        }

        case 93:  {
          return (T) appComponent.recentDao();
        }

        case 94:  {
          return (T) appComponent.featuredDao();
        }

        case 95:  {
          return (T) appComponent.featuredRecentApi();
        }

        case 96:  {
          return (T) appComponent.tabbedContentDao();
        }

        case 97:  {
          return (T) appComponent.tabbedContentApi();
        }

        case 98:  {
          return (T) appComponent.topicModeModuleRepository();
        }

        case 99:  {
          return (T) appComponent.topicModeModuleLocalDataSource();
        }

        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get1() {
      switch (id) {
        case 100:  {
          return (T) appComponent.topicModeModuleDao();
        }

        case 101:  {
          return (T) appComponent.topicModeModuleRemoteDataSource();
        }

        case 102:  {
          return (T) appComponent.topicModeModuleApi();
        }

        case 103:  {
          return (T) appComponent.groupMeditationApi();
        }

        case 104:  {
          return (T) appComponent.challengeDao();
        }

        case 105:  {
          return (T) appComponent.challengeApi();
        }

        case 106:  {
          return (T) appComponent.namedRetrofit();
        }

        case 107:  {
          return (T) NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory.provideChallengesGson$headspace_productionRelease(appComponent.networkModule);
        }

        case 108:  {
          return (T) appComponent.edhsApi();
        }

        case 109:  {
          return (T) appComponent.dynamicFontManager();
        }

        case 110:  {
          return (T) appComponent.resources();
        }

        case 111:  {
          return (T) appComponent.recentApi();
        }

        case 112:  {
          return (T) appComponent.upsellModuleRepository();
        }

        case 113:  {
          return (T) appComponent.upsellApi();
        }

        case 114:  {
          return (T) appComponent.upsellDao();
        }

        case 115:  {
          return (T) appComponent.wakeUpModuleApi();
        }

        case 116:  {
          return (T) appComponent.contentAggregationRepository();
        }

        case 117:  {
          return (T) appComponent.contentAggregationRemoteDataSource();
        }

        case 118:  {
          return (T) appComponent.contentAggregationApi();
        }

        case 119:  {
          return (T) appComponent.cleanData();
        }

        case 120:  {
          return (T) appComponent.wakeUpDao();
        }

        case 121:  {
          return (T) appComponent.dynamicPlaylistSectionApi();
        }

        case 122:  {
          return (T) appComponent.dynamicPlaylistSectionDao();
        }

        case 123:  {
          return (T) appComponent.advertisingIdClient();
        }

        case 124:  {
          return (T) MobileServicesModule_ProvideGoogleApiAvailabilityFactory.provideGoogleApiAvailability(appComponent.mobileServicesModule);
        }

        case 125:  {
          return (T) appComponent.appUpdateManager();
        }

        case 126:  {
          return (T) appComponent.hiAnalyticsInstance();
        }

        case 127:  {
          return (T) MobileServicesModule_ProvideHuaweiCrashServiceFactory.provideHuaweiCrashService(appComponent.mobileServicesModule);
        }

        case 128:  {
          return (T) appComponent.hmsMessaging();
        }

        case 129:  {
          return (T) MobileServicesModule_ProvideHuaweiApiAvailabilityFactory.provideHuaweiApiAvailability(appComponent.mobileServicesModule);
        }

        case 130:  {
          return (T) appComponent.newMemberOnboardingRepository();
        }

        case 131:  {
          return (T) appComponent.newMemberOnboardingApi();
        }

        case 132:  {
          return (T) appComponent.featureFlagImpressionCache();
        }

        case 133:  {
          return (T) appComponent.newMemberOnboardingCompletionManager();
        }

        case 134:  {
          return (T) new AppClock();
        }

        case 135:  {
          return (T) appComponent.authLocalDataSource();
        }

        case 136:  {
          return (T) appComponent.telephonyManager();
        }

        case 137:  {
          return (T) appComponent.connectivityManager();
        }

        case 138:  {
          return (T) appComponent.accessibilityManager();
        }

        case 139:  {
          return (T) appComponent.lorroviaFeedbackManager();
        }

        case 140:  {
          return (T) appComponent.localBroadcastManager();
        }

        case 141:  {
          return (T) appComponent.dailyUniqueEventManager();
        }

        case 142:  {
          return (T) appComponent.statsigLogger();
        }

        case 143:  {
          return (T) new WorkerFactoryHelper();
        }

        case 144:  {
          return (T) appComponent.deleteMediaWorkerFactory();
        }

        case 145:  {
          return (T) appComponent.downloadMediaWorkerFactory();
        }

        case 146:  {
          return (T) appComponent.hsNotificationManager();
        }

        case 147:  {
          return (T) appComponent.notificationManagerCompat();
        }

        case 148:  {
          return (T) appComponent.downloadManager();
        }

        case 149:  {
          return (T) appComponent.simpleCache();
        }

        case 150:  {
          return (T) appComponent.namedString();
        }

        case 151:  {
          return (T) new TracerManager();
        }

        case 152:  {
          return (T) appComponent.recentlyPlayedWorkerFactory();
        }

        case 153:  {
          return (T) appComponent.userActivityWorkerFactory();
        }

        case 154:  {
          return (T) appComponent.fetchUserContentWorkerFactory();
        }

        case 155:  {
          return (T) appComponent.groupNotificationsNextEventWorkerFactory();
        }

        case 156:  {
          return (T) appComponent.favoritesWorkerFactory();
        }

        case 157:  {
          return (T) appComponent.contentEngagementWorkerFactory();
        }

        case 158:  {
          return (T) appComponent.contentEngagementDao();
        }

        case 159:  {
          return (T) appComponent.inboxMessageBrazeWorkerFactory();
        }

        case 160:  {
          return (T) appComponent.notificationInboxDao();
        }

        case 161:  {
          return (T) appComponent.authRepository();
        }

        case 162:  {
          return (T) appComponent.authRemoteDataSource();
        }

        case 163:  {
          return (T) appComponent.authApi();
        }

        case 164:  {
          return (T) appComponent.auth0Api();
        }

        case 165:  {
          return (T) appComponent.namedRetrofit2();
        }

        case 166:  {
          return (T) appComponent.profileApi();
        }

        case 167:  {
          return (T) appComponent.identityApi();
        }

        case 168:  {
          return (T) appComponent.alarmManager();
        }

        case 169:  {
          return (T) appComponent.contentResolver();
        }

        case 170:  {
          return (T) AppModule_IoDispatcherFactory.ioDispatcher(appComponent.appModule);
        }

        case 171:  {
          return (T) appComponent.userRemindersApi();
        }

        case 172:  {
          return (T) appComponent.brazeNotificationFactory();
        }

        case 173:  {
          return (T) TrackingModule_BrazeNotificationUtilsFactory.brazeNotificationUtils(appComponent.trackingModule);
        }

        case 174:  {
          return (T) TrackingModule_BrazeActionUtilsFactory.brazeActionUtils(appComponent.trackingModule);
        }

        case 175:  {
          return (T) TrackingModule_BrazeUiUtilsFactory.brazeUiUtils(appComponent.trackingModule);
        }

        case 176:  {
          return (T) TrackingModule_BrazeConfigBuilderFactory.brazeConfigBuilder(appComponent.trackingModule);
        }

        case 177:  {
          return (T) appComponent.headspaceInAppMessageManagerListener();
        }

        case 178:  {
          return (T) appComponent.accessibilityServiceAvailable();
        }

        case 179:  {
          return (T) new DebugMenuManager();
        }

        case 180:  {
          return (T) appComponent.appLifecycleEventTracker();
        }

        case 181:  {
          return (T) appComponent.colorIdProvider();
        }

        case 182:  {
          return (T) appComponent.clipboardManager();
        }

        case 183:  {
          return (T) appComponent.networkConnection();
        }

        case 184:  {
          return (T) appComponent.playBillingManager();
        }

        case 185:  {
          return (T) appComponent.subscriptionRemoteDataSource();
        }

        case 186:  {
          return (T) appComponent.subscriptionApi();
        }

        case 187:  {
          return (T) appComponent.memberOutcomesRepository();
        }

        case 188:  {
          return (T) appComponent.surveyRemoteDataSource();
        }

        case 189:  {
          return (T) appComponent.surveyApi();
        }

        case 190:  {
          return (T) appComponent.assessmentRemoteDataSource();
        }

        case 191:  {
          return (T) appComponent.assessmentApi();
        }

        case 192:  {
          return (T) appComponent.deepLinkManager();
        }

        case 193:  {
          return (T) AppModule_DeepLinkDelegateFactory.deepLinkDelegate(appComponent.appModule);
        }

        case 194:  {
          return (T) appComponent.defaultMediaSourceFactory();
        }

        case 195:  {
          return (T) appComponent.networkUtils();
        }

        case 196:  {
          return (T) appComponent.messagingOptimizerRepository();
        }

        case 197:  {
          return (T) appComponent.messagingOptimizerRemoteDataSource();
        }

        case 198:  {
          return (T) appComponent.messagingOptimizerApi();
        }

        case 199:  {
          return (T) appComponent.branch();
        }

        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get2() {
      switch (id) {
        case 200:  {
          return (T) appComponent.journeyDetailApi();
        }

        case 201:  {
          return (T) appComponent.profileManager();
        }

        case 202:  {
          return (T) appComponent.buddyDao();
        }

        case 203:  {
          return (T) appComponent.nudgeEntryDao();
        }

        case 204:  {
          return (T) appComponent.accountSettingsRepository();
        }

        case 205:  {
          return (T) new SocialTypeMapper();
        }

        case 206:  {
          return (T) appComponent.lorroviaEventTrackingManager();
        }

        case 207:  {
          return (T) appComponent.mediaFetcherFactory();
        }

        case 208:  {
          return (T) appComponent.googleFitManager();
        }

        case 209:  {
          return (T) new SessionTimer();
        }

        case 210:  {
          return (T) appComponent.deviceDarkThemeAvailable();
        }

        case 211:  {
          return (T) appComponent.postContentQuestionnaireRepository();
        }

        case 212:  {
          return (T) appComponent.onboardingApi();
        }

        case 213:  {
          return (T) new ProfileHelper();
        }

        case 214:  {
          return (T) appComponent.memberOutcomesSurveyCommandRepositoryImpl();
        }

        case 215:  {
          return (T) appComponent.pluralsProvider();
        }

        case 216:  {
          return (T) appComponent.stringArrayProvider();
        }

        case 217:  {
          return (T) appComponent.podcastCollectionVariation();
        }

        case 218:  {
          return (T) appComponent.fontProvider();
        }

        case 219:  {
          return (T) appComponent.webPageProvider();
        }

        case 220:  {
          return (T) appComponent.communityApi();
        }

        case 221:  {
          return (T) appComponent.onboardingQuestionnaireRepository();
        }

        case 222:  {
          return (T) appComponent.activityHistoryApi();
        }

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class NotificationInboxComponentImpl implements NotificationInboxComponent {
    private final DaggerAppComponent appComponent;

    private final NotificationInboxComponentImpl notificationInboxComponentImpl = this;

    private DependencyProvider<NotificationInboxViewModel> notificationInboxViewModelProvider;

    private DependencyProvider<l> bindNotificationInboxViewModel$headspace_productionReleaseProvider;

    private NotificationInboxComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.notificationInboxViewModelProvider = new SwitchingProvider<>(appComponent, notificationInboxComponentImpl, 0);
      this.bindNotificationInboxViewModel$headspace_productionReleaseProvider = Providers.provider(notificationInboxViewModelProvider);
    }

    @Override
    public void inject(NotificationInboxActivity activity) {
      injectNotificationInboxActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private NotificationInboxActivity injectNotificationInboxActivity(
        NotificationInboxActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends l>, DependencyProvider<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends l>, DependencyProvider<l>>of(NotificationInboxViewModel.class, bindNotificationInboxViewModel$headspace_productionReleaseProvider);
    }

    @SuppressWarnings("unchecked")
    private NotificationInboxViewModel notificationInboxViewModel() {
      return new NotificationInboxViewModel(appComponent.notificationInboxRepository(), new NotificationInboxRouter(), (DeepLinkManager) appComponent.deepLinkManagerProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    public static final class SwitchingProvider<T> implements DependencyProvider<T> {
      private final DaggerAppComponent appComponent;

      private final NotificationInboxComponentImpl notificationInboxComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          NotificationInboxComponentImpl notificationInboxComponentImpl, int id) {
        this.appComponent = appComponent;
        this.notificationInboxComponentImpl = notificationInboxComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:  {
            return (T) notificationInboxComponentImpl.notificationInboxViewModel();
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ProfileModularComponentImpl implements ProfileModularComponent {
    private DependencyProvider<ProfileModularViewModel> profileModularViewModelProvider;

    private DependencyProvider<ActivityHistoryViewModel> activityHistoryViewModelProvider;

    private DependencyProvider<MyProgressViewModel> myProgressViewModelProvider;

    private DependencyProvider<ProfileStatsSectionViewModel> profileStatsSectionViewModelProvider;

    private DependencyProvider<l> bindProfileModularViewModel$headspace_productionReleaseProvider;

    private DependencyProvider<l> bindActivityHistoryViewModel$headspace_productionReleaseProvider;

    private DependencyProvider<l> bindMyProgressViewModel$headspace_productionReleaseProvider;

    private DependencyProvider<l> bindProfileStatsSectionViewModel$headspace_productionReleaseProvider;

  }
}
