/*
 * Builds WebViewViewModel from eight dependencies, each held behind its own provider, including a
 * state holder, a language repository, a Gson instance and a plain String from jwtProvider.
 * Nothing is resolved when the factory is created. get pulls one value from every provider and
 * passes them to newInstance, which calls the WebViewViewModel constructor. The constructor,
 * create and newInstance all use the same parameter order, which matches that constructor.
 */
package com.dravivan.android.core.common.web;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.care.CareNavigator;
import com.dravivan.android.core.interfaces.care.CareTabManagerSettings;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<WebViewStateHolder> stateHolderProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * A bare String type. get reads it on every call, so each view model receives whatever String
   * the provider yields at that moment.
   */
  private final Provider<String> jwtProvider;

  private final Provider<CareNavigator> careNavigatorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CareTabManagerSettings> careTabManagerSettingsProvider;

  public WebViewViewModel_Factory(Provider<WebViewStateHolder> stateHolderProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Logger> loggerProvider,
      Provider<String> jwtProvider, Provider<CareNavigator> careNavigatorProvider,
      Provider<Gson> gsonProvider,
      Provider<CareTabManagerSettings> careTabManagerSettingsProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.jwtProvider = jwtProvider;
    this.careNavigatorProvider = careNavigatorProvider;
    this.gsonProvider = gsonProvider;
    this.careTabManagerSettingsProvider = careTabManagerSettingsProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Providers are queried left to right, from the state holder first to the care tab settings
    // last. If any provider throws, construction stops before a WebViewViewModel exists.
    return newInstance(stateHolderProvider.get(), userLanguageRepositoryProvider.get(), mindfulTrackerProvider.get(), loggerProvider.get(), jwtProvider.get(), careNavigatorProvider.get(), gsonProvider.get(), careTabManagerSettingsProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<WebViewStateHolder> stateHolderProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Logger> loggerProvider,
      Provider<String> jwtProvider, Provider<CareNavigator> careNavigatorProvider,
      Provider<Gson> gsonProvider,
      Provider<CareTabManagerSettings> careTabManagerSettingsProvider) {
    return new WebViewViewModel_Factory(stateHolderProvider, userLanguageRepositoryProvider, mindfulTrackerProvider, loggerProvider, jwtProvider, careNavigatorProvider, gsonProvider, careTabManagerSettingsProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight resolved values and want no
   * providers involved.
   */
  public static WebViewViewModel newInstance(WebViewStateHolder stateHolder,
      UserLanguageRepository userLanguageRepository, MindfulTracker mindfulTracker, Logger logger,
      String jwt, CareNavigator careNavigator, Gson gson,
      CareTabManagerSettings careTabManagerSettings) {
    return new WebViewViewModel(stateHolder, userLanguageRepository, mindfulTracker, logger, jwt, careNavigator, gson, careTabManagerSettings);
  }
}
