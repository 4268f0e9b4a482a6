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

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Keeps one provider for each MfaViewModel constructor parameter. get() resolves all twelve and
 * builds a new view model on every call.
 */
public final class MfaViewModel_Factory implements DependencyFactory {
  private final DependencyProvider<MfaState> stateProvider;

  private final DependencyProvider<DynamicFontManager> dynamicFontManagerProvider;

  private final DependencyProvider<StringProvider> stringProvider;

  private final DependencyProvider<ColorIdProvider> colorProvider;

  private final DependencyProvider<AuthRepositoryImpl> authRepositoryProvider;

  private final DependencyProvider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final DependencyProvider<ErrorManager> errorManagerProvider;

  private final DependencyProvider<HsClipboardManager> clipboardManagerProvider;

  private final DependencyProvider<MindfulTracker> mindfulTrackerProvider;

  private final DependencyProvider<Logger> loggerProvider;

  private final DependencyProvider<SpannableFormatter> spannableFormatterProvider;

  private final DependencyProvider<UserLanguageRepository> userLanguageRepositoryProvider;

  /**
   * Every provider has a distinct type, so reordering arguments here or in create() fails to
   * compile rather than silently swapping dependencies. Providers are not null-checked; a null one
   * fails only when get() dereferences it.
   */
  public MfaViewModel_Factory(DependencyProvider<MfaState> stateProvider,
      DependencyProvider<DynamicFontManager> dynamicFontManagerProvider,
      DependencyProvider<StringProvider> stringProvider, DependencyProvider<ColorIdProvider> colorProvider,
      DependencyProvider<AuthRepositoryImpl> authRepositoryProvider,
      DependencyProvider<OnBoardingRepository> onBoardingRepositoryProvider,
      DependencyProvider<ErrorManager> errorManagerProvider,
      DependencyProvider<HsClipboardManager> clipboardManagerProvider,
      DependencyProvider<MindfulTracker> mindfulTrackerProvider, DependencyProvider<Logger> loggerProvider,
      DependencyProvider<SpannableFormatter> spannableFormatterProvider,
      DependencyProvider<UserLanguageRepository> userLanguageRepositoryProvider) {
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
    // Providers are resolved in field order on each call. This factory caches nothing, so whether
    // dependencies are shared between view models depends on each provider.
    return newInstance(stateProvider.get(), dynamicFontManagerProvider.get(), stringProvider.get(), colorProvider.get(), authRepositoryProvider.get(), onBoardingRepositoryProvider.get(), errorManagerProvider.get(), clipboardManagerProvider.get(), mindfulTrackerProvider.get(), loggerProvider.get(), spannableFormatterProvider.get(), userLanguageRepositoryProvider.get());
  }

  public static MfaViewModel_Factory create(DependencyProvider<MfaState> stateProvider,
      DependencyProvider<DynamicFontManager> dynamicFontManagerProvider,
      DependencyProvider<StringProvider> stringProvider, DependencyProvider<ColorIdProvider> colorProvider,
      DependencyProvider<AuthRepositoryImpl> authRepositoryProvider,
      DependencyProvider<OnBoardingRepository> onBoardingRepositoryProvider,
      DependencyProvider<ErrorManager> errorManagerProvider,
      DependencyProvider<HsClipboardManager> clipboardManagerProvider,
      DependencyProvider<MindfulTracker> mindfulTrackerProvider, DependencyProvider<Logger> loggerProvider,
      DependencyProvider<SpannableFormatter> spannableFormatterProvider,
      DependencyProvider<UserLanguageRepository> userLanguageRepositoryProvider) {
    return new MfaViewModel_Factory(stateProvider, dynamicFontManagerProvider, stringProvider, colorProvider, authRepositoryProvider, onBoardingRepositoryProvider, errorManagerProvider, clipboardManagerProvider, mindfulTrackerProvider, loggerProvider, spannableFormatterProvider, userLanguageRepositoryProvider);
  }

  /**
   * Builds directly from concrete values and bypasses the providers. The parameter order must
   * match the MfaViewModel constructor. It takes AuthRepositoryImpl rather than an interface, so
   * callers must supply that class.
   */
  public static MfaViewModel newInstance(MfaState state,
      DynamicFontManager dynamicFontManager, StringProvider stringProvider,
      ColorIdProvider colorProvider, AuthRepositoryImpl authRepository,
      OnBoardingRepository onBoardingRepository, ErrorManager errorManager,
      HsClipboardManager clipboardManager, MindfulTracker mindfulTracker, Logger logger,
      SpannableFormatter spannableFormatter, UserLanguageRepository userLanguageRepository) {
    return new MfaViewModel(state, dynamicFontManager, stringProvider, colorProvider, authRepository, onBoardingRepository, errorManager, clipboardManager, mindfulTracker, logger, spannableFormatter, userLanguageRepository);
  }
}
