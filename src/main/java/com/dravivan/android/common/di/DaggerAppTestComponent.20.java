package com.dravivan.android.common.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.auth.AuthComponent;
import com.dravivan.android.auth.AuthViewModel;
import com.dravivan.android.auth.AuthViewModel_Factory;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.SocialTypeMapper;
import com.dravivan.android.auth.ui.login.FieldState_Factory;
import com.dravivan.android.auth.ui.signup.SignUpComponent;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule_ProvideBottomTabPageFactory;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule_ProvideIsDeferredRegFactory;
import com.dravivan.android.auth.ui.signup.SignUpDaggerModule_ProvideIsNewUserFactory;
import com.dravivan.android.auth.ui.signup.SignUpFragment;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.signup.SignUpState_Factory;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.auth.ui.signup.SignUpViewModel_Factory;
import com.dravivan.android.auth.ui.valueprop.ValuePropFragment;
import com.dravivan.android.auth.ui.valueprop.ValuePropState;
import com.dravivan.android.auth.ui.valueprop.ValuePropState_Factory;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel;
import com.dravivan.android.auth.ui.valueprop.ValuePropViewModel_Factory;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropComponent;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule;
import com.dravivan.android.auth.ui.valueprop.di.ValuePropValuesModule_ProvideTimeUnitFactory;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState_Factory;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageViewModel_Factory;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropCurrentPageModule_ProvidePageFactory;
import com.dravivan.android.auth.ui.valueprop.page.di.ValuePropPageComponent;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation_Factory;
import com.dravivan.android.common.experimenter.helpers.LockedContent;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.locale.LocaleRepository_Factory;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.tracking.tracing.TracerManager;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.user.settings.UserSettingsProvider_Factory;
import com.dravivan.android.common.utils.ColorIdProvider;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.utils.TimeUtils;
import com.dravivan.android.main.BottomTabPage;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.DiscountViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.CancellationStepsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import unnamed.AccountSettingsRepository;
import unnamed.CancellationStepsComponent;
import unnamed.CancellationStepsConfig;
import unnamed.CancellationStepsDispatcher;
import unnamed.CancellationValuePropPageComponent;
import unnamed.CancellationValuePropPageState;
import unnamed.DebugMenuManager;
import unnamed.DiscountComponent;
import unnamed.DiscountModule;
import unnamed.DiscountModuleFeedbackProvider;
import unnamed.DiscountModuleReasonProvider;
import unnamed.DiscountState;
import unnamed.OnBoardingRepository;
import unnamed.PairSwitchingProvider;
import unnamed.SwitchingProvider;

