package com.dravivan.android.common.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.security.crypto.MasterKey;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.BaseCredentialsManager;
import com.auth0.android.provider.WebAuthProvider;
import com.dravivan.android.auth.data.AuthManager;
import com.dravivan.android.auth.data.CredentialsFactory;
import com.dravivan.android.common.content.database.dao.ContentActivityDao;
import com.dravivan.android.common.content.database.dao.ContentActivityGroupDao;
import com.dravivan.android.common.content.database.dao.ObstacleDao;
import com.dravivan.android.common.content.database.dao.TopicDao;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.database.ExperimenterRoomDatabase;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.experimenter.ExperimenterLocalDataSource;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.room.FeatureFlagDao;
import com.dravivan.android.common.layoutservice.LayoutDaggerModule;
import com.dravivan.android.common.layoutservice.LayoutLocalDataSource;
import com.dravivan.android.common.layoutservice.LayoutRemoteDataSource;
import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.common.room.dao.MediaItemDownloadDao;
import com.dravivan.android.common.sharedprefs.ObjectMapper;
import com.dravivan.android.common.subscription.SubscriptionModule;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserDaggerModule;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.contentinfo.author.room.dao.ContentInfoAuthorSelectGenderModuleDao;
import com.dravivan.android.contentinfo.collectioncontent.room.dao.ContentInfoCollectionContentModuleDao;
import com.dravivan.android.contentinfo.download.room.dao.ContentInfoDownloadModuleDao;
import com.dravivan.android.contentinfo.header.room.dao.ContentInfoHeaderModuleDao;
import com.dravivan.android.contentinfo.room.dao.ActivityGroupDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDao;
import com.dravivan.android.contentinfo.room.dao.AudioPlayerDualChannelDao;
import com.dravivan.android.contentinfo.room.dao.ContentCompletionDataDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoCourseModuleDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoModuleDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.ContentInfoSkeletonDao;
import com.dravivan.android.contentinfo.room.dao.ContentTileDao;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;
import com.dravivan.android.contentinfo.room.dao.LeveledSessionTimelineDao;
import com.dravivan.android.contentinfo.room.dao.MediaItemDao;
import com.dravivan.android.contentinfo.room.dao.NarratorModuleDao;
import com.dravivan.android.contentinfo.room.dao.NarratorsEdhsInfoDao;
import com.dravivan.android.contentinfo.room.dao.ObstacleGroupDao;
import com.dravivan.android.contentinfo.room.dao.OrderedActivityDao;
import com.dravivan.android.contentinfo.techniques.room.dao.ContentInfoTechniquesModuleDao;
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayRepository;
import com.dravivan.android.mode.modules.basicsontoday.data.network.BasicsOnTodayApi;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao;
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;
import com.dravivan.android.mode.modules.featuredrecent.data.FeaturedRecentApi;
import com.dravivan.android.mode.modules.featuredrecent.data.room.FeaturedDao;
import com.dravivan.android.mode.modules.hero.data.HeroApi;
import com.dravivan.android.mode.modules.hero.data.HeroLocalDataSource;
import com.dravivan.android.mode.modules.hero.data.HeroModuleRepository;
import com.dravivan.android.mode.modules.hero.data.HeroRemoteDataSource;
import com.dravivan.android.mode.modules.hero.data.room.HeroDao;
import com.google.gson.Gson;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root component: one Provider field per binding. Almost every field wraps a SwitchingProvider in
 * DoubleCheck, so each of those objects is built at most once per component instance. Two
 * DaggerAppComponent instances would each hold their own copies, for example two Auth0 clients or
 * two Room databases.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MParticleAttributionListener> provideAttributionListenerProvider;

  private Provider<MasterKey> masterKeyProvider;

  private Provider<SharedPreferences> encryptedSharedPrefsProvider;

  /**
   * This Gson and provideChallengesGson$headspace_productionReleaseProvider are separate bindings
   * with separate caches. Configuration applied to one instance never reaches the other.
   */
  private Provider<Gson> provideGson$headspace_productionReleaseProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<FlavorProvider> provideFlavourProvider;

  private Provider<Auth0> provideAuth0Provider;

  private Provider<AuthenticationAPIClient> authenticationApiClientProvider;

  private Provider<BaseCredentialsManager> provideCredentialsManagerProvider;

  private Provider<CredentialsFactory> provideCredentialsFactoryProvider;

  private Provider<ErrorUtils> errorUtilsProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<LayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  private Provider<LayoutDao> provideLayoutServiceDaoProvider;

  private Provider<LayoutLocalDataSource> layoutLocalDataSourceProvider;

  private Provider<HeroDao> provideHeroDaoProvider;

  private Provider<HeroLocalDataSource> heroLocalDataSourceProvider;

  private Provider<HeroApi> provideHeroApiProvider;

  private Provider<HeroRemoteDataSource> heroRemoteDataSourceProvider;

  private Provider<ContentApi> provideContentApiProvider;

  private Provider<ContentInfoAuthorSelectGenderModuleDao> provideContentInfoAuthorSelectGenderModuleDaoProvider;

  private Provider<ContentInfoDownloadModuleDao> provideContentInfoDownloadModuleDaoProvider;

  private Provider<ContentInfoHeaderModuleDao> provideContentInfoHeaderModuleDaoProvider;

  private Provider<ContentInfoCollectionContentModuleDao> provideContentInfoCollectionContentModuleDaoProvider;

  private Provider<ContentInfoTechniquesModuleDao> provideContentInfoTechniquesModuleDaoProvider;

  private Provider<ContentInfoCourseModuleDao> provideContentInfoCourseModuleDaoProvider;

  private Provider<ContentTileDao> provideContentTileDaoProvider;

  private Provider<ContentInfoSkeletonDao> provideContentInfoSkeletonDaoProvider;

  private Provider<TopicDao> provideContentTopicDaoProvider;

  private Provider<ContentInfoModuleDescriptorDao> provideContentInfoModuleDescriptorDaoProvider;

  private Provider<ActivityGroupDao> provideActivityGroupDaoProvider;

  private Provider<OrderedActivityDao> provideOrderedActivityDaoProvider;

  private Provider<LeveledSessionTimelineDao> provideLeveledSessionTimelineDaoProvider;

  private Provider<ObstacleDao> provideObstacleDaoProvider;

  private Provider<ObstacleGroupDao> provideObstacleGroupDaoProvider;

  private Provider<MediaItemDao> provideMediaItemDaoProvider;

  private Provider<MediaItemDownloadDao> provideMediaItemDownloadDaoProvider;

  private Provider<ContentActivityGroupDao> contentActivityGroupDaoProvider;

  private Provider<ContentActivityDao> contentActivityDaoProvider;

  private Provider<EdhsBannerDao> edhsBannerDaoProvider;

  private Provider<NarratorModuleDao> provideNarratorModuleDaoProvider;

  private Provider<NarratorsEdhsInfoDao> provideNarratorsEdhsInfoModuleDaoProvider;

  private Provider<EdhsDao> edhsDaoProvider;

  private Provider<InterfaceDescriptorDao> provideInterfaceDescriptorDaoProvider;

  private Provider<AudioPlayerDualChannelDao> provideAudioPlayerDualChannelDaoProvider;

  private Provider<ContentCompletionDataDao> provideContentCompletionDataDaoProvider;

  private Provider<AudioPlayerDao> provideAudioPlayerDaoProvider;

  private Provider<ExperimenterManager> experimenterManagerProvider;

  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  private Provider<ChallengeDao> provideChallengeDaoProvider;

  /**
   * Holds a DelegateFactory rather than a DoubleCheck. Its get() is only valid after setDelegate
   * has been called on it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideChallengesGson$headspace_productionReleaseProvider;

  private Provider<ExperimenterRoomDatabase> provideExperimenterRoomDatabaseProvider;

  private Provider<FeatureFlagDao> provideFeatureFlagsDaoProvider;

  private Provider<ExperimenterLocalDataSource> experimenterLocalDataSourceProvider;

  private Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  private Provider<FeaturedDao> provideFeaturedDaoProvider;

  private Provider<HeroModuleRepository> heroModuleRepositoryProvider;

  private Provider<BasicsOnTodayApi> provideBasicsOnTodayApiProvider;

  private Provider<BasicsOnTodayRepository> basicsOnTodayRepositoryProvider;

  private Provider<FeaturedRecentApi> provideFeaturedRecentApiProvider;

  private Provider<GroupMeditationApi> provideGroupMeditationApiProvider;

  /**
   * Fills every provider field. DoubleCheck.provider and the DelegateFactory constructor do not
   * call get(), so no object is created here. Statement order therefore does not have to follow
   * dependency order. The one rule is that all fields are assigned before the component hands out
   * its first object. A field read while still null fails at get() time, not here.
   */
  private void initialize(final AppModule appModuleParam, final TrackingModule trackingModuleParam,
      final MParticleFirerModule mParticleFirerModuleParam,
      final AuthenticationLibraryModule authenticationLibraryModuleParam,
      final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
      final SubscriptionModule subscriptionModuleParam,
      final LayoutDaggerModule layoutDaggerModuleParam, final UserDaggerModule userDaggerModuleParam,
      final ApiDaggerModule apiDaggerModuleParam,
      final ContentAggregationModule contentAggregationModuleParam,
      final ExperimenterDatabaseModule experimenterDatabaseModuleParam,
      final MobileServicesModule mobileServicesModuleParam,
      final GooglePlayServiceModule googlePlayServiceModuleParam, final TimeModule timeModuleParam,
      final Application applicationParam) {

    // The int passed to SwitchingProvider selects which binding it builds when get() is called.
    // Ids are not assigned in field order (35 comes after 36 to 39, and 8 before 7). Each id must
    // be used by exactly one field, and that field's declared type must match what the id builds.
    // The type parameter only guides the compiler, so a mismatched id surfaces later as a wrong
    // object or a ClassCastException where the value is used.
    this.provideAttributionListenerProvider = DoubleCheck.provider(new SwitchingProvider<MParticleAttributionListener>(appComponent, 3));
    // Wrapped in DoubleCheck, so every consumer shares the same MasterKey instance instead of
    // building a new one per injection.
    this.masterKeyProvider = DoubleCheck.provider(new SwitchingProvider<MasterKey>(appComponent, 8));
    // Encrypted and plain SharedPreferences are two distinct bindings, ids 7 and 9, cached
    // independently. Swapping their ids would silently hand the encrypted store to code expecting
    // the plain one, and vice versa.
    this.encryptedSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponent, 7));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponent, 9));
    // The diamond takes its type argument from the field, so this line must keep matching that
    // field's declared Provider type.
    this.sharedPrefsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 6));
    this.provideGson$headspace_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponent, 11));
    this.objectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(appComponent, 10));
    this.sharedPrefDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 5));
    this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 14));
    this.provideUserSettingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 13));
    this.userLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 12));
    this.provideFlavourProvider = DoubleCheck.provider(new SwitchingProvider<FlavorProvider>(appComponent, 22));
    // Memoized, so Auth0, the API client (id 20), the credentials managers (ids 24 and 26) and
    // AuthManager (id 19) each stay single shared instances for the component's lifetime.
    this.provideAuth0Provider = DoubleCheck.provider(new SwitchingProvider<Auth0>(appComponent, 21));
    this.authenticationApiClientProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationAPIClient>(appComponent, 20));
    this.sharedPrefsStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 25));
    this.provideCredentialsManagerProvider = DoubleCheck.provider(new SwitchingProvider<BaseCredentialsManager>(appComponent, 24));
    this.provideSecureCredentialsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 26));
    this.provideCredentialsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsFactory>(appComponent, 23));
    this.webAuthProvider = DoubleCheck.provider(new SwitchingProvider<WebAuthProvider.Builder>(appComponent, 27));
    this.errorUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ErrorUtils>(appComponent, 28));
    this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(appComponent, 19));
    // userRepositoryProvider and provideRetrofitProvider start as empty DelegateFactory
    // placeholders. Bindings that depend on them can then be wired before their real providers
    // exist, which is how a dependency cycle is broken. Calling get() before setDelegate throws
    // IllegalStateException. A second setDelegate on the same placeholder also throws.
    this.userRepositoryProvider = new DelegateFactory<>();
    this.provideRetrofitProvider = new DelegateFactory<>();
    // Stores the layout remote source. Its ids (31 to 34) sit right after the two placeholders
    // above. Because the placeholders are already assigned at this point, any SwitchingProvider
    // that reads them finds a non-null field, even though the delegate is supplied later.
    this.layoutRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LayoutRemoteDataSource>(appComponent, 31));
    this.provideLayoutServiceDaoProvider = DoubleCheck.provider(new SwitchingProvider<LayoutDao>(appComponent, 33));
    this.tabLayoutDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 34));
    this.layoutLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LayoutLocalDataSource>(appComponent, 32));
    this.provideHeroDaoProvider = DoubleCheck.provider(new SwitchingProvider<HeroDao>(appComponent, 37));
    this.heroLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HeroLocalDataSource>(appComponent, 36));
    this.provideHeroApiProvider = DoubleCheck.provider(new SwitchingProvider<HeroApi>(appComponent, 39));
    this.heroRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HeroRemoteDataSource>(appComponent, 38));
    this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(appComponent, 40));
    this.provideContentInfoAuthorSelectGenderModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoAuthorSelectGenderModuleDao>(appComponent, 41));
    this.provideContentInfoDownloadModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoDownloadModuleDao>(appComponent, 42));
    this.provideContentInfoHeaderModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoHeaderModuleDao>(appComponent, 43));
    this.provideContentInfoCollectionContentModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoCollectionContentModuleDao>(appComponent, 44));
    this.provideContentInfoTechniquesModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoTechniquesModuleDao>(appComponent, 45));
    this.provideContentInfoCourseModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoCourseModuleDao>(appComponent, 46));
    this.provideContentTileDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentTileDao>(appComponent, 47));
    this.provideContentInfoSkeletonDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoSkeletonDao>(appComponent, 48));
    this.provideContentTopicDaoProvider = DoubleCheck.provider(new SwitchingProvider<TopicDao>(appComponent, 49));
    this.provideTopicCategoryWithContentTileJoinDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 50));
    this.provideTopicCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 51));
    this.provideContentInfoModuleDescriptorDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoModuleDescriptorDao>(appComponent, 52));
    this.provideActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ActivityGroupDao>(appComponent, 53));
    this.provideUserActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 54));
    this.provideOrderedActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderedActivityDao>(appComponent, 55));
    this.provideLeveledSessionTimelineDaoProvider = DoubleCheck.provider(new SwitchingProvider<LeveledSessionTimelineDao>(appComponent, 56));
    this.provideObstacleDaoProvider = DoubleCheck.provider(new SwitchingProvider<ObstacleDao>(appComponent, 57));
    this.provideObstacleGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ObstacleGroupDao>(appComponent, 58));
    this.provideMediaItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaItemDao>(appComponent, 59));
    this.provideUserContentDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 60));
    this.provideMediaItemDownloadDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaItemDownloadDao>(appComponent, 61));
    this.provideUserActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 62));
    this.userActivityTrackingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 63));
    this.contentActivityGroupDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentActivityGroupDao>(appComponent, 64));
    this.contentActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentActivityDao>(appComponent, 65));
    this.edhsBannerDaoProvider = DoubleCheck.provider(new SwitchingProvider<EdhsBannerDao>(appComponent, 66));
    this.provideRecentlyPlayedDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 67));
    this.provideNarratorModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<NarratorModuleDao>(appComponent, 68));
    this.provideNarratorsEdhsInfoModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<NarratorsEdhsInfoDao>(appComponent, 69));
    this.edhsDaoProvider = DoubleCheck.provider(new SwitchingProvider<EdhsDao>(appComponent, 70));
    this.provideInterfaceDescriptorDaoProvider = DoubleCheck.provider(new SwitchingProvider<InterfaceDescriptorDao>(appComponent, 71));
    this.providePlayableAssetsListDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 72));
    this.provideAudioPlayerDualChannelDaoProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerDualChannelDao>(appComponent, 73));
    this.provideVideoPlaylistPlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 74));
    this.provideContentCompletionDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentCompletionDataDao>(appComponent, 75));
    this.providePlayableAssetConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 76));
    this.provideAudioPlayerDaoProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerDao>(appComponent, 77));
    this.statsigWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 81));
    this.statsigManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 80));
    // Another DelegateFactory placeholder, for MindfulTracker. Like the others, it is not wrapped
    // in DoubleCheck here. Whether the final value is shared depends on the provider later passed
    // to setDelegate.
    this.provideMindfulTrackerProvider = new DelegateFactory<>();
    // The experimenter database is a separate memoized binding (id 85) from the main Room database
    // provider (id 14). The feature flag DAO (id 84) and the local data source (id 83) come after
    // it, but only because nothing is resolved during initialize.
    this.provideExperimenterRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterRoomDatabase>(appComponent, 85));
    this.provideFeatureFlagsDaoProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagDao>(appComponent, 84));
    this.experimenterLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterLocalDataSource>(appComponent, 83));
    this.userLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 86));
    // Id 82 is listed after 86. Id order across this block is not meaningful, so do not renumber
    // ids to "tidy" them without changing the switch that reads them.
    this.featureFlagHeaderCacheProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagHeaderCache>(appComponent, 82));
    this.statsigExperimenterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 79));
    // ExperimenterManager (id 78) is stored after the statsig and feature flag providers, yet
    // still lazily. Its dependencies are fetched only at its first get().
    this.experimenterManagerProvider = DoubleCheck.provider(new SwitchingProvider<ExperimenterManager>(appComponent, 78));
    this.timeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 87));
    this.provideFavoritesApiProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesApi>(appComponent, 88));
    this.workManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 89));
    this.stringProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 90));
    // HeroModuleRepository keeps id 35 even though it is assigned after its local and remote
    // sources (ids 36 to 39). Moving this line earlier is harmless, because fields are read only
    // at get() time.
    this.heroModuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeroModuleRepository>(appComponent, 35));
    this.provideBasicsOnTodayApiProvider = DoubleCheck.provider(new SwitchingProvider<BasicsOnTodayApi>(appComponent, 92));
    this.basicsOnTodayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasicsOnTodayRepository>(appComponent, 91));
    this.provideRecentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 93));
    this.provideFeaturedDaoProvider = DoubleCheck.provider(new SwitchingProvider<FeaturedDao>(appComponent, 94));
    this.provideFeaturedRecentApiProvider = DoubleCheck.provider(new SwitchingProvider<FeaturedRecentApi>(appComponent, 95));
    this.tabbedContentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 96));
    this.provideTabbedContentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 97));
    // Topic mode providers follow the same rule: the repository (id 98) is assigned last, after
    // its local (99, 100) and remote (101, 102) pieces. Either order would work.
    this.provideTopicModeModuleDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 100));
    this.topicModeModuleLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 99));
    this.provideTopicModeModuleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 102));
    this.topicModeModuleRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 101));
    this.topicModeModuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, 98));
    this.provideGroupMeditationApiProvider = DoubleCheck.provider(new SwitchingProvider<GroupMeditationApi>(appComponent, 103));
    this.provideChallengeDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeDao>(appComponent, 104));
    // OkHttpClient is a placeholder like the ones above. Code that needs the client must not call
    // get() on this field until the real provider has been set.
    this.provideOkHttpClientProvider = new DelegateFactory<>();
    // A second, separately cached Gson (id 107), kept apart from id 11 so that settings meant for
    // one never reach the other.
    this.provideChallengesGson$headspace_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponent, 107));
  }
}
