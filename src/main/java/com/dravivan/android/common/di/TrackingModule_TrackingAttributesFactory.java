/*
 * Assembles TrackingAttributes through TrackingModule from ten inputs: the user, care and language
 * repositories, the newly created user helper, shared prefs, the notification manager, the
 * Application and three app version values. The constructor and create only store the providers.
 * get() reads each provider once, in parameter order, and passes the values to the static
 * trackingAttributes method, which calls the module and rejects a null result. Nothing is cached,
 * so every get() repeats all ten lookups and the module call.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.TrackingAttributes;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.care.CareRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_TrackingAttributesFactory implements Factory<TrackingAttributes> {
  private final TrackingModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CareRepository> careRepositoryProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final Provider<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider;

  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final Provider<HsNotificationManager> notificationManagerProvider;

  private final Provider<Application> contextProvider;

  /**
   * The array obtained from this provider is passed along as is; this class makes no copy and does
   * no length check.
   */
  private final Provider<String[]> appVersionPartsProvider;

  /**
   * Provides the version name as a single String, separate from the split parts above.
   */
  private final Provider<String> appVersionNaneProvider;

  /**
   * Held as a boxed Integer but unboxed to int when trackingAttributes is called. A null from this
   * provider throws NullPointerException during unboxing, before the module runs.
   */
  private final Provider<Integer> appBuildProvider;

  public TrackingModule_TrackingAttributesFactory(TrackingModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CareRepository> careRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<HsNotificationManager> notificationManagerProvider,
      Provider<Application> contextProvider, Provider<String[]> appVersionPartsProvider,
      Provider<String> appVersionNaneProvider, Provider<Integer> appBuildProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.careRepositoryProvider = careRepositoryProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.newlyCreatedUserHelperProvider = newlyCreatedUserHelperProvider;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
    this.appVersionPartsProvider = appVersionPartsProvider;
    this.appVersionNaneProvider = appVersionNaneProvider;
    this.appBuildProvider = appBuildProvider;
  }

  @Override
  public TrackingAttributes get() {
    // Arguments are evaluated left to right, so userRepositoryProvider is read first and
    // appBuildProvider last; if one throws, the providers after it are not read. For example, an
    // Integer 42 from appBuildProvider becomes the int 42 passed as appBuild.
    return trackingAttributes(module, userRepositoryProvider.get(), careRepositoryProvider.get(), userLanguageRepositoryProvider.get(), newlyCreatedUserHelperProvider.get(), sharedPrefsDataSourceProvider.get(), notificationManagerProvider.get(), contextProvider.get(), appVersionPartsProvider.get(), appVersionNaneProvider.get(), appBuildProvider.get());
  }

  public static TrackingModule_TrackingAttributesFactory create(TrackingModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CareRepository> careRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<HsNotificationManager> notificationManagerProvider,
      Provider<Application> contextProvider, Provider<String[]> appVersionPartsProvider,
      Provider<String> appVersionNaneProvider, Provider<Integer> appBuildProvider) {
    return new TrackingModule_TrackingAttributesFactory(module, userRepositoryProvider, careRepositoryProvider, userLanguageRepositoryProvider, newlyCreatedUserHelperProvider, sharedPrefsDataSourceProvider, notificationManagerProvider, contextProvider, appVersionPartsProvider, appVersionNaneProvider, appBuildProvider);
  }

  public static TrackingAttributes trackingAttributes(TrackingModule instance,
      UserRepository userRepository, CareRepository careRepository,
      UserLanguageRepository userLanguageRepository,
      NewlyCreatedUserHelper newlyCreatedUserHelper, SharedPrefsDataSource sharedPrefsDataSource,
      HsNotificationManager notificationManager, Application context,
      String[] appVersionParts, String appVersionName, int appBuild) {
    // The module receives the values in the same order as this method's parameters. A null
    // TrackingAttributes raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.trackingAttributes(userRepository, careRepository, userLanguageRepository, newlyCreatedUserHelper, sharedPrefsDataSource, notificationManager, context, appVersionParts, appVersionName, appBuild));
  }
}
