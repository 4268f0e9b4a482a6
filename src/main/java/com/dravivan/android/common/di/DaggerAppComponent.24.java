package com.dravivan.android.common.di;

import androidx.lifecycle.l;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.web.WebViewState;
import com.dravivan.android.common.web.WebViewViewModel;
import com.dravivan.android.common.web.WebviewActivity;
import com.dravivan.android.common.web.di.WebViewComponent;
import com.dravivan.android.common.web.di.WebViewModule;
import com.dravivan.android.common.web.di.WebViewModule_ProvideWebPageFactory;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedComponent;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedDaggerModule_StateFactory;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedComponent;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedDaggerModule;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedState;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookFragment;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.storehost.StoreHostViewModel;
import com.dravivan.android.storehost.store.RedirectTo;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.ak4;
import unnamed.bk4;
import unnamed.cq3;
import unnamed.du2;
import unnamed.i04;
import unnamed.j04;
import unnamed.k04;
import unnamed.kn0;
import unnamed.ow1;
import unnamed.x73;

/**
 * Each nested component implementation keeps a reference to this instance so it can reach app-wide
 * providers. It adds its own state and view-model bindings on top of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The self-reference is the value passed to nested components and their providers as their
   * parent.
   */
  private final DaggerAppComponent appComponent = this;

  public static final class SettingsHostComponentImpl implements cq3 {
    private final SettingsHostComponentImpl settingsHostComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * Only id 0 is handled here. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final SettingsHostComponentImpl settingsHostComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SettingsHostComponentImpl settingsHostComponentImpl, int id) {
        this.appComponent = appComponent;
        this.settingsHostComponentImpl = settingsHostComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          return (T) settingsHostComponentImpl.settingsHostViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class StoreHostComponentImpl implements i04 {
    private x73<l> bindStoreHostViewModel$headspace_productionReleaseProvider;

    private x73<k04> storeHostStateProvider;

    private x73<StoreHostViewModel> storeHostViewModelProvider;

    private final StoreHostComponentImpl storeHostComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final j04 storeHostNavigationModule;

    /**
     * The navigation module is stored before initialize() so provider id 1 can read it later. The
     * module must carry a redirect target before the state is first requested.
     */
    private StoreHostComponentImpl(DaggerAppComponent appComponent, j04 storeHostNavigationModule) {
      this.appComponent = appComponent;
      this.storeHostNavigationModule = storeHostNavigationModule;
      initialize(storeHostNavigationModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final j04 storeHostNavigationModule) {
      // The state provider must be assigned before any view model is built, because
      // storeHostViewModel() reads storeHostStateProvider when it runs. Both fields are set here,
      // during construction, so they are ready before inject() can be called.
      this.storeHostStateProvider = kn0.b(new SwitchingProvider<k04>(appComponent, storeHostComponentImpl, 1));
      // The map handed to the view-model factory uses the wrapped provider stored in the bind
      // field, not the bare SwitchingProvider kept in storeHostViewModelProvider.
      this.bindStoreHostViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.storeHostViewModelProvider = new SwitchingProvider<>(appComponent, storeHostComponentImpl, 0)));
    }

    /**
     * The factory's map has a single entry, so it can supply only StoreHostViewModel. Other
     * view-model classes are not keyed in it.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation(appComponent.experimenterManagerProvider.get(), appComponent.userRepositoryProvider.get());
    }

    /**
     * Builds a fresh repository and a fresh DeferredRegVariation on every call, while user data
     * and shared preferences come from the app-wide providers.
     */
    private du2 onBoardingRepository() {
      return new du2(appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    /**
     * Each call creates a new view model and a new onboarding repository. The state comes from
     * storeHostStateProvider, which reads the navigation module through provider id 1.
     */
    private StoreHostViewModel storeHostViewModel() {
      return new StoreHostViewModel(appComponent.provideMindfulTrackerProvider.get(), storeHostStateProvider.get(), appComponent.userRepositoryProvider.get(), appComponent.experimenterManagerProvider.get(), onBoardingRepository(), appComponent.newMemberOnboardingVariation());
    }

    /**
     * The base activity members are injected before the view-model factory. Each injection creates
     * its own factory instance.
     */
    private StoreHostActivity injectStoreHostActivity(StoreHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(StoreHostViewModel.class, bindStoreHostViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(StoreHostActivity storeHostActivity) {
      injectStoreHostActivity(storeHostActivity);
    }

    /**
     * One provider class serves every binding of this component, chosen by id: 0 builds the view
     * model and 1 builds the state. The ids passed in initialize() must match these cases, and any
     * other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final StoreHostComponentImpl storeHostComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, StoreHostComponentImpl storeHostComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.storeHostComponentImpl = storeHostComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The unchecked cast holds only while each id keeps its type from initialize(): id 0 with
        // StoreHostViewModel and id 1 with k04.
        switch (id) {
          case 0: // com.dravivan.android.storehost.StoreHostViewModel
          return (T) storeHostComponentImpl.storeHostViewModel();

          // Case 1 builds the state from the navigation module held by the component, so every
          // state reflects whatever redirect target and registration flag the module carries at
          // the moment get() runs, not at construction.
          case 1: { // unnamed.k04
            j04 module = storeHostComponentImpl.storeHostNavigationModule;
            RedirectTo redirectTo = module.a;
            // The redirect target must have been set on the module before use
            if (redirectTo == null) {
              // If ow1.y returns normally, the following `throw null` still raises a
              // NullPointerException, so this branch never yields a k04 with a null redirect
              // target.
              ow1.y("redirectTo");
              throw null;
            }
            // Only the redirect target is checked; the registration flag is passed through as
            // read.
            boolean registeringUser = module.b;
            return (T) new k04(redirectTo, registeringUser);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Unlike the store component, this one takes no module, and its state has no constructor
   * arguments.
   */
  public static final class UnlinkFacebookComponentImpl implements ak4 {
    private x73<l> bindUnlinkFacebookViewModel$headspace_productionReleaseProvider;

    private x73<bk4> unlinkFacebookStateProvider;

    private x73<UnlinkFacebookViewModel> unlinkFacebookViewModelProvider;

    private final UnlinkFacebookComponentImpl unlinkFacebookComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private UnlinkFacebookComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize() {
      // As in the store component, the state provider is set before the view-model provider
      // because unlinkFacebookViewModel() reads unlinkFacebookStateProvider when it runs.
      this.unlinkFacebookStateProvider = kn0.b(new SwitchingProvider<bk4>(appComponent, unlinkFacebookComponentImpl, 1));
      this.bindUnlinkFacebookViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.unlinkFacebookViewModelProvider = new SwitchingProvider<>(appComponent, unlinkFacebookComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private UnlinkFacebookViewModel unlinkFacebookViewModel() {
      return new UnlinkFacebookViewModel(appComponent.provideMindfulTrackerProvider.get(), appComponent.accountSettingsRepositoryProvider.get(), unlinkFacebookStateProvider.get());
    }

    /**
     * A fragment receives only the view-model factory, not the activity members injected
     * elsewhere.
     */
    private UnlinkFacebookFragment injectUnlinkFacebookFragment(UnlinkFacebookFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(UnlinkFacebookViewModel.class, bindUnlinkFacebookViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(UnlinkFacebookFragment unlinkFacebookFragment) {
      injectUnlinkFacebookFragment(unlinkFacebookFragment);
    }

    /**
     * Id 0 builds the view model and id 1 builds the state. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final UnlinkFacebookComponentImpl unlinkFacebookComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          UnlinkFacebookComponentImpl unlinkFacebookComponentImpl, int id) {
        this.appComponent = appComponent;
        this.unlinkFacebookComponentImpl = unlinkFacebookComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel
          return (T) unlinkFacebookComponentImpl.unlinkFacebookViewModel();

          // Every call builds a new bk4 with no inputs.
          case 1: // unnamed.bk4
          return (T) new bk4();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class WebViewComponentImpl implements WebViewComponent {
    private x73<l> bindWebViewViewModel$headspace_productionReleaseProvider;

    private x73<WebViewState> webViewStateProvider;

    private x73<WebViewViewModel> webViewViewModelProvider;

    private final WebViewComponentImpl webViewComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final WebViewModule webViewModule;

    /**
     * The module is stored first because webViewState() reads the field, not the constructor
     * argument.
     */
    private WebViewComponentImpl(DaggerAppComponent appComponent, WebViewModule webViewModule) {
      this.appComponent = appComponent;
      this.webViewModule = webViewModule;
      initialize(webViewModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final WebViewModule webViewModule) {
      // The state provider must be in place before the view-model provider can be used, because
      // webViewViewModel() reads webViewStateProvider at call time.
      this.webViewStateProvider = kn0.b(new SwitchingProvider<WebViewState>(appComponent, webViewComponentImpl, 1));
      this.bindWebViewViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.webViewViewModelProvider = new SwitchingProvider<>(appComponent, webViewComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The page comes from the module on each call, so a new state reflects the module's current
     * contents.
     */
    private WebViewState webViewState() {
      return new WebViewState(WebViewModule_ProvideWebPageFactory.provideWebPage(webViewModule));
    }

    private WebViewViewModel webViewViewModel() {
      return new WebViewViewModel(appComponent.authRepositoryProvider.get(), appComponent.provideMindfulTrackerProvider.get(), webViewStateProvider.get(), appComponent.languagePreferenceRepositoryProvider.get());
    }

    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(WebViewViewModel.class, bindWebViewViewModel$headspace_productionReleaseProvider);
    }

    @Override
    public void inject(WebviewActivity webviewActivity) {
      injectWebviewActivity(webviewActivity);
    }

    /**
     * Id 0 builds the view model and id 1 builds the state from the web page module. Any other id
     * throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final WebViewComponentImpl webViewComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, WebViewComponentImpl webViewComponentImpl, int id) {
        this.appComponent = appComponent;
        this.webViewComponentImpl = webViewComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.common.web.WebViewViewModel
          return (T) webViewComponentImpl.webViewViewModel();

          case 1: // com.dravivan.android.common.web.WebViewState
          return (T) webViewComponentImpl.webViewState();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class EncouragementExpandedComponentImpl implements EncouragementExpandedComponent {
    private x73<l> bindEncouragementExpandedViewModel$headspace_productionReleaseProvider;

    private x73<EncouragementExpandedViewModel> encouragementExpandedViewModelProvider;

    private x73<EncouragementExpandedState> stateProvider;

    private final EncouragementExpandedComponentImpl encouragementExpandedComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule;

    private EncouragementExpandedComponentImpl(DaggerAppComponent appComponent,
        EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
      this.appComponent = appComponent;
      this.encouragementExpandedDaggerModule = encouragementExpandedDaggerModule;
      initialize(encouragementExpandedDaggerModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final EncouragementExpandedDaggerModule encouragementExpandedDaggerModule) {
      // stateProvider is assigned before the view-model provider because
      // encouragementExpandedViewModel() reads it at call time.
      this.stateProvider = kn0.b(new SwitchingProvider<EncouragementExpandedState>(appComponent, encouragementExpandedComponentImpl, 1));
      this.bindEncouragementExpandedViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.encouragementExpandedViewModelProvider = new SwitchingProvider<>(appComponent, encouragementExpandedComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(EncouragementExpandedViewModel.class, bindEncouragementExpandedViewModel$headspace_productionReleaseProvider);
    }

    private EncouragementExpandedViewModel encouragementExpandedViewModel() {
      return new EncouragementExpandedViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    private EncouragementExpandedActivity injectEncouragementExpandedActivity(
        EncouragementExpandedActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(EncouragementExpandedActivity encouragementExpandedActivity) {
      injectEncouragementExpandedActivity(encouragementExpandedActivity);
    }

    /**
     * Id 0 builds the view model and id 1 builds the state. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements x73<T> {
      private final DaggerAppComponent appComponent;

      private final EncouragementExpandedComponentImpl encouragementExpandedComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          EncouragementExpandedComponentImpl encouragementExpandedComponentImpl, int id) {
        this.appComponent = appComponent;
        this.encouragementExpandedComponentImpl = encouragementExpandedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel
          return (T) encouragementExpandedComponentImpl.encouragementExpandedViewModel();

          // The state is built through the module's factory, using the module passed in at
          // construction.
          case 1: // com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState
          return (T) EncouragementExpandedDaggerModule_StateFactory.state(encouragementExpandedComponentImpl.encouragementExpandedDaggerModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SessionCompletionExpandedComponentImpl implements SessionCompletionExpandedComponent {
    private x73<l> bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider;

    private x73<SessionCompletionExpandedViewModel> sessionCompletionExpandedViewModelProvider;

    private x73<SessionCompletionExpandedState> stateProvider;

    private final SessionCompletionExpandedComponentImpl sessionCompletionExpandedComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule;

    /**
     * The module is kept in a field so the state binding can read it after construction.
     */
    private SessionCompletionExpandedComponentImpl(DaggerAppComponent appComponent,
        SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
      this.appComponent = appComponent;
      this.sessionCompletionExpandedDaggerModule = sessionCompletionExpandedDaggerModule;
      initialize(sessionCompletionExpandedDaggerModule);
    }

    @SuppressWarnings({"rawtypes","unchecked"})
    private void initialize(final SessionCompletionExpandedDaggerModule sessionCompletionExpandedDaggerModule) {
      // The state provider is assigned first because sessionCompletionExpandedViewModel() reads
      // stateProvider at call time.
      this.stateProvider = kn0.b(new SwitchingProvider<SessionCompletionExpandedState>(appComponent, sessionCompletionExpandedComponentImpl, 1));
      this.bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider = kn0.b((x73) (this.sessionCompletionExpandedViewModelProvider = new SwitchingProvider<>(appComponent, sessionCompletionExpandedComponentImpl, 0)));
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.j(SessionCompletionExpandedViewModel.class, bindSessionCompletionExpandedViewModel$headspace_productionReleaseProvider);
    }

    private SessionCompletionExpandedViewModel sessionCompletionExpandedViewModel() {
      return new SessionCompletionExpandedViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
    }

    /**
     * Fills the shared base activity members from app-wide providers, then sets a fresh factory
     * keyed only by SessionCompletionExpandedViewModel.
     */
    private SessionCompletionExpandedActivity injectSessionCompletionExpandedActivity(
        SessionCompletionExpandedActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }
  }

}
