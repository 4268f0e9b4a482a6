/*
 * Creates SplashViewModel instances with their 29 dependencies. The constructor and create only
 * store Provider objects; nothing is resolved until get(), which asks each provider for its value
 * and passes the values to newInstance, which calls the SplashViewModel constructor. The argument
 * order is fixed by that constructor and repeated in the constructor, create, newInstance and get,
 * so adding or moving a dependency means editing all four in step. Every get() builds a fresh view
 * model; whether the dependencies inside it are shared depends on how each provider is bound.
 */
package com.dravivan.android.splash;

import android.app.Application;

import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.experimenter.helpers.GoalSettingInterestChecker;
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager;
import com.dravivan.android.core.common.utils.NetworkUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.logger.LoggerImpl;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository;
import com.dravivan.android.guidedprogram.data.GuidedProgramManager;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager;
import com.dravivan.android.onboarding.data.OnBoardingRepository;
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;

import io.branch.referral.Branch;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayManager;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so code holding it as a plain Factory sees get() return Object;
 * the override itself is declared to return SplashViewModel.
 */
public final class SplashViewModel_Factory implements Factory {
    /**
     * Typed Application though named context; its value is the twelfth constructor argument,
     * passed as application.
     */
    private final Provider<Application> contextProvider;
    /**
     * Keyed on the concrete AuthRepositoryImpl rather than an interface, so the graph must bind
     * that class itself; this is the second argument.
     */
    private final Provider<AuthRepositoryImpl> authRepositoryProvider;
    /**
     * Supplies the Branch referral client from io.branch.referral as the nineteenth argument.
     */
    private final Provider<Branch> branchProvider;
    private final Provider<ContentRepository> contentRepositoryProvider;
    /**
     * DeeplinkRepository from the splash data package, the fourth argument.
     */
    private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;
    /**
     * Provides DirectToPlayHelper.Factory rather than a helper, so the view model receives
     * something that builds helpers instead of a single ready one; this is the twenty-second
     * argument.
     */
    private final Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider;
    /**
     * ExperimenterManager is also set on the activity through BaseActivity_MembersInjector; here
     * it goes to the view model as the eleventh argument, and whether both receive one instance
     * depends on its binding.
     */
    private final Provider<ExperimenterManager> experimenterManagerProvider;
    private final Provider<FavoritesRepository> favoritesRepositoryProvider;
    private final Provider<GoalSettingInterestChecker> goalSettingInterestCheckerProvider;
    private final Provider<GoalSettingsManager> goalSettingsManagerProvider;
    /**
     * GooglePlayServicesManager likewise reaches both the activity and, as the eighteenth
     * argument, the view model.
     */
    private final Provider<GooglePlayServicesManager> playServicesManagerProvider;
    private final Provider<GroupMeditationRepository> groupMeditationRepositoryProvider;
    private final Provider<GuidedProgramManager> guidedProgramManagerProvider;
    private final Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
    /**
     * Logger and LoggerImpl are separate keys resolved by separate providers, so the view model
     * gets two arguments, the 27th and 28th, that are the same object only if both bindings yield
     * it.
     */
    private final Provider<Logger> loggerProvider;
    private final Provider<LoggerImpl> loggerImplProvider;
    private final Provider<MindfulTracker> mindfulTrackerProvider;
    /**
     * Eighth argument here; the same type is also set on SplashActivity.mParticleListener by its
     * members injector.
     */
    private final Provider<MParticleAttributionListener> mParticleAttributionListenerProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    /**
     * Named for IO but keyed on plain CoroutineDispatcher; whatever dispatcher the graph binds for
     * that type is passed as ioDispatcher, the twentieth argument.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    /**
     * First argument. PrepareData is itself built from a UserRepository and a
     * MobileServicesManager, as PrepareData_Factory shows, while userRepositoryProvider also hands
     * the view model a UserRepository directly.
     */
    private final Provider<PrepareData> prepareDataProvider;
    private final Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider;
    private final Provider<ScreenTracer> screenTracerProvider;
    /**
     * SplashState is resolved on each get() call, like every other dependency, and is the ninth
     * argument.
     */
    private final Provider<SplashState> stateProvider;
    /**
     * Despite the name, this is a Provider<StringProvider>: stringProvider.get() yields a
     * StringProvider object, not a string; this is the thirteenth argument.
     */
    private final Provider<StringProvider> stringProvider;
    /**
     * UserConsentRepository comes last in every parameter list, so it resolves last in get().
     */
    private final Provider<UserConsentRepository> userConsentRepositoryProvider;
    /**
     * Fourteenth argument; the same UserRepository type also reaches PrepareData through that
     * class's own factory.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * Declared last among the fields but passed twenty-third; field order has no effect, only
     * parameter order does.
     */
    private final Provider<PeopleMeditatingTodayManager> peopleMeditatingTodayManagerProvider;

