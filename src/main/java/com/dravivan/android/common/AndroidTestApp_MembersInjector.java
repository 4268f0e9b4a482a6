/*
 * Builds the field injector that Dagger uses to fill an AndroidTestApp instance with its
 * dependencies. It keeps seventeen providers, and each call to injectMembers fetches one value
 * from each provider and stores it on the instance. The first thirteen values are written through
 * App_MembersInjector's static inject methods. The last four go through this class's own static
 * setters, which assign the AndroidTestApp fields directly. An instance is built with create or
 * the constructor, and injectMembers must run on the app object before any of these fields are
 * read.
 */
package com.dravivan.android.common;

import com.braze.configuration.BrazeConfig;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager;
import com.dravivan.android.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.events.MparticleEventSaver;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.workers.HeadspaceWorkerFactory;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.DebugMenuManager;
import unnamed.LanguagePreferenceRepository;
import unnamed.SettingsRepository;

/**
 * Implements Dagger's MembersInjector contract, so a component can inject an already constructed
 * AndroidTestApp instead of constructing it.
 */
public final class AndroidTestApp_MembersInjector implements MembersInjector<AndroidTestApp> {
    /**
     * Each dependency is held as a Provider rather than as a value, so every injectMembers call
     * asks the provider again. Whether repeated calls yield the same object depends on how that
     * provider is scoped, not on this class.
     */
    private final Provider<MindfulTracker> mindfulTrackerProvider;

    private final Provider<HeadspaceWorkerFactory> workerFactoryProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

    private final Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider;

    private final Provider<BrazeConfig.Builder> brazeConfigBuilderProvider;

    private final Provider<TracerManager> tracerManagerProvider;

    private final Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

    private final Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;

    private final Provider<DebugMenuManager> debugMenuManagerProvider;

    private final Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

    private final Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider;

    private final Provider<MobileServicesManager> mobileServicesManagerProvider;

    private final Provider<ExperimenterManager> experimenterManagerProvider;

    private final Provider<MparticleEventSaver> eventSaverProvider;

