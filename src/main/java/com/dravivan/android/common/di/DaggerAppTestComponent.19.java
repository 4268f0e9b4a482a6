package com.dravivan.android.common.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository_Factory;
import com.dravivan.android.auth.ui.login.FieldState_Factory;
import com.dravivan.android.auth.ui.login.LoginComponent;
import com.dravivan.android.auth.ui.login.LoginDaggerModule;
import com.dravivan.android.auth.ui.login.LoginDaggerModule_ProvideForcedNameFactory;
import com.dravivan.android.auth.ui.login.LoginDaggerModule_ProvideForcedPasswordFactory;
import com.dravivan.android.auth.ui.login.LoginDaggerModule_ProvideIsDeferredRegFactory;
import com.dravivan.android.auth.ui.login.LoginFragment;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.login.LoginState_Factory;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.auth.ui.login.LoginViewModel_Factory;
import com.dravivan.android.auth.ui.signup.SignUpComponent;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation_Factory;
import com.dravivan.android.common.experimenter.helpers.LockedContent;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaEventTrackingManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.common.utils.EdhsUtils_Factory;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity_MembersInjector;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.ContentInfoState_Factory;
import com.dravivan.android.contentinfo.ContentInfoViewModel;
import com.dravivan.android.contentinfo.ContentInfoViewModel_Factory;
import com.dravivan.android.contentinfo.DownloadModuleManager_Factory;
import com.dravivan.android.contentinfo.di.ContentInfoComponent;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory_Factory;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator_Factory;
import com.dravivan.android.contentinfo.mapper.ContentTagsMapper;
import com.dravivan.android.contentinfo.mediafetcher.MediaFetcherFactory;
import com.dravivan.android.favorites.data.FavoritesRepository;
import com.dravivan.android.main.BottomTabPage;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.modules.edhs.data.EdhsMapper;
import com.dravivan.android.mode.modules.edhs.data.EdhsMapper_Factory;
import com.dravivan.android.storehost.store.StoreFragment;
import com.dravivan.android.storehost.store.StoreViewModel;
import com.dravivan.android.storehost.store.UpsellMetadata;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import unnamed.DebugMenuManager;
import unnamed.DoubleCheck;
import unnamed.OnBoardingRepository;
import unnamed.OnBoardingRepository_Factory;
import unnamed.StoreComponent;
import unnamed.StoreHostModule;
import unnamed.StoreHostState;
import unnamed.StoreHostState_Factory;
import unnamed.StoreModule;
import unnamed.StoreState;
import unnamed.StoreStateFactory;
import unnamed.StoreViewModel_Factory;
import unnamed.UpsellTypeFactory;
import unnamed.LanguagePreferenceRepository;

