package com.dravivan.android.common.di;

import androidx.lifecycle.k;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository_Factory;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel_Factory;
import com.dravivan.android.auth.ui.sso.accountlinking.di.SsoAccountLinkingQuestionComponent;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel_Factory;
import com.dravivan.android.auth.ui.sso.selectflow.di.SsoSelectFlowComponent;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.subscription.data.SubscriptionRepository;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpFragment;
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpViewModel;
import com.dravivan.android.onboarding.newmemberonboarding.quizoverview.QuizOverviewFragment;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionFragment;
import com.dravivan.android.onboarding.newmemberonboarding.reflection.ReflectionViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.a90;
import unnamed.ag0;
import unnamed.dl;
import unnamed.en2;
import unnamed.ep2;
import unnamed.ge3;
import unnamed.j64;
import unnamed.js;
import unnamed.kv1;
import unnamed.l64;
import unnamed.lv1;
import unnamed.mk;
import unnamed.mt2;
import unnamed.mv1;
import unnamed.nv1;
import unnamed.ov1;
import unnamed.pv1;
import unnamed.qt2;
import unnamed.qv1;
import unnamed.rt2;
import unnamed.rv1;
import unnamed.s91;
import unnamed.sk;
import unnamed.sv1;
import unnamed.u91;
import unnamed.v91;
import unnamed.vu0;
import unnamed.yk;
import unnamed.yp0;
import unnamed.yu0;
import unnamed.zj;
import unnamed.zu0;

