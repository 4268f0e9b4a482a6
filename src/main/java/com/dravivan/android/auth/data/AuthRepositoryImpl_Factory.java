/*
 * Builds AuthRepositoryImpl objects for a Dagger object graph from thirty dependency providers.
 * The constructor and the static create method only store the providers, so no dependency is
 * obtained until get runs. Each get call asks every provider for one value and hands all thirty
 * values to newInstance, which passes them unchanged to the AuthRepositoryImpl constructor. The
 * class keeps no cache, so every get call yields a new AuthRepositoryImpl. Whether its
 * dependencies are shared depends on what each provider returns. All wiring is positional, so the
 * parameter order must match across the constructor, create, newInstance and get.
 */
package com.dravivan.android.auth.data;

import com.dravivan.android.auth.data.anonymous.AnonymousUserGenerator;
import com.dravivan.android.common.networking.HttpClient;
import com.dravivan.android.common.fenteno.FentenoWrapper;
import com.dravivan.android.common.workers.ContentWorkManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.files.FileManager;
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.profile.ProfileRepository;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.interfaces.FlutterEngineManager;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.flutter.pigeon.HSLogoutService;
import com.dravivan.android.flutter.service.PlatformServiceCallback;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager;
import com.mparticle.identity.IdentityApi;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import unnamed.GoalSettingsReminderManager;
import javax.inject.Provider;
import com.dravivan.android.reminder.manager.ReminderScheduler;
import unnamed.StressProgramReminderManager;

public final class AuthRepositoryImpl_Factory implements Factory {
  /**
   * The thirty final Provider fields are set once in the constructor and only read in get. They
   * are held unresolved so that building the factory creates none of the dependencies, and each
   * get call resolves them again.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  private final Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

  /**
   * Supplies the IdentityApi from the imported mparticle library, passed tenth to newInstance as
   * mparticleIdentityApi.
   */
  private final Provider<IdentityApi> mparticleIdentityApiProvider;

  private final Provider<ContentWorkManager> contentWorkManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Despite the field name, this supplies a ReminderScheduler. get passes its value thirteenth,
   * into the reminderManager parameter of newInstance.
   */
  private final Provider<ReminderScheduler> reminderManagerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  /**
   * Supplies a MindfulFirer, passed fifteenth as the mParticleFirer argument.
   */
  private final Provider<MindfulFirer> mParticleFirerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<AnonymousUserGenerator> anonymousUserGeneratorProvider;

  /**
   * Both dispatcher providers have the same type, Provider<CoroutineDispatcher>, so the compiler
   * cannot catch them being swapped. This io provider must stay eighteenth, just before the main
   * one at nineteenth, in the constructor, create, newInstance and get. A swap would still compile
   * but would hand the repository the main dispatcher where it expects the io one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Paired with ioDispatcherProvider above; only the position in each argument list tells the two
   * apart.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<BedtimeReminderManager> bedtimeReminderManagerProvider;

  private final Provider<StressProgramReminderManager> stressProgramReminderManagerProvider;

  private final Provider<MobileServicesManager> mobileServicesManagerProvider;

  private final Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider;

  private final Provider<GoalSettingsReminderManager> goalSettingsReminderManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private final Provider<PlatformServiceCallback> platformServiceCallbackProvider;

  private final Provider<FlutterEngineManager> flutterEngineManagerProvider;

  private final Provider<FentenoWrapper> fentenoWrapperProvider;

  /**
   * Last of the thirty providers, and the last argument in every list and the last provider
   * resolved in get.
   */
  private final Provider<HSLogoutService> hsLogoutServiceProvider;