/**
 * Test wiring for the app graph. The inner components are non-static, so they share this
 * instance's providers through DaggerAppTestComponent.this rather than owning copies.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private Provider<StringProvider> stringProvider;

  private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
  private Provider<ExperimenterManager> experimenterManagerProvider;
  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<ColorIdProvider> colorIdProvider;
  private Provider<ErrorUtils> errorUtilsProvider;
  private Provider<LockedContent> lockedContentProvider;
  private Provider<SocialTypeMapper> socialTypeMapperProvider;
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ContentTileMapper> contentTileMapperProvider;
  private Provider<NetworkConnection> networkConnectionProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
  private Provider<DebugMenuManager> debugMenuManagerProvider;
  private Provider<DynamicFontManager> dynamicFontManagerProvider;

  private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;
  private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;
  private Provider<ContentInteractor> contentInteractorProvider;
  private Provider<Application> applicationProvider;
  private Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;
  private Provider<LorroviaEventTrackingManager> lorroviaEventTrackingManagerProvider;
  private Provider<MediaFetcherFactory> mediaFetcherFactoryProvider;
  private Provider<ContentTagsMapper> contentTagsMapperProvider;
  private Provider<TracerManager> tracerManagerProvider;
  private Provider<LayoutRepository> layoutRepositoryProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
  private Provider<PlayBillingManager> playBillingManagerProvider;
  private Provider<LocaleRepository> localeRepositoryProvider;
  private Provider<MobileServicesManager> mobileServicesManagerProvider;
  private Provider<MindfulTracker> provideMindfulTrackerProvider;

  /**
   * Serves ContentInfoActivity. Its private constructor means only the enclosing component can
   * create it.
   */
  public final class ContentInfoComponentImpl implements ContentInfoComponent {
    private Provider<DrawerProvider> provideDrawerProvider;

    private Provider<EdhsUtils> edhsUtilsProvider;

    private Provider<ContentModuleFactoryLocator> contentModuleFactoryLocatorProvider;

    private Provider<InterfaceFetcherFactory> interfaceFetcherFactoryProvider;

    private Provider<EdhsMapper> edhsMapperProvider;

    private Provider<ContentInfoState> contentInfoStateProvider;

    private Provider<ContentInfoViewModel> contentInfoViewModelProvider;

    private Provider<ViewModel> bindContentInfoViewModel$headspace_productionReleaseProvider;

    /**
     * initialize() reads the outer component's provider fields through DaggerAppTestComponent.this
     * at this moment. Those fields must already be set when a ContentInfoComponentImpl is built,
     * or null providers are captured for good.
     */
    private ContentInfoComponentImpl() {

      initialize();
    }

    /**
     * Suppression covers the raw Provider casts used to bind concrete view models as ViewModel.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // DoubleCheck makes this state scoped to the component: every consumer in this component,
      // including the view model, receives the same ContentInfoState.
      this.contentInfoStateProvider =
          DoubleCheck.provider(
              ContentInfoState_Factory.create(
                  DaggerAppTestComponent.this.dynamicFontManagerProvider));
      // Unscoped, so ContentInfoViewModel_Factory gets a provider that is not shared the way the
      // DoubleCheck-wrapped state is.
      this.edhsMapperProvider =
          EdhsMapper_Factory.create(
                  DaggerAppTestComponent.this.contentTileMapperProvider,
                  DaggerAppTestComponent.this.userRepositoryProvider,
                  DaggerAppTestComponent.this.stringProvider);
      this.edhsUtilsProvider =
          EdhsUtils_Factory.create(
                  DaggerAppTestComponent.this.languagePreferenceRepositoryProvider,
                  DaggerAppTestComponent.this.userRepositoryProvider);
      // Must be assigned before interfaceFetcherFactoryProvider below. Java evaluates this field
      // when that factory is created, so moving this step later would pass null into it.
      this.contentModuleFactoryLocatorProvider =
          DoubleCheck.provider(
              ContentModuleFactoryLocator_Factory.create(
                  DaggerAppTestComponent.this.favoritesRepositoryProvider,
                  DaggerAppTestComponent.this.experimenterManagerProvider,
                  DaggerAppTestComponent.this.contentTileMapperProvider,
                  DaggerAppTestComponent.this.contentInteractorProvider));
      this.interfaceFetcherFactoryProvider =
          DoubleCheck.provider(
              InterfaceFetcherFactory_Factory.create(
                  DaggerAppTestComponent.this.contentInteractorProvider,
                  DaggerAppTestComponent.this.contentTileMapperProvider,
                  DaggerAppTestComponent.this.experimenterManagerProvider,
                  DaggerAppTestComponent.this.favoritesRepositoryProvider,
                  this.contentModuleFactoryLocatorProvider));
      this.contentInfoViewModelProvider =
          ContentInfoViewModel_Factory.create(
              DaggerAppTestComponent.this.provideMindfulTrackerProvider,
              this.contentInfoStateProvider,
              DaggerAppTestComponent.this.contentInteractorProvider,
              DaggerAppTestComponent.this.languagePreferenceRepositoryProvider,
              DaggerAppTestComponent.this.experimenterManagerProvider,
              DaggerAppTestComponent.this.userRepositoryProvider,
              DaggerAppTestComponent.this.favoritesRepositoryProvider,
              this.edhsMapperProvider,
              this.edhsUtilsProvider,
              DownloadModuleManager_Factory.create(),
              DaggerAppTestComponent.this.lorroviaEventTrackingManagerProvider,
              DaggerAppTestComponent.this.tracerManagerProvider,
              DaggerAppTestComponent.this.mediaFetcherFactoryProvider,
              this.interfaceFetcherFactoryProvider,
              DaggerAppTestComponent.this.dynamicFontManagerProvider,
              DaggerAppTestComponent.this.contentTagsMapperProvider);
      // The raw cast is needed because a Provider<ContentInfoViewModel> is not a
      // Provider<ViewModel> in Java generics. DoubleCheck then keeps one ContentInfoViewModel per
      // component instance, even though contentInfoViewModelProvider itself is unscoped.
      this.bindContentInfoViewModel$headspace_productionReleaseProvider =
          DoubleCheck.provider((Provider) contentInfoViewModelProvider);
      this.provideDrawerProvider =
          DoubleCheck.provider(
              DrawerModule_ProvideDrawerProviderFactory.create(
                      DaggerAppTestComponent.this.applicationProvider));
    }

    /**
     * A new factory is built on every call, but each one wraps the same scoped providers, so two
     * injected activities still share one view model per component.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // A single-entry map, so this component's factory knows only ContentInfoViewModel.
      // ImmutableMap.of throws on a null value, so this must not run before initialize() has set
      // the bound provider.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              ContentInfoViewModel.class,
              bindContentInfoViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Base-class members are injected before the activity's own drawer provider. Each outer
     * provider's get() runs now, at injection time, not when the component is built.
     */
    private ContentInfoActivity injectContentInfoActivity(ContentInfoActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(
          instance, DaggerAppTestComponent.this.networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(
          instance, DaggerAppTestComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(
          instance, DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, DaggerAppTestComponent.this.debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
      ContentInfoActivity_MembersInjector.injectDrawerProvider(
          instance, this.provideDrawerProvider.get());
      return instance;
    }

    @Override
    public void inject(ContentInfoActivity activity) {
      injectContentInfoActivity(activity);
    }
  }

  /**
   * Serves LoginFragment. The LoginDaggerModule supplies the deferred-registration flag and the
   * forced name and password, read once per component.
   */
  public final class LoginComponentImpl implements LoginComponent {
    private Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

    private Provider<DeferredRegVariation> deferredRegVariationProvider;

    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    private Provider<Boolean> provideIsDeferredRegProvider;

    private Provider<String> provideForcedNameProvider;

    private Provider<String> provideForcedPasswordProvider;

    private Provider<LoginState> loginStateProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> bindLoginViewModel$headspace_productionReleaseProvider;

    private LoginComponentImpl(LoginDaggerModule loginDaggerModuleParam) {

      initialize(loginDaggerModuleParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final LoginDaggerModule loginDaggerModuleParam) {
      // Must precede onBoardingRepositoryProvider, which captures this field as its last argument.
      this.deferredRegVariationProvider =
          DeferredRegVariation_Factory.create(
              DaggerAppTestComponent.this.experimenterManagerProvider,
              DaggerAppTestComponent.this.userRepositoryProvider);
      this.onBoardingRepositoryProvider =
          OnBoardingRepository_Factory.create(
              DaggerAppTestComponent.this.sharedPrefDataSourceProvider,
              DaggerAppTestComponent.this.userRemoteDataSourceProvider,
              DaggerAppTestComponent.this.userRepositoryProvider,
              this.deferredRegVariationProvider);
      // Values come from the LoginDaggerModule passed to this component, so each
      // LoginComponentImpl can carry different flags. DoubleCheck asks the module at most once per
      // component.
      this.provideIsDeferredRegProvider =
          DoubleCheck.provider(
              LoginDaggerModule_ProvideIsDeferredRegFactory.create(
                      loginDaggerModuleParam));
      this.provideForcedNameProvider =
          DoubleCheck.provider(
              LoginDaggerModule_ProvideForcedNameFactory.create(
                      loginDaggerModuleParam));
      this.provideForcedPasswordProvider =
          DoubleCheck.provider(
              LoginDaggerModule_ProvideForcedPasswordFactory.create(
                      loginDaggerModuleParam));
      // The three FieldState providers are unscoped, so each constructor slot gets its own
      // provider. The three module-backed providers must be assigned above, or null is captured
      // here.
      this.loginStateProvider =
          DoubleCheck.provider(
              LoginState_Factory.create(
                  FieldState_Factory.create(),
                  FieldState_Factory.create(),
                  FieldState_Factory.create(),
                  this.provideIsDeferredRegProvider,
                  this.provideForcedNameProvider,
                  this.provideForcedPasswordProvider));
      this.ssoLoginRedirectionRepositoryProvider =
          SsoLoginRedirectionRepository_Factory.create(
              DaggerAppTestComponent.this.sharedPrefDataSourceProvider);
      // Every argument must already be assigned. The login state is scoped, but the view model
      // provider is not, until it is wrapped below.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              DaggerAppTestComponent.this.authRepositoryProvider,
              this.onBoardingRepositoryProvider,
              this.loginStateProvider,
              DaggerAppTestComponent.this.stringProvider,
              DaggerAppTestComponent.this.provideMindfulTrackerProvider,
              DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
              DaggerAppTestComponent.this.socialTypeMapperProvider,
              DaggerAppTestComponent.this.colorIdProvider,
              DaggerAppTestComponent.this.errorUtilsProvider,
              this.ssoLoginRedirectionRepositoryProvider,
              DaggerAppTestComponent.this.userRepositoryProvider,
              DaggerAppTestComponent.this.lockedContentProvider);
      // Same raw-cast binding as in the other components: one LoginViewModel per
      // LoginComponentImpl.
      this.bindLoginViewModel$headspace_productionReleaseProvider =
          DoubleCheck.provider((Provider) loginViewModelProvider);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              LoginViewModel.class,
              bindLoginViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Only the view model factory is injected into the fragment; the fragment takes nothing else
     * from this component.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(LoginFragment authFragment) {
      injectLoginFragment(authFragment);
    }
  }

  /**
   * Registers SignUpViewModel as the single entry of its view model map.
   */
  public final class SignUpComponentImpl implements SignUpComponent {
    private Provider<BottomTabPage> provideBottomTabPageProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<Boolean> provideIsNewUserProvider;

    private Provider<DeferredRegVariation> deferredRegVariationProvider;

    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    private Provider<Boolean> provideIsDeferredRegProvider;

    private Provider<SignUpState> signUpStateProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<ViewModel> bindSignUpViewModel$headspace_productionReleaseProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              SignUpViewModel.class,
              bindSignUpViewModel$headspace_productionReleaseProvider);
    }
  }

  /**
   * Serves StoreFragment. The StoreModule and StoreHostModule given to the constructor are the
   * only per-store inputs; everything else comes from the enclosing component.
   */
  public final class StoreComponentImpl implements StoreComponent {
    private Provider<DeferredRegVariation> deferredRegVariationProvider;

    private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    private Provider<StoreState> storeStateProvider;

    private Provider<UpsellMetadata> provideUpsellTypeProvider;

    private Provider<StoreHostState> storeHostStateProvider;

    private Provider<StoreViewModel> storeViewModelProvider;

    private Provider<ViewModel> bindStoreViewModel$headspace_productionReleaseProvider;

    private StoreComponentImpl(StoreModule storeModuleParam, StoreHostModule storeHostModuleParam) {

      initialize(storeModuleParam, storeHostModuleParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final StoreModule storeModuleParam, final StoreHostModule storeHostModuleParam) {
      // Must be set before storeStateProvider, which is built from this provider on the next step.
      this.provideUpsellTypeProvider =
          DoubleCheck.provider(
              new UpsellTypeFactory(storeModuleParam));
      this.storeStateProvider =
          DoubleCheck.provider(
              new StoreStateFactory(
                      provideUpsellTypeProvider, 4));
      // Unscoped and rebuilt per component rather than taken from the outer component. Both
      // onBoardingRepositoryProvider and storeViewModelProvider receive this same provider object.
      this.deferredRegVariationProvider =
          DeferredRegVariation_Factory.create(
              DaggerAppTestComponent.this.experimenterManagerProvider,
              DaggerAppTestComponent.this.userRepositoryProvider);
      this.onBoardingRepositoryProvider =
          OnBoardingRepository_Factory.create(
              DaggerAppTestComponent.this.sharedPrefDataSourceProvider,
              DaggerAppTestComponent.this.userRemoteDataSourceProvider,
              DaggerAppTestComponent.this.userRepositoryProvider,
              deferredRegVariationProvider);
      // Built only from the StoreHostModule handed to this component, and shared through
      // DoubleCheck with the view model.
      this.storeHostStateProvider =
          DoubleCheck.provider(
              new StoreHostState_Factory(
                      storeHostModuleParam));
      // Argument order must match StoreViewModel_Factory.create. Every component-local provider
      // passed here is assigned above, so this step has to stay after them.
      this.storeViewModelProvider =
          StoreViewModel_Factory.create(
              storeStateProvider,
              DaggerAppTestComponent.this.provideMindfulTrackerProvider,
              DaggerAppTestComponent.this.subscriptionRepositoryProvider,
              DaggerAppTestComponent.this.playBillingManagerProvider,
              DaggerAppTestComponent.this.authRepositoryProvider,
              DaggerAppTestComponent.this.userRepositoryProvider,
              onBoardingRepositoryProvider,
              DaggerAppTestComponent.this.experimenterManagerProvider,
              DaggerAppTestComponent.this.tracerManagerProvider,
              storeHostStateProvider,
              DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
              DaggerAppTestComponent.this.layoutRepositoryProvider,
              DaggerAppTestComponent.this.dynamicFontManagerProvider,
              deferredRegVariationProvider,
              DaggerAppTestComponent.this.mobileServicesManagerProvider);
      // One StoreViewModel per StoreComponentImpl, exposed as a plain ViewModel for the factory
      // map.
      this.bindStoreViewModel$headspace_productionReleaseProvider =
          DoubleCheck.provider((Provider) storeViewModelProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
              StoreViewModel.class,
              bindStoreViewModel$headspace_productionReleaseProvider);
    }

    private StoreFragment injectStoreFragment(StoreFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, getDaggerViewModelFactory());
      return instance;
    }

    @Override
    public void inject(StoreFragment storeFragment) {
      injectStoreFragment(storeFragment);
    }
  }
}