    private final Provider<MessagingOptimizerRepository> optimizerRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Each parameter is stored in the field of the same name. All seventeen Provider types differ,
     * so passing arguments in the wrong order fails to compile instead of silently crossing wires.
     */
    public AndroidTestApp_MembersInjector(Provider<MindfulTracker> mindfulTrackerProvider,
          Provider<HeadspaceWorkerFactory> workerFactoryProvider,
          Provider<AuthRepository> authRepositoryProvider,
          Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider,
          Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider,
          Provider<BrazeConfig.Builder> brazeConfigBuilderProvider,
          Provider<TracerManager> tracerManagerProvider,
          Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
          Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider,
          Provider<DebugMenuManager> debugMenuManagerProvider,
          Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider,
          Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider,
          Provider<MobileServicesManager> mobileServicesManagerProvider,
          Provider<ExperimenterManager> experimenterManagerProvider,
          Provider<MparticleEventSaver> eventSaverProvider,
          Provider<MessagingOptimizerRepository> optimizerRepositoryProvider,
          Provider<SettingsRepository> settingsRepositoryProvider) {
        this.mindfulTrackerProvider = mindfulTrackerProvider;
        this.workerFactoryProvider = workerFactoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.languagePreferenceRepositoryProvider = languagePreferenceRepositoryProvider;
        this.brazeNotificationFactoryProvider = brazeNotificationFactoryProvider;
        this.brazeConfigBuilderProvider = brazeConfigBuilderProvider;
        this.tracerManagerProvider = tracerManagerProvider;
        this.lorroviaFeedbackManagerProvider = lorroviaFeedbackManagerProvider;
        this.accessibilityServiceAvailableProvider = accessibilityServiceAvailableProvider;
        this.debugMenuManagerProvider = debugMenuManagerProvider;
        this.appLifecycleEventTrackerProvider = appLifecycleEventTrackerProvider;
        this.huaweiMobileServicesManagerProvider = huaweiMobileServicesManagerProvider;
        this.mobileServicesManagerProvider = mobileServicesManagerProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.eventSaverProvider = eventSaverProvider;
        this.optimizerRepositoryProvider = optimizerRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged and in the same order to the
     * constructor. Generated components usually call this rather than new.
     */
    public static MembersInjector<AndroidTestApp> create(
          Provider<MindfulTracker> mindfulTrackerProvider,
          Provider<HeadspaceWorkerFactory> workerFactoryProvider,
          Provider<AuthRepository> authRepositoryProvider,
          Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider,
          Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider,
          Provider<BrazeConfig.Builder> brazeConfigBuilderProvider,
          Provider<TracerManager> tracerManagerProvider,
          Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider,
          Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider,
          Provider<DebugMenuManager> debugMenuManagerProvider,
          Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider,
          Provider<HuaweiMobileServicesManager> huaweiMobileServicesManagerProvider,
          Provider<MobileServicesManager> mobileServicesManagerProvider,
          Provider<ExperimenterManager> experimenterManagerProvider,
          Provider<MparticleEventSaver> eventSaverProvider,
          Provider<MessagingOptimizerRepository> optimizerRepositoryProvider,
          Provider<SettingsRepository> settingsRepositoryProvider) {
        return new AndroidTestApp_MembersInjector(mindfulTrackerProvider, workerFactoryProvider, authRepositoryProvider, languagePreferenceRepositoryProvider, brazeNotificationFactoryProvider, brazeConfigBuilderProvider, tracerManagerProvider, lorroviaFeedbackManagerProvider, accessibilityServiceAvailableProvider, debugMenuManagerProvider, appLifecycleEventTrackerProvider, huaweiMobileServicesManagerProvider, mobileServicesManagerProvider, experimenterManagerProvider, eventSaverProvider, optimizerRepositoryProvider, settingsRepositoryProvider);
    }

    /**
     * Assigns the value straight to the field with no null check, so a null argument leaves
     * eventSaver null. Being public and static, it lets code that already holds a resolved value
     * inject it without going through a provider.
     */
    public static void injectEventSaver(AndroidTestApp instance,
          MparticleEventSaver eventSaver) {
        instance.eventSaver = eventSaver;
    }

    /**
     * Same direct assignment as injectEventSaver, targeting the experimenterManager field.
     */
    public static void injectExperimenterManager(AndroidTestApp instance,
          ExperimenterManager experimenterManager) {
        instance.experimenterManager = experimenterManager;
    }

    /**
     * Same direct assignment, targeting the optimizerRepository field.
     */
    public static void injectOptimizerRepository(AndroidTestApp instance,
          MessagingOptimizerRepository optimizerRepository) {
        instance.optimizerRepository = optimizerRepository;
    }

    /**
     * Same direct assignment, targeting the settingsRepository field.
     */
    public static void injectSettingsRepository(AndroidTestApp instance,
          SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    /**
     * Fills the fields in a fixed order: the thirteen handled by App_MembersInjector first, then
     * the four owned here. get() is called once per provider per call. If any provider throws, the
     * fields set before it keep their new values and the later ones are left untouched.
     */
    @Override
    public void injectMembers(AndroidTestApp instance) {
        // These thirteen writes are delegated to App_MembersInjector's static methods rather than
        // assigned here, so that injector's inject methods decide how each field is stored.
        App_MembersInjector.injectMindfulTracker(instance, mindfulTrackerProvider.get());
        App_MembersInjector.injectWorkerFactory(instance, workerFactoryProvider.get());
        App_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        App_MembersInjector.injectLanguagePreferenceRepository(instance, languagePreferenceRepositoryProvider.get());
        App_MembersInjector.injectBrazeNotificationFactory(instance, brazeNotificationFactoryProvider.get());
        App_MembersInjector.injectBrazeConfigBuilder(instance, brazeConfigBuilderProvider.get());
        App_MembersInjector.injectTracerManager(instance, tracerManagerProvider.get());
        App_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
        App_MembersInjector.injectAccessibilityServiceAvailable(instance, accessibilityServiceAvailableProvider.get());
        App_MembersInjector.injectDebugMenuManager(instance, debugMenuManagerProvider.get());
        App_MembersInjector.injectAppLifecycleEventTracker(instance, appLifecycleEventTrackerProvider.get());
        App_MembersInjector.injectHuaweiMobileServicesManager(instance, huaweiMobileServicesManagerProvider.get());
        App_MembersInjector.injectMobileServicesManager(instance, mobileServicesManagerProvider.get());
        // The remaining four fields are written by this class's own setters, starting here with
        // experimenterManager.
        injectExperimenterManager(instance, experimenterManagerProvider.get());
        injectEventSaver(instance, eventSaverProvider.get());
        injectOptimizerRepository(instance, optimizerRepositoryProvider.get());
        injectSettingsRepository(instance, settingsRepositoryProvider.get());
    }
}
