/*
 * Supplies WebViewViewModel instances by combining four dependencies: a WebViewState, an
 * AuthRepository, a UserLanguageRepository and a MindfulTracker, each held as its own
 * unnamed.Provider. Construction only stores the providers. get() resolves all four, left to right
 * in constructor order, and passes them to newInstance, which builds a new view model on each
 * call.
 */
package com.dravivan.android.common.web;

import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserLanguageRepository;

import unnamed.Provider;

public final class WebViewViewModel_Factory implements Provider<WebViewViewModel> {
  /**
   * The state comes from its own provider, so each get() takes whatever WebViewState that provider
   * hands out at that moment.
   */
  private final Provider<WebViewState> stateProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public WebViewViewModel_Factory(Provider<WebViewState> stateProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(stateProvider.get(), authRepositoryProvider.get(),
        userLanguageRepositoryProvider.get(), mindfulTrackerProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<WebViewState> stateProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserLanguageRepository> userLanguageRepositoryProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new WebViewViewModel_Factory(stateProvider, authRepositoryProvider, userLanguageRepositoryProvider, mindfulTrackerProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; its parameter order matches
   * the WebViewViewModel constructor exactly.
   */
  public static WebViewViewModel newInstance(WebViewState state, AuthRepository authRepository,
      UserLanguageRepository userLanguageRepository, MindfulTracker mindfulTracker) {
    return new WebViewViewModel(state, authRepository, userLanguageRepository, mindfulTracker);
  }
}
