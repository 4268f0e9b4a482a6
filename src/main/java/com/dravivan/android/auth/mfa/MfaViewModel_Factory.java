/*
 * Builds MfaViewModel objects for Dagger from twelve providers held as final fields. The static
 * create method wraps the providers in a new factory. get() asks every provider for a value on
 * each call and hands the twelve values to newInstance, which calls the MfaViewModel constructor.
 * The argument order is the same at every step and must match that constructor's parameter list.
 */
package com.dravivan.android.auth.mfa;

import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.clipboard.HsClipboardManager;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.text.SpannableFormatter;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.utils.ColorIdProvider;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.onboarding.data.OnBoardingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MfaViewModel_Factory implements Factory<MfaViewModel> {
  /**
   * Provider for the MfaState passed as the first constructor argument; what it supplies depends
   * on how the graph binds MfaState.
   */
  private final Provider<MfaState> stateProvider;

  private final Provider<DynamicFontManager> dynamicFontManagerProvider;

  /**
   * Named stringProvider, though it is a Provider of StringProvider; get() passes its value as the
   * third argument.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorIdProvider> colorProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<HsClipboardManager> clipboardManagerProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SpannableFormatter> spannableFormatterProvider;

  /**
   * Last of the twelve providers; its value becomes the final constructor argument.
   */
  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public MfaViewModel_Factory(Provider<MfaState> stateProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<StringProvider> stringProvider, Provider<ColorIdProvider> colorProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<HsClipboardManager> clipboardManagerProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Logger> loggerProvider,
      Provider<SpannableFormatter> spannableFormatterProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.dynamicFontManagerProvider = dynamicFontManagerProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.spannableFormatterProvider = spannableFormatterProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
  }

  @Override
  public MfaViewModel get() {
    // Providers are called in parameter order on each call, and every call produces a new view
    // model. If one provider throws, creation stops before newInstance runs, because all twelve
    // values are gathered first.
    return newInstance(stateProvider.get(), dynamicFontManagerProvider.get(), stringProvider.get(), colorProvider.get(), authRepositoryProvider.get(), onBoardingRepositoryProvider.get(), errorManagerProvider.get(), clipboardManagerProvider.get(), mindfulTrackerProvider.get(), loggerProvider.get(), spannableFormatterProvider.get(), userLanguageRepositoryProvider.get());
  }

  /**
   * Static entry point for the graph; it does the same as calling the constructor.
   */
  public static MfaViewModel_Factory create(Provider<MfaState> stateProvider,
      Provider<DynamicFontManager> dynamicFontManagerProvider,
      Provider<StringProvider> stringProvider, Provider<ColorIdProvider> colorProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<HsClipboardManager> clipboardManagerProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Logger> loggerProvider,
      Provider<SpannableFormatter> spannableFormatterProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
    return new MfaViewModel_Factory(stateProvider, dynamicFontManagerProvider, stringProvider, colorProvider, authRepositoryProvider, onBoardingRepositoryProvider, errorManagerProvider, clipboardManagerProvider, mindfulTrackerProvider, loggerProvider, spannableFormatterProvider, userLanguageRepositoryProvider);
  }

  /**
   * Plain call to the MfaViewModel constructor with no checks of its own, so ready values can be
   * passed in directly without providers; the argument order matches get().
   */
  public static MfaViewModel newInstance(MfaState state,
      DynamicFontManager dynamicFontManager, StringProvider stringProvider,
      ColorIdProvider colorProvider, AuthRepositoryImpl authRepository,
      OnBoardingRepository onBoardingRepository, ErrorManager errorManager,
      HsClipboardManager clipboardManager, MindfulTracker mindfulTracker, Logger logger,
      SpannableFormatter spannableFormatter, UserLanguageRepository userLanguageRepository) {
    // Passes the arguments straight through in the same order; any check or failure comes from the
    // MfaViewModel constructor itself.
    return new MfaViewModel(state, dynamicFontManager, stringProvider, colorProvider, authRepository, onBoardingRepository, errorManager, clipboardManager, mindfulTracker, logger, spannableFormatter, userLanguageRepository);
  }
}
