/*
 * Creates LoginViewModel instances for the Dagger object graph. The constructor, or the equivalent
 * static create method, stores thirteen Providers and calls none of them. Each call to get asks
 * every Provider for a value and passes the thirteen results, in LoginViewModel's constructor
 * order, to newInstance. newInstance can also be called directly with values that are already
 * resolved, bypassing the Providers. Whether get hands out new or shared dependencies depends on
 * each Provider, not on this class.
 */
package com.dravivan.android.auth.ui.login;

import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.settings.consent.data.UserConsentRepository;
import com.dravivan.android.onboarding.data.OnBoardingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Typed to the concrete AuthRepositoryImpl, which newInstance passes straight to LoginViewModel
   * as its authRepository argument.
   */
  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * Supplies the LoginState for the view model; it is queried once for every view model that get
   * creates.
   */
  private final Provider<LoginState> stateProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<SocialTypeMapper> socialTypeMapperProvider;

  private final Provider<ColorIdProvider> colorIdProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserConsentRepository> userConsentRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the CoroutineDispatcher value passed to LoginViewModel as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the Providers. Nothing is resolved until get is called, so building the factory
   * creates no dependency.
   */
  public LoginViewModel_Factory(Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<LoginState> stateProvider, Provider<StringProvider> stringProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<SocialTypeMapper> socialTypeMapperProvider,
      Provider<ColorIdProvider> colorIdProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserConsentRepository> userConsentRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.stateProvider = stateProvider;
    this.stringProvider = stringProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.socialTypeMapperProvider = socialTypeMapperProvider;
    this.colorIdProvider = colorIdProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.ssoLoginRedirectionRepositoryProvider = ssoLoginRedirectionRepositoryProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userConsentRepositoryProvider = userConsentRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls each Provider's get exactly once per view model, in argument order. If a Provider
    // throws, creation stops and no LoginViewModel is returned.
    return newInstance(authRepositoryProvider.get(), onBoardingRepositoryProvider.get(), stateProvider.get(), stringProvider.get(), mindfulTrackerProvider.get(), socialTypeMapperProvider.get(), colorIdProvider.get(), errorManagerProvider.get(), ssoLoginRedirectionRepositoryProvider.get(), experimenterManagerProvider.get(), userConsentRepositoryProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen Providers in the same order.
   */
  public static LoginViewModel_Factory create(Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<LoginState> stateProvider, Provider<StringProvider> stringProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<SocialTypeMapper> socialTypeMapperProvider,
      Provider<ColorIdProvider> colorIdProvider, Provider<ErrorManager> errorManagerProvider,
      Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserConsentRepository> userConsentRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, onBoardingRepositoryProvider, stateProvider, stringProvider, mindfulTrackerProvider, socialTypeMapperProvider, colorIdProvider, errorManagerProvider, ssoLoginRedirectionRepositoryProvider, experimenterManagerProvider, userConsentRepositoryProvider, loggerProvider, ioDispatcherProvider);
  }

  /**
   * Builds a LoginViewModel from values that are already resolved, without touching any Provider.
   * All thirteen values are passed through unchanged and in order.
   */
  public static LoginViewModel newInstance(AuthRepositoryImpl authRepository,
      OnBoardingRepository onBoardingRepository, LoginState state, StringProvider stringProvider,
      MindfulTracker mindfulTracker, SocialTypeMapper socialTypeMapper, ColorIdProvider colorIdProvider,
      ErrorManager errorManager, SsoLoginRedirectionRepository ssoLoginRedirectionRepository,
      ExperimenterManager experimenterManager, UserConsentRepository userConsentRepository,
      Logger logger, CoroutineDispatcher ioDispatcher) {
    return new LoginViewModel(authRepository, onBoardingRepository, state, stringProvider, mindfulTracker, socialTypeMapper, colorIdProvider, errorManager, ssoLoginRedirectionRepository, experimenterManager, userConsentRepository, logger, ioDispatcher);
  }
}
