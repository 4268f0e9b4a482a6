package com.dravivan.android.common.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.playservices.MobileServicesManager;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.profilehost.buddies.data.messaging.MessagingLocalDataSource;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesComponent;
import com.dravivan.android.settingshost.settings.SettingsFragment;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.account.AccountDetailsFragment;
import com.dravivan.android.settingshost.settings.account.AccountDetailsState;
import com.dravivan.android.settingshost.settings.account.AccountDetailsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.SubscriptionStatusFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.SubscriptionStatusViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.CancellationValuePropViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import unnamed.SubscriptionCancellationReasonsState;
import unnamed.CachingProvider;
import unnamed.SubscriptionStatusMapperFactory;
import unnamed.CancellationValuePropPageFactory;
import unnamed.SubscriptionCancellationValuePropState;
import unnamed.AppInfoFactory;
import unnamed.SubscriptionCancellationFeedbackViewModelFactory;
import unnamed.SubscriptionCancellationReasonsViewModelFactory;
import unnamed.WelcomeBackStateSource;
import unnamed.AccountDetailsComponent;
import unnamed.AppInfo;
import unnamed.SettingsModule;
import unnamed.SettingsRepository;
import unnamed.SubscriptionCancellationFeedbackFactory;
import unnamed.SettingsState;
import unnamed.CancellationValuePropComponent;
import unnamed.DelegatingFactory;
import unnamed.CancellationValuePropPageModule;
import unnamed.CombinedFactory;
import unnamed.ModuleFactory;
import unnamed.CancellationValuePropPageComponent;
import unnamed.AccountDetailsStateSource;
import unnamed.CancellationValuePropPageState;
import unnamed.CancellationValuePropModule;
import unnamed.AccountSettingsRepository;
import unnamed.SubscriptionCancellationComponent;
import unnamed.LanguagePreferenceRepository;
import unnamed.SubscriptionCancellationModule;
import unnamed.SubscriptionStatusMapper;
import unnamed.SubscriptionStatusState;
import unnamed.SubscriptionStatusStateSource;
import unnamed.SettingsViewModelFactory;
import unnamed.ModuleValueFactory;
import unnamed.SubscriptionCancellationModuleFactory;
import unnamed.SubscriptionCancellationFeedbackState;
import unnamed.SettingDetailsMapper;
import unnamed.SubscriptionStatusViewModelFactory;
import unnamed.CancellationValuePropViewModelFactory;
import unnamed.SettingsComponent;
import unnamed.PairFactory;
import unnamed.AccountDetailsViewModelFactory;

