/*
 * Builds a MindfulFirerFactory for injection by holding one javax.inject Provider per dependency
 * and handing their current values to TrackingModule.provideMindfulFirerFactory. The constructor
 * is private, so create is the only way to get an instance, and it just stores the module and the
 * fourteen providers. Every call to get() asks all fourteen providers again, in the order of the
 * parameter list, and passes the results straight through. The static provideMindfulFirerFactory
 * method makes the final call on the module and rejects a null result, so callers that already
 * hold the values can use it without any providers.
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

/**
 * Implements Provider, so anything that expects a Provider<MindfulFirerFactory> can take this
 * object and call get() on demand.
 */
public final class TrackingModule_ProvideMindfulFirerFactoryFactory implements Provider<MindfulFirerFactory> {
  /**
   * The module whose instance method does the real construction; every get() delegates to this
   * same object.
   */
  private final TrackingModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<MParticle> mParticleProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider;

  private final Provider<StatsigLogger> statsigLoggerProvider;

  private final Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider;

  private final Provider<String> appVersionNameProvider;

  private final Provider<TrackingAttributes> trackingAttributesProvider;

  private final Provider<ModuleAnalyticsServiceHelper> moduleAnalyticsServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<DeviceInfoUtils> deviceInfoUtilsProvider;

  /**
   * Private so that instances come only from create; the parameter order must match the order
   * create passes them in, and since every provider has a different type, a swap would not
   * compile.
   */
  private TrackingModule_ProvideMindfulFirerFactoryFactory(TrackingModule module,
      Provider<Application> appContextProvider, Provider<MParticle> mParticleProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider,
      Provider<StatsigLogger> statsigLoggerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider,
      Provider<ModuleAnalyticsServiceHelper> moduleAnalyticsServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<DeviceInfoUtils> deviceInfoUtilsProvider) {
    // Fields are stored as given with no null check, so a null provider only shows up as a
    // NullPointerException on the first get().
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
    this.moduleAnalyticsServiceProvider = moduleAnalyticsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.deviceInfoUtilsProvider = deviceInfoUtilsProvider;
  }

  @Override
  public MindfulFirerFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, and
    // if one throws, the later ones are never asked and no factory is built. Nothing is cached
    // here: whether two calls return the same MindfulFirerFactory depends on how the providers and
    // the module behave.
    return provideMindfulFirerFactory(module, appContextProvider.get(), mParticleProvider.get(), telephonyManagerProvider.get(), connectivityManagerProvider.get(), accessibilityManagerProvider.get(), dailyUniqueEventManagerProvider.get(), statsigLoggerProvider.get(), userSurveyEventTrackingManagerProvider.get(), appVersionNameProvider.get(), trackingAttributesProvider.get(), moduleAnalyticsServiceProvider.get(), loggerProvider.get(), experimenterManagerProvider.get(), deviceInfoUtilsProvider.get());
  }

  /**
   * Returns a new wrapper on each call; two wrappers built from the same providers are separate
   * objects but yield whatever those providers yield.
   */
  public static TrackingModule_ProvideMindfulFirerFactoryFactory create(TrackingModule module,
      Provider<Application> appContextProvider, Provider<MParticle> mParticleProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider,
      Provider<StatsigLogger> statsigLoggerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider,
      Provider<ModuleAnalyticsServiceHelper> moduleAnalyticsServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<DeviceInfoUtils> deviceInfoUtilsProvider) {
    return new TrackingModule_ProvideMindfulFirerFactoryFactory(module, appContextProvider, mParticleProvider, telephonyManagerProvider, connectivityManagerProvider, accessibilityManagerProvider, dailyUniqueEventManagerProvider, statsigLoggerProvider, userSurveyEventTrackingManagerProvider, appVersionNameProvider, trackingAttributesProvider, moduleAnalyticsServiceProvider, loggerProvider, experimenterManagerProvider, deviceInfoUtilsProvider);
  }

  /**
   * Takes plain values instead of providers, so it performs no lookups of its own; get() resolves
   * each provider and then calls this.
   */
  public static MindfulFirerFactory provideMindfulFirerFactory(TrackingModule instance,
      Application appContext, MParticle mParticle, TelephonyManager telephonyManager,
      ConnectivityManager connectivityManager, AccessibilityManager accessibilityManager,
      DailyUniqueEventManager dailyUniqueEventManager, StatsigLogger statsigLogger,
      UserSurveyEventTrackingManager userSurveyEventTrackingManager, String appVersionName,
      TrackingAttributes trackingAttributes, ModuleAnalyticsServiceHelper moduleAnalyticsServiceHelper,
      Logger logger, ExperimenterManager experimenterManager, DeviceInfoUtils deviceInfoUtils) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when the module method returns null, so a missing factory
    // fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMindfulFirerFactory(appContext, mParticle, telephonyManager, connectivityManager, accessibilityManager, dailyUniqueEventManager, statsigLogger, userSurveyEventTrackingManager, appVersionName, trackingAttributes, moduleAnalyticsServiceHelper, logger, experimenterManager, deviceInfoUtils));
  }
}