    /**
     * The twenty-nine parameters run in SplashViewModel's constructor order, not the order in
     * which the fields are declared. Each reference is stored as given and nothing is checked or
     * resolved here, so a null provider only shows up when get() dereferences it.
     */
    public SplashViewModel_Factory(Provider<PrepareData> prepareDataProvider, Provider<AuthRepositoryImpl> authRepositoryProvider,
                                   Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider,
                                   Provider<DeeplinkRepository> deeplinkRepositoryProvider,
                                   Provider<ContentRepository> contentRepositoryProvider,
                                   Provider<GroupMeditationRepository> groupMeditationRepositoryProvider,
                                   Provider<NetworkUtils> networkUtilsProvider,
                                   Provider<MParticleAttributionListener> mParticleAttributionListenerProvider,
                                   Provider<SplashState> stateProvider, Provider<MindfulTracker> mindfulTrackerProvider,
                                   Provider<ExperimenterManager> experimenterManagerProvider,
                                   Provider<Application> contextProvider, Provider<StringProvider> stringProvider,
                                   Provider<UserRepository> userRepositoryProvider,
                                   Provider<FavoritesRepository> favoritesRepositoryProvider,
                                   Provider<ScreenTracer> screenTracerProvider,
                                   Provider<OnBoardingRepository> onBoardingRepositoryProvider,
                                   Provider<GooglePlayServicesManager> playServicesManagerProvider,
                                   Provider<Branch> branchProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
                                   Provider<GoalSettingInterestChecker> goalSettingInterestCheckerProvider,
                                   Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider,
                                   Provider<PeopleMeditatingTodayManager> peopleMeditatingTodayManagerProvider,
                                   Provider<GoalSettingsManager> goalSettingsManagerProvider,
                                   Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider,
                                   Provider<GuidedProgramManager> guidedProgramManagerProvider,
                                   Provider<Logger> loggerProvider, Provider<LoggerImpl> loggerImplProvider,
                                   Provider<UserConsentRepository> userConsentRepositoryProvider) {
        // All twenty-nine fields are final, so each must be assigned exactly once here or the
        // class will not compile; the lines follow parameter order, matching the signature line
        // for line.
        this.prepareDataProvider = prepareDataProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.languagePreferenceRepositoryProvider = languagePreferenceRepositoryProvider;
        this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.groupMeditationRepositoryProvider = groupMeditationRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.mParticleAttributionListenerProvider = mParticleAttributionListenerProvider;
        this.stateProvider = stateProvider;
        this.mindfulTrackerProvider = mindfulTrackerProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.screenTracerProvider = screenTracerProvider;
        this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
        this.playServicesManagerProvider = playServicesManagerProvider;
        this.branchProvider = branchProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.goalSettingInterestCheckerProvider = goalSettingInterestCheckerProvider;
        this.directToPlayHelperFactoryProvider = directToPlayHelperFactoryProvider;
        this.peopleMeditatingTodayManagerProvider = peopleMeditatingTodayManagerProvider;
        this.goalSettingsManagerProvider = goalSettingsManagerProvider;
        this.pririmexFeedbackManagerProvider = pririmexFeedbackManagerProvider;
        this.guidedProgramManagerProvider = guidedProgramManagerProvider;
        this.loggerProvider = loggerProvider;
        this.loggerImplProvider = loggerImplProvider;
        this.userConsentRepositoryProvider = userConsentRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same twenty-nine providers in the same
     * order and returning a new factory; nothing is cached between calls.
     */
    public static SplashViewModel_Factory create(Provider<PrepareData> prepareDataProvider, Provider<AuthRepositoryImpl> authRepositoryProvider, Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider, Provider<DeeplinkRepository> deeplinkRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<GroupMeditationRepository> groupMeditationRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<MParticleAttributionListener> mParticleAttributionListenerProvider, Provider<SplashState> stateProvider, Provider<MindfulTracker> mindfulTrackerProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<Application> contextProvider, Provider<StringProvider> stringProvider, Provider<UserRepository> userRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ScreenTracer> screenTracerProvider, Provider<OnBoardingRepository> onBoardingRepositoryProvider, Provider<GooglePlayServicesManager> playServicesManagerProvider, Provider<Branch> branchProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GoalSettingInterestChecker> goalSettingInterestCheckerProvider, Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider, Provider<PeopleMeditatingTodayManager> peopleMeditatingTodayManagerProvider, Provider<GoalSettingsManager> goalSettingsManagerProvider, Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider, Provider<GuidedProgramManager> guidedProgramManagerProvider, Provider<Logger> loggerProvider, Provider<LoggerImpl> loggerImplProvider, Provider<UserConsentRepository> userConsentRepositoryProvider) {
        return new SplashViewModel_Factory(prepareDataProvider, authRepositoryProvider, languagePreferenceRepositoryProvider, deeplinkRepositoryProvider, contentRepositoryProvider, groupMeditationRepositoryProvider, networkUtilsProvider, mParticleAttributionListenerProvider, stateProvider, mindfulTrackerProvider, experimenterManagerProvider, contextProvider, stringProvider, userRepositoryProvider, favoritesRepositoryProvider, screenTracerProvider, onBoardingRepositoryProvider, playServicesManagerProvider, branchProvider, ioDispatcherProvider, goalSettingInterestCheckerProvider, directToPlayHelperFactoryProvider, peopleMeditatingTodayManagerProvider, goalSettingsManagerProvider, pririmexFeedbackManagerProvider, guidedProgramManagerProvider, loggerProvider, loggerImplProvider, userConsentRepositoryProvider);
    }

    /**
     * Builds a SplashViewModel straight from already resolved objects, with no provider involved
     * and no null checks, so a caller that holds the dependencies can skip the providers. The
     * DirectToPlayHelper.Factory arrives under the short name factory, twenty-second in line.
     */
    public static SplashViewModel newInstance(PrepareData prepareData, AuthRepositoryImpl authRepositoryImpl, LanguagePreferenceRepository languagePreferenceRepository, DeeplinkRepository deeplinkRepository, ContentRepository contentRepository, GroupMeditationRepository groupMeditationRepository, NetworkUtils networkUtils, MParticleAttributionListener mParticleAttributionListener, SplashState splashState, MindfulTracker mindfulTracker, ExperimenterManager experimenterManager, Application application, StringProvider stringProvider, UserRepository userRepository, FavoritesRepository favoritesRepository, ScreenTracer screenTracer, OnBoardingRepository onBoardingRepository, GooglePlayServicesManager googlePlayServicesManager, Branch branch, CoroutineDispatcher ioDispatcher, GoalSettingInterestChecker goalSettingInterestChecker, DirectToPlayHelper.Factory factory, PeopleMeditatingTodayManager peopleMeditatingTodayManager, GoalSettingsManager goalSettingsManager, PririmexFeedbackManager pririmexFeedbackManager, GuidedProgramManager guidedProgramManager, Logger logger, LoggerImpl loggerImpl, UserConsentRepository userConsentRepository) {
        return new SplashViewModel(prepareData, authRepositoryImpl, languagePreferenceRepository, deeplinkRepository, contentRepository, groupMeditationRepository, networkUtils, mParticleAttributionListener, splashState, mindfulTracker, experimenterManager, application, stringProvider, userRepository, favoritesRepository, screenTracer, onBoardingRepository, googlePlayServicesManager, branch, ioDispatcher, goalSettingInterestChecker, factory, peopleMeditatingTodayManager, goalSettingsManager, pririmexFeedbackManager, guidedProgramManager, logger, loggerImpl, userConsentRepository);
    }

    @Override
    public SplashViewModel get() {
        // Java evaluates these get() calls left to right, so prepareData resolves first and
        // userConsentRepository last. If one throws, no view model is made, but objects created by
        // earlier providers in the list may already exist. Example: a second call to get() runs
        // all twenty-nine lookups again and returns a different SplashViewModel, with dependency
        // instances shared only where a provider returns the same object.
        return newInstance(this.prepareDataProvider.get(), this.authRepositoryProvider.get(), this.languagePreferenceRepositoryProvider.get(), this.deeplinkRepositoryProvider.get(), this.contentRepositoryProvider.get(), this.groupMeditationRepositoryProvider.get(), this.networkUtilsProvider.get(), this.mParticleAttributionListenerProvider.get(), this.stateProvider.get(), this.mindfulTrackerProvider.get(), this.experimenterManagerProvider.get(), this.contextProvider.get(), this.stringProvider.get(), this.userRepositoryProvider.get(), this.favoritesRepositoryProvider.get(), this.screenTracerProvider.get(), this.onBoardingRepositoryProvider.get(), this.playServicesManagerProvider.get(), this.branchProvider.get(), this.ioDispatcherProvider.get(), this.goalSettingInterestCheckerProvider.get(), this.directToPlayHelperFactoryProvider.get(), this.peopleMeditatingTodayManagerProvider.get(), this.goalSettingsManagerProvider.get(), this.pririmexFeedbackManagerProvider.get(), this.guidedProgramManagerProvider.get(), this.loggerProvider.get(), this.loggerImplProvider.get(), this.userConsentRepositoryProvider.get());
    }
}