/**
 * Root test component. It holds the app-wide providers that each nested component reads through
 * DaggerAppTestComponent.this. A nested component copies those references into its own factories
 * when it is constructed, so reassigning a field here later does not reach a component that
 * already exists.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    private Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<ExperimenterManager> experimenterManagerProvider;
    private Provider<GooglePlayServicesManager> googlePlayServicesManagerProvider;
    private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
    private Provider<MobileServicesManager> mobileServicesManagerProvider;
    private Provider<MindfulTracker> provideMindfulTrackerProvider;
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<StringProvider> stringProvider;
    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Serves CancellationValuePropPageFragment. All of its providers are built once, in the
     * constructor, from the module passed in.
     */
    public final class CancellationValuePropPageComponentImpl implements CancellationValuePropPageComponent {
        private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<CancellationValuePropPageState> cancellationValuePropPageStateProvider;
        private Provider<CancellationValuePropPageViewModel> cancellationValuePropPageViewModelProvider;
        private Provider<CancellationValuePropPage> providePageProvider;

        /**
         * The order is fixed by dependency: page provider first, then the state built from it,
         * then the view model built from the state and the tracker. Each provider is wrapped
         * before being passed on, so the later factories hold the wrapper and not the raw module
         * factory.
         */
        private void initialize(CancellationValuePropPageModule cancellationValuePropPageModule) {
            Provider cachingProvider = new CancellationValuePropPageFactory(cancellationValuePropPageModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            // The instanceof test keeps a provider that is already a CachingProvider from being
            // wrapped a second time. The same check guards every provider in this file.
            if (!(cachingProvider instanceof CachingProvider)) {
                cachingProvider = new CachingProvider<>(cachingProvider);
            }
            this.providePageProvider = cachingProvider;
            Provider cachingProvider2 = new DelegatingFactory(cachingProvider, 4);
            if (!(cachingProvider2 instanceof CachingProvider)) {
                cachingProvider2 = new CachingProvider<>(cachingProvider2);
            }
            this.cancellationValuePropPageStateProvider = cachingProvider2;
            // This reads the enclosing field at this moment. If it is still null here,
            // CombinedFactory keeps that null.
            Provider provider = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider create = new CombinedFactory(cachingProvider2, provider, 10);
            this.cancellationValuePropPageViewModelProvider = create;
            this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
        }

        // Uses the view model factory of the enclosing component.
        private CancellationValuePropPageFragment injectCancellationValuePropPageFragment(CancellationValuePropPageFragment cancellationValuePropPageFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(cancellationValuePropPageFragment, getDaggerViewModelFactory());
            return cancellationValuePropPageFragment;
        }

        @Override
        public void inject(CancellationValuePropPageFragment cancellationValuePropPageFragment) {
            injectCancellationValuePropPageFragment(cancellationValuePropPageFragment);
        }

        /**
         * The constructor is private, so only the enclosing component creates this. The providers
         * exist before any inject call can reach them.
         */
        private CancellationValuePropPageComponentImpl(CancellationValuePropPageModule cancellationValuePropPageModule) {
            initialize(cancellationValuePropPageModule);
        }
    }

    /**
     * Serves SubscriptionCancellationValuePropFragment. Its view model map has exactly one entry.
     */
    public final class CancellationValuePropComponentImpl implements CancellationValuePropComponent {
        private Provider<ViewModel> bindCancellationValuePropViewModel$headspace_productionReleaseProvider;
        private Provider<CancellationValuePropViewModel> cancellationValuePropViewModelProvider;
        private Provider<String> provideSubscriptionCancellationFeedbackProvider;
        private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;
        private Provider<TimeUnit> provideTimeUnitProvider;
        private Provider<SubscriptionCancellationValuePropState> subscriptionCancellationValuePropStateProvider;

        /**
         * The time unit, reason and feedback providers all come from the same module instance, and
         * each is wrapped before use.
         */
        private void initialize(CancellationValuePropModule cancellationValuePropModule) {
            Provider cachingProvider = new ModuleValueFactory(cancellationValuePropModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            this.provideTimeUnitProvider = !(cachingProvider instanceof CachingProvider)
                    ? new CachingProvider<>(cachingProvider) : cachingProvider;
            Provider reasonProvider = new ModuleFactory(cancellationValuePropModule);
            this.provideSubscriptionCancellationReasonProvider = !(reasonProvider instanceof CachingProvider)
                    ? new CachingProvider<>(reasonProvider) : reasonProvider;
            Provider cachingProvider2 = new SubscriptionCancellationFeedbackFactory(cancellationValuePropModule);
            if (!(cachingProvider2 instanceof CachingProvider)) {
                cachingProvider2 = new CachingProvider<>(cachingProvider2);
            }
            this.provideSubscriptionCancellationFeedbackProvider = cachingProvider2;
            // This reads the reason provider from the field set two statements above, so that
            // assignment must stay before this line, or PairFactory gets null. The feedback
            // provider is passed as the local that is already wrapped.
            Provider stateProvider = new PairFactory(this.provideSubscriptionCancellationReasonProvider, cachingProvider2, 9);
            this.subscriptionCancellationValuePropStateProvider = !(stateProvider instanceof CachingProvider)
                    ? new CachingProvider<>(stateProvider) : stateProvider;
            Provider provider = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider provider2 = this.provideTimeUnitProvider;
            Provider provider3 = DaggerAppTestComponent.this.subscriptionRepositoryProvider;
            Provider provider4 = DaggerAppTestComponent.this.userRepositoryProvider;
            Provider<SubscriptionCancellationValuePropState> provider5 = this.subscriptionCancellationValuePropStateProvider;
            // The providers are raw types, so swapping two arguments still compiles. Keep this
            // order: tracker, time unit, subscription repository, user repository, state.
            Provider create = new CancellationValuePropViewModelFactory(provider, provider2, provider3, provider4, provider5, 5);
            this.cancellationValuePropViewModelProvider = create;
            this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
        }

        private SubscriptionCancellationValuePropFragment injectSubscriptionCancellationValuePropFragment(SubscriptionCancellationValuePropFragment subscriptionCancellationValuePropFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationValuePropFragment, getDaggerViewModelFactory());
            return subscriptionCancellationValuePropFragment;
        }

        @Override
        public void inject(SubscriptionCancellationValuePropFragment subscriptionCancellationValuePropFragment) {
            injectSubscriptionCancellationValuePropFragment(subscriptionCancellationValuePropFragment);
        }

        /**
         * ImmutableMap.of throws NullPointerException on a null value. Call this only after
         * initialize has set the binding provider, which the constructor ensures.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CancellationValuePropViewModel.class, this.bindCancellationValuePropViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Every call builds a new map and a new factory. Each injected fragment therefore gets its
         * own DaggerViewModelFactory, backed by the same providers of this component.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private CancellationValuePropComponentImpl(CancellationValuePropModule cancellationValuePropModule) {
            initialize(cancellationValuePropModule);
        }
    }

    /**
     * Serves the reasons, feedback and welcome-back fragments. One map binds all three view
     * models, so any of these fragments can resolve any of them.
     */
    public final class SubscriptionCancellationComponentImpl implements SubscriptionCancellationComponent {
        private Provider<ViewModel> bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider;
        private Provider<Boolean> provideIsAnnualSubscriberProvider;
        private Provider<SubscriptionCancellationReason> provideSubscriptionCancellationReasonProvider;
        private Provider<SubscriptionCancellationFeedbackState> subscriptionCancellationFeedbackStateProvider;
        private Provider<SubscriptionCancellationFeedbackViewModel> subscriptionCancellationFeedbackViewModelProvider;
        private Provider<SubscriptionCancellationReasonsState> subscriptionCancellationReasonsStateProvider;
        private Provider<SubscriptionCancellationReasonsViewModel> subscriptionCancellationReasonsViewModelProvider;
        private Provider<SubscriptionCancellationWelcomeBackViewModel> subscriptionCancellationWelcomeBackViewModelProvider;

        /**
         * The annual-subscriber provider is built first because both the reasons state and the
         * feedback state are built on this one wrapped instance.
         */
        private void initialize(SubscriptionCancellationModule subscriptionCancellationModule) {
            Provider cachingProvider = new ModuleValueFactory(subscriptionCancellationModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            if (!(cachingProvider instanceof CachingProvider)) {
                cachingProvider = new CachingProvider<>(cachingProvider);
            }
            this.provideIsAnnualSubscriberProvider = cachingProvider;
            Provider reasonsStateProvider = new DelegatingFactory(cachingProvider, 3);
            this.subscriptionCancellationReasonsStateProvider = !(reasonsStateProvider instanceof CachingProvider)
                    ? new CachingProvider<>(reasonsStateProvider) : reasonsStateProvider;
            Provider provider = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider<SubscriptionCancellationReasonsState> cachingProvider2 = this.subscriptionCancellationReasonsStateProvider;
            Provider provider2 = DaggerAppTestComponent.this.subscriptionRepositoryProvider;
            Provider provider3 = DaggerAppTestComponent.this.experimenterManagerProvider;
            Provider provider4 = DaggerAppTestComponent.this.mobileServicesManagerProvider;
            // The arguments are raw providers, so a swapped pair still compiles. Keep the order:
            // tracker, reasons state, subscription repository, experimenter, mobile services.
            Provider create = new SubscriptionCancellationReasonsViewModelFactory(provider, cachingProvider2, provider2, provider3, provider4, 3);
            this.subscriptionCancellationReasonsViewModelProvider = create;
            this.bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
            // The reason provider is needed only by the feedback state below. It must stay above
            // the CombinedFactory that takes it.
            Provider reasonProvider = new SubscriptionCancellationModuleFactory(subscriptionCancellationModule);
            if (!(reasonProvider instanceof CachingProvider)) {
                reasonProvider = new CachingProvider<>(reasonProvider);
            }
            this.provideSubscriptionCancellationReasonProvider = reasonProvider;
            Provider<Boolean> isAnnualSubscriberProvider = this.provideIsAnnualSubscriberProvider;
            // The isAnnualSubscriber provider is read back from the field set at the start of this
            // method, so the feedback state shares it with the reasons state.
            Provider create2 = new CombinedFactory(reasonProvider, isAnnualSubscriberProvider, 9);
            this.subscriptionCancellationFeedbackStateProvider = !(create2 instanceof CachingProvider)
                    ? new CachingProvider<>(create2) : create2;
            Provider provider5 = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider<SubscriptionCancellationFeedbackState> feedbackStateProvider = this.subscriptionCancellationFeedbackStateProvider;
            Provider provider6 = DaggerAppTestComponent.this.mobileServicesManagerProvider;
            // The order is tracker, feedback state, mobile services. The raw types mean the
            // compiler does not check it.
            Provider create3 = new SubscriptionCancellationFeedbackViewModelFactory(provider5, feedbackStateProvider, provider6, 19);
            this.subscriptionCancellationFeedbackViewModelProvider = create3;
            this.bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider = !(create3 instanceof CachingProvider)
                    ? new CachingProvider<>(create3) : create3;
            Provider provider7 = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            // The welcome-back view model uses a shared singleton state source and none of the
            // module's values.
            WelcomeBackStateSource welcomeBackStateSource = WelcomeBackStateSource.InstanceHolder.INSTANCE;
            Provider create4 = new PairFactory(provider7, welcomeBackStateSource, 10);
            this.subscriptionCancellationWelcomeBackViewModelProvider = create4;
            this.bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider = !(create4 instanceof CachingProvider)
                    ? new CachingProvider<>(create4) : create4;
        }

        private SubscriptionCancellationFeedbackFragment injectSubscriptionCancellationFeedbackFragment(SubscriptionCancellationFeedbackFragment subscriptionCancellationFeedbackFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationFeedbackFragment, getDaggerViewModelFactory());
            return subscriptionCancellationFeedbackFragment;
        }

        private SubscriptionCancellationReasonsFragment injectSubscriptionCancellationReasonsFragment(SubscriptionCancellationReasonsFragment subscriptionCancellationReasonsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationReasonsFragment, getDaggerViewModelFactory());
            return subscriptionCancellationReasonsFragment;
        }

        private SubscriptionCancellationWelcomeBackFragment injectSubscriptionCancellationWelcomeBackFragment(SubscriptionCancellationWelcomeBackFragment subscriptionCancellationWelcomeBackFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionCancellationWelcomeBackFragment, getDaggerViewModelFactory());
            return subscriptionCancellationWelcomeBackFragment;
        }

        @Override
        public void inject(SubscriptionCancellationFeedbackFragment subscriptionCancellationFeedbackFragment) {
            injectSubscriptionCancellationFeedbackFragment(subscriptionCancellationFeedbackFragment);
        }

        @Override
        public void inject(SubscriptionCancellationWelcomeBackFragment subscriptionCancellationWelcomeBackFragment) {
            injectSubscriptionCancellationWelcomeBackFragment(subscriptionCancellationWelcomeBackFragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so a view model
            // class can appear only once here. Entries keep the argument order.
            return ImmutableMap.of(SubscriptionCancellationReasonsViewModel.class, this.bindSubscriptionCancellationReasonsViewModel$headspace_productionReleaseProvider, SubscriptionCancellationFeedbackViewModel.class, this.bindSubscriptionCancellationFeedbackViewModel$headspace_productionReleaseProvider, SubscriptionCancellationWelcomeBackViewModel.class, this.bindSubscriptionCancellationWelcomeBackViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(SubscriptionCancellationReasonsFragment subscriptionCancellationReasonsFragment) {
            injectSubscriptionCancellationReasonsFragment(subscriptionCancellationReasonsFragment);
        }

        private SubscriptionCancellationComponentImpl(SubscriptionCancellationModule subscriptionCancellationModule) {
            initialize(subscriptionCancellationModule);
        }
    }

    /**
     * Serves AccountDetailsFragment and SubscriptionStatusFragment. It takes no module: every
     * value comes from the enclosing component or from a shared singleton.
     */
    public final class AccountDetailsComponentImpl implements AccountDetailsComponent {
        private Provider<AccountDetailsState> accountDetailsStateProvider;
        private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;
        private Provider<ViewModel> bindAccountDetailsViewModel$headspace_productionReleaseProvider;
        private Provider<ViewModel> bindSubscriptionStatusViewModel$headspace_productionReleaseProvider;
        private Provider<SettingDetailsMapper> settingDetailsMapperProvider;
        private Provider<SubscriptionStatusMapper> subscriptionStatusMapperProvider;
        private Provider<SubscriptionStatusState> subscriptionStatusStateProvider;
        private Provider<SubscriptionStatusViewModel> subscriptionStatusViewModelProvider;

        private void initialize() {
            // The state comes from a shared singleton holder. The wrapper is created here, so each
            // instance of this component has its own.
            Provider accountDetailsState = AccountDetailsStateSource.InstanceHolder.INSTANCE;
            Object uninitialized = CachingProvider.UNINITIALIZED;
            this.accountDetailsStateProvider = !(accountDetailsState instanceof CachingProvider)
                    ? new CachingProvider<>(accountDetailsState) : accountDetailsState;
            Provider provider = DaggerAppTestComponent.this.stringProvider;
            Provider provider2 = DaggerAppTestComponent.this.userRepositoryProvider;
            // The mapper is built from the string and user providers of the enclosing component,
            // both read at this moment.
            Provider mapperProvider = new CombinedFactory(provider, provider2, 7);
            this.settingDetailsMapperProvider = !(mapperProvider instanceof CachingProvider)
                    ? new CachingProvider<>(mapperProvider) : mapperProvider;
            Provider provider3 = DaggerAppTestComponent.this.provideMindfulTrackerProvider;
            Provider<AccountDetailsState> cachingProvider = this.accountDetailsStateProvider;
            Provider provider4 = DaggerAppTestComponent.this.accountSettingsRepositoryProvider;
            Provider<SettingDetailsMapper> cachingProvider2 = this.settingDetailsMapperProvider;
            // The raw argument order is tracker, state, account settings repository, mapper. Both
            // the state and the mapper must be assigned above this line.
            Provider create = new AccountDetailsViewModelFactory(provider3, cachingProvider, provider4, cachingProvider2, 7);
            this.accountDetailsViewModelProvider = create;
            this.bindAccountDetailsViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
            Provider provider5 = DaggerAppTestComponent.this.stringProvider;
            // The status mapper factory is stored without the wrapper that the other providers
            // here get.
            this.subscriptionStatusMapperProvider = new SubscriptionStatusMapperFactory(provider5, 8);
            Provider subscriptionStatusState = SubscriptionStatusStateSource.InstanceHolder.INSTANCE;
            this.subscriptionStatusStateProvider = !(subscriptionStatusState instanceof CachingProvider)
                    ? new CachingProvider<>(subscriptionStatusState) : subscriptionStatusState;
            // Eight raw providers in a fixed order: tracker, account settings repository, mapper,
            // state, strings, experimenter, subscription repository, mobile services. A swap still
            // compiles. The mapper and state fields must already be set.
            Provider create2 = SubscriptionStatusViewModelFactory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider,
                    DaggerAppTestComponent.this.accountSettingsRepositoryProvider, this.subscriptionStatusMapperProvider,
                    this.subscriptionStatusStateProvider, DaggerAppTestComponent.this.stringProvider,
                    DaggerAppTestComponent.this.experimenterManagerProvider,
                    DaggerAppTestComponent.this.subscriptionRepositoryProvider,
                    DaggerAppTestComponent.this.mobileServicesManagerProvider);
            this.subscriptionStatusViewModelProvider = create2;
            this.bindSubscriptionStatusViewModel$headspace_productionReleaseProvider = !(create2 instanceof CachingProvider)
                    ? new CachingProvider<>(create2) : create2;
        }

        private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(accountDetailsFragment, getDaggerViewModelFactory());
            return accountDetailsFragment;
        }

        private SubscriptionStatusFragment injectSubscriptionStatusFragment(SubscriptionStatusFragment subscriptionStatusFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(subscriptionStatusFragment, getDaggerViewModelFactory());
            return subscriptionStatusFragment;
        }

        @Override
        public void inject(AccountDetailsFragment accountDetailsFragment) {
            injectAccountDetailsFragment(accountDetailsFragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Two distinct keys. A duplicate would make ImmutableMap.of throw, and a binding left
            // unset would throw NullPointerException.
            return ImmutableMap.of(AccountDetailsViewModel.class, this.bindAccountDetailsViewModel$headspace_productionReleaseProvider, SubscriptionStatusViewModel.class, this.bindSubscriptionStatusViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private AccountDetailsComponentImpl() {
            initialize();
        }

        @Override
        public void inject(SubscriptionStatusFragment subscriptionStatusFragment) {
            injectSubscriptionStatusFragment(subscriptionStatusFragment);
        }
    }

    /**
     * Serves SettingsFragment. The settings state comes from the module, and app info comes from
     * the Application provider.
     */
    public final class SettingsComponentImpl implements SettingsComponent {
        private Provider<AppInfo> appInfoProvider;
        private Provider<ViewModel> bindSettingsViewModel$headspace_productionReleaseProvider;
        private Provider<SettingsState> provideSettingsStateProvider;
        private Provider<SettingsViewModel> settingsViewModelProvider;

        private void initialize(SettingsModule settingsModule) {
            Provider cachingProvider = new ModuleFactory(settingsModule);
            Object uninitialized = CachingProvider.UNINITIALIZED;
            this.provideSettingsStateProvider = !(cachingProvider instanceof CachingProvider)
                    ? new CachingProvider<>(cachingProvider) : cachingProvider;
            Provider provider = DaggerAppTestComponent.this.applicationProvider;
            // The app info provider is stored without the wrapper. It must be assigned before the
            // view model factory below reads it.
            this.appInfoProvider = new AppInfoFactory(provider, 3);
            // The order is state, settings repository, user repository, language preference
            // repository, Play services manager, tracker, app info. All of these are raw
            // providers, so the compiler does not catch a reordering.
            Provider create = SettingsViewModelFactory.create(this.provideSettingsStateProvider, DaggerAppTestComponent.this.settingsRepositoryProvider,
                    DaggerAppTestComponent.this.userRepositoryProvider,
                    DaggerAppTestComponent.this.languagePreferenceRepositoryProvider,
                    DaggerAppTestComponent.this.googlePlayServicesManagerProvider,
                    DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.appInfoProvider);
            this.settingsViewModelProvider = create;
            this.bindSettingsViewModel$headspace_productionReleaseProvider = !(create instanceof CachingProvider)
                    ? new CachingProvider<>(create) : create;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(settingsFragment, getDaggerViewModelFactory());
            return settingsFragment;
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(SettingsViewModel.class, this.bindSettingsViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private SettingsComponentImpl(SettingsModule settingsModule) {
            initialize(settingsModule);
        }
    }

    public final class MindfulMessagesComponentImpl implements MindfulMessagesComponent {
        private Provider<ViewModel> bindMindfulMessagesViewModel$headspace_productionReleaseProvider;
        private Provider<MessagingLocalDataSource> messagingLocalDataSourceProvider;

    }
}
