package com.dravivan.android.common.di;
import android.app.Application;
import androidx.lifecycle.k;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.courutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation_Factory;
import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic_Factory;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringArrayProvider;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.web.WebPage;
import com.dravivan.android.common.web.WebViewState;
import com.dravivan.android.common.web.WebViewViewModel;
import com.dravivan.android.common.web.di.WebViewComponent;
import com.dravivan.android.explore.ui.ExploreFragment;
import com.dravivan.android.explore.ui.ExploreViewModel;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.account.AccountDetailsState;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailFragment;
import com.dravivan.android.settingshost.settings.account.edit.email.EditEmailViewModel;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldFragment;
import com.dravivan.android.settingshost.settings.account.edit.field.EditFieldViewModel;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordFragment;
import com.dravivan.android.settingshost.settings.account.edit.password.reset.ResetPasswordViewModel;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookFragment;
import com.dravivan.android.settingshost.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.storehost.StoreHostViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.a90;
import unnamed.ag0;
import unnamed.bu;
import unnamed.bw1;
import unnamed.df3;
import unnamed.dl;
import unnamed.ds;
import unnamed.en2;
import unnamed.g43;
import unnamed.gc2;
import unnamed.go3;
import unnamed.hh3;
import unnamed.i60;
import unnamed.iu;
import unnamed.jc3;
import unnamed.kc3;
import unnamed.ko0;
import unnamed.lc3;
import unnamed.mv2;
import unnamed.n1;
import unnamed.np1;
import unnamed.sj0;
import unnamed.sk;
import unnamed.tj0;
import unnamed.to0;
import unnamed.uj0;
import unnamed.uu3;
import unnamed.va3;
import unnamed.vj0;
import unnamed.vu3;
import unnamed.wa3;
import unnamed.wj0;
import unnamed.wu3;
import unnamed.xj0;
import unnamed.xu;
import unnamed.yj0;
import unnamed.yu;
import unnamed.zo0;
import unnamed.zp0;

