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

import unnamed.i06;
import unnamed.j06;
import unnamed.v61;

/**
 * Holds one provider per LoginViewModel dependency and resolves them only when get() is called,
 * never at construction. Fields are final and set once.
 */
public final class LoginViewModel_Factory implements i06 {
  private final j06<AuthRepositoryImpl> authRepositoryProvider;

  private final j06<OnBoardingRepository> onBoardingRepositoryProvider;

  private final j06<LoginState> stateProvider;

  private final j06<StringProvider> stringProvider;

  private final j06<MindfulTracker> mindfulTrackerProvider;

  private final j06<SocialTypeMapper> socialTypeMapperProvider;

  private final j06<ColorIdProvider> colorIdProvider;

  private final j06<ErrorManager> errorManagerProvider;

  private final j06<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

  private final j06<ExperimenterManager> experimenterManagerProvider;

  private final j06<UserConsentRepository> userConsentRepositoryProvider;

  private final j06<Logger> loggerProvider;

  /**
   * Supplies the v61 value passed to LoginViewModel as its ioDispatcher argument.
   */
  private final j06<v61> ioDispatcherProvider;

  public LoginViewModel_Factory(j06<AuthRepositoryImpl> authRepositoryProvider,
      j06<OnBoardingRepository> onBoardingRepositoryProvider,
      j06<LoginState> stateProvider, j06<StringProvider> stringProvider,
      j06<MindfulTracker> mindfulTrackerProvider,
      j06<SocialTypeMapper> socialTypeMapperProvider,
      j06<ColorIdProvider> colorIdProvider, j06<ErrorManager> errorManagerProvider,
      j06<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider,
      j06<ExperimenterManager> experimenterManagerProvider,
      j06<UserConsentRepository> userConsentRepositoryProvider,
      j06<Logger> loggerProvider,
      j06<v61> ioDispatcherProvider) {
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

  /**
   * Calls every provider's get() on each call, left to right in parameter order, then builds a new
   * LoginViewModel. The order must match the parameter order of newInstance.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(authRepositoryProvider.get(), onBoardingRepositoryProvider.get(), stateProvider.get(), stringProvider.get(), mindfulTrackerProvider.get(), socialTypeMapperProvider.get(), colorIdProvider.get(), errorManagerProvider.get(), ssoLoginRedirectionRepositoryProvider.get(), experimenterManagerProvider.get(), userConsentRepositoryProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Same as calling the constructor. It adds no caching or validation.
   */
  public static LoginViewModel_Factory create(j06<AuthRepositoryImpl> authRepositoryProvider,
      j06<OnBoardingRepository> onBoardingRepositoryProvider,
      j06<LoginState> stateProvider, j06<StringProvider> stringProvider,
      j06<MindfulTracker> mindfulTrackerProvider,
      j06<SocialTypeMapper> socialTypeMapperProvider,
      j06<ColorIdProvider> colorIdProvider, j06<ErrorManager> errorManagerProvider,
      j06<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider,
      j06<ExperimenterManager> experimenterManagerProvider,
      j06<UserConsentRepository> userConsentRepositoryProvider,
      j06<Logger> loggerProvider,
      j06<v61> ioDispatcherProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, onBoardingRepositoryProvider, stateProvider, stringProvider, mindfulTrackerProvider, socialTypeMapperProvider, colorIdProvider, errorManagerProvider, ssoLoginRedirectionRepositoryProvider, experimenterManagerProvider, userConsentRepositoryProvider, loggerProvider, ioDispatcherProvider);
  }

  /**
   * Builds a LoginViewModel from values that are already resolved, without any provider. The
   * argument order must stay aligned with the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(AuthRepositoryImpl authRepository,
      OnBoardingRepository onBoardingRepository, LoginState state, StringProvider stringProvider,
      MindfulTracker mindfulTracker, SocialTypeMapper socialTypeMapper, ColorIdProvider colorIdProvider,
      ErrorManager errorManager, SsoLoginRedirectionRepository ssoLoginRedirectionRepository,
      ExperimenterManager experimenterManager, UserConsentRepository userConsentRepository,
      Logger logger, v61 ioDispatcher) {
    return new LoginViewModel(authRepository, onBoardingRepository, state, stringProvider, mindfulTracker, socialTypeMapper, colorIdProvider, errorManager, ssoLoginRedirectionRepository, experimenterManager, userConsentRepository, logger, ioDispatcher);
  }
}
