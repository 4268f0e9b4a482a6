package com.dravivan.android.common.di;
import androidx.lifecycle.l;
import com.dravivan.android.auth.data.AuthRepository;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationViewModel;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionViewModel;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.NetworkConnection;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.subscription.PlayBillingManager;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.lorrovia.LorroviaFeedbackManager;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.discount.yourein.YoureInViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.b51;
import unnamed.d51;
import unnamed.hn;
import unnamed.jd0;
import unnamed.kn0;
import unnamed.l24;
import unnamed.mc2;
import unnamed.nc2;
import unnamed.oc2;
import unnamed.ow1;
import unnamed.pc2;
import unnamed.qc2;
import unnamed.rc2;
import unnamed.sm;
import unnamed.tx4;
import unnamed.vx4;
import unnamed.x73;
import unnamed.xm;

/**
 * This is the root component. Each nested *ComponentImpl keeps a reference to it and reads
 * app-wide providers from it, such as the tracker, user repository and network connection, when it
 * builds view models or injects a screen.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This reference is handed to each nested component and its SwitchingProviders so they can
     * reach the root's providers.
     */
    private final DaggerAppComponent appComponent = this;

    public static final class M2aConfirmationComponentImpl implements mc2 {
        private final M2aConfirmationComponentImpl m2aConfirmationComponentImpl = this;

        /**
         * The id selects what get() returns: 0 returns the confirmation view model and 1 returns a
         * new nc2 on every call. Any other id throws AssertionError carrying the id, so new ids
         * need a branch here.
         */
        public static final class SwitchingProvider<T> implements x73<T> {
            private final M2aConfirmationComponentImpl m2aConfirmationComponentImpl;
            private final int id;

            @Override
            public T get() {
                int i = this.id;
                if (i == 0) {
                    return (T) this.m2aConfirmationComponentImpl.m2aConfirmationViewModel();
                }
                if (i == 1) {
                    return (T) new nc2();
                }
                throw new AssertionError(this.id);
            }
        }
    }

    public static final class M2aUpsellComponentImpl implements qc2 {
        private x73<l> bindM2aUpsellViewModel$headspace_productionReleaseProvider;
        private x73<rc2> m2aUpsellStateProvider;
        private x73<M2aUpsellViewModel> m2aUpsellViewModelProvider;
        private final M2aUpsellComponentImpl m2aUpsellComponentImpl;
        private final DaggerAppComponent appComponent;

        private void initialize() {
            // The state provider is created before the view-model provider because
            // m2aUpsellViewModel() reads m2aUpsellStateProvider. Swapping the order is harmless
            // only while nothing calls get() inside initialize().
            this.m2aUpsellStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.m2aUpsellComponentImpl, 1));
            SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.m2aUpsellComponentImpl, 0);
            // The plain SwitchingProvider stays in m2aUpsellViewModelProvider. Each get() on it
            // runs m2aUpsellViewModel(), which always builds a new instance. Only the
            // kn0.b-wrapped copy goes into the view-model map.
            this.m2aUpsellViewModelProvider = switchingProvider;
            this.bindM2aUpsellViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
        }

        /**
         * Every inject call builds a fresh DaggerViewModelFactory and a fresh map. The providers
         * inside the map are the same fields created once in initialize().
         */
        private M2aUpsellFragment injectM2aUpsellFragment(M2aUpsellFragment m2aUpsellFragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(m2aUpsellFragment, daggerViewModelFactory());
            return m2aUpsellFragment;
        }

        private M2aUpsellViewModel m2aUpsellViewModel() {
            // The argument order must match the M2aUpsellViewModel constructor: state, tracker,
            // billing manager, subscription repository, user repository. The subscription
            // repository comes from a method call on the root, not from a provider field.
            return new M2aUpsellViewModel(this.m2aUpsellStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), (PlayBillingManager) this.appComponent.playBillingManagerProvider.get(), this.appComponent.subscriptionRepository(), (UserRepository) this.appComponent.userRepositoryProvider.get());
        }

        /**
         * The map holds exactly one entry, so a factory built from it only knows
         * M2aUpsellViewModel. A request for any other view-model class does not resolve through
         * this map.
         */
        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(M2aUpsellViewModel.class, this.bindM2aUpsellViewModel$headspace_productionReleaseProvider);
        }

        /**
         * One provider class serves several bindings. The id fixed at construction picks the
         * binding: 0 is the view model and 1 is a new rc2 per call. An unknown id throws
         * AssertionError(id) on the first get(), not at construction.
         */
        public static final class SwitchingProvider<T> implements x73<T> {
            private final DaggerAppComponent appComponent;
            private final M2aUpsellComponentImpl m2aUpsellComponentImpl;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, M2aUpsellComponentImpl m2aUpsellComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.m2aUpsellComponentImpl = m2aUpsellComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                int i = this.id;
                if (i == 0) {
                    return (T) this.m2aUpsellComponentImpl.m2aUpsellViewModel();
                }
                if (i == 1) {
                    return (T) new rc2();
                }
                throw new AssertionError(this.id);
            }
        }

        /**
         * The self-reference must be assigned before initialize(). Every SwitchingProvider created
         * there captures this.m2aUpsellComponentImpl, and if it were still null each later get()
         * would fail with a NullPointerException.
         */
        private M2aUpsellComponentImpl(DaggerAppComponent daggerAppComponent) {
            this.m2aUpsellComponentImpl = this;
            this.appComponent = daggerAppComponent;
            initialize();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(M2aUpsellFragment m2aUpsellFragment) {
            injectM2aUpsellFragment(m2aUpsellFragment);
        }
    }

    public static final class M2aHostComponentImpl implements oc2 {
        private x73<l> bindM2aHostViewModel$headspace_productionReleaseProvider;
        private x73<pc2> m2aHostStateProvider;
        private x73<M2aHostViewModel> m2aHostViewModelProvider;
        private final M2aHostComponentImpl m2aHostComponentImpl;
        private final DaggerAppComponent appComponent;

        private void initialize() {
            this.m2aHostStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.m2aHostComponentImpl, 1));
            SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.m2aHostComponentImpl, 0);
            this.m2aHostViewModelProvider = switchingProvider;
            this.bindM2aHostViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
        }

        /**
         * The root's providers are read at inject time, one get() per base-activity member. The
         * view-model factory is set last and comes from this component, not the root.
         */
        private M2aHostActivity injectM2aHostActivity(M2aHostActivity m2aHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(m2aHostActivity, (NetworkConnection) this.appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(m2aHostActivity, (AuthRepository) this.appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(m2aHostActivity, (LorroviaFeedbackManager) this.appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(m2aHostActivity, (jd0) this.appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(m2aHostActivity, (DynamicFontManager) this.appComponent.dynamicFontManagerProvider.get());
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(m2aHostActivity, daggerViewModelFactory());
            return m2aHostActivity;
        }

        /**
         * The view model takes the state from this component's state provider and the tracker from
         * the root, in that order.
         */
        private M2aHostViewModel m2aHostViewModel() {
            return new M2aHostViewModel(this.m2aHostStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(M2aHostViewModel.class, this.bindM2aHostViewModel$headspace_productionReleaseProvider);
        }

        public static final class SwitchingProvider<T> implements x73<T> {
            private final DaggerAppComponent appComponent;
            private final M2aHostComponentImpl m2aHostComponentImpl;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, M2aHostComponentImpl m2aHostComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.m2aHostComponentImpl = m2aHostComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                int i = this.id;
                if (i == 0) {
                    return (T) this.m2aHostComponentImpl.m2aHostViewModel();
                }
                if (i == 1) {
                    return (T) new pc2();
                }
                throw new AssertionError(this.id);
            }
        }

        /**
         * The self-reference is set first for the same reason as in the other components:
         * initialize() passes m2aHostComponentImpl into every SwitchingProvider it creates.
         */
        private M2aHostComponentImpl(DaggerAppComponent daggerAppComponent) {
            this.m2aHostComponentImpl = this;
            this.appComponent = daggerAppComponent;
            initialize();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(M2aHostActivity m2aHostActivity) {
            injectM2aHostActivity(m2aHostActivity);
        }
    }

    public static final class ForceUpgradeComponentImpl implements b51 {
        private x73<l> bindForceUpgradeViewModel$headspace_productionReleaseProvider;
        private x73<d51> forceUpgradeStateProvider;
        private x73<ForceUpgradeViewModel> forceUpgradeViewModelProvider;
        private final ForceUpgradeComponentImpl forceUpgradeComponentImpl;
        private final DaggerAppComponent appComponent;

        private void initialize() {
            // The state provider is set before the view-model provider because
            // forceUpgradeViewModel() reads forceUpgradeStateProvider.
            this.forceUpgradeStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.forceUpgradeComponentImpl, 1));
            SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.forceUpgradeComponentImpl, 0);
            this.forceUpgradeViewModelProvider = switchingProvider;
            this.bindForceUpgradeViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
        }

        /**
         * The fragment gets this component's view-model factory plus a googlePlayServicesManager()
         * result from the root. The same root call also feeds forceUpgradeViewModel().
         */
        private ForceUpgradeFragment injectForceUpgradeFragment(ForceUpgradeFragment forceUpgradeFragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(forceUpgradeFragment, daggerViewModelFactory());
            forceUpgradeFragment.d = this.appComponent.googlePlayServicesManager();
            return forceUpgradeFragment;
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(ForceUpgradeViewModel.class, this.bindForceUpgradeViewModel$headspace_productionReleaseProvider);
        }

        public static final class SwitchingProvider<T> implements x73<T> {
            private final DaggerAppComponent appComponent;
            private final ForceUpgradeComponentImpl forceUpgradeComponentImpl;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, ForceUpgradeComponentImpl forceUpgradeComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.forceUpgradeComponentImpl = forceUpgradeComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                int i = this.id;
                if (i == 0) {
                    return (T) this.forceUpgradeComponentImpl.forceUpgradeViewModel();
                }
                if (i == 1) {
                    return (T) new d51();
                }
                throw new AssertionError(this.id);
            }
        }

        private ForceUpgradeViewModel forceUpgradeViewModel() {
            // Unlike the other view models here, the tracker is the first argument and the state
            // the second.
            return new ForceUpgradeViewModel((MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get(), this.forceUpgradeStateProvider.get(), this.appComponent.googlePlayServicesManager());
        }

        private ForceUpgradeComponentImpl(DaggerAppComponent daggerAppComponent) {
            this.forceUpgradeComponentImpl = this;
            this.appComponent = daggerAppComponent;
            initialize();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(ForceUpgradeFragment forceUpgradeFragment) {
            injectForceUpgradeFragment(forceUpgradeFragment);
        }
    }

    public static final class YoureInComponentImpl implements tx4 {
        private x73<l> bindYoureInViewModel$headspace_productionReleaseProvider;
        private x73<String> provideNewPriceProvider;
        private final l24 subscriptionDiscountYoureInModule;
        private x73<vx4> youreInStateProvider;
        private x73<YoureInViewModel> youreInViewModelProvider;
        private final YoureInComponentImpl youreInComponentImpl;
        private final DaggerAppComponent appComponent;

        /**
         * The module parameter is not read here. The id 2 branch reads the
         * subscriptionDiscountYoureInModule field, so the constructor must assign that field
         * before calling this method.
         */
        private void initialize(l24 module) {
            // The order is new price, then state, then view model. youreInState() reads
            // provideNewPriceProvider and youreInViewModel() reads youreInStateProvider, so each
            // field has to be set before anything can call the provider that depends on it.
            this.provideNewPriceProvider = kn0.b(new SwitchingProvider(this.appComponent, this.youreInComponentImpl, 2));
            this.youreInStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.youreInComponentImpl, 1));
            SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.youreInComponentImpl, 0);
            this.youreInViewModelProvider = switchingProvider;
            this.bindYoureInViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
        }

        private YoureInFragment injectYoureInFragment(YoureInFragment youreInFragment) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(youreInFragment, daggerViewModelFactory());
            return youreInFragment;
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(YoureInViewModel.class, this.bindYoureInViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The ids are 0 for the view model, 1 for the state and 2 for the new-price string. These
         * must match the ids passed in initialize(); a mismatch would hand back an object of the
         * wrong type behind the unchecked cast to T.
         */
        public static final class SwitchingProvider<T> implements x73<T> {
            private final DaggerAppComponent appComponent;
            private final YoureInComponentImpl youreInComponentImpl;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, YoureInComponentImpl youreInComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.youreInComponentImpl = youreInComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                int i = this.id;
                if (i == 0) {
                    return (T) this.youreInComponentImpl.youreInViewModel();
                }
                if (i == 1) {
                    return (T) this.youreInComponentImpl.youreInState();
                }
                if (i == 2) {
                    // The new price comes only from the module passed to the constructor. If it is
                    // null, this branch never returns a value: ow1.y is called with "newPrice",
                    // and throw null raises a NullPointerException even if that call returns.
                    String str = this.youreInComponentImpl.subscriptionDiscountYoureInModule.a;
                    if (str != null) {
                        return (T) str;
                    }
                    ow1.y("newPrice");
                    throw null;
                }
                throw new AssertionError(this.id);
            }
        }

        /**
         * The state is built from whatever provideNewPriceProvider returns, which the id 2 branch
         * guarantees is non-null.
         */
        private vx4 youreInState() {
            return new vx4(this.provideNewPriceProvider.get());
        }

        private YoureInViewModel youreInViewModel() {
            return new YoureInViewModel(this.youreInStateProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
        }

        /**
         * The self-reference and the module field are both assigned before initialize(). Its
         * SwitchingProviders capture youreInComponentImpl, and id 2 dereferences the module field
         * on get().
         */
        private YoureInComponentImpl(DaggerAppComponent daggerAppComponent, l24 subscriptionDiscountYoureInModule) {
            this.youreInComponentImpl = this;
            this.appComponent = daggerAppComponent;
            this.subscriptionDiscountYoureInModule = subscriptionDiscountYoureInModule;
            initialize(subscriptionDiscountYoureInModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(YoureInFragment youreInFragment) {
            injectYoureInFragment(youreInFragment);
        }
    }

    public static final class BlueSkyRecommendationComponentImpl implements sm {
        private x73<l> bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider;
        private x73<BlueSkyRecommendationViewModel> blueSkyRecommendationViewModelProvider;
        private final xm blueSkyRecommendationStateModule;
        private x73<BlueSkyRecommendationState> stateProvider;
        private final BlueSkyRecommendationComponentImpl blueSkyRecommendationComponentImpl;
        private final DaggerAppComponent appComponent;

        private void initialize(xm module) {
            // Only the state and the view model are bound. The state depends on the module passed
            // to the constructor, and the view model depends on stateProvider.
            this.stateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.blueSkyRecommendationComponentImpl, 1));
            SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.blueSkyRecommendationComponentImpl, 0);
            this.blueSkyRecommendationViewModelProvider = switchingProvider;
            this.bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
        }

        private BlueSkyRecommendationActivity injectBlueSkyRecommendationActivity(BlueSkyRecommendationActivity blueSkyRecommendationActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(blueSkyRecommendationActivity, (NetworkConnection) this.appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(blueSkyRecommendationActivity, (AuthRepository) this.appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(blueSkyRecommendationActivity, (LorroviaFeedbackManager) this.appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(blueSkyRecommendationActivity, (jd0) this.appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(blueSkyRecommendationActivity, (DynamicFontManager) this.appComponent.dynamicFontManagerProvider.get());
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(blueSkyRecommendationActivity, daggerViewModelFactory());
            return blueSkyRecommendationActivity;
        }

        private BlueSkyRecommendationViewModel blueSkyRecommendationViewModel() {
            // The argument order must match the BlueSkyRecommendationViewModel constructor. The
            // tile mapper, content repository, content interactor and onboarding variation come
            // from method calls on the root, not provider fields, so each call builds a new view
            // model with whatever those methods return.
            return new BlueSkyRecommendationViewModel(this.stateProvider.get(), this.appComponent.contentTileMapper(), this.appComponent.contentRepository(), this.appComponent.contentInteractor(), (UserRepository) this.appComponent.userRepositoryProvider.get(), this.appComponent.newMemberOnboardingVariation(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends l>, x73<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(BlueSkyRecommendationViewModel.class, this.bindBlueSkyRecommendationViewModel$headspace_productionReleaseProvider);
        }

        public static final class SwitchingProvider<T> implements x73<T> {
            private final BlueSkyRecommendationComponentImpl blueSkyRecommendationComponentImpl;
            private final DaggerAppComponent appComponent;
            private final int id;

            public SwitchingProvider(DaggerAppComponent daggerAppComponent, BlueSkyRecommendationComponentImpl blueSkyRecommendationComponentImpl, int id) {
                this.appComponent = daggerAppComponent;
                this.blueSkyRecommendationComponentImpl = blueSkyRecommendationComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                int i = this.id;
                if (i == 0) {
                    return (T) this.blueSkyRecommendationComponentImpl.blueSkyRecommendationViewModel();
                }
                if (i == 1) {
                    // The recommendation state can only be built from a reflection option already
                    // stored in the module. A null option ends in ow1.y with
                    // "selectedReflectionOption" followed by throw null, so no state is ever built
                    // with a null option.
                    BlueSkyReflectionState.ReflectionOption reflectionOption = this.blueSkyRecommendationComponentImpl.blueSkyRecommendationStateModule.a;
                    if (reflectionOption != null) {
                        return (T) new BlueSkyRecommendationState(reflectionOption);
                    }
                    ow1.y("selectedReflectionOption");
                    throw null;
                }
                throw new AssertionError(this.id);
            }
        }

        /**
         * The module field is assigned before initialize(). The id 1 branch of SwitchingProvider
         * reads blueSkyRecommendationStateModule.a through this component, not through the
         * initialize parameter.
         */
        private BlueSkyRecommendationComponentImpl(DaggerAppComponent daggerAppComponent, xm blueSkyRecommendationStateModule) {
            this.blueSkyRecommendationComponentImpl = this;
            this.appComponent = daggerAppComponent;
            this.blueSkyRecommendationStateModule = blueSkyRecommendationStateModule;
            initialize(blueSkyRecommendationStateModule);
        }

        @Override
        public void inject(BlueSkyRecommendationActivity blueSkyRecommendationActivity) {
            injectBlueSkyRecommendationActivity(blueSkyRecommendationActivity);
        }
    }

    public static final class BlueSkyReflectionComponentImpl implements hn {
        private x73<l> bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider;
        private x73<BlueSkyReflectionState> blueSkyReflectionStateProvider;
        private x73<BlueSkyReflectionViewModel> blueSkyReflectionViewModelProvider;
        private final BlueSkyReflectionComponentImpl blueSkyReflectionComponentImpl;
        private final DaggerAppComponent appComponent;

        /**
         * The state provider uses id 1 and the view model id 0, matching the numbering in the
         * other components. It is set first because blueSkyReflectionViewModel() reads it.
         */
        private void initialize() {
            this.blueSkyReflectionStateProvider = kn0.b(new SwitchingProvider(this.appComponent, this.blueSkyReflectionComponentImpl, 1));
            SwitchingProvider switchingProvider = new SwitchingProvider(this.appComponent, this.blueSkyReflectionComponentImpl, 0);
            this.blueSkyReflectionViewModelProvider = switchingProvider;
            this.bindBlueSkyReflectionViewModel$headspace_productionReleaseProvider = kn0.b(switchingProvider);
        }

        private BlueSkyReflectionActivity injectBlueSkyReflectionActivity(BlueSkyReflectionActivity blueSkyReflectionActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(blueSkyReflectionActivity, (NetworkConnection) this.appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(blueSkyReflectionActivity, (AuthRepository) this.appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(blueSkyReflectionActivity, (LorroviaFeedbackManager) this.appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(blueSkyReflectionActivity, (jd0) this.appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(blueSkyReflectionActivity, (DynamicFontManager) this.appComponent.dynamicFontManagerProvider.get());
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(blueSkyReflectionActivity, daggerViewModelFactory());
            return blueSkyReflectionActivity;
        }

        private BlueSkyReflectionViewModel blueSkyReflectionViewModel() {
            // The string provider is read from the root's stringProvider field, alongside the
            // tracker.
            return new BlueSkyReflectionViewModel(this.blueSkyReflectionStateProvider.get(), (StringProvider) this.appComponent.stringProvider.get(), (MindfulTracker) this.appComponent.provideMindfulTrackerProvider.get());
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The self-reference must be in place before initialize(), which passes
         * blueSkyReflectionComponentImpl into each SwitchingProvider.
         */
        private BlueSkyReflectionComponentImpl(DaggerAppComponent daggerAppComponent) {
            this.blueSkyReflectionComponentImpl = this;
            this.appComponent = daggerAppComponent;
            initialize();
        }
    }
}