/**
 * Holds the app-wide providers that every nested subcomponent reads. The nested classes are
 * non-static, so they read these fields when they are constructed. A field that is still null at
 * that moment is captured as null.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
  private en2<Application> applicationProvider;

  private en2<StringProvider> stringProvider;

  private en2<SharedPrefsDataSource> sharedPrefDataSourceProvider;

  private en2<NetworkConnection> networkConnectionProvider;

  private en2<AuthRepository> authRepositoryProvider;

  private en2<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;

  private en2<DynamicFontManager> dynamicFontManagerProvider;

  private en2<ExperimenterManager> experimenterManagerProvider;

  private en2<UserRemoteDataSource> userRemoteDataSourceProvider;

  private en2<UserRepository> userRepositoryProvider;

  private en2<LayoutRepository> layoutRepositoryProvider;

  private en2<ContentRepository> contentRepositoryProvider;

  private en2<StringArrayProvider> stringArrayProvider;

  private en2<MindfulTracker> provideMindfulTrackerProvider;

  private en2<np1> languagePreferenceRepositoryProvider;

  private en2<n1> accountSettingsRepositoryProvider;

  private en2<ErrorUtils> errorUtilsProvider;

  private en2<a90> debugMenuManagerProvider;

  /**
   * Scoped graph for ResetPasswordFragment. It combines its own module's state with the tracker,
   * auth, and error providers of the enclosing component.
   */
  public final class ChangePasswordComponentImpl implements xu {
    private en2<mv2> provideResetPasswordStateProvider;

    private en2<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private en2<k> bindResetPasswordViewModel$headspace_productionReleaseProvider;

    private ChangePasswordComponentImpl(yu changePasswordModuleParam) {
      initialize(changePasswordModuleParam);
    }

    /**
     * Order matters here: each provider must be assigned before it is handed to the next factory.
     * The view-model factory reads the state field, so that field must be set first.
     */
    private void initialize(yu changePasswordModuleParam) {
      en2 stateFactory = new bw1(changePasswordModuleParam);
      Object uninitialized = ag0.c;
      // Wrap in the memoizing provider unless it already is one
      this.provideResetPasswordStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
      en2 viewModelFactory =
          new zp0(provideMindfulTrackerProvider, authRepositoryProvider, provideResetPasswordStateProvider, errorUtilsProvider, 10);
      this.resetPasswordViewModelProvider = viewModelFactory;
      // The typed field keeps the unwrapped factory, while the binding field gets the wrapped one.
      // Only the binding field goes into the view-model map, so a change to one field does not
      // reach the other.
      this.bindResetPasswordViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    /**
     * Only the view-model factory is injected into fragments. Activities below also get network,
     * auth, feedback, debug and font dependencies.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  public final class EditEmailComponentImpl implements sj0 {
    private en2<String> provideCurrentEmailProvider;

    private en2<tj0> editEmailStateProvider;

    private en2<EditEmailViewModel> editEmailViewModelProvider;

    private en2<k> bindEditEmailViewModel$headspace_productionReleaseProvider;

    private EditEmailComponentImpl(i60 editEmailModuleParam) {
      initialize(editEmailModuleParam);
    }

    /**
     * A new factory is built on every call. The providers inside it are this component's fields,
     * so repeated injections still share them.
     */
    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map has exactly one entry. A factory built from it can serve only EditEmailViewModel,
     * and any other view-model class has no provider here.
     */
    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(EditEmailViewModel.class, bindEditEmailViewModel$headspace_productionReleaseProvider);
    }

    private void initialize(i60 editEmailModuleParam) {
      // The current-email provider is wrapped before it is stored and before the state factory is
      // built. That way the field and the state factory hold the same provider object.
      en2 currentEmailFactory = new hh3(editEmailModuleParam);
      Object uninitialized = ag0.c;
      if (!(currentEmailFactory instanceof ag0)) {
        currentEmailFactory = new ag0<>(currentEmailFactory);
      }
      this.provideCurrentEmailProvider = currentEmailFactory;
      // Built from the wrapped email provider, not the raw module factory.
      en2 stateFactory = new bu(currentEmailFactory, 7);
      this.editEmailStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
      en2 viewModelFactory =
          new dl(provideMindfulTrackerProvider, editEmailStateProvider, accountSettingsRepositoryProvider, 18);
      this.editEmailViewModelProvider = viewModelFactory;
      this.bindEditEmailViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void inject(EditEmailFragment fragment) {
      injectEditEmailFragment(fragment);
    }

    private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  public final class EditFieldComponentImpl implements uj0 {
    private en2<AccountDetailsState.EditField> provideEditFieldProvider;

    private en2<xj0> editFieldStateProvider;

    private en2<EditFieldViewModel> editFieldViewModelProvider;

    private en2<k> bindEditFieldViewModel$headspace_productionReleaseProvider;

    private EditFieldComponentImpl(vj0 editFieldModuleParam) {
      initialize(editFieldModuleParam);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(EditFieldViewModel.class, bindEditFieldViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Same pattern as the email component. The edit-field provider is wrapped first so that the
     * field and the state factory share one provider object.
     */
    private void initialize(vj0 editFieldModuleParam) {
      en2 editFieldFactory = new wj0(editFieldModuleParam);
      Object uninitialized = ag0.c;
      if (!(editFieldFactory instanceof ag0)) {
        editFieldFactory = new ag0<>(editFieldFactory);
      }
      this.provideEditFieldProvider = editFieldFactory;
      yj0 stateFactory = new yj0(editFieldFactory);
      en2 stateProvider;
      // The cast to Object lets this instanceof compile whatever the static type yj0 is. Without
      // it, the check may be rejected at compile time, so the explicit if/else replaces the
      // ternary used elsewhere.
      if ((Object) stateFactory instanceof ag0) {
        stateProvider = stateFactory;
      } else {
        stateProvider = new ag0<>(stateFactory);
      }
      this.editFieldStateProvider = stateProvider;
      // The local stateProvider is the same object as editFieldStateProvider, so the view model
      // gets the wrapped state.
      en2 viewModelFactory =
          new zp0(stateProvider, stringProvider, accountSettingsRepositoryProvider, provideMindfulTrackerProvider, 9);
      this.editFieldViewModelProvider = viewModelFactory;
      this.bindEditFieldViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void inject(EditFieldFragment fragment) {
      injectEditFieldFragment(fragment);
    }

    private EditFieldFragment injectEditFieldFragment(EditFieldFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  public final class ExploreComponentImpl implements ko0 {
    private en2<df3> suggestionsRepositoryProvider;

    private en2<go3> topicRepositoryProvider;

    private en2<gc2> onBoardingRepositoryProvider;

    private en2<DeferredRegVariation> deferredRegVariationProvider;

    private en2<to0> provideStateProvider;

    private en2<ExploreViewModel> exploreViewModelProvider;

    private en2<k> bindExploreViewModel$headspace_productionReleaseProvider;

    private ExploreComponentImpl(va3 exploreModuleParam) {
      initialize(exploreModuleParam);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(ExploreViewModel.class, bindExploreViewModel$headspace_productionReleaseProvider);
    }

    /**
     * Dependencies are built before their users: first state, then topic and suggestions, then
     * deferred-reg variation, then onboarding, then the view model. Reordering these lines would
     * pass an unassigned (null) field into a factory.
     */
    private void initialize(va3 exploreModuleParam) {
      en2 stateFactory = new wa3(exploreModuleParam, layoutRepositoryProvider);
      Object uninitialized = ag0.c;
      this.provideStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
      // These two are stored as returned. Unlike the state and view-model providers, they do not
      // get the instanceof wrap.
      this.topicRepositoryProvider = new iu(contentRepositoryProvider, 1);
      this.suggestionsRepositoryProvider = new bu(applicationProvider, 1);
      // This component builds its own deferred-reg variation and onboarding providers. The
      // store-host component builds a separate pair, so nothing created through one pair is shared
      // with the other.
      this.deferredRegVariationProvider =
          DeferredRegVariation_Factory.create(experimenterManagerProvider, userRepositoryProvider);
      // Must follow the line above, because it takes deferredRegVariationProvider as an argument.
      this.onBoardingRepositoryProvider =
          zp0.a(sharedPrefDataSourceProvider, userRemoteDataSourceProvider, userRepositoryProvider, deferredRegVariationProvider);
      // The scroll-fire logic and IO dispatcher factories are created inline on each initialize.
      // They are not held in fields of this component.
      en2 viewModelFactory =
          zo0.a(provideMindfulTrackerProvider, provideStateProvider, topicRepositoryProvider, userRepositoryProvider,
              suggestionsRepositoryProvider, languagePreferenceRepositoryProvider, stringArrayProvider,
              onBoardingRepositoryProvider, ContentScrollFireLogic_Factory.create(),
              DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.exploreViewModelProvider = viewModelFactory;
      this.bindExploreViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void inject(ExploreFragment fragment) {
      injectExploreFragment(fragment);
    }

    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  public final class SettingsHostComponentImpl implements g43 {
    private en2<SettingsHostViewModel> settingsHostViewModelProvider;

    private en2<k> bindSettingsHostViewModel$headspace_productionReleaseProvider;

    /**
     * No module parameter: the view model depends only on the tracker from the enclosing
     * component.
     */
    private SettingsHostComponentImpl() {

      initialize();
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(SettingsHostViewModel.class, bindSettingsHostViewModel$headspace_productionReleaseProvider);
    }

    private void initialize() {
      // Unlike the other view models, this one is built from the tracker alone, with no state
      // provider.
      en2 viewModelFactory = new bu(provideMindfulTrackerProvider, 6);
      this.settingsHostViewModelProvider = viewModelFactory;
      Object uninitialized = ag0.c;
      this.bindSettingsHostViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void inject(SettingsHostActivity activity) {
      injectSettingsHostActivity(activity);
    }

    /**
     * The view-model factory is injected as a factory. The other five dependencies are resolved
     * with get() at injection time, so each activity receives whatever those providers return at
     * that moment.
     */
    private SettingsHostActivity injectSettingsHostActivity(SettingsHostActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }
  }

  public final class StoreHostComponentImpl implements jc3 {
    private en2<gc2> onBoardingRepositoryProvider;

    private en2<DeferredRegVariation> deferredRegVariationProvider;

    private en2<lc3> storeHostStateProvider;

    private en2<StoreHostViewModel> storeHostViewModelProvider;

    private en2<k> bindStoreHostViewModel$headspace_productionReleaseProvider;

    /**
     * The module parameter feeds only the state provider. Everything else comes from the enclosing
     * component's fields.
     */
    private StoreHostComponentImpl(kc3 storeHostModuleParam) {
      initialize(storeHostModuleParam);
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(StoreHostViewModel.class, bindStoreHostViewModel$headspace_productionReleaseProvider);
    }

    /**
     * As in the explore component, deferred-reg variation must exist before onboarding, and
     * onboarding must exist before the view-model factory that takes it.
     */
    private void initialize(kc3 storeHostModuleParam) {
      en2 stateFactory = new sk(storeHostModuleParam);
      Object uninitialized = ag0.c;
      this.storeHostStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
      this.deferredRegVariationProvider =
          DeferredRegVariation_Factory.create(experimenterManagerProvider, userRepositoryProvider);
      this.onBoardingRepositoryProvider =
          zp0.a(sharedPrefDataSourceProvider, userRemoteDataSourceProvider, userRepositoryProvider, deferredRegVariationProvider);
      // This view model takes the experimenter manager twice over: once directly, and once through
      // deferredRegVariationProvider inside onboarding.
      en2 viewModelFactory =
          new ds(provideMindfulTrackerProvider, storeHostStateProvider, userRepositoryProvider, experimenterManagerProvider, onBoardingRepositoryProvider, 4);
      this.storeHostViewModelProvider = viewModelFactory;
      this.bindStoreHostViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void inject(StoreHostActivity activity) {
      injectStoreHostActivity(activity);
    }

    /**
     * The injection sequence matches the settings-host activity. A new BaseActivity dependency has
     * to be added to both methods.
     */
    private StoreHostActivity injectStoreHostActivity(StoreHostActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      BaseActivity_MembersInjector.injectNetworkConnection(instance, networkConnectionProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, lorroviaFeedbackManagerProvider.get());
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, debugMenuManagerProvider.get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, dynamicFontManagerProvider.get());
      return instance;
    }
  }

  public final class UnlinkFacebookComponentImpl implements uu3 {
    private en2<vu3> unlinkFacebookStateProvider;

    private en2<UnlinkFacebookViewModel> unlinkFacebookViewModelProvider;

    private en2<k> bindUnlinkFacebookViewModel$headspace_productionReleaseProvider;

    private UnlinkFacebookComponentImpl() {

      initialize();
    }

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(UnlinkFacebookViewModel.class, bindUnlinkFacebookViewModel$headspace_productionReleaseProvider);
    }

    private void initialize() {
      // A static field used as the state factory. The wrap below gives this component its own
      // wrapper around that shared object.
      en2 stateFactory = wu3.a.a;
      Object uninitialized = ag0.c;
      this.unlinkFacebookStateProvider = !(stateFactory instanceof ag0) ? new ag0<>(stateFactory) : stateFactory;
      // The argument order (tracker, repository, state) differs from the edit-email view model
      // (tracker, state, repository). Each factory's constructor decides which position is which.
      en2 viewModelFactory =
          new dl(provideMindfulTrackerProvider, accountSettingsRepositoryProvider, unlinkFacebookStateProvider, 20);
      this.unlinkFacebookViewModelProvider = viewModelFactory;
      this.bindUnlinkFacebookViewModel$headspace_productionReleaseProvider =
          !(viewModelFactory instanceof ag0) ? new ag0<>(viewModelFactory) : viewModelFactory;
    }

    @Override
    public void inject(UnlinkFacebookFragment fragment) {
      injectUnlinkFacebookFragment(fragment);
    }

    private UnlinkFacebookFragment injectUnlinkFacebookFragment(UnlinkFacebookFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  public final class WebViewComponentImpl implements WebViewComponent {
    private en2<k> bindWebViewViewModel$headspace_productionReleaseProvider;

    private en2<WebPage> provideWebPageProvider;

    private en2<WebViewState> webViewStateProvider;

    private en2<WebViewViewModel> webViewViewModelProvider;

    private DaggerViewModelFactory getDaggerViewModelFactory() {
      return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.i(WebViewViewModel.class, bindWebViewViewModel$headspace_productionReleaseProvider);
    }
  }
}
