package com.dravivan.android.common.di;

import androidx.lifecycle.l;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerActivity_MembersInjector;
import com.dravivan.android.common.base.BaseDaggerFragment_MembersInjector;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.rating.InAppReviewManager;
import com.dravivan.android.player.PlayerColorProviderFactory;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import unnamed.ChallengeCardMapper;
import unnamed.ChallengeComponent;
import unnamed.ChallengeDaggerModule;
import unnamed.ChallengeDateMapper;
import unnamed.ChallengeDashboardState;
import unnamed.ChallengeErrorComponent;
import unnamed.ChallengeErrorDialogFragment;
import unnamed.ChallengeErrorState;
import unnamed.ChallengeJoinComponent;
import unnamed.ChallengeJoinState;
import unnamed.ChallengeProgressMapper;
import unnamed.ChallengeRepository;
import unnamed.ChallengeStatMapper;
import unnamed.ChallengeStatusMapper;
import unnamed.ChallengeSubtitleMapper;
import unnamed.DashboardItemsMapper;
import unnamed.DoubleCheck;
import unnamed.JoinDialogDaggerModule;
import unnamed.PlayerStatsCardComponent;
import unnamed.PlayerStatsCardDaggerModule;
import unnamed.PlayerStatsCardState;
import unnamed.Provider;
import unnamed.RowContentTileComponent;
import unnamed.RowContentTileModule;
import unnamed.RowContentTileState;

/**
 * Every subcomponent below keeps a reference to this instance and reads its providers and factory
 * methods, so all of them share whatever this instance caches.
 */
public final class DaggerAppComponent implements AppComponent {
    private final DaggerAppComponent appComponent = this;

    public static final class ChallengeComponentImpl implements ChallengeComponent {
        /**
         * Field initializers run before the constructor body, so this self reference is already
         * set when initialize hands it to each SwitchingProvider.
         */
        private final ChallengeComponentImpl challengeComponentImpl = this;

        private final ChallengeDaggerModule challengeDaggerModule;

        private final DaggerAppComponent appComponent;

        private Provider<ChallengeDashboardState> stateProvider;

        private Provider<DashboardItemsMapper> dashboardItemsMapperProvider;

        private Provider<ChallengeDashboardViewModel> challengeDashboardViewModelProvider;

        private Provider<l> bindChallengeViewModel$headspace_productionReleaseProvider;

        private ChallengeComponentImpl(DaggerAppComponent appComponent,
                ChallengeDaggerModule challengeDaggerModuleParam) {
            this.appComponent = appComponent;
            // The module is kept as a field because SwitchingProvider case 1 reads its challenge
            // id later, on first use.
            this.challengeDaggerModule = challengeDaggerModuleParam;
            initialize(challengeDaggerModuleParam);

        }

        private DashboardItemsMapper dashboardItemsMapper() {
            // Only the progress and stat mappers need shared dependencies. The other four mappers
            // have no-argument constructors and are new on every call.
            return new DashboardItemsMapper(challengeProgressMapper(), new ChallengeCardMapper(), new ChallengeStatusMapper(), new ChallengeDateMapper(), new ChallengeSubtitleMapper(), challengeStatMapper());
        }

        private ChallengeProgressMapper challengeProgressMapper() {
            return new ChallengeProgressMapper(appComponent.stringProvider.get(), challengeRepository());
        }

        /**
         * Builds a new repository on each call. The progress mapper and the view model therefore
         * each hold their own ChallengeRepository, and only their data sources are shared.
         */
        private ChallengeRepository challengeRepository() {
            return new ChallengeRepository(appComponent.challengeRemoteDataSource(), appComponent.challengeLocalDataSource(), appComponent.sharedPrefDataSourceProvider.get());
        }

        private ChallengeStatMapper challengeStatMapper() {
            return new ChallengeStatMapper(appComponent.stringProvider.get());
        }

        private ChallengeDashboardViewModel challengeDashboardViewModel() {
            return new ChallengeDashboardViewModel(stateProvider.get(), challengeRepository(), dashboardItemsMapperProvider.get(), appComponent.contentRepository(), appComponent.provideMindfulTrackerProvider.get());
        }

