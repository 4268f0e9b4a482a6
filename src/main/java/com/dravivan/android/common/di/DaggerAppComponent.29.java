package com.dravivan.android.common.di;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.ui.login.FieldState;
import com.dravivan.android.auth.ui.login.LoginComponent;
import com.dravivan.android.auth.ui.login.LoginDaggerModule;
import com.dravivan.android.auth.ui.login.LoginFragment;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.auth.ui.signup.SignUpComponent;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule;
import com.dravivan.android.auth.ui.signup.SignUpFragment;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropPageComponent;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.OnboardingExperiment1;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.SpannableFormatter;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity_MembersInjector;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.DownloadModuleManager;
import com.dravivan.android.contentinfo.di.ContentInfoComponent;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.main.BottomTabPage;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsMapper;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import java.util.Map;
import javax.inject.Provider;
import unnamed.du2;
import unnamed.g42;
import unnamed.jd0;

/**
 * App-wide component. Each nested component keeps a reference to it and reads shared bindings
 * through its provider fields, so those bindings are shared by every screen built from one
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to each nested component so they all resolve app-wide bindings from this same instance.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Bindings for the sign-up screen. Providers wrapped in DoubleCheck return one instance for as
   * long as this component lives.
   */
  public static final class SignUpComponentImpl implements SignUpComponent {
    private Provider<Boolean> provideIsDeferredRegProvider;

    private Provider<Boolean> provideIsNewUserProvider;

    private Provider<BottomTabPage> provideBottomTabPageProvider;

    private Provider<SignUpState> signUpStateProvider;

    private Provider<SpannableFormatter> spannableFormatterProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<ViewModel> bindSignUpViewModel$headspace_productionReleaseProvider;

    private final SignUpComponentImpl signUpComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SignUpDaggerModule signUpDaggerModule;

    /**
     * Every provider field must be set before anything calls get(). DoubleCheck only calls its
     * delegate on the first get(), so the order here matters only where one field wraps another.
     */
    private void initialize(final SignUpDaggerModule signUpDaggerModuleParam) {
      this.provideBottomTabPageProvider = DoubleCheck.provider(new SwitchingProvider<BottomTabPage>(appComponent, signUpComponentImpl, 2));
      this.provideIsNewUserProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, signUpComponentImpl, 3));
      this.provideIsDeferredRegProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, signUpComponentImpl, 4));
      this.signUpStateProvider = DoubleCheck.provider(new SwitchingProvider<SignUpState>(appComponent, signUpComponentImpl, 1));
      this.spannableFormatterProvider = DoubleCheck.provider(new SwitchingProvider<SpannableFormatter>(appComponent, signUpComponentImpl, 5));
      // Left unwrapped: each get() on this provider builds a new SignUpViewModel. Instances are
      // cached only by the wrapper on the next line.
      this.signUpViewModelProvider = new SwitchingProvider<SignUpViewModel>(appComponent, signUpComponentImpl, 0);
      // Must come after signUpViewModelProvider is set, because the wrapper captures the field's
      // value at this moment. Once wrapped, every factory built by this component hands out the
      // same SignUpViewModel.
      this.bindSignUpViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) signUpViewModelProvider);
    }

    private SignUpComponentImpl(DaggerAppComponent appComponent, SignUpDaggerModule signUpDaggerModule) {
      this.appComponent = appComponent;
      this.signUpDaggerModule = signUpDaggerModule;
      initialize(signUpDaggerModule);
    }

    @Override
    public void inject(SignUpFragment target) {
      injectSignUpFragment(target);
    }

    /**
     * A new factory is built on every injection, but its map holds the memoized provider.
     * Injecting a second fragment through this component therefore still yields the first
     * SignUpViewModel.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private LocaleRepository localeRepository() {
      return new LocaleRepository((Resources) appComponent.resourcesProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Builds a new du2 on every call, with its own DeferredRegVariation.
     */
    private du2 onBoardingRepository() {
      return new du2((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private OnboardingExperiment1 onboardingExperiment1() {
      return new OnboardingExperiment1(appComponent.variationExperimenter());
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Five new FieldState objects per call. It is reached only through the memoized
     * signUpStateProvider, so it runs once per component.
     */
    private SignUpState signUpState() {
      return new SignUpState(new FieldState(), new FieldState(), new FieldState(), new FieldState(), new FieldState(), provideBottomTabPageProvider.get(), provideIsNewUserProvider.get(), provideIsDeferredRegProvider.get());
    }

    /**
     * Arguments are positional and must follow SignUpViewModel's constructor order.
     * localeRepository(), onBoardingRepository(), deferredRegVariation() and
     * onboardingExperiment1() each build a new object here. The DeferredRegVariation passed
     * directly is therefore a different instance from the one inside du2.
     */
    private SignUpViewModel signUpViewModel() {
      return new SignUpViewModel(signUpStateProvider.get(), (AuthRepository) appComponent.authRepositoryProvider.get(), (StringProvider) appComponent.stringProvider.get(), (ColorIdProvider) appComponent.colorIdProvider.get(), localeRepository(), onBoardingRepository(), (UserRepository) appComponent.userRepositoryProvider.get(), new UserSettingsProvider(), (TracerManager) appComponent.tracerManagerProvider.get(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), (TimeUtils) appComponent.timeUtilsProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (SocialTypeMapper) appComponent.socialTypeMapperProvider.get(), deferredRegVariation(), appComponent.newMemberOnboardingVariation(), spannableFormatterProvider.get(), onboardingExperiment1(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Single-entry map, so this component's factory holds a provider only for SignUpViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(SignUpViewModel.class, ((Provider) bindSignUpViewModel$headspace_productionReleaseProvider));
    }

    /**
     * One provider class serves every binding of this component, choosing the binding by id. Each
     * id passed in initialize must have a matching case below.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final SignUpComponentImpl signUpComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          SignUpComponentImpl signUpComponentImpl, int id) {
        this.appComponent = appComponent;
        this.signUpComponentImpl = signUpComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.signup.SignUpViewModel 
          return (T) signUpComponentImpl.signUpViewModel();

          case 1: // com.dravivan.android.auth.ui.signup.SignUpState 
          return (T) signUpComponentImpl.signUpState();

          case 2: // com.dravivan.android.main.BottomTabPage 
          return (T) signUpComponentImpl.signUpDaggerModule.provideBottomTabPage();

          // Boxed so the value fits Provider<Boolean>. The provider is wrapped in DoubleCheck, so
          // the module method is called at most once per component.
          case 3: // java.lang.Boolean 
          return (T) Boolean.valueOf(signUpComponentImpl.signUpDaggerModule.provideIsNewUser());

          case 4: // java.lang.Boolean 
          return (T) Boolean.valueOf(signUpComponentImpl.signUpDaggerModule.provideIsDeferredReg());

          case 5: // com.dravivan.android.common.utils.SpannableFormatter 
          return (T) new SpannableFormatter();

          // An id with no case fails on the first get(), not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Bindings for the login screen. The caching rules match the sign-up component: wrapped
   * providers give one instance per component.
   */
  public static final class LoginComponentImpl implements LoginComponent {
    private Provider<Boolean> provideIsDeferredRegProvider;

    private Provider<LoginState> loginStateProvider;

    private Provider<String> provideForcedNameProvider;

    private Provider<String> provideForcedPasswordProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> bindLoginViewModel$headspace_productionReleaseProvider;

    private final LoginComponentImpl loginComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final LoginDaggerModule loginDaggerModule;

    /**
     * No get() runs here. The view-model wrapper must still be created after
     * loginViewModelProvider is set.
     */
    private void initialize(final LoginDaggerModule loginDaggerModuleParam) {
      this.provideIsDeferredRegProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(appComponent, loginComponentImpl, 2));
      this.provideForcedNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponent, loginComponentImpl, 3));
      this.provideForcedPasswordProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponent, loginComponentImpl, 4));
      this.loginStateProvider = DoubleCheck.provider(new SwitchingProvider<LoginState>(appComponent, loginComponentImpl, 1));
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(appComponent, loginComponentImpl, 0);
      // Caches the LoginViewModel, so every factory from this component returns the same instance.
      this.bindLoginViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) loginViewModelProvider);
    }

    private LoginComponentImpl(DaggerAppComponent appComponent, LoginDaggerModule loginDaggerModule) {
      this.appComponent = appComponent;
      this.loginDaggerModule = loginDaggerModule;
      initialize(loginDaggerModule);
    }

    @Override
    public void inject(LoginFragment target) {
      injectLoginFragment(target);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      return instance;
    }

    private DeferredRegVariation deferredRegVariation() {
      return new DeferredRegVariation((ExperimenterManager) appComponent.experimenterManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * Each call builds a new du2 with a new DeferredRegVariation.
     */
    private du2 onBoardingRepository() {
      return new du2((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(), appComponent.userRemoteDataSource(), (UserRepository) appComponent.userRepositoryProvider.get(), deferredRegVariation());
    }

    private SsoLoginRedirectionRepository ssoLoginRedirectionRepository() {
      return new SsoLoginRedirectionRepository((SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get());
    }

    private LoginState loginState() {
      // Three new FieldState objects. The forced name and password come from the module once each
      // and are then cached.
      return new LoginState(new FieldState(), new FieldState(), new FieldState(), provideIsDeferredRegProvider.get(), provideForcedNameProvider.get(), provideForcedPasswordProvider.get());
    }

    private LoginViewModel loginViewModel() {
      // Positional arguments in LoginViewModel's constructor order. The IO dispatcher is fetched
      // from the dispatcher module on each call.
      return new LoginViewModel((AuthRepository) appComponent.authRepositoryProvider.get(), onBoardingRepository(), loginStateProvider.get(), (StringProvider) appComponent.stringProvider.get(), (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(), (SocialTypeMapper) appComponent.socialTypeMapperProvider.get(), (ColorIdProvider) appComponent.colorIdProvider.get(), (ErrorUtils) appComponent.errorUtilsProvider.get(), ssoLoginRedirectionRepository(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only LoginViewModel is registered for this component's factory.
      return ImmutableMap.of(LoginViewModel.class, ((Provider) bindLoginViewModel$headspace_productionReleaseProvider));
    }

    /**
     * Dispatches on id like the sign-up provider. Cases 3 and 4 both produce String and differ
     * only by id, so swapping the ids in initialize would swap name and password.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final LoginComponentImpl loginComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent, LoginComponentImpl loginComponentImpl,
          int id) {
        this.appComponent = appComponent;
        this.loginComponentImpl = loginComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.auth.ui.login.LoginViewModel 
          return (T) loginComponentImpl.loginViewModel();

          case 1: // com.dravivan.android.auth.ui.login.LoginState 
          return (T) loginComponentImpl.loginState();

          case 2: // java.lang.Boolean 
          return (T) Boolean.valueOf(loginComponentImpl.loginDaggerModule.provideIsDeferredReg());

          case 3: // java.lang.String 
          return (T) loginComponentImpl.loginDaggerModule.provideForcedName();

          case 4: // java.lang.String 
          return (T) loginComponentImpl.loginDaggerModule.provideForcedPassword();

          // Reached only if initialize passes an id with no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ValuePropPageComponentImpl implements ValuePropPageComponent {
    private Provider<ValuePropPage> providePageProvider;

    private Provider<ValuePropPageState> valuePropPageStateProvider;

    private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;
  }

  /**
   * Bindings for the content info screen, injected into an activity rather than a fragment.
   */
  public static final class ContentInfoComponentImpl implements ContentInfoComponent {
    private Provider<ContentInfoState> contentInfoStateProvider;

    private Provider<ContentModuleFactoryLocator> contentModuleFactoryLocatorProvider;

    private Provider<InterfaceFetcherFactory> interfaceFetcherFactoryProvider;

    private Provider<ContentInfoViewModel> contentInfoViewModelProvider;

    private Provider<ViewModel> bindContentInfoViewModel$headspace_productionReleaseProvider;

    private Provider<DrawerProvider> provideDrawerProvider;

    private final ContentInfoComponentImpl contentInfoComponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * interfaceFetcherFactory() reads contentModuleFactoryLocatorProvider when it first runs, not
     * here, so all fields just need to be set before the first get().
     */
    private void initialize() {
      this.contentInfoStateProvider = DoubleCheck.provider(new SwitchingProvider<ContentInfoState>(appComponent, contentInfoComponentImpl, 1));
      this.contentModuleFactoryLocatorProvider = DoubleCheck.provider(new SwitchingProvider<ContentModuleFactoryLocator>(appComponent, contentInfoComponentImpl, 3));
      // Memoized. The InterfaceFetcherFactory and every later get() share the one cached
      // ContentModuleFactoryLocator.
      this.interfaceFetcherFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InterfaceFetcherFactory>(appComponent, contentInfoComponentImpl, 2));
      this.contentInfoViewModelProvider = new SwitchingProvider<ContentInfoViewModel>(appComponent, contentInfoComponentImpl, 0);
      // Must follow contentInfoViewModelProvider's assignment. It caches one ContentInfoViewModel
      // per component.
      this.bindContentInfoViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) contentInfoViewModelProvider);
      // One DrawerProvider per component, built from the application on the first get().
      this.provideDrawerProvider = DoubleCheck.provider(new SwitchingProvider<DrawerProvider>(appComponent, contentInfoComponentImpl, 4));
    }

    private ContentInfoComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @Override
    public void inject(ContentInfoActivity target) {
      injectContentInfoActivity(target);
    }

    private DrawerProvider drawerProvider() {
      return DrawerModule_ProvideDrawerProviderFactory.provideDrawerProvider(appComponent.application);
    }

    private InterfaceFetcherFactory interfaceFetcherFactory() {
      // contentInteractor(), contentTileMapper() and favoritesRepository() are called again here.
      // Their results are not shared with the locator, which received its own.
      return new InterfaceFetcherFactory(appComponent.contentInteractor(), appComponent.contentTileMapper(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.favoritesRepository(), contentModuleFactoryLocatorProvider.get());
    }

    private EdhsUtils edhsUtils() {
      // Reached only through contentInfoViewModel(), so each view model gets its own EdhsUtils.
      return new EdhsUtils((g42) appComponent.languagePreferenceRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    private EdhsMapper edhsMapper() {
      return new EdhsMapper(appComponent.contentTileMapper(), (UserRepository) appComponent.userRepositoryProvider.get(), (StringProvider) appComponent.stringProvider.get());
    }

    private ContentModuleFactoryLocator contentModuleFactoryLocator() {
      return new ContentModuleFactoryLocator(appComponent.favoritesRepository(), (ExperimenterManager) appComponent.experimenterManagerProvider.get(), appComponent.contentTileMapper(), appComponent.contentInteractor());
    }

    private ContentInfoState contentInfoState() {
      return new ContentInfoState((DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
    }

    private ContentInfoViewModel contentInfoViewModel() {
      // Positional arguments in ContentInfoViewModel's constructor order. The DynamicFontManager
      // passed here is the same app-wide instance given to ContentInfoState. A new
      // DownloadModuleManager is built per view model.
      return new ContentInfoViewModel((MindfulTracker) appComponent.provideMindfulTrackerProvider.get(), contentInfoStateProvider.get(), appComponent.contentInteractor(), (g42) appComponent.languagePreferenceRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), appComponent.favoritesRepository(), edhsMapper(), edhsUtils(), new DownloadModuleManager(), (LorroviaEventTrackingManager) appComponent.lorroviaEventTrackingManagerProvider.get(), (TracerManager) appComponent.tracerManagerProvider.get(), (MediaFetcherFactory) appComponent.mediaFetcherFactoryProvider.get(), interfaceFetcherFactoryProvider.get(), (DynamicFontManager) appComponent.dynamicFontManagerProvider.get(), appComponent.contentTagsMapper());
    }

    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.of(ContentInfoViewModel.class, ((Provider) bindContentInfoViewModel$headspace_productionReleaseProvider));
    }

    /**
     * Fills base-activity members first, then the view-model factory, then the drawer provider.
     * All come from providers, so none depends on another already being injected.
     */
    private ContentInfoActivity injectContentInfoActivity(ContentInfoActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) appComponent.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) appComponent.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager) appComponent.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (jd0) appComponent.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
      // The factory is new per activity, but it serves the cached ContentInfoViewModel of this
      // component.
      BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
      ContentInfoActivity_MembersInjector.injectDrawerProvider(instance, provideDrawerProvider.get());
      return instance;
    }

    /**
     * Dispatches on id. Ids 2 and 3 are listed out of order in initialize, but each is matched by
     * its case, not by position.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent appComponent;

      private final ContentInfoComponentImpl contentInfoComponentImpl;

      private final int id;

      public SwitchingProvider(DaggerAppComponent appComponent,
          ContentInfoComponentImpl contentInfoComponentImpl, int id) {
        this.appComponent = appComponent;
        this.contentInfoComponentImpl = contentInfoComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivan.android.contentinfo.ContentInfoViewModel 
          return (T) contentInfoComponentImpl.contentInfoViewModel();

          case 1: // com.dravivan.android.contentinfo.ContentInfoState 
          return (T) contentInfoComponentImpl.contentInfoState();

          case 2: // com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory 
          return (T) contentInfoComponentImpl.interfaceFetcherFactory();

          case 3: // com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator 
          return (T) contentInfoComponentImpl.contentModuleFactoryLocator();

          case 4: // com.dravivan.android.common.drawer.DrawerProvider 
          return (T) contentInfoComponentImpl.drawerProvider();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
