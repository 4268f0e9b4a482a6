package com.dravivan.android.common.di;

import androidx.lifecycle.l;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.share.CommunityRemoteDataSource;
import com.dravivan.android.common.share.CommunityRepository;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserApi;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.onboarding.welcome.WelcomeFragment;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.player.models.WakeUp;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.share.ShareDialogFragment;
import com.dravivan.android.share.ShareDialogViewModel;
import com.google.android.exoplayer2.source.e;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.DownloadsState;
import unnamed.PlayerSettingsState;
import unnamed.WakeUpPlayerSubcomponent;
import unnamed.WakeUpPlayerModule;
import unnamed.OnBoardingRepository;
import unnamed.ShareDialogSubcomponent;
import unnamed.ShareDialogModule;
import unnamed.WakeUpPlayerItemSubcomponent;
import unnamed.MindfulMomentsSubcomponent;
import unnamed.JoinDialogModule;
import unnamed.MindfulMomentsRemoteDataSource;
import unnamed.MindfulMomentsRepository;
import unnamed.ShareDialogState;
import unnamed.PlayerFactory;
import unnamed.MindfulMomentsState;
import unnamed.DoubleCheck;
import unnamed.WakeUpPlayerItemState;
import unnamed.WakeUpPlayerState;
import unnamed.WelcomeSubcomponent;
import unnamed.WelcomeState;
import unnamed.ChallengeJoinSubcomponent;
import unnamed.Intrinsics;
import unnamed.ChallengeJoinState;
import unnamed.CaptionsManager;
import unnamed.Provider;
import unnamed.DownloadsSubcomponent;

