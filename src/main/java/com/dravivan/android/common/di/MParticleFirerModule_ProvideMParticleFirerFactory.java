/*
 * Builds a MindfulFirer by reading ten dependencies from their providers and passing them, with
 * the module instance, to MParticleFirerModule.provideMParticleFirer. The constructor and create
 * only store the module and the providers, so no dependency is looked up until get runs. get
 * resolves every provider and hands the values to the static provideMParticleFirer, which calls
 * the module method and rejects a null result. This class keeps no result between calls, so two
 * calls to get run the module method twice.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.dravivan.android.core.common.experimenter.StatsigLogger;
import com.dravivan.android.core.common.tracking.TrackingAttributes;
import com.dravivan.android.core.common.tracking.events.DailyUniqueEventManager;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.mparticle.MParticle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MParticleFirerModule_ProvideMParticleFirerFactory implements Factory<MindfulFirer> {
  /**
   * Module whose provideMParticleFirer method does the actual construction; it is set once in the
   * constructor and used on every get.
   */
  private final MParticleFirerModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<MParticle> mParticleProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider;

  private final Provider<StatsigLogger> statsigLoggerProvider;

  private final Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider;

  /**
   * The type alone does not say which String this is; whatever the injected provider yields is
   * passed through unchanged as appVersionName.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<TrackingAttributes> trackingAttributesProvider;

  /**
   * Only stores references and calls no provider, so building the factory never triggers
   * construction of any dependency.
   */
  public MParticleFirerModule_ProvideMParticleFirerFactory(MParticleFirerModule module,
      Provider<Application> appContextProvider, Provider<MParticle> mParticleProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider,
      Provider<StatsigLogger> statsigLoggerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider) {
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
  }

  /**
   * Same result as calling the constructor with the same eleven arguments in the same order.
   */
  public static MParticleFirerModule_ProvideMParticleFirerFactory create(MParticleFirerModule module,
      Provider<Application> appContextProvider, Provider<MParticle> mParticleProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<DailyUniqueEventManager> dailyUniqueEventManagerProvider,
      Provider<StatsigLogger> statsigLoggerProvider,
      Provider<UserSurveyEventTrackingManager> userSurveyEventTrackingManagerProvider,
      Provider<String> appVersionNameProvider,
      Provider<TrackingAttributes> trackingAttributesProvider) {
    return new MParticleFirerModule_ProvideMParticleFirerFactory(module, appContextProvider, mParticleProvider, telephonyManagerProvider, connectivityManagerProvider, accessibilityManagerProvider, dailyUniqueEventManagerProvider, statsigLoggerProvider, userSurveyEventTrackingManagerProvider, appVersionNameProvider, trackingAttributesProvider);
  }

  /**
   * Lets a caller pass ready values instead of providers. Both get and direct callers go through
   * this method, so both get the same null check on the module's result.
   */
  public static MindfulFirer provideMParticleFirer(MParticleFirerModule instance,
      Application appContext, MParticle mParticle, TelephonyManager telephonyManager,
      ConnectivityManager connectivityManager, AccessibilityManager accessibilityManager,
      DailyUniqueEventManager dailyUniqueEventManager, StatsigLogger statsigLogger,
      UserSurveyEventTrackingManager userSurveyEventTrackingManager, String appVersionName,
      TrackingAttributes trackingAttributes) {
    MindfulFirer firer = instance.provideMParticleFirer(appContext, mParticle, telephonyManager, connectivityManager, accessibilityManager, dailyUniqueEventManager, statsigLogger, userSurveyEventTrackingManager, appVersionName, trackingAttributes);
    // Throws NullPointerException if the module method returned null, so a firer returned from
    // here is never null.
    Preconditions.checkNotNullFromProvides(firer);
    return firer;
  }

  @Override
  public MindfulFirer get() {
    // Java evaluates the arguments left to right, so appContextProvider is read first and
    // trackingAttributesProvider last. If any provider throws, the module method is never reached.
    return provideMParticleFirer(module, appContextProvider.get(), mParticleProvider.get(), telephonyManagerProvider.get(), connectivityManagerProvider.get(), accessibilityManagerProvider.get(), dailyUniqueEventManagerProvider.get(), statsigLoggerProvider.get(), userSurveyEventTrackingManagerProvider.get(), appVersionNameProvider.get(), trackingAttributesProvider.get());
  }
}
