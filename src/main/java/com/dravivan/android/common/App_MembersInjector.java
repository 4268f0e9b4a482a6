/*
 * Fills the dependency fields of an App instance that already exists. The constructor or create
 * stores one Provider per dependency. Later, injectMembers takes one value from each Provider and
 * hands it to a matching static inject method, which writes the App field directly. The Providers
 * are the only state and are set once and never changed, so one injector can fill many App
 * instances. Nothing is fetched until injectMembers runs, and each call fetches every dependency
 * again.
 */
package com.dravivan.android.common;

import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.utils.FlavorProvider;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.g42;
import unnamed.jd0;

/**
 * Holds fourteen Provider fields, one for each App field it sets. Because these App fields are
 * written directly from another class in the same package, none of them can be private in App.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Each field holds the Provider rather than its value, so creating this injector builds none of
  // the dependencies.
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<HeadspaceWorkerFactory> workerFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<g42> languagePreferenceRepositoryProvider;

  private final Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider;

  private final Provider<BrazeConfig.Builder> brazeConfigBuilderProvider;

  private final Provider<TracerManager> tracerManagerProvider;

  private final Provider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider;

  private final Provider<jd0> debugMenuManagerProvider;

  private final Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

  private final Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider;

  private final Provider<MobileServicesManager> mobileServicesManagerProvider;

  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  // Only stores the providers and calls none of them, so a Provider that throws only fails once
  // injectMembers runs. There is no null check, so a null Provider shows up as a
  // NullPointerException in injectMembers.
  public App_MembersInjector(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<HeadspaceWorkerFactory> workerFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<g42> languagePreferenceRepositoryProvider,
      Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider,
      Provider<BrazeConfig.Builder> brazeConfigBuilderProvider,
      Provider<TracerManager> tracerManagerProvider,
      Provider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider,
      Provider<jd0> debugMenuManagerProvider,
      Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider,
      Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<FlavorProvider> flavorProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    // These fields are final, so under Java's final-field rules other threads see every Provider
    // once construction has finished.
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.languagePreferenceRepositoryProvider = languagePreferenceRepositoryProvider;
    this.brazeNotificationFactoryProvider = brazeNotificationFactoryProvider;
    this.brazeConfigBuilderProvider = brazeConfigBuilderProvider;
    this.tracerManagerProvider = tracerManagerProvider;
    this.headspaceInAppMessageManagerListenerProvider = headspaceInAppMessageManagerListenerProvider;
    this.debugMenuManagerProvider = debugMenuManagerProvider;
    this.appLifecycleEventTrackerProvider = appLifecycleEventTrackerProvider;
    this.huaweiMobileServicesManagerProvider = huaweiMobileServicesManagerProvider;
    this.mobileServicesManagerProvider = mobileServicesManagerProvider;
    this.flavorProvider = flavorProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector<App>. Every Provider has
  // a distinct type argument, so the compiler rejects an argument passed in the wrong position.
  public static MembersInjector<App> create(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<HeadspaceWorkerFactory> workerFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<g42> languagePreferenceRepositoryProvider,
      Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider,
      Provider<BrazeConfig.Builder> brazeConfigBuilderProvider,
      Provider<TracerManager> tracerManagerProvider,
      Provider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider,
      Provider<jd0> debugMenuManagerProvider,
      Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider,
      Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<FlavorProvider> flavorProvider,
      Provider<ExperimenterManager> experimenterManagerProvider) {
    return new App_MembersInjector(mindfulTrackerProvider, workerFactoryProvider, authRepositoryProvider, languagePreferenceRepositoryProvider, brazeNotificationFactoryProvider, brazeConfigBuilderProvider, tracerManagerProvider, headspaceInAppMessageManagerListenerProvider, debugMenuManagerProvider, appLifecycleEventTrackerProvider, huaweiMobileServicesManagerProvider, mobileServicesManagerProvider, flavorProvider, experimenterManagerProvider);
  }

  // Sets the fourteen fields in a fixed order and calls get once per Provider on each call. If a
  // get throws, the fields earlier in the order are already set and the later ones keep their old
  // values, so App can be left partly filled. Calling this again replaces every field with newly
  // fetched values, which may or may not be the same objects, depending on each Provider.
  @Override
  public void injectMembers(App instance) {
    injectMindfulTracker(instance, mindfulTrackerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectLanguagePreferenceRepository(instance, languagePreferenceRepositoryProvider.get());
    injectBrazeNotificationFactory(instance, brazeNotificationFactoryProvider.get());
    injectBrazeConfigBuilder(instance, brazeConfigBuilderProvider.get());
    injectTracerManager(instance, tracerManagerProvider.get());
    injectHeadspaceInAppMessageManagerListener(instance, headspaceInAppMessageManagerListenerProvider.get());
    injectDebugMenuManager(instance, debugMenuManagerProvider.get());
    injectAppLifecycleEventTracker(instance, appLifecycleEventTrackerProvider.get());
    injectHuaweiMobileServicesManager(instance, huaweiMobileServicesManagerProvider.get());
    injectMobileServicesManager(instance, mobileServicesManagerProvider.get());
    // flavorProvider holds a Provider<FlavorProvider>, so get yields the FlavorProvider object
    // itself, not another Provider.
    injectFlavorProvider(instance, flavorProvider.get());
    // This is the last assignment; once it returns without throwing, all fourteen App fields hold
    // fetched values.
    injectExperimenterManager(instance, experimenterManagerProvider.get());
  }

  // Static helpers like this one set a single App field without building an injector. Each writes
  // the value exactly as given, null included, and throws NullPointerException if instance is
  // null.
  public static void injectMindfulTracker(App instance, MindfulTracker mindfulTracker) {
    instance.mindfulTracker = mindfulTracker;
  }

  public static void injectWorkerFactory(App instance, HeadspaceWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAuthRepository(App instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectLanguagePreferenceRepository(App instance,
      g42 languagePreferenceRepository) {
    instance.languagePreferenceRepository = languagePreferenceRepository;
  }

  public static void injectBrazeNotificationFactory(App instance,
      BrazeNotificationFactory brazeNotificationFactory) {
    instance.brazeNotificationFactory = brazeNotificationFactory;
  }

  public static void injectBrazeConfigBuilder(App instance, BrazeConfig.Builder brazeConfigBuilder) {
    instance.brazeConfigBuilder = brazeConfigBuilder;
  }

  public static void injectTracerManager(App instance, TracerManager tracerManager) {
    instance.tracerManager = tracerManager;
  }

  public static void injectHeadspaceInAppMessageManagerListener(App instance,
      HeadspaceInAppMessageManagerListener headspaceInAppMessageManagerListener) {
    instance.headspaceInAppMessageManagerListener = headspaceInAppMessageManagerListener;
  }

  public static void injectDebugMenuManager(App instance, jd0 debugMenuManager) {
    instance.debugMenuManager = debugMenuManager;
  }

  public static void injectAppLifecycleEventTracker(App instance,
      AppLifecycleEventTracker appLifecycleEventTracker) {
    instance.appLifecycleEventTracker = appLifecycleEventTracker;
  }

  public static void injectHuaweiMobileServicesManager(App instance,
      HuaweiMobileServicesManager huaweiMobileServicesManager) {
    instance.huaweiMobileServicesManager = huaweiMobileServicesManager;
  }

  public static void injectMobileServicesManager(App instance,
      MobileServicesManager mobileServicesManager) {
    instance.mobileServicesManager = mobileServicesManager;
  }

  // The name flavorProvider exists on both this injector and App; here it is App's FlavorProvider
  // field that is set.
  public static void injectFlavorProvider(App instance, FlavorProvider flavorProvider) {
    instance.flavorProvider = flavorProvider;
  }

  public static void injectExperimenterManager(App instance,
      ExperimenterManager experimenterManager) {
    instance.experimenterManager = experimenterManager;
  }
}