/**
 * The app-wide component. Each nested ComponentImpl serves one screen: it keeps a back reference
 * to this instance for shared providers and adds the bindings for that screen only.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Nested components take this reference so they can reach app-level providers and helpers such
     * as contentRepository() and userRemoteDataSource().
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Subcomponent for one wake-up item screen. Its item state is built from the single wakeUp
     * held by its module.
     */
    public static final class WakeUpPlayerItemComponentImpl implements WakeUpPlayerItemSubcomponent {

        private Provider<l> bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider;

        private Provider<WakeUpPlayerItemState> stateProvider;

        private final WakeUpPlayerItemComponentImpl wakeUpPlayerItemComponentImpl = this;

        private final DaggerAppComponent appComponent;



        /**
         * Sets only the view model factory on the fragment. The fragment then asks that factory
         * for its view model.
         */
        private WakeUpPlayerItemFragment injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(WakeUpPlayerItemViewModel.class, bindWakeUpPlayerItemViewModel$headspace_productionReleaseProvider);
        }

        /**
         * A new PlayerFactory is built on each call. Only its ingredients come from app-level
         * providers, so two view models never share a factory instance.
         */
        private PlayerFactory playerFactory() {
            return new PlayerFactory(
                    appComponent.application,
                    (String) appComponent.userAgentProvider.get(),
                    appComponent.contentRepository(),
                    (e) appComponent.defaultMediaSourceFactoryProvider.get(),
                    appComponent.localeRepository(),
                    (CaptionsManager) appComponent.captionsManagerProvider.get());
        }

        /**
         * The state comes from this subcomponent's own provider, while every other argument is
         * read from app-level providers.
         */
        private WakeUpPlayerItemViewModel wakeUpPlayerItemViewModel() {
            return new WakeUpPlayerItemViewModel(
                    stateProvider.get(),
                    playerFactory(),
                    appComponent.contentRepository(),
                    (PlayerSettingsState) appComponent.playerSettingsStateProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
                    (AccessibilityServiceAvailable) appComponent.accessibilityServiceAvailableProvider.get(),
                    (CaptionsManager) appComponent.captionsManagerProvider.get());
        }

        /**
         * The sole entry point for this subcomponent. The fragment receives a factory built from
         * this subcomponent's map.
         */
        @Override
        public void inject(WakeUpPlayerItemFragment fragment) {
            injectWakeUpPlayerItemFragment(fragment);
        }



        public static final class SwitchingProvider<T> implements Provider<T> {

            private final DaggerAppComponent appComponent;

            private final WakeUpPlayerItemComponentImpl wakeUpPlayerItemComponentImpl;

            private final int id;


            public SwitchingProvider(DaggerAppComponent appComponent,
                                     WakeUpPlayerItemComponentImpl wakeUpPlayerItemComponentImpl, int id) {
                this.appComponent = appComponent;

                this.wakeUpPlayerItemComponentImpl = wakeUpPlayerItemComponentImpl;

                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {

                    case 0:
                        return (T) wakeUpPlayerItemComponentImpl.wakeUpPlayerItemViewModel();
                    case 1:
                        // When the module's wakeUp was never set, this fails with the property
                        // name "wakeUp" rather than passing null into WakeUpPlayerItemState. The
                        // throw null ends the branch, so the code never falls through to the state
                        // constructor even if the call before it returned.
                        WakeUp wakeUp = wakeUpPlayerItemComponentImpl.wakeUpPlayerItemDaggerModule.wakeUp;
                        if (wakeUp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wakeUp");
                            throw null;
                        }
                        return (T) new WakeUpPlayerItemState(wakeUp);
                    // Only ids 0 and 1 are ever handed out by this subcomponent. Any other id
                    // means a provider was built without a matching case, so a new binding needs
                    // both a new id and a new case here.
                    default:
                        throw new AssertionError(id);
                }
            }

        }
    }

    /**
     * Subcomponent for the wake-up player screen. Its state is built from the wakeUps array held
     * by the module given at construction.
     */
    public static final class WakeUpPlayerComponentImpl implements WakeUpPlayerSubcomponent {

        private Provider<l> bindWakeUpPlayerViewModel$headspace_productionReleaseProvider;

        private Provider<WakeUpPlayerState> stateProvider;

        private Provider<WakeUpPlayerViewModel> wakeUpPlayerViewModelProvider;

        private final WakeUpPlayerComponentImpl wakeUpPlayerComponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Kept so that SwitchingProvider can read the module's wakeUps when the state is first
         * requested, not when the component is created.
         */
        private final WakeUpPlayerModule wakeUpPlayerDaggerModule;


        private void initialize(final WakeUpPlayerModule wakeUpPlayerModuleParam) {

            // The state provider is assigned before the view model provider because
            // wakeUpPlayerViewModel() reads stateProvider.get(). Any view model built before this
            // line would meet a null field.
            this.stateProvider = DoubleCheck.provider(new SwitchingProvider<WakeUpPlayerState>(appComponent, wakeUpPlayerComponentImpl, 1));

            this.wakeUpPlayerViewModelProvider = new SwitchingProvider<com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel>(appComponent, wakeUpPlayerComponentImpl, 0);
            // The raw cast lets the provider that is typed to the view model be stored as
            // Provider<l>. That is the value type the factory map expects.
            this.bindWakeUpPlayerViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) wakeUpPlayerViewModelProvider);
        }

        private WakeUpPlayerComponentImpl(DaggerAppComponent appComponent, WakeUpPlayerModule wakeUpPlayerDaggerModule) {
            this.appComponent = appComponent;
            this.wakeUpPlayerDaggerModule = wakeUpPlayerDaggerModule;
            initialize(wakeUpPlayerDaggerModule);
        }

        /**
         * A new factory is created for each injection. Each factory's map still points at the same
         * wrapped provider field, so all factories from one subcomponent share that provider.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private WakeUpPlayerFragment injectWakeUpPlayerFragment(WakeUpPlayerFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(WakeUpPlayerViewModel.class, bindWakeUpPlayerViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The state instance comes from stateProvider, not from a new object. This differs from
         * MindfulMoments and Welcome, which create their state inline.
         */
        private WakeUpPlayerViewModel wakeUpPlayerViewModel() {
            return new WakeUpPlayerViewModel(
                    stateProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
                    (StringProvider) appComponent.stringProvider.get(),
                    (AccessibilityServiceAvailable) appComponent.accessibilityServiceAvailableProvider.get(),
                    (UserRepository) appComponent.userRepositoryProvider.get());
        }

        @Override
        public void inject(WakeUpPlayerFragment fragment) {
            injectWakeUpPlayerFragment(fragment);
        }



        public static final class SwitchingProvider<T> implements Provider<T> {

            private final DaggerAppComponent appComponent;

            private final WakeUpPlayerComponentImpl wakeUpPlayerComponentImpl;

            private final int id;


            public SwitchingProvider(DaggerAppComponent appComponent,
                                     WakeUpPlayerComponentImpl wakeUpPlayerComponentImpl, int id) {
                this.appComponent = appComponent;

                this.wakeUpPlayerComponentImpl = wakeUpPlayerComponentImpl;

                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {

                    case 0:
                        return (T) wakeUpPlayerComponentImpl.wakeUpPlayerViewModel();
                    case 1:
                        // When the module's wakeUps array was never set, this fails before
                        // WakeUpPlayerState is built. The name reported in that failure is
                        // "wakeUpItems", not the field name wakeUps, so search crash reports for
                        // that string.
                        WakeUp[] wakeUps = wakeUpPlayerComponentImpl.wakeUpPlayerDaggerModule.wakeUps;
                        if (wakeUps == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wakeUpItems");
                            throw null;
                        }
                        return (T) new WakeUpPlayerState(wakeUps);
                    default:
                        // The ids come only from initialize(), which uses 0 and 1. Give a new
                        // binding a new id and a case in this switch, or get() throws.
                        throw new AssertionError(id);
                }
            }

        }
    }

    /**
     * Subcomponent for the mindful moments settings screen. It has no module and no separate state
     * provider.
     */
    public static final class MindfulMomentsComponentImpl implements MindfulMomentsSubcomponent {

        private Provider<l> bindMindfulMomentViewModel$headspace_productionReleaseProvider;

        private Provider<MindfulMomentsViewModel> mindfulMomentsViewModelProvider;

        private final MindfulMomentsComponentImpl mindfulMomentsComponentImpl = this;

        private final DaggerAppComponent appComponent;


        private void initialize() {

            this.mindfulMomentsViewModelProvider = new SwitchingProvider<MindfulMomentsViewModel>(appComponent, mindfulMomentsComponentImpl, 0);
            this.bindMindfulMomentViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) mindfulMomentsViewModelProvider);
        }

        private MindfulMomentsComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private MindfulMomentsFragment injectMindfulMomentsFragment(MindfulMomentsFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(MindfulMomentsViewModel.class, bindMindfulMomentViewModel$headspace_productionReleaseProvider);
        }

        /**
         * A new data source and repository are built each time the view model is built. Nothing
         * here holds them between calls.
         */
        private MindfulMomentsRemoteDataSource mindfulMomentsRemoteDataSource() {
            return new MindfulMomentsRemoteDataSource(
                    (UserApi) appComponent.provideUserApiProvider.get(),
                    (ErrorUtils) appComponent.errorUtilsProvider.get());
        }

        private MindfulMomentsRepository mindfulMomentsRepository() {
            return new MindfulMomentsRepository(
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    mindfulMomentsRemoteDataSource(),
                    (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
                    appComponent.reminderManager());
        }

        /**
         * A new MindfulMomentsState is created for each view model built through this method.
         */
        private MindfulMomentsViewModel mindfulMomentsViewModel() {
            return new MindfulMomentsViewModel(
                    new MindfulMomentsState(),
                    mindfulMomentsRepository(),
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get());
        }

        @Override
        public void inject(MindfulMomentsFragment fragment) {
            injectMindfulMomentsFragment(fragment);
        }



        public static final class SwitchingProvider<T> implements Provider<T> {

            private final DaggerAppComponent appComponent;

            private final MindfulMomentsComponentImpl mindfulMomentsComponentImpl;

            private final int id;


            public SwitchingProvider(DaggerAppComponent appComponent,
                                     MindfulMomentsComponentImpl mindfulMomentsComponentImpl, int id) {
                this.appComponent = appComponent;

                this.mindfulMomentsComponentImpl = mindfulMomentsComponentImpl;

                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {

                    case 0:
                        return (T) mindfulMomentsComponentImpl.mindfulMomentsViewModel();
                    // Only id 0 exists for this subcomponent. A second binding needs its own case.
                    default:
                        throw new AssertionError(id);
                }
            }

        }
    }

    /**
     * Subcomponent for the welcome screen. Its onboarding repository is assembled here from
     * app-level pieces.
     */
    public static final class WelcomeComponentImpl implements WelcomeSubcomponent {

        private Provider<l> bindWelcomeViewModel$headspace_productionReleaseProvider;

        private Provider<WelcomeViewModel> welcomeViewModelProvider;

        private final WelcomeComponentImpl welcomeComponentImpl = this;

        private final DaggerAppComponent appComponent;


        private void initialize() {

            this.welcomeViewModelProvider = new SwitchingProvider<WelcomeViewModel>(appComponent, welcomeComponentImpl, 0);
            this.bindWelcomeViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) welcomeViewModelProvider);
        }

        private WelcomeComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(WelcomeViewModel.class, bindWelcomeViewModel$headspace_productionReleaseProvider);
        }

        /**
         * Rebuilt on each call from the app's experimenter manager and user repository.
         */
        private DeferredRegVariation deferredRegVariation() {
            return new DeferredRegVariation(
                    (ExperimenterManager) appComponent.experimenterManagerProvider.get(),
                    (UserRepository) appComponent.userRepositoryProvider.get());
        }

        /**
         * Draws on the app's user remote data source and the deferred registration variation built
         * just above. Every call produces a new repository.
         */
        private OnBoardingRepository onBoardingRepository() {
            return new OnBoardingRepository(
                    (SharedPrefsDataSource) appComponent.sharedPrefDataSourceProvider.get(),
                    appComponent.userRemoteDataSource(),
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    deferredRegVariation());
        }

        /**
         * A new WelcomeState is created for each view model built through this method. The
         * onboarding variation is taken from the app component on every call.
         */
        private WelcomeViewModel welcomeViewModel() {
            return new WelcomeViewModel(
                    new WelcomeState(),
                    onBoardingRepository(),
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
                    (MessagingOptimizerRepository) appComponent.messagingOptimizerRepositoryProvider.get(),
                    appComponent.newMemberOnboardingVariation());
        }

        @Override
        public void inject(WelcomeFragment fragment) {
            injectWelcomeFragment(fragment);
        }



        public static final class SwitchingProvider<T> implements Provider<T> {

            private final DaggerAppComponent appComponent;

            private final WelcomeComponentImpl welcomeComponentImpl;

            private final int id;


            public SwitchingProvider(DaggerAppComponent appComponent,
                                     WelcomeComponentImpl welcomeComponentImpl, int id) {
                this.appComponent = appComponent;

                this.welcomeComponentImpl = welcomeComponentImpl;

                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {

                    case 0:
                        return (T) welcomeComponentImpl.welcomeViewModel();
                    // Only id 0 exists for this subcomponent. A second binding needs its own case.
                    default:
                        throw new AssertionError(id);
                }
            }

        }
    }

    /**
     * Subcomponent for the downloads settings screen. Its state takes no input, so it needs no
     * module.
     */
    public static final class DownloadsComponentImpl implements DownloadsSubcomponent {

        private Provider<l> bindDownloadsViewModel$headspace_productionReleaseProvider;

        private Provider<DownloadsState> downloadsStateProvider;

        private Provider<DownloadsViewModel> downloadsViewModelProvider;

        private final DownloadsComponentImpl downloadsComponentImpl = this;

        private final DaggerAppComponent appComponent;


        private void initialize() {

            // Set before the view model provider for the same reason as in the other
            // subcomponents: downloadsViewModel() reads downloadsStateProvider.get().
            this.downloadsStateProvider = DoubleCheck.provider(new SwitchingProvider<DownloadsState>(appComponent, downloadsComponentImpl, 1));

            this.downloadsViewModelProvider = new SwitchingProvider<DownloadsViewModel>(appComponent, downloadsComponentImpl, 0);
            this.bindDownloadsViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) downloadsViewModelProvider);
        }

        private DownloadsComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(DownloadsViewModel.class, bindDownloadsViewModel$headspace_productionReleaseProvider);
        }

        private DownloadsViewModel downloadsViewModel() {
            return new DownloadsViewModel(
                    downloadsStateProvider.get(),
                    appComponent.contentRepository(),
                    appComponent.contentTileMapper(),
                    appComponent.contentInteractor(),
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
                    (DynamicFontManager) appComponent.dynamicFontManagerProvider.get());
        }

        @Override
        public void inject(DownloadsFragment fragment) {
            injectDownloadsFragment(fragment);
        }



        public static final class SwitchingProvider<T> implements Provider<T> {

            private final DaggerAppComponent appComponent;

            private final DownloadsComponentImpl downloadsComponentImpl;

            private final int id;


            public SwitchingProvider(DaggerAppComponent appComponent,
                                     DownloadsComponentImpl downloadsComponentImpl, int id) {
                this.appComponent = appComponent;

                this.downloadsComponentImpl = downloadsComponentImpl;

                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {

                    case 0:
                        return (T) downloadsComponentImpl.downloadsViewModel();
                    case 1:
                        // DownloadsState is built with no arguments. The stateful part lives in
                        // whatever the wrapped provider returns.
                        return (T) new DownloadsState();
                    default:
                        // Only ids 0 and 1 are valid here, matching the two providers created in
                        // initialize().
                        throw new AssertionError(id);
                }
            }

        }
    }

    /**
     * Subcomponent for the share dialog. The module passed to the constructor supplies the item
     * being shared and its source.
     */
    public static final class ShareDialogComponentImpl implements ShareDialogSubcomponent {

        /**
         * This field keeps the name bindJoinDialogViewModel, but it only ever holds the
         * ShareDialogViewModel provider.
         */
        private Provider<l> bindJoinDialogViewModel$headspace_productionReleaseProvider;

        private Provider<ShareDialogState> stateProvider;

        private Provider<ShareDialogViewModel> shareDialogViewModelProvider;

        private final ShareDialogComponentImpl shareDialogComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final ShareDialogModule shareDialogDaggerModule;


        private void initialize(final ShareDialogModule shareDialogModuleParam) {

            // The state must exist before shareDialogViewModel() can run, so this provider is
            // assigned first.
            this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ShareDialogState>(appComponent, shareDialogComponentImpl, 1));

            this.shareDialogViewModelProvider = new SwitchingProvider<com.dravivan.android.share.ShareDialogViewModel>(appComponent, shareDialogComponentImpl, 0);
            this.bindJoinDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) shareDialogViewModelProvider);
        }

        private ShareDialogComponentImpl(DaggerAppComponent appComponent, ShareDialogModule shareDialogDaggerModule) {
            this.appComponent = appComponent;
            this.shareDialogDaggerModule = shareDialogDaggerModule;
            initialize(shareDialogDaggerModule);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * A dialog fragment receives its factory through the dialog base injector, not the
         * fragment one used by the other subcomponents.
         */
        private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.j(ShareDialogViewModel.class, bindJoinDialogViewModel$headspace_productionReleaseProvider);
        }

        /**
         * The community data source and repository are rebuilt for each view model. Only the API,
         * error utils, user repository and file manager come from the app component.
         */
        private CommunityRemoteDataSource communityRemoteDataSource() {
            return new CommunityRemoteDataSource(
                    (CommunityApi) appComponent.provideCommunityApiProvider.get(),
                    (ErrorUtils) appComponent.errorUtilsProvider.get());
        }

        private CommunityRepository communityRepository() {
            return new CommunityRepository(
                    communityRemoteDataSource(),
                    (UserRepository) appComponent.userRepositoryProvider.get(),
                    appComponent.fileManager());
        }

        private ShareDialogViewModel shareDialogViewModel() {
            return new ShareDialogViewModel(
                    stateProvider.get(),
                    (MindfulTracker) appComponent.provideMindfulTrackerProvider.get(),
                    communityRepository());
        }

        @Override
        public void inject(ShareDialogFragment fragment) {
            injectShareDialogFragment(fragment);
        }



        public static final class SwitchingProvider<T> implements Provider<T> {

            private final DaggerAppComponent appComponent;

            private final ShareDialogComponentImpl shareDialogComponentImpl;

            private final int id;


            public SwitchingProvider(DaggerAppComponent appComponent,
                                     ShareDialogComponentImpl shareDialogComponentImpl, int id) {
                this.appComponent = appComponent;

                this.shareDialogComponentImpl = shareDialogComponentImpl;

                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {

                    case 0:
                        return (T) shareDialogComponentImpl.shareDialogViewModel();
                    case 1:
                        // The item and the source come from the module handed to the constructor.
                        // They are passed to ShareDialogState without the null check that the
                        // wake-up states do.
                        ShareDialogModule module = shareDialogComponentImpl.shareDialogDaggerModule;
                        return (T) new ShareDialogState(module.shareItem, module.shareSource);
                    default:
                        // Only ids 0 and 1 are valid here, matching the two providers created in
                        // initialize().
                        throw new AssertionError(id);
                }
            }

        }
    }

    /**
     * Subcomponent for the challenge join dialog. It holds its own state and view model providers
     * plus the module it was created with.
     */
    public static final class ChallengeJoinComponentImpl implements ChallengeJoinSubcomponent {

        private Provider<l> bindJoinDialogViewModel$headspace_productionReleaseProvider;

        private Provider<ChallengeJoinState> stateProvider;

        private Provider<ChallengeJoinViewModel> challengeJoinViewModelProvider;

        private final ChallengeJoinComponentImpl challengeJoinComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final JoinDialogModule joinDialogDaggerModule;

    }
}