  /**
   * Stores each provider exactly as given, without calling it or checking for null. A null
   * provider is only noticed when get calls it and throws NullPointerException, not when the
   * factory is built.
   */
  public AuthRepositoryImpl_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<AuthRemoteDataSource> authRemoteDataSourceProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider,
      Provider<IdentityApi> mparticleIdentityApiProvider,
      Provider<ContentWorkManager> contentWorkManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ReminderScheduler> reminderManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<MindfulFirer> mParticleFirerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AnonymousUserGenerator> anonymousUserGeneratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<BedtimeReminderManager> bedtimeReminderManagerProvider,
      Provider<StressProgramReminderManager> stressProgramReminderManagerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      Provider<GoalSettingsReminderManager> goalSettingsReminderManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider,
      Provider<PlatformServiceCallback> platformServiceCallbackProvider,
      Provider<FlutterEngineManager> flutterEngineManagerProvider,
      Provider<FentenoWrapper> fentenoWrapperProvider,
      Provider<HSLogoutService> hsLogoutServiceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
    this.authRemoteDataSourceProvider = authRemoteDataSourceProvider;
    this.httpClientProvider = httpClientProvider;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.languagePreferenceRepositoryProvider = languagePreferenceRepositoryProvider;
    this.mparticleIdentityApiProvider = mparticleIdentityApiProvider;
    this.contentWorkManagerProvider = contentWorkManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.reminderManagerProvider = reminderManagerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.mParticleFirerProvider = mParticleFirerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.anonymousUserGeneratorProvider = anonymousUserGeneratorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.bedtimeReminderManagerProvider = bedtimeReminderManagerProvider;
    this.stressProgramReminderManagerProvider = stressProgramReminderManagerProvider;
    this.mobileServicesManagerProvider = mobileServicesManagerProvider;
    this.featureFlagHeaderCacheProvider = featureFlagHeaderCacheProvider;
    this.goalSettingsReminderManagerProvider = goalSettingsReminderManagerProvider;
    this.loggerProvider = loggerProvider;
    this.memberOutcomesRepositoryProvider = memberOutcomesRepositoryProvider;
    this.platformServiceCallbackProvider = platformServiceCallbackProvider;
    this.flutterEngineManagerProvider = flutterEngineManagerProvider;
    this.fentenoWrapperProvider = fentenoWrapperProvider;
    this.hsLogoutServiceProvider = hsLogoutServiceProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. Each call returns a new factory
   * holding the given providers, unlike SocialTypeMapper_Factory, whose create hands back one
   * shared instance because it has nothing to store.
   */
  public static AuthRepositoryImpl_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<AuthRemoteDataSource> authRemoteDataSourceProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider,
      Provider<IdentityApi> mparticleIdentityApiProvider,
      Provider<ContentWorkManager> contentWorkManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ReminderScheduler> reminderManagerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<MindfulFirer> mParticleFirerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AnonymousUserGenerator> anonymousUserGeneratorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<BedtimeReminderManager> bedtimeReminderManagerProvider,
      Provider<StressProgramReminderManager> stressProgramReminderManagerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<FeatureFlagHeaderCache> featureFlagHeaderCacheProvider,
      Provider<GoalSettingsReminderManager> goalSettingsReminderManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider,
      Provider<PlatformServiceCallback> platformServiceCallbackProvider,
      Provider<FlutterEngineManager> flutterEngineManagerProvider,
      Provider<FentenoWrapper> fentenoWrapperProvider,
      Provider<HSLogoutService> hsLogoutServiceProvider) {
    // Forwards the providers in declaration order. Adding, removing or reordering a dependency
    // means editing this call, the constructor, newInstance and get together, or values land in
    // the wrong parameters.
    return new AuthRepositoryImpl_Factory(authManagerProvider, authLocalDataSourceProvider, authRemoteDataSourceProvider, httpClientProvider, sharedPrefsDataSourceProvider, userRepositoryProvider, userLanguageRepositoryProvider, profileRepositoryProvider, languagePreferenceRepositoryProvider, mparticleIdentityApiProvider, contentWorkManagerProvider, fileManagerProvider, reminderManagerProvider, experimenterManagerProvider, mParticleFirerProvider, favoritesRepositoryProvider, anonymousUserGeneratorProvider, ioDispatcherProvider, mainDispatcherProvider, bedtimeReminderManagerProvider, stressProgramReminderManagerProvider, mobileServicesManagerProvider, featureFlagHeaderCacheProvider, goalSettingsReminderManagerProvider, loggerProvider, memberOutcomesRepositoryProvider, platformServiceCallbackProvider, flutterEngineManagerProvider, fentenoWrapperProvider, hsLogoutServiceProvider);
  }

  /**
   * Builds the repository straight from already resolved values, bypassing the providers. get
   * delegates here, and any caller that already holds all thirty values can call this directly to
   * get a new instance.
   */
  public static AuthRepositoryImpl newInstance(AuthManager authManager,
      AuthLocalDataSource authLocalDataSource, AuthRemoteDataSource authRemoteDataSource,
      HttpClient httpClient, SharedPrefsDataSource sharedPrefsDataSource,
      UserRepository userRepository, UserLanguageRepository userLanguageRepository,
      ProfileRepository profileRepository,
      LanguagePreferenceRepository languagePreferenceRepository, IdentityApi mparticleIdentityApi,
      ContentWorkManager contentWorkManager, FileManager fileManager, ReminderScheduler reminderManager,
      ExperimenterManager experimenterManager, MindfulFirer mParticleFirer,
      FavoritesRepository favoritesRepository, AnonymousUserGenerator anonymousUserGenerator,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher,
      BedtimeReminderManager bedtimeReminderManager,
      StressProgramReminderManager stressProgramReminderManager,
      MobileServicesManager mobileServicesManager, FeatureFlagHeaderCache featureFlagHeaderCache,
      GoalSettingsReminderManager goalSettingsReminderManager, Logger logger,
      MemberOutcomesRepository memberOutcomesRepository, PlatformServiceCallback platformServiceCallback,
      FlutterEngineManager flutterEngineManager, FentenoWrapper fentenoWrapper,
      HSLogoutService hsLogoutService) {
    // Every argument is passed on unchanged and in the same order it arrived. For example, the
    // third parameter, authRemoteDataSource, becomes the third constructor argument.
    return new AuthRepositoryImpl(authManager, authLocalDataSource, authRemoteDataSource, httpClient, sharedPrefsDataSource, userRepository, userLanguageRepository, profileRepository, languagePreferenceRepository, mparticleIdentityApi, contentWorkManager, fileManager, reminderManager, experimenterManager, mParticleFirer, favoritesRepository, anonymousUserGenerator, ioDispatcher, mainDispatcher, bedtimeReminderManager, stressProgramReminderManager, mobileServicesManager, featureFlagHeaderCache, goalSettingsReminderManager, logger, memberOutcomesRepository, platformServiceCallback, flutterEngineManager, fentenoWrapper, hsLogoutService);
  }

  /**
   * Implements the factory contract by resolving all providers afresh on each call, so two calls
   * give two distinct AuthRepositoryImpl objects.
   */
  @Override
  public AuthRepositoryImpl get() {
    // Java evaluates arguments left to right, so each provider's get runs exactly once per call in
    // this fixed order, from authManagerProvider first to hsLogoutServiceProvider last. Any side
    // effects of a provider happen in that sequence. If one provider throws, the ones after it are
    // not called and no repository is built.
    return newInstance(authManagerProvider.get(), authLocalDataSourceProvider.get(), authRemoteDataSourceProvider.get(), httpClientProvider.get(), sharedPrefsDataSourceProvider.get(), userRepositoryProvider.get(), userLanguageRepositoryProvider.get(), profileRepositoryProvider.get(), languagePreferenceRepositoryProvider.get(), mparticleIdentityApiProvider.get(), contentWorkManagerProvider.get(), fileManagerProvider.get(), reminderManagerProvider.get(), experimenterManagerProvider.get(), mParticleFirerProvider.get(), favoritesRepositoryProvider.get(), anonymousUserGeneratorProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), bedtimeReminderManagerProvider.get(), stressProgramReminderManagerProvider.get(), mobileServicesManagerProvider.get(), featureFlagHeaderCacheProvider.get(), goalSettingsReminderManagerProvider.get(), loggerProvider.get(), memberOutcomesRepositoryProvider.get(), platformServiceCallbackProvider.get(), flutterEngineManagerProvider.get(), fentenoWrapperProvider.get(), hsLogoutServiceProvider.get());
  }
}