/**
 * Holds the providers shared by every per-screen component below. Each inner class is non-static
 * and reaches these fields through DaggerAppTestComponent.this, so it cannot exist without an
 * enclosing instance.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    private en2<StringProvider> stringProvider;
    private en2<NetworkConnection> networkConnectionProvider;
    private en2<AuthRepository> authRepositoryProvider;
    private en2<LorroviaFeedbackManager> lorroviaFeedbackManagerProvider;
    private en2<a90> debugMenuManagerProvider;
    private en2<DynamicFontManager> dynamicFontManagerProvider;
    private en2<GooglePlayServicesManager> googlePlayServicesManagerProvider;
    private en2<PlayBillingManager> playBillingManagerProvider;
    private en2<SubscriptionRepository> subscriptionRepositoryProvider;
    private en2<UserRepository> userRepositoryProvider;
    private en2<SharedPrefsDataSource> sharedPrefDataSourceProvider;
    /**
     * Inner components copy these references into their own providers when they are constructed,
     * inside initialize(). Each field must therefore be assigned before any inner component is
     * created. Reassigning a field later does not reach components already built. The M2aHost
     * injection differs: it calls get() on several of these fields at inject time instead.
     */
    private en2<MindfulTracker> provideMindfulTrackerProvider;

    public final class QuizOverviewComponentImpl implements ep2 {
        private QuizOverviewComponentImpl() {
            initialize();
        }

        @Override
        public void inject(QuizOverviewFragment quizOverviewFragment) {
            this.injectQuizOverviewFragment(quizOverviewFragment);
        }

        private QuizOverviewFragment injectQuizOverviewFragment(QuizOverviewFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Built only by the enclosing component, because the constructor is private. Construction runs
     * initialize(), so every provider field is set before inject() can be called.
     */
    public final class ReflectionComponentImpl implements mt2 {
        private en2<k> bindReflectionViewModel$headspace_productionReleaseProvider;
        private en2<qt2> reflectionStateProvider;
        private en2<ReflectionViewModel> reflectionViewModelProvider;

        private ReflectionComponentImpl() {
            this.initialize();
        }


        /**
         * Order matters here. The state provider is built first because the view-model provider
         * takes it as a constructor argument, and the binding is made last because it wraps the
         * view-model provider.
         */
        private void initialize() {
            en2 stateProvider = rt2.a.a;
            Object uninitialized = ag0.c;
            // Wrap in a double-check provider unless it already is one
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.reflectionStateProvider = stateProvider;
            en2 viewModelProvider = new dl(stateProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 13);
            this.reflectionViewModelProvider = viewModelProvider;
            // Only this wrapped provider is handed to the view-model map.
            // reflectionViewModelProvider holds the same provider before wrapping.
            this.bindReflectionViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        /**
         * A new DaggerViewModelFactory is made for every injection. Within this component, only
         * the providers in the fields outlive a single call.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            // Reads the field set in initialize(). The constructor calls initialize() before
            // returning, and that method always assigns a newly created or passed-through
            // provider, so a factory built from inject() sees it set.
            return ImmutableMap.i(ReflectionViewModel.class, this.bindReflectionViewModel$headspace_productionReleaseProvider);
        }

        @Override
        public void inject(ReflectionFragment reflectionFragment) {
            this.injectReflectionFragment(reflectionFragment);
        }

        private ReflectionFragment injectReflectionFragment(ReflectionFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }
    }

    /**
     * Same shape as Reflection: a state provider wrapped in ag0, then a view-model provider over
     * it and the tracker, and one map entry for HelpViewModel.
     */
    public final class HelpComponentImpl implements s91 {
        private en2<k> bindHelpViewModel$headspace_productionReleaseProvider;
        private en2<u91> helpStateProvider;
        private en2<HelpViewModel> helpViewModelProvider;


        @Override
        public void inject(HelpFragment helpFragment) {
            this.injectHelpFragment(helpFragment);
        }

        private HelpFragment injectHelpFragment(HelpFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(HelpViewModel.class, this.bindHelpViewModel$headspace_productionReleaseProvider);
        }

        private void initialize() {
            en2 stateProvider = v91.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.helpStateProvider = stateProvider;
            // Takes the local, possibly wrapped stateProvider, so the view model sees the same
            // provider stored in helpStateProvider.
            en2 viewModelProvider = new zj(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 4);
            this.helpViewModelProvider = viewModelProvider;
            this.bindHelpViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        private HelpComponentImpl() {
            this.initialize();
        }
    }

    /**
     * The view model here depends on a repository that this component builds for itself. It is not
     * taken from the enclosing component.
     */
    public final class SsoAccountLinkingQuestionComponentImpl implements SsoAccountLinkingQuestionComponent {
        private en2<k> bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider;
        private en2<SsoAccountLinkingQuestionViewModel> ssoAccountLinkingQuestionViewModelProvider;
        private en2<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

        @Override
        public void inject(SsoAccountLinkingQuestionFragment ssoAccountLinkingQuestionFragment) {
            this.injectSsoAccountLinkingQuestionFragment(ssoAccountLinkingQuestionFragment);
        }

        private SsoAccountLinkingQuestionComponentImpl() {
            this.initialize();
        }


        private void initialize() {
            // Each instance of this component builds its own repository provider from the
            // shared-prefs provider. It must be assigned before the next line passes it to the
            // view-model factory.
            this.ssoLoginRedirectionRepositoryProvider = SsoLoginRedirectionRepository_Factory.create(DaggerAppTestComponent.this.sharedPrefDataSourceProvider);
            this.ssoAccountLinkingQuestionViewModelProvider = SsoAccountLinkingQuestionViewModel_Factory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.ssoLoginRedirectionRepositoryProvider);
            // Unlike the hand-wrapped screens, these view-model providers come from the generated
            // _Factory classes, and the binding goes through ag0.b.
            this.bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider = ag0.b(this.ssoAccountLinkingQuestionViewModelProvider);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private SsoAccountLinkingQuestionFragment injectSsoAccountLinkingQuestionFragment(SsoAccountLinkingQuestionFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SsoAccountLinkingQuestionViewModel.class, this.bindSsoAccountLinkingQuestionViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * The only screen here whose view model needs nothing but the tracker. It has no state
     * provider.
     */
    public final class SsoSelectFlowComponentImpl implements SsoSelectFlowComponent {
        private en2<k> bindSsoSelectFlowViewModel$headspace_productionReleaseProvider;
        private en2<SsoSelectFlowViewModel> ssoSelectFlowViewModelProvider;


        private void initialize() {
            this.ssoSelectFlowViewModelProvider = SsoSelectFlowViewModel_Factory.create(DaggerAppTestComponent.this.provideMindfulTrackerProvider);
            this.bindSsoSelectFlowViewModel$headspace_productionReleaseProvider = ag0.b(this.ssoSelectFlowViewModelProvider);
        }

        @Override
        public void inject(SsoSelectFlowFragment ssoSelectFlowFragment) {
            this.injectSsoSelectFlowFragment(ssoSelectFlowFragment);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private SsoSelectFlowComponentImpl() {
            this.initialize();
        }


        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(SsoSelectFlowViewModel.class, this.bindSsoSelectFlowViewModel$headspace_productionReleaseProvider);
        }

        private SsoSelectFlowFragment injectSsoSelectFlowFragment(SsoSelectFlowFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }
    }

    public final class M2aConfirmationComponentImpl implements kv1 {
        private en2<k> bindM2aConfirmationViewModel$headspace_productionReleaseProvider;
        private en2<lv1> m2aConfirmationStateProvider;
        private en2<M2aConfirmationViewModel> m2aConfirmationViewModelProvider;


        /**
         * The state provider must be in place before the view-model provider is built, because the
         * view-model provider takes it as input.
         */
        private void initialize() {
            en2 stateProvider = mv1.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.m2aConfirmationStateProvider = stateProvider;
            en2 viewModelProvider = new zj(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 2);
            this.m2aConfirmationViewModelProvider = viewModelProvider;
            this.bindM2aConfirmationViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(M2aConfirmationFragment m2aConfirmationFragment) {
            this.injectM2aConfirmationFragment(m2aConfirmationFragment);
        }

        private M2aConfirmationFragment injectM2aConfirmationFragment(M2aConfirmationFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(M2aConfirmationViewModel.class, this.bindM2aConfirmationViewModel$headspace_productionReleaseProvider);
        }

        private M2aConfirmationComponentImpl() {
            this.initialize();
        }

    }

    /**
     * The upsell view model depends on four outer providers: tracker, billing, subscription and
     * user. Each must already be assigned on the enclosing component when this component is
     * constructed.
     */
    public final class M2aUpsellComponentImpl implements qv1 {
        private en2<k> bindM2aUpsellViewModel$headspace_productionReleaseProvider;
        private en2<rv1> m2aUpsellStateProvider;
        private en2<M2aUpsellViewModel> m2aUpsellViewModelProvider;

        private M2aUpsellComponentImpl() {
            this.initialize();
        }

        private void initialize() {
            sv1 stateFactory = sv1.a.a;
            Object uninitialized = ag0.c;
            en2 stateProvider;
            // The cast to Object lets this instanceof compile even when the compiler can see that
            // sv1 and ag0 are unrelated types, which would otherwise be a compile-time error. The
            // rule is the same as on the other screens: wrap only when the value is not already an
            // ag0.
            if ((Object) stateFactory instanceof ag0) {
                stateProvider = stateFactory;
            } else {
                stateProvider = new ag0<>(stateFactory);
            }
            this.m2aUpsellStateProvider = stateProvider;
            // Captures the state provider built above together with four outer provider fields,
            // read at this moment.
            en2 viewModelProvider = new yk(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.playBillingManagerProvider, DaggerAppTestComponent.this.subscriptionRepositoryProvider, DaggerAppTestComponent.this.userRepositoryProvider, 1);
            this.m2aUpsellViewModelProvider = viewModelProvider;
            this.bindM2aUpsellViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(M2aUpsellFragment m2aUpsellFragment) {
                this.injectM2aUpsellFragment(m2aUpsellFragment);
        }

        private M2aUpsellFragment injectM2aUpsellFragment(M2aUpsellFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(M2aUpsellViewModel.class, this.bindM2aUpsellViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * The only activity component here. It injects an M2aHostActivity rather than a fragment.
     */
    public final class M2aHostComponentImpl implements nv1 {
        private en2<k> bindM2aHostViewModel$headspace_productionReleaseProvider;
        private en2<ov1> m2aHostStateProvider;
        private en2<M2aHostViewModel> m2aHostViewModelProvider;

        private M2aHostComponentImpl() {
            this.initialize();
        }


        private void initialize() {
            en2 stateProvider = pv1.a.a;
            Object uninitialized = ag0.c;
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.m2aHostStateProvider = stateProvider;
            // The state provider and the tracker provider are fixed here, when the component is
            // constructed, not when inject() runs.
            en2 viewModelProvider = new js(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 1);
            this.m2aHostViewModelProvider = viewModelProvider;
            this.bindM2aHostViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(M2aHostActivity m2aHostActivity) {
            this.injectM2aHostActivity(m2aHostActivity);
        }

        /**
         * Activities are injected through BaseActivity_MembersInjector. Besides the view-model
         * factory, they receive the network, auth, feedback, debug-menu and font members, which
         * fragments here do not.
         */
        private M2aHostActivity injectM2aHostActivity(M2aHostActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            // Each get() runs at injection time, so the activity receives whatever the outer
            // providers return at that moment, not a value fixed when this component was built.
            BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection)DaggerAppTestComponent.this.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository)DaggerAppTestComponent.this.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, (LorroviaFeedbackManager)DaggerAppTestComponent.this.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (a90)DaggerAppTestComponent.this.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager)DaggerAppTestComponent.this.dynamicFontManagerProvider.get());
            return instance;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(M2aHostViewModel.class, this.bindM2aHostViewModel$headspace_productionReleaseProvider);
        }
    }

    public final class ForceUpgradeComponentImpl implements vu0 {
        private en2<k> bindForceUpgradeViewModel$headspace_productionReleaseProvider;
        private en2<yu0> forceUpgradeStateProvider;
        private en2<ForceUpgradeViewModel> forceUpgradeViewModelProvider;

        private ForceUpgradeComponentImpl() {
            this.initialize();
        }


        /**
         * ForceUpgrade passes the tracker first and the state provider second. The argument order
         * differs from Reflection, which also uses dl.
         */
        private void initialize() {
            en2 stateProvider = zu0.a.a;
            Object uninitialized = ag0.c;
            this.forceUpgradeStateProvider = !(stateProvider instanceof ag0) ? new ag0<>(stateProvider) : stateProvider;
            // This reads the field assigned on the line above, not a local, so the two lines must
            // stay in this order. If they were swapped, the view-model provider would capture null
            // for its state provider.
            en2 viewModelProvider = new dl(DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.forceUpgradeStateProvider, DaggerAppTestComponent.this.googlePlayServicesManagerProvider, 3);
            this.forceUpgradeViewModelProvider = viewModelProvider;
            this.bindForceUpgradeViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        @Override
        public void inject(ForceUpgradeFragment forceUpgradeFragment) {
            this.injectForceUpgradeFragment(forceUpgradeFragment);
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private ForceUpgradeFragment injectForceUpgradeFragment(ForceUpgradeFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            // Assigned directly after the factory. The value comes from the outer component's
            // getGooglePlayServicesManager() method rather than from
            // googlePlayServicesManagerProvider.
            instance.c = DaggerAppTestComponent.this.getGooglePlayServicesManager();
            return instance;
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ForceUpgradeViewModel.class, this.bindForceUpgradeViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * The only component here whose constructor takes an argument. The enclosing component must
     * supply the ge3 module when it creates one.
     */
    public final class YoureInComponentImpl implements j64 {
        private en2<k> bindYoureInViewModel$headspace_productionReleaseProvider;
        private en2<String> provideNewPriceProvider;
        private en2<l64> youreInStateProvider;
        private en2<YoureInViewModel> youreInViewModelProvider;


        @Override
        public void inject(YoureInFragment youreInFragment) {
            this.injectYoureInFragment(youreInFragment);
        }

        /**
         * The module reaches only the sk provider built in initialize(). This component keeps no
         * other reference to it.
         */
        private YoureInComponentImpl(ge3 module) {
            this.initialize(module);
        }

        /**
         * This is the only chain here with three linked steps: new price, then state, then view
         * model. Each step takes the previous step's local as input, so the steps cannot be
         * reordered. The first two are wrapped in ag0 unless they already are one.
         */
        private void initialize(ge3 module) {
            en2 newPriceProvider = new sk(module);
            Object uninitialized = ag0.c;
            if (!(newPriceProvider instanceof ag0)) {
                newPriceProvider = new ag0<>(newPriceProvider);
            }
            this.provideNewPriceProvider = newPriceProvider;
            en2 stateProvider = new yp0(newPriceProvider, 5);
            if (!(stateProvider instanceof ag0)) {
                stateProvider = new ag0<>(stateProvider);
            }
            this.youreInStateProvider = stateProvider;
            en2 viewModelProvider = new zj(stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 8);
            this.youreInViewModelProvider = viewModelProvider;
            this.bindYoureInViewModel$headspace_productionReleaseProvider = !(viewModelProvider instanceof ag0) ? new ag0<>(viewModelProvider) : viewModelProvider;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(this.getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends k>, en2<k>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(YoureInViewModel.class, this.bindYoureInViewModel$headspace_productionReleaseProvider);
        }

        private YoureInFragment injectYoureInFragment(YoureInFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, this.getDaggerViewModelFactory());
            return instance;
        }
    }

    public final class BlueSkyRecommendationComponentImpl implements mk {
        private en2<k> bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider;
    }

}