        /**
         * The key class must match what the bound provider produces. A factory asked for any other
         * class finds no entry in this one-entry map.
         */
        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends l>, Provider<l>>j(ChallengeDashboardViewModel.class, bindChallengeViewModel$headspace_productionReleaseProvider);
        }

        /**
         * A new factory is built per injection. Its map still points at the same cached provider,
         * so repeated injections through one component get the same view model.
         */
        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ChallengeDaggerModule challengeDaggerModuleParam) {
            // The state is wrapped in DoubleCheck, so it is built once for this component and
            // reused on each later get. Its challenge id is read from the module only on that
            // first get, not when the component is constructed.
            this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeDashboardState>(appComponent, challengeComponentImpl, 1));
            this.dashboardItemsMapperProvider = DoubleCheck.provider(new SwitchingProvider<DashboardItemsMapper>(appComponent, challengeComponentImpl, 2));
            // The unwrapped switch gives a new view model on every get. Only the DoubleCheck
            // wrapper on the next line makes it one per component.
            this.challengeDashboardViewModelProvider = new SwitchingProvider<>(appComponent, challengeComponentImpl, 0);
            // This must run after the line above. Otherwise it wraps a null field, and the first
            // lookup through the factory map fails. The raw cast lets the typed provider sit in a
            // Provider<l> field, which is why the method suppresses unchecked warnings.
            this.bindChallengeViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) challengeDashboardViewModelProvider);
        }

        @Override
        public void inject(ChallengeDashboardActivity challengeDashboardActivity) {
            injectChallengeDashboardActivity(challengeDashboardActivity);
        }

        /**
         * The five base members come from app-wide providers. The factory is set last and is the
         * only member specific to this component.
         */
        private ChallengeDashboardActivity injectChallengeDashboardActivity(
                ChallengeDashboardActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        /**
         * Resolves each binding by its id. The ids 0, 1 and 2 must match those passed in
         * initialize. Any other id throws AssertionError on get, not at construction.
         */
        public static final class SwitchingProvider<T extends Object> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final ChallengeComponentImpl challengeComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    ChallengeComponentImpl challengeComponentImpl, int id) {
                this.appComponent = appComponent;
                this.challengeComponentImpl = challengeComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override public T get() {
                switch (id) {
                    case 0: // com.dravivan.android.challenge.dashboard.ChallengeDashboardViewModel
                    // Reads stateProvider and dashboardItemsMapperProvider, so both must be
                    // assigned before the first get of id 0.
                    return (T) challengeComponentImpl.challengeDashboardViewModel();

                    case 1: // unnamed.ChallengeDashboardState
                    return (T) new ChallengeDashboardState(challengeComponentImpl.challengeDaggerModule.getChallengeId());

                    case 2: // unnamed.DashboardItemsMapper
                    return (T) challengeComponentImpl.dashboardItemsMapper();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class ChallengeErrorComponentImpl implements ChallengeErrorComponent {
        private final ChallengeErrorComponentImpl challengeErrorComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private Provider<ChallengeErrorState> challengeErrorStateProvider;

        private Provider<ChallengeErrorViewModel> challengeErrorViewModelProvider;

        private Provider<l> bindErrorDialogViewModel$headspace_productionReleaseProvider;

        private ChallengeErrorComponentImpl(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;

            initialize();

        }

        private ChallengeErrorViewModel challengeErrorViewModel() {
            return new ChallengeErrorViewModel(challengeErrorStateProvider.get(), appComponent.provideMindfulTrackerProvider.get());
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends l>, Provider<l>>j(ChallengeErrorViewModel.class, bindErrorDialogViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // The state takes no module input, so the cached instance depends only on when it is
            // first requested.
            this.challengeErrorStateProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeErrorState>(appComponent, challengeErrorComponentImpl, 1));
            this.challengeErrorViewModelProvider = new SwitchingProvider<>(appComponent, challengeErrorComponentImpl, 0);
            // Must follow the assignment above, or it wraps null. The raw cast widens the typed
            // provider to Provider<l>.
            this.bindErrorDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) challengeErrorViewModelProvider);
        }

        @Override
        public void inject(ChallengeErrorDialogFragment challengeErrorDialogFragment) {
            injectChallengeErrorDialogFragment(challengeErrorDialogFragment);
        }

        /**
         * Dialog fragments get only the view model factory, not the network, auth, feedback, debug
         * and font members that activities receive.
         */
        private ChallengeErrorDialogFragment injectChallengeErrorDialogFragment(
                ChallengeErrorDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T extends Object> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final ChallengeErrorComponentImpl challengeErrorComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    ChallengeErrorComponentImpl challengeErrorComponentImpl, int id) {
                this.appComponent = appComponent;
                this.challengeErrorComponentImpl = challengeErrorComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override public T get() {
                switch (id) {
                    case 0: // com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel
                    return (T) challengeErrorComponentImpl.challengeErrorViewModel();

                    case 1: // unnamed.ChallengeErrorState
                    return (T) new ChallengeErrorState();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class ChallengeJoinComponentImpl implements ChallengeJoinComponent {
        private final ChallengeJoinComponentImpl challengeJoinComponentImpl = this;

        private final JoinDialogDaggerModule joinDialogDaggerModule;

        private final DaggerAppComponent appComponent;

        private Provider<ChallengeJoinState> stateProvider;

        private Provider<ChallengeJoinViewModel> challengeJoinViewModelProvider;

        private Provider<l> bindJoinDialogViewModel$headspace_productionReleaseProvider;

        private ChallengeJoinComponentImpl(DaggerAppComponent appComponent,
                JoinDialogDaggerModule joinDialogDaggerModuleParam) {
            this.appComponent = appComponent;
            // Kept so SwitchingProvider case 1 can read the challenge when the state is first
            // requested.
            this.joinDialogDaggerModule = joinDialogDaggerModuleParam;
            initialize(joinDialogDaggerModuleParam);

        }

        /**
         * The repository is new per view model. The state is shared through the cached
         * stateProvider.
         */
        private ChallengeJoinViewModel challengeJoinViewModel() {
            return new ChallengeJoinViewModel(stateProvider.get(), challengeRepository(), appComponent.provideMindfulTrackerProvider.get());
        }

        private ChallengeRepository challengeRepository() {
            return new ChallengeRepository(appComponent.challengeRemoteDataSource(), appComponent.challengeLocalDataSource(), appComponent.sharedPrefDataSourceProvider.get());
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends l>, Provider<l>>j(ChallengeJoinViewModel.class, bindJoinDialogViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final JoinDialogDaggerModule joinDialogDaggerModuleParam) {
            // Cached, so the challenge is taken from the module once. A later change in what the
            // module returns is not seen by an existing state.
            this.stateProvider = DoubleCheck.provider(new SwitchingProvider<ChallengeJoinState>(appComponent, challengeJoinComponentImpl, 1));
            this.challengeJoinViewModelProvider = new SwitchingProvider<>(appComponent, challengeJoinComponentImpl, 0);
            // Must follow the assignment above. Reordering makes DoubleCheck wrap a null provider.
            this.bindJoinDialogViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) challengeJoinViewModelProvider);
        }

        @Override
        public void inject(ChallengeJoinDialogFragment challengeJoinDialogFragment) {
            injectChallengeJoinDialogFragment(challengeJoinDialogFragment);
        }

        private ChallengeJoinDialogFragment injectChallengeJoinDialogFragment(
                ChallengeJoinDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        /**
         * Same id scheme as the other components: 0 is the view model and 1 is the state, and an
         * unknown id throws AssertionError.
         */
        public static final class SwitchingProvider<T extends Object> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final ChallengeJoinComponentImpl challengeJoinComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    ChallengeJoinComponentImpl challengeJoinComponentImpl, int id) {
                this.appComponent = appComponent;
                this.challengeJoinComponentImpl = challengeJoinComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override public T get() {
                switch (id) {
                    case 0: // com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel
                    return (T) challengeJoinComponentImpl.challengeJoinViewModel();

                    case 1: // unnamed.ChallengeJoinState
                    return (T) new ChallengeJoinState(challengeJoinComponentImpl.joinDialogDaggerModule.getChallenge());

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class RowContentTileComponentImpl implements RowContentTileComponent {
        private final RowContentTileComponentImpl rowContentTileComponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final RowContentTileModule rowContentTileModule;

        private Provider<RowContentTileState> providerRowContentTileStateProvider;

        private Provider<RowContentTileViewModel> rowContentTileViewModelProvider;

        private Provider<l> bindRowContentTileViewModel$headspace_productionReleaseProvider;

        private RowContentTileComponentImpl(DaggerAppComponent appComponent,
                RowContentTileModule rowContentTileModuleParam) {
            this.appComponent = appComponent;
            // Stored for case 1, which reads title, subtitle, tile list, visibility and mode info
            // from it on the first state request.
            this.rowContentTileModule = rowContentTileModuleParam;
            initialize(rowContentTileModuleParam);

        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private RowContentTileViewModel rowContentTileViewModel() {
            // Every dependency except the state comes from app-wide providers. Only the state is
            // tied to this component's module.
            return new RowContentTileViewModel(providerRowContentTileStateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.dynamicFontManagerProvider.get(), appComponent.languagePreferenceRepositoryProvider.get());
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends l>, Provider<l>>j(RowContentTileViewModel.class, bindRowContentTileViewModel$headspace_productionReleaseProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RowContentTileModule rowContentTileModuleParam) {
            // The five module values are captured once by the cached state. The state is not
            // rebuilt if the module's values change afterwards.
            this.providerRowContentTileStateProvider = DoubleCheck.provider(new SwitchingProvider<RowContentTileState>(appComponent, rowContentTileComponentImpl, 1));
            this.rowContentTileViewModelProvider = new SwitchingProvider<>(appComponent, rowContentTileComponentImpl, 0);
            // Must come after the line above. The raw cast is unchecked, which the annotation
            // covers.
            this.bindRowContentTileViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) rowContentTileViewModelProvider);
        }

        @Override
        public void inject(RowContentTileActivity rowContentTileActivity) {
            injectRowContentTileActivity(rowContentTileActivity);
        }

        /**
         * Same order as the challenge dashboard activity: base members first, then a fresh factory
         * whose map shares the cached view model provider.
         */
        private RowContentTileActivity injectRowContentTileActivity(
                RowContentTileActivity instance) {
            BaseActivity_MembersInjector.injectNetworkConnection(instance, appComponent.networkConnectionProvider.get());
            BaseActivity_MembersInjector.injectAuthRepository(instance, appComponent.authRepositoryProvider.get());
            BaseActivity_MembersInjector.injectLorroviaFeedbackManager(instance, appComponent.lorroviaFeedbackManagerProvider.get());
            BaseActivity_MembersInjector.injectDebugMenuSensor(instance, appComponent.debugMenuManagerProvider.get());
            BaseActivity_MembersInjector.injectDynamicFontManager(instance, appComponent.dynamicFontManagerProvider.get());
            BaseDaggerActivity_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T extends Object> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final RowContentTileComponentImpl rowContentTileComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    RowContentTileComponentImpl rowContentTileComponentImpl, int id) {
                this.appComponent = appComponent;
                this.rowContentTileComponentImpl = rowContentTileComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override public T get() {
                switch (id) {
                    case 0: // com.dravivan.android.rowcontenttile.RowContentTileViewModel
                    return (T) rowContentTileComponentImpl.rowContentTileViewModel();

                    case 1: // unnamed.RowContentTileState
                    // All five getters are called at this point, on first request, not when the
                    // component is created.
                    return (T) new RowContentTileState(rowContentTileComponentImpl.rowContentTileModule.getTitle(), rowContentTileComponentImpl.rowContentTileModule.getSubtitle(), rowContentTileComponentImpl.rowContentTileModule.getContentTileItemList(), rowContentTileComponentImpl.rowContentTileModule.isVisible(), rowContentTileComponentImpl.rowContentTileModule.getModeInfo());

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    public static final class PlayerStatsCardComponentImpl implements PlayerStatsCardComponent {
        private final PlayerStatsCardComponentImpl playerStatsCardComponentImpl = this;

        private final PlayerStatsCardDaggerModule playerStatsCardDaggerModule;

        private final DaggerAppComponent appComponent;

        private Provider<PlayerStatsCardState> stateProvider;

        private Provider<PlayerStatsCardViewModel> playerStatsCardViewModelProvider;

        private Provider<l> bindPlayerStatsCardViewModel$headspace_productionReleaseProvider;

        private PlayerStatsCardComponentImpl(DaggerAppComponent appComponent,
                PlayerStatsCardDaggerModule playerStatsCardDaggerModuleParam) {
            this.appComponent = appComponent;
            // Kept so case 1 can read quote, activity group, position, content type, favorite flag
            // and player metadata when the state is first built.
            this.playerStatsCardDaggerModule = playerStatsCardDaggerModuleParam;
            initialize(playerStatsCardDaggerModuleParam);

        }

        /**
         * Built anew for each view model, sharing only the app's review manager and
         * shared-preference source.
         */
        private InAppReviewManager inAppReviewManager() {
            return new InAppReviewManager(appComponent.reviewManager(), appComponent.sharedPrefDataSourceProvider.get());
        }

        private PlayerColorProviderFactory playerColorProviderFactory() {
            // Takes the application object held by the app component, so it needs no activity
            // context.
            return new PlayerColorProviderFactory(appComponent.application);
        }

        private ChallengeRepository challengeRepository() {
            return new ChallengeRepository(appComponent.challengeRemoteDataSource(), appComponent.challengeLocalDataSource(), appComponent.sharedPrefDataSourceProvider.get());
        }

        /**
         * The state is cached, while the review manager, color factory and challenge repository
         * are new for each call. That only happens once per component, because the bound provider
         * below is cached.
         */
        private PlayerStatsCardViewModel playerStatsCardViewModel() {
            return new PlayerStatsCardViewModel(stateProvider.get(), appComponent.provideMindfulTrackerProvider.get(), appComponent.contentRepository(), challengeRepository(), appComponent.stringProvider.get(), appComponent.experimenterManagerProvider.get(), inAppReviewManager(), appComponent.favoritesRepository(), playerColorProviderFactory());
        }

        private Map<Class<? extends l>, Provider<l>> mapOfClassOfAndProviderOfViewModel(
                ) {
            return ImmutableMap.<Class<? extends l>, Provider<l>>j(PlayerStatsCardViewModel.class, bindPlayerStatsCardViewModel$headspace_productionReleaseProvider);
        }

        private DaggerViewModelFactory daggerViewModelFactory() {
            return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PlayerStatsCardDaggerModule playerStatsCardDaggerModuleParam) {
            // The cached state freezes the module values read on first get, including the favorite
            // flag and position.
            this.stateProvider = DoubleCheck.provider(new SwitchingProvider<PlayerStatsCardState>(appComponent, playerStatsCardComponentImpl, 1));
            this.playerStatsCardViewModelProvider = new SwitchingProvider<>(appComponent, playerStatsCardComponentImpl, 0);
            // Must follow the assignment above. The raw cast lets it be stored as Provider<l>.
            this.bindPlayerStatsCardViewModel$headspace_productionReleaseProvider = DoubleCheck.provider((Provider) playerStatsCardViewModelProvider);
        }

        @Override
        public void inject(PlayerStatsCardFragment playerStatsCardFragment) {
            injectPlayerStatsCardFragment(playerStatsCardFragment);
        }

        /**
         * The fragment receives only the view model factory. No base activity members are set
         * here.
         */
        private PlayerStatsCardFragment injectPlayerStatsCardFragment(
                PlayerStatsCardFragment instance) {
            BaseDaggerFragment_MembersInjector.injectSetViewModelFactory(instance, daggerViewModelFactory());
            return instance;
        }

        public static final class SwitchingProvider<T extends Object> implements Provider<T> {
            private final DaggerAppComponent appComponent;

            private final PlayerStatsCardComponentImpl playerStatsCardComponentImpl;

            private final int id;

            public SwitchingProvider(DaggerAppComponent appComponent,
                    PlayerStatsCardComponentImpl playerStatsCardComponentImpl, int id) {
                this.appComponent = appComponent;
                this.playerStatsCardComponentImpl = playerStatsCardComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override public T get() {
                switch (id) {
                    case 0: // com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel
                    return (T) playerStatsCardComponentImpl.playerStatsCardViewModel();

                    case 1: // unnamed.PlayerStatsCardState
                    // Six module getters are read here, in this argument order, which must match
                    // the PlayerStatsCardState constructor's parameter order.
                    return (T) new PlayerStatsCardState(playerStatsCardComponentImpl.playerStatsCardDaggerModule.getQuote(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getActivityGroup(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getPosition(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getContentType(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.isFavorite(), playerStatsCardComponentImpl.playerStatsCardDaggerModule.getPlayerMetadata());

                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
