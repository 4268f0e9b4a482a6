/*
 * Builds DeferredSignUpViewModel objects for Dagger. The constructor stores nineteen javax.inject
 * Providers, one for each view-model dependency. get() asks each provider for its value and passes
 * the values to newInstance, which calls the view-model constructor. create is a static wrapper
 * around the constructor. The providers are stored rather than resolved, so nothing is fetched
 * until get() runs. Each later get() fetches again and yields a new view model, and the stored
 * providers are the only state kept between calls.
 */
package com.dravivan.android.auth.ui.deferred;

import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.text.SpannableFormatter;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository;
import com.dravivan.android.onboarding.data.OnBoardingRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for the whole class. SuppressWarnings
 * is a source-only annotation, so this changes nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeferredSignUpViewModel_Factory implements Factory<DeferredSignUpViewModel> {
  // Each dependency is kept as a Provider, not a value, so resolving it waits until each get()
  // call. All nineteen fields are final: they are set once in the constructor and never
  // reassigned.
  private final Provider<DeferredSignUpState> stateProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorIdProvider> colorIdProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final Provider<UserSettingsProvider> userSettingsProvider;

  private final Provider<TracerManager> tracerManagerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<SocialTypeMapper> socialTypeMapperProvider;

  private final Provider<SpannableFormatter> spannableFormatterProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Logger> loggerProvider;

  // appVersionName is the only plain String dependency, so its type alone identifies its slot. If
  // another String parameter is added, the two could be swapped without a compile error, so keep
  // their order matched by name.
  private final Provider<String> appVersionNameProvider;

  private final Provider<UserConsentRepository> userConsentRepositoryProvider;

  // Takes the providers in the same order that newInstance takes their values. It stores them
  // without null checks, so a null provider only surfaces as a NullPointerException when get()
  // calls it.
  public DeferredSignUpViewModel_Factory(Provider<DeferredSignUpState> stateProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<StringProvider> stringProvider, Provider<ColorIdProvider> colorIdProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<UserSettingsProvider> userSettingsProvider,
      Provider<TracerManager> tracerManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<SocialTypeMapper> socialTypeMapperProvider,
      Provider<SpannableFormatter> spannableFormatterProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<String> appVersionNameProvider,
      Provider<UserConsentRepository> userConsentRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.stringProvider = stringProvider;
    this.colorIdProvider = colorIdProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.tracerManagerProvider = tracerManagerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.socialTypeMapperProvider = socialTypeMapperProvider;
    this.spannableFormatterProvider = spannableFormatterProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.userConsentRepositoryProvider = userConsentRepositoryProvider;
  }

  @Override
  public DeferredSignUpViewModel get() {
    // Java evaluates the arguments left to right, so the nineteen providers are asked in this
    // order. If one throws, the providers after it are never called and no view model is made.
    // Each successful call builds a new DeferredSignUpViewModel. Whether the dependencies inside
    // it are fresh or shared depends on how each provider is bound.
    return newInstance(stateProvider.get(), authRepositoryProvider.get(), stringProvider.get(), colorIdProvider.get(), onBoardingRepositoryProvider.get(), userRepositoryProvider.get(), userLanguageRepositoryProvider.get(), userSettingsProvider.get(), tracerManagerProvider.get(), experimenterManagerProvider.get(), timeUtilsProvider.get(), errorManagerProvider.get(), socialTypeMapperProvider.get(), spannableFormatterProvider.get(), mindfulTrackerProvider.get(), ioDispatcherProvider.get(), loggerProvider.get(), appVersionNameProvider.get(), userConsentRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor. Each call returns a new factory holding the
  // given providers, with no caching, unlike the InstanceHolder-based create of the argument-less
  // factories.
  public static DeferredSignUpViewModel_Factory create(
      Provider<DeferredSignUpState> stateProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<StringProvider> stringProvider, Provider<ColorIdProvider> colorIdProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<UserSettingsProvider> userSettingsProvider,
      Provider<TracerManager> tracerManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<SocialTypeMapper> socialTypeMapperProvider,
      Provider<SpannableFormatter> spannableFormatterProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Logger> loggerProvider,
      Provider<String> appVersionNameProvider,
      Provider<UserConsentRepository> userConsentRepositoryProvider) {
    return new DeferredSignUpViewModel_Factory(stateProvider, authRepositoryProvider, stringProvider, colorIdProvider, onBoardingRepositoryProvider, userRepositoryProvider, userLanguageRepositoryProvider, userSettingsProvider, tracerManagerProvider, experimenterManagerProvider, timeUtilsProvider, errorManagerProvider, socialTypeMapperProvider, spannableFormatterProvider, mindfulTrackerProvider, ioDispatcherProvider, loggerProvider, appVersionNameProvider, userConsentRepositoryProvider);
  }

  // Builds the view model directly from values already resolved, without touching any provider.
  // get() also ends here, so both paths share this one constructor call. Argument order must
  // follow the DeferredSignUpViewModel constructor. The TracerManager value arrives as tracer and
  // the CoroutineDispatcher as ioDispatcher, which differ from their field names.
  public static DeferredSignUpViewModel newInstance(DeferredSignUpState state,
      AuthRepositoryImpl authRepository, StringProvider stringProvider,
      ColorIdProvider colorIdProvider, OnBoardingRepository onBoardingRepository,
      UserRepository userRepository, UserLanguageRepository userLanguageRepository,
      UserSettingsProvider userSettingsProvider, TracerManager tracer,
      ExperimenterManager experimenterManager, TimeUtils timeUtils, ErrorManager errorManager,
      SocialTypeMapper socialTypeMapper, SpannableFormatter spannableFormatter,
      MindfulTracker mindfulTracker, CoroutineDispatcher ioDispatcher, Logger logger,
      String appVersionName, UserConsentRepository userConsentRepository) {
    return new DeferredSignUpViewModel(state, authRepository, stringProvider, colorIdProvider, onBoardingRepository, userRepository, userLanguageRepository, userSettingsProvider, tracer, experimenterManager, timeUtils, errorManager, socialTypeMapper, spannableFormatter, mindfulTracker, ioDispatcher, logger, appVersionName, userConsentRepository);
  }
}
