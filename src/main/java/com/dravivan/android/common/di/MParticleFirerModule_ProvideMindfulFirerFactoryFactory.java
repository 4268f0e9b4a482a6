/*
 * Assembles a MindfulFirerFactory from the module plus fourteen providers: the Application, the
 * MParticle client, three Android system services, DailyUniqueEventManager, StatsigLogger,
 * UserSurveyEventTrackingManager, the app version name, TrackingAttributes, ExperimenterManager,
 * ModuleAnalyticsServiceHelper, a Logger and DeviceInfoUtils. create() fixes all of them, get()
 * resolves every provider in declaration order and calls the static provideMindfulFirerFactory,
 * and that method forwards the values to the module and throws on a null result. The constructor,
 * create() and the static method list their parameters in the same order, and each passes them on
 * by position.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.StatsigLogger;
import com.dravivan.android.core.common.flutter.ModuleAnalyticsServiceHelper;
import com.dravivan.android.core.common.tracking.DeviceInfoUtils;
import com.dravivan.android.core.common.tracking.TrackingAttributes;
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.core.common.tracking.events.MindfulFirerFactory;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.dravivan.android.core.interfaces.Logger;
import com.mparticle.MParticle;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MParticleFirerModule_ProvideMindfulFirerFactoryFactory implements Provider<MindfulFirerFactory> {
  private final MParticleFirerModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<MParticle> mParticleProvider;

  /**
   * This provider and the next two supply the telephony, connectivity and accessibility system
   * services; because they are held as providers, the module receives whatever instances those
   * bindings return at get() time.
   */
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  /**
   * Along with statsigLoggerProvider and userSurveyEventTrackingManagerProvider, this collaborator
   * is passed straight through to the module, and nothing in this class uses it.
   */
  private final Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider;

  private final Provider<StatsigLogger> statsigLoggerProvider;

  private final Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider;

  /**
   * The only plain String input; it reaches the module in the appVersionName position.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<TrackingAttributes> trackingAttributesProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  /**
   * The field name moduleAnalyticsServiceProvider differs from its type
   * ModuleAnalyticsServiceHelper; the value reaches the module as the moduleAnalyticsService
   * parameter.
   */
  private final Provider<ModuleAnalyticsServiceHelper> moduleAnalyticsServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DeviceInfoUtils> deviceInfoUtilsProvider;

  /**
   * Private, so only create() can build a factory; it stores each argument unchanged with no null
   * checks, so a null provider only shows up as an exception when get() calls it.
   */
  private MParticleFirerModule_ProvideMindfulFirerFactoryFactory(MParticleFirerModule module,
      Provider<Application> appContextProvider, Provider<MParticle> mParticleProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider,
      Provider<StatsigLogger> statsigLoggerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<ModuleAnalyticsServiceHelper> moduleAnalyticsServiceProvider,
      Provider<Logger> loggerProvider, Provider<DeviceInfoUtils> deviceInfoUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mParticleProvider = mParticleProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.dailyUniqueEventManagerProvider = dailyUniqueEventManagerProvider;
    this.statsigLoggerProvider = statsigLoggerProvider;
    this.userSurveyEventTrackingManagerProvider = userSurveyEventTrackingManagerProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.trackingAttributesProvider = trackingAttributesProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.moduleAnalyticsServiceProvider = moduleAnalyticsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.deviceInfoUtilsProvider = deviceInfoUtilsProvider;
  }

  @Override
  public MindfulFirerFactory get() {
    // Resolves all fourteen providers left to right, in the order listed, before the module is
    // called; if any provider throws, the later ones are not asked and the module never runs. No
    // result is kept, so each get() returns whatever the module builds from freshly resolved
    // inputs.
    return provideMindfulFirerFactory(module, appContextProvider.get(), mParticleProvider.get(), telephonyManagerProvider.get(), connectivityManagerProvider.get(), accessibilityManagerProvider.get(), dailyUniqueEventManagerProvider.get(), statsigLoggerProvider.get(), userSurveyEventTrackingManagerProvider.get(), appVersionNameProvider.get(), trackingAttributesProvider.get(), experimenterManagerProvider.get(), moduleAnalyticsServiceProvider.get(), loggerProvider.get(), deviceInfoUtilsProvider.get());
  }

  /**
   * Public entry point whose parameters match the constructor's position for position; callers
   * must pass the providers in this order.
   */
  public static MParticleFirerModule_ProvideMindfulFirerFactoryFactory create(
      MParticleFirerModule module, Provider<Application> appContextProvider,
      Provider<MParticle> mParticleProvider, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider,
      Provider<StatsigLogger> statsigLoggerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<ModuleAnalyticsServiceHelper> moduleAnalyticsServiceProvider,
      Provider<Logger> loggerProvider, Provider<DeviceInfoUtils> deviceInfoUtilsProvider) {
    return new MParticleFirerModule_ProvideMindfulFirerFactoryFactory(module, appContextProvider, mParticleProvider, telephonyManagerProvider, connectivityManagerProvider, accessibilityManagerProvider, dailyUniqueEventManagerProvider, statsigLoggerProvider, userSurveyEventTrackingManagerProvider, appVersionNameProvider, trackingAttributesProvider, experimenterManagerProvider, moduleAnalyticsServiceProvider, loggerProvider, deviceInfoUtilsProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds all fourteen values; it does
   * no provider lookups of its own.
   */
  public static MindfulFirerFactory provideMindfulFirerFactory(MParticleFirerModule instance,
      Application appContext, MParticle mParticle, TelephonyManager telephonyManager,
      ConnectivityManager connectivityManager, AccessibilityManager accessibilityManager,
      DailyUniqueEventManager dailyUniqueEventManager, StatsigLogger statsigLogger,
      UserSurveyEventTrackingManager userSurveyEventTrackingManager, String appVersionName,
      TrackingAttributes trackingAttributes, ExperimenterManager experimenterManager,
      ModuleAnalyticsServiceHelper moduleAnalyticsService, Logger logger,
      DeviceInfoUtils deviceInfoUtils) {
    // The arguments go to the module unchanged and in the order they arrived.
    MindfulFirerFactory factory = instance.provideMindfulFirerFactory(appContext, mParticle, telephonyManager, connectivityManager, accessibilityManager, dailyUniqueEventManager, statsigLogger, userSurveyEventTrackingManager, appVersionName, trackingAttributes, experimenterManager, moduleAnalyticsService, logger, deviceInfoUtils);
    // A null factory from the module causes an exception here, so the return on the next line
    // never yields null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
