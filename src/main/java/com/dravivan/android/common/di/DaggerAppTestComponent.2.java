package com.dravivan.android.common.di;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentResolver;
import androidx.work.ListenableWorker;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.content.network.ContentApi;
import com.dravivan.android.common.content.network.ContentRemoteDataSource;
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder;
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.LockedContent;
import com.dravivan.android.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.playservices.huawei.HuaweiCrashServiceWrapper;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulFirer;
import com.dravivan.android.common.tracking.events.MparticleEventSaver;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.common.workers.ChildWorkerFactory;
import com.dravivan.android.common.workers.DeleteMediaWorker;
import com.dravivan.android.common.workers.DownloadMediaWorker;
import com.dravivan.android.common.workers.FetchUserContentWorker;
import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;
import com.dravivan.android.common.workers.RecentlyPlayedWorker;
import com.dravivan.android.common.workers.UserActivityWorker;
import com.dravivan.android.favorites.workers.FavoritesWorker;
import com.dravivan.android.reminder.manager.ReminderManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.appupdate.a;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.push.HmsMessaging;

import java.util.Map;

import unnamed.ag0;
import unnamed.cj4;
import unnamed.en2;
import unnamed.h43;
import unnamed.vz1;
import unnamed.yz1;

/**
 * Test wiring for the app graph. Every private get method below builds a fresh object on each
 * call, so nothing built here is shared between callers.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private final FakeMParticleFirerModule fakeMParticleFirerModule;

  private final Application application;

  private en2<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private en2<StringProvider> stringProvider;

  private en2<TimeUtils> timeUtilsProvider;

  private en2<ExperimenterManager> experimenterManagerProvider;

  private en2<UserRepository> userRepositoryProvider;

  private en2<AuthRepository> authRepositoryProvider;

  private en2<AlarmManager> alarmManagerProvider;

  private en2<ContentResolver> contentResolverProvider;

  private en2<Gson> provideGson$headspace_productionReleaseProvider;

  private en2<ErrorUtils> errorUtilsProvider;

  private en2<ContentApi> provideContentApiProvider;

  private en2<AdvertisingIdClient> provideAdvertisingIdClientProvider;

  private en2<GoogleApiAvailability> provideGoogleApiAvailabilityProvider;

  private en2<a> provideAppUpdateManagerProvider;

  private en2<HiAnalyticsInstance> provideHiAnalyticsProvider;

  private en2<HuaweiCrashServiceWrapper> provideHuaweiCrashServiceProvider;

  private en2<HmsMessaging> provideHmsMessagingProvider;

  private en2<HuaweiApiAvailability> provideHuaweiApiAvailabilityProvider;

  private en2<DeleteMediaWorker.Factory> factoryProvider;

  private en2<DownloadMediaWorker.Factory> factoryProvider2;

  private en2<RecentlyPlayedWorker.Factory> factoryProvider3;

  private en2<UserActivityWorker.Factory> factoryProvider4;

  private en2<FetchUserContentWorker.Factory> factoryProvider5;

  private en2<GroupNotificationsNextEventWorker.Factory> factoryProvider6;

  private en2<FavoritesWorker.b> factoryProvider7;

  private en2<MindfulFirer> provideMParticleFirerProvider;

  private ContentRemoteDataSource getContentRemoteDataSource() {
    return new ContentRemoteDataSource(provideContentApiProvider.get(), errorUtilsProvider.get(), new InterfaceRequestBuilder(), getInterfaceResponseDeserializer());
  }

  /**
   * userRepositoryProvider.get() is asked for three times per repository: directly, in
   * LockedContent and in NewlyCreatedUserHelper. Whether these are the same object depends on that
   * provider.
   */
  private ContentRepository getContentRepository() {
    return new ContentRepository(getContentRemoteDataSource(), getContentLocalDataSource(), sharedPrefDataSourceProvider.get(), userRepositoryProvider.get(), timeUtilsProvider.get(), application, getLockedContent());
  }

  /**
   * The three service providers go through ag0.a, and no get() is called on them while building
   * this manager.
   */
  private GooglePlayServicesManager getGooglePlayServicesManager() {
    return new GooglePlayServicesManager(application, ag0.a(provideAdvertisingIdClientProvider), ag0.a(provideGoogleApiAvailabilityProvider), ag0.a(provideAppUpdateManagerProvider));
  }

  private HeadspaceWorkerFactory getHeadspaceWorkerFactory() {
    return new HeadspaceWorkerFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
  }

  /**
   * Same pattern as the Google manager, with four Huawei providers passed through ag0.a.
   */
  private HuaweiMobileServicesManager getHuaweiMobileServicesManager() {
    return new HuaweiMobileServicesManager(application, ag0.a(provideHiAnalyticsProvider), ag0.a(provideHuaweiCrashServiceProvider), ag0.a(provideHmsMessagingProvider), ag0.a(provideHuaweiApiAvailabilityProvider));
  }

  /**
   * Uses the Gson from the production-release provider, so responses are deserialized the same way
   * as in that build.
   */
  private InterfaceResponseDeserializer getInterfaceResponseDeserializer() {
    return new InterfaceResponseDeserializer(provideGson$headspace_productionReleaseProvider.get());
  }

  private LockedContent getLockedContent() {
    return new LockedContent(experimenterManagerProvider.get(), userRepositoryProvider.get(), getNewlyCreatedUserHelper());
  }

  /**
   * Keys are worker classes and values are their factory providers, not factories. Each worker
   * class must appear only once as a key.
   */
  private Map<Class<? extends ListenableWorker>, en2<ChildWorkerFactory>> getMapOfClassOfAndProviderOfChildWorkerFactory() {
    // The 7 here and in the builder below must match the seven puts that follow; add or remove a
    // worker in all three places together.
    cj4.j(7, "expectedSize");
    ImmutableMap.a builder = new ImmutableMap.a<>(7);
    builder.c(DeleteMediaWorker.class, factoryProvider);
    builder.c(DownloadMediaWorker.class, factoryProvider2);
    builder.c(RecentlyPlayedWorker.class, factoryProvider3);
    builder.c(UserActivityWorker.class, factoryProvider4);
    builder.c(FetchUserContentWorker.class, factoryProvider5);
    builder.c(GroupNotificationsNextEventWorker.class, factoryProvider6);
    // FavoritesWorker is paired with its nested b provider rather than a Factory like the others.
    builder.c(FavoritesWorker.class, factoryProvider7);
    return builder.a();
  }

  private vz1 getMeditationReminderTimeCalculator() {
    return new vz1(timeUtilsProvider.get(), getMeditationRemindersRepository());
  }

  private yz1 getMeditationRemindersRepository() {
    return new yz1(sharedPrefDataSourceProvider.get());
  }

  /**
   * Builds both the Google and the Huawei manager on every call, whichever one ends up being used.
   */
  private MobileServicesManager getMobileServicesManager() {
    return new MobileServicesManager(getGooglePlayServicesManager(), getHuaweiMobileServicesManager(), application);
  }

  /**
   * The saver comes from the fake module's factory and is given the current MindfulFirer from
   * provideMParticleFirerProvider.
   */
  private MparticleEventSaver getMparticleEventSaver() {
    return FakeMParticleFirerModule_ProvideMparticleEventSaverFactory.provideMparticleEventSaver(fakeMParticleFirerModule, provideMParticleFirerProvider.get());
  }

  private NewlyCreatedUserHelper getNewlyCreatedUserHelper() {
    return new NewlyCreatedUserHelper(userRepositoryProvider.get());
  }

  /**
   * getMeditationRemindersRepository is called twice for one ReminderManager: once directly and
   * once inside getMeditationReminderTimeCalculator. That gives two separate yz1 instances over
   * the same shared-prefs source.
   */
  private ReminderManager getReminderManager() {
    return new ReminderManager(getAlarmPendingIntentProvider(), getMeditationReminderTimeCalculator(), alarmManagerProvider.get(), getMeditationRemindersRepository(), contentResolverProvider.get(), stringProvider.get());
  }

  private h43 getSettingsRepository() {
    return new h43(authRepositoryProvider.get());
  }
}