/**
 * Root component for tests. Each nested component class is an inner, non-static class that reads
 * this object's provider fields through DaggerAppTestComponent.this. Those fields must therefore
 * be assigned before any nested component is built, or the nested factories capture null
 * providers.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    private Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ColorIdProvider> colorIdProvider;
    private Provider<DebugMenuManager> debugMenuManagerProvider;
    private Provider<DynamicFontManager> dynamicFontManagerProvider;
    private Provider<ErrorUtils> errorUtilsProvider;
    private Provider<ExperimenterManager> experimenterManagerProvider;
    private Provider<LocaleRepository> localeRepositoryProvider;
    private Provider<LockedContent> lockedContentProvider;
    private Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;
    private Provider<NetworkConnection> networkConnectionProvider;
    private Provider<PlayBillingManager> playBillingManagerProvider;
    private Provider<MindfulTracker> provideMindfulTrackerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;
    private Provider<SocialTypeMapper> socialTypeMapperProvider;
    private Provider<StringProvider> stringProvider;
    private Provider<TimeUtils> timeUtilsProvider;
    private Provider<TracerManager> tracerManagerProvider;
    private Provider<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
    private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds the sign-up screen's graph. Each instance keeps its own scoped SignUpState, its flag
     * values and its view-model binding, so two instances never share them.
     */
    public final class SignUpComponentImpl implements SignUpComponent {
        private Provider<ViewModel> bindSignUpViewModel$headspace_productionReleaseProvider;
        private Provider<DeferredRegVariation> deferredRegVariationProvider;
        private Provider<LocaleRepository> localeRepositoryProvider;
        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
        private Provider<BottomTabPage> provideBottomTabPageProvider;
        private Provider<Boolean> provideIsDeferredRegProvider;
        private Provider<Boolean> provideIsNewUserProvider;
        private Provider<SignUpState> signUpStateProvider;
        private Provider<SignUpViewModel> signUpViewModelProvider;

        /**
         * Assignment order matters. Each factory captures the Provider references it is given when
         * it is created. A field that is read before it is assigned is passed as null, and that
         * only fails later when get() is called. The raw Provider cast lets the typed view-model
         * provider be stored as Provider<ViewModel>, and the unchecked warning it causes is
         * suppressed here.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(SignUpDaggerModule module) {
            // DoubleCheck caches the first value, so each module method runs at most once per
            // component. Later get() calls return that same value.
            provideBottomTabPageProvider = DoubleCheck.provider(SignUpDaggerModule_ProvideBottomTabPageFactory.create(module));
            provideIsNewUserProvider = DoubleCheck.provider(SignUpDaggerModule_ProvideIsNewUserFactory.create(module));
            provideIsDeferredRegProvider = DoubleCheck.provider(SignUpDaggerModule_ProvideIsDeferredRegFactory.create(module));
            // Must follow the three module-backed providers above, because they are passed in
            // here. The five FieldState factories are unscoped, so each of the five arguments
            // yields a separate FieldState instance.
            signUpStateProvider = DoubleCheck.provider(SignUpState_Factory.create(FieldState_Factory.create(),
                    FieldState_Factory.create(), FieldState_Factory.create(), FieldState_Factory.create(),
                    FieldState_Factory.create(), provideBottomTabPageProvider, provideIsNewUserProvider,
                    provideIsDeferredRegProvider));
            // Unscoped, so every get() builds a new LocaleRepository from the root's Resources and
            // UserRepository providers.
            localeRepositoryProvider = LocaleRepository_Factory.create(DaggerAppTestComponent.this.resourcesProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider);
            // Unscoped and shared by two consumers. The onboarding repository and the view model
            // each get their own DeferredRegVariation instance, not a common one.
            deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider);
            // Must come after deferredRegVariationProvider is assigned, since that provider is
            // captured here.
            onBoardingRepositoryProvider = SwitchingProvider.create(DaggerAppTestComponent.this.sharedPrefDataSourceProvider,
                    DaggerAppTestComponent.this.userRemoteDataSourceProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider, deferredRegVariationProvider);
            // The view-model factory itself is unscoped. Only this DoubleCheck wrapper caches, so
            // every lookup through the binding field gets one SignUpViewModel per component.
            // Calling signUpViewModelProvider.get() directly would build a new one each time.
            bindSignUpViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (signUpViewModelProvider = SignUpViewModel_Factory.create(signUpStateProvider,
                    DaggerAppTestComponent.this.authRepositoryProvider, DaggerAppTestComponent.this.stringProvider,
                    DaggerAppTestComponent.this.colorIdProvider, localeRepositoryProvider, onBoardingRepositoryProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider, UserSettingsProvider_Factory.create(),
                    DaggerAppTestComponent.this.tracerManagerProvider,
                    DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.timeUtilsProvider, DaggerAppTestComponent.this.errorUtilsProvider,
                    DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
                    DaggerAppTestComponent.this.socialTypeMapperProvider,
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider, deferredRegVariationProvider,
                    DaggerAppTestComponent.this.lockedContentProvider)));
        }

        /**
         * Only the view-model factory is set on the fragment. The fragment is returned so the call
         * can be chained.
         */
        private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(SignUpFragment fragment) {
            injectSignUpFragment(fragment);
        }

        /**
         * Private, so only the enclosing component can create this. All providers are wired in the
         * constructor, before inject can be called.
         */
        private SignUpComponentImpl(SignUpDaggerModule module) {
            initialize(module);
        }
    }

    /**
     * One component per value-prop page. Each instance caches its own page, page state and view
     * model.
     */
    public final class ValuePropPageComponentImpl implements ValuePropPageComponent {
        private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<ValuePropPage> providePageProvider;
        private Provider<ValuePropPageState> valuePropPageStateProvider;
        private Provider<ValuePropPageViewModel> valuePropPageViewModelProvider;

        /**
         * A new factory is built on each call. It wraps the same cached binding, so all factories
         * from one component hand out the same view model.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Single-entry map. This component's factory only resolves ValuePropPageViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(ValuePropPageViewModel.class,
                    bindValuePropViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Order is kept by nesting inside one expression. Java evaluates the inner assignments
         * first, so the page provider exists before the state, and the state exists before the
         * view model. All three are cached per component.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(ValuePropCurrentPageModule module) {
            bindValuePropViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (valuePropPageViewModelProvider = ValuePropPageViewModel_Factory.create(valuePropPageStateProvider = DoubleCheck.provider(ValuePropPageState_Factory.create(providePageProvider = DoubleCheck.provider(ValuePropCurrentPageModule_ProvidePageFactory.create(module)))),
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider)));
        }

        private ValuePropPageFragment injectValuePropPageFragment(ValuePropPageFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(ValuePropPageFragment fragment) {
            injectValuePropPageFragment(fragment);
        }

        private ValuePropPageComponentImpl(ValuePropCurrentPageModule module) {
            initialize(module);
        }
    }

    /**
     * Graph for the value-prop screen. State, time unit and view model are each cached once per
     * component instance.
     */
    public final class ValuePropComponentImpl implements ValuePropComponent {
        private Provider<ViewModel> bindValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<TimeUnit> provideTimeUnitProvider;
        private Provider<ValuePropState> valuePropStateProvider;
        private Provider<ValuePropViewModel> valuePropViewModelProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Only ValuePropViewModel is registered. Any other class is absent from this factory's
         * map.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(ValuePropViewModel.class, bindValuePropViewModel$headspace_productionReleaseProvider);
        }

        /**
         * State and time-unit providers must be assigned before the view-model factory captures
         * them.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(ValuePropValuesModule module) {
            valuePropStateProvider = DoubleCheck.provider(ValuePropState_Factory.create());
            // The module method runs at most once per component. The same TimeUnit then goes to
            // every view model built here.
            provideTimeUnitProvider = DoubleCheck.provider(ValuePropValuesModule_ProvideTimeUnitFactory.create(module));
            bindValuePropViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (valuePropViewModelProvider = ValuePropViewModel_Factory.create(valuePropStateProvider,
                    provideTimeUnitProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider,
                    DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider)));
        }

        private ValuePropFragment injectValuePropFragment(ValuePropFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(ValuePropFragment fragment) {
            injectValuePropFragment(fragment);
        }

        private ValuePropComponentImpl(ValuePropValuesModule module) {
            initialize(module);
        }
    }

    /**
     * Used for AuthActivity. It takes no module and depends only on root-level providers.
     */
    public final class AuthComponentImpl implements AuthComponent {
        private Provider<AuthViewModel> authViewModelProvider;
        private Provider<ViewModel> bindAuthViewModel$headspace_productionReleaseProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(AuthViewModel.class, bindAuthViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The view-model factory is unscoped, and the DoubleCheck wrapper makes one AuthViewModel
         * per component.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize() {
            bindAuthViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) (authViewModelProvider = AuthViewModel_Factory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.tracerManagerProvider)));
        }

        /**
         * Unlike the fragments, the activity receives concrete instances rather than providers.
         * Each get() runs at injection time, so a failing root provider throws here, during
         * inject. Calls run in the order written.
         */
        private AuthActivity injectAuthActivity(AuthActivity activity) {
            BaseActivity_MembersInjector.injectViewModelFactory(activity, getDaggerViewModelFactory());
            BaseActivity_MembersInjector.injectNetworkConnection(activity,
                    DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(activity,
                    DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(activity,
                    DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(activity,
                    DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(activity,
                    DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return activity;
        }

        @Override
        public void inject(AuthActivity activity) {
            injectAuthActivity(activity);
        }

        private AuthComponentImpl() {
            initialize();
        }
    }

    /**
     * Builds the cancellation-steps view model from root providers plus the config and dispatcher
     * singletons.
     */
    public final class CancellationStepsComponentImpl implements CancellationStepsComponent {
        private Provider<ViewModel> bindCancellationStepsViewModel$headspace_productionReleaseProvider;
        private Provider<CancellationStepsViewModel> cancellationStepsViewModelProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CancellationStepsViewModel.class,
                    bindCancellationStepsViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Config and dispatcher are read once from their holder singletons. Every view model built
         * by this component sees those same instances.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize() {
            CancellationStepsConfig stepsConfig = CancellationStepsConfig.InstanceHolder.INSTANCE;
            CancellationStepsDispatcher stepsDispatcher = CancellationStepsDispatcher.InstanceHolder.INSTANCE;
            // shared generated factory; the last argument selects which binding it creates
            cancellationStepsViewModelProvider = new SwitchingProvider(DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    stepsConfig, DaggerAppTestComponent.this.accountSettingsRepositoryProvider, stepsDispatcher, 12);
            // The switching provider is unscoped. This wrapper caches it, giving one
            // CancellationStepsViewModel per component.
            bindCancellationStepsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) cancellationStepsViewModelProvider);
        }

        private SubscriptionCancellationStepsFragment injectSubscriptionCancellationStepsFragment(SubscriptionCancellationStepsFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(SubscriptionCancellationStepsFragment fragment) {
            injectSubscriptionCancellationStepsFragment(fragment);
        }

        private CancellationStepsComponentImpl() {
            initialize();
        }
    }

    /**
     * Discount screen graph. The cancellation reason and feedback come from the DiscountModule
     * instance passed to the constructor.
     */
    public final class DiscountComponentImpl implements DiscountComponent {
        private Provider<ViewModel> bindDiscountViewModel$headspace_productionReleaseProvider;
        private Provider<DiscountState> discountStateProvider;
        private Provider<DiscountViewModel> discountViewModelProvider;
        private Provider<String> provideSubscriptionCancellationFeedbackProvider;
        private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(DiscountViewModel.class, bindDiscountViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Reason and feedback must be cached providers before the state provider captures them.
         * The state must be assigned before the view-model provider captures it.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(DiscountModule module) {
            // Cached, so the module is asked for the reason at most once per component, and the
            // state gets that one value.
            provideSubscriptionCancellationReasonProvider = DoubleCheck.provider((Provider) new DiscountModuleReasonProvider(module));
            provideSubscriptionCancellationFeedbackProvider = DoubleCheck.provider((Provider) new DiscountModuleFeedbackProvider(module));
            // shared generated factories; the last argument selects which binding they create
            discountStateProvider = DoubleCheck.provider((Provider) new PairSwitchingProvider(provideSubscriptionCancellationReasonProvider,
                    provideSubscriptionCancellationFeedbackProvider, 8));
            // The selector number must match the binding expected here, a DiscountViewModel. Its
            // dependencies are the cached DiscountState and three root providers.
            discountViewModelProvider = new SwitchingProvider(discountStateProvider,
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.playBillingManagerProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider, 11);
            // Caches the view model, so repeated factory lookups in this component return one
            // DiscountViewModel.
            bindDiscountViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) discountViewModelProvider);
        }

        /**
         * Only the view-model factory is injected. The factory is built fresh on each call, but
         * its map points at the cached binding.
         */
        private DiscountFragment injectDiscountFragment(DiscountFragment fragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(fragment, getDaggerViewModelFactory());
            return fragment;
        }

        @Override
        public void inject(DiscountFragment fragment) {
            injectDiscountFragment(fragment);
        }

        private DiscountComponentImpl(DiscountModule module) {
            initialize(module);
        }
    }

    /**
     * Holds the cancellation value-prop page's providers. Its view-model map has one entry, keyed
     * by CancellationValuePropPageViewModel.
     */
    public final class CancellationValuePropPageComponentImpl implements CancellationValuePropPageComponent {
        private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<CancellationValuePropPageState> cancellationValuePropPageStateProvider;
        private Provider<CancellationValuePropPageViewModel> cancellationValuePropPageViewModelProvider;
        private Provider<CancellationValuePropPage> providePageProvider;

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map reads the binding field at the moment it is called. If that field has not been
         * assigned, the map holds null for the key.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CancellationValuePropPageViewModel.class,
                    bindCancellationValuePropViewModel$headspace_productionReleaseProvider);
        }
    }
}
