package com.dravivan.android.common.di;

import androidx.lifecycle.ViewModel;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorViewModel;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel;
import com.dravivan.android.common.accessibility.DynamicFontManager;
import com.dravivan.android.common.base.BaseDialogFragment_MembersInjector;
import com.dravivan.android.common.base.BaseFragment_MembersInjector;
import com.dravivan.android.common.base.di.DaggerViewModelFactory;
import com.dravivan.android.common.content.ContentInteractor;
import com.dravivan.android.common.content.ContentRepository;
import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation;
import com.dravivan.android.common.experimenter.helpers.DeferredRegVariation_Factory;
import com.dravivan.android.common.files.FileManager;
import com.dravivan.android.common.locale.LocaleRepository;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.share.CommunityRemoteDataSource;
import com.dravivan.android.common.share.CommunityRemoteDataSource_Factory;
import com.dravivan.android.common.share.CommunityRepository;
import com.dravivan.android.common.share.CommunityRepository_Factory;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.tracking.events.MindfulTracker;
import com.dravivan.android.common.user.UserApi;
import com.dravivan.android.common.user.UserRemoteDataSource;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.common.utils.ErrorUtils;
import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource;
import com.dravivan.android.onboarding.welcome.WelcomeFragment;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment;
import com.dravivan.android.reminder.manager.ReminderManager;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.share.ShareDialogFragment;
import com.dravivan.android.share.ShareDialogViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.ChallengeErrorDialogFragment;
import unnamed.ChallengeJoinComponent;
import unnamed.ChallengeJoinModule;
import unnamed.ChallengeJoinState;
import unnamed.ChallengeJoinStateFactory;
import unnamed.ChallengeErrorComponent;
import unnamed.ChallengeErrorState;
import unnamed.ChallengeErrorStateModule;
import unnamed.ChallengeRemoteDataSource;
import unnamed.ChallengeRepository;
import unnamed.DoubleCheck;
import unnamed.DownloadsComponent;
import unnamed.DownloadsState;
import unnamed.DownloadsStateModule;
import unnamed.FactoryProvider;
import unnamed.LanguagePreferenceRepository;
import unnamed.MindfulMomentsComponent;
import unnamed.MindfulMomentsModule;
import unnamed.MindfulMomentsRemoteDataSource;
import unnamed.MindfulMomentsRepository;
import unnamed.OnBoardingRepository;
import unnamed.Provider;
import unnamed.ProviderFactory;
import unnamed.RepositoryFactory;
import unnamed.RowContentTileComponent;
import unnamed.RowContentTileModule;
import unnamed.RowContentTileState;
import unnamed.RowContentTileStateFactory;
import unnamed.ShareDialogComponent;
import unnamed.ShareDialogModule;
import unnamed.ShareDialogState;
import unnamed.ShareDialogStateFactory;
import unnamed.ViewModelCreators;
import unnamed.WakeUpPlayerComponent;
import unnamed.WakeUpPlayerItemComponent;
import unnamed.WakeUpPlayerItemModule;
import unnamed.WakeUpPlayerModule;
import unnamed.WakeUpPlayerState;
import unnamed.WakeUpPlayerStateFactory;
import unnamed.WakeUpPlayerViewModelFactory;
import unnamed.WelcomeComponent;
import unnamed.WelcomeModule;

/**
 * Test component that owns the app-wide providers. Each nested ...ComponentImpl is a per-screen
 * subcomponent that reads these fields through DaggerAppTestComponent.this. Every field must
 * therefore be assigned before any subcomponent is constructed. A field that is still null at that
 * point is captured as null by the screen's factories.
 */
public final class DaggerAppTestComponent implements AppTestComponent {
    private Provider<AccessibilityServiceAvailable> accessibilityServiceAvailableProvider;
    private Provider<ChallengeLocalDataSource> challengeLocalDataSourceProvider;
    private Provider<ChallengeRemoteDataSource> challengeRemoteDataSourceProvider;
    private Provider<ContentInteractor> contentInteractorProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<ContentTileMapper> contentTileMapperProvider;
    private Provider<DynamicFontManager> dynamicFontManagerProvider;
    private Provider<ErrorUtils> errorUtilsProvider;
    private Provider<ExperimenterManager> experimenterManagerProvider;
    private Provider<FileManager> fileManagerProvider;
    private Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;
    private Provider<LocaleRepository> localeRepositoryProvider;
    private Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;
    private Provider<CommunityApi> provideCommunityApiProvider;
    private Provider<MindfulTracker> provideMindfulTrackerProvider;
    private Provider<UserApi> provideUserApiProvider;
    private Provider<ReminderManager> reminderManagerProvider;
    private Provider<SharedPrefsDataSource> sharedPrefDataSourceProvider;
    private Provider<StringProvider> stringProvider;
    private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Subcomponent for a single wake-up player item. It declares no providers of its own and only
     * sets the fragment's ViewModel factory.
     */
    public final class WakeUpPlayerItemComponentImpl implements WakeUpPlayerItemComponent {

        @Override
        public void inject(WakeUpPlayerItemFragment wakeUpPlayerItemFragment) {
            injectWakeUpPlayerItemFragment(wakeUpPlayerItemFragment);
        }

        private WakeUpPlayerItemComponentImpl(WakeUpPlayerItemModule wakeUpPlayerItemModule) {
            initialize(wakeUpPlayerItemModule);
        }

        private WakeUpPlayerItemFragment injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment wakeUpPlayerItemFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(wakeUpPlayerItemFragment, getDaggerViewModelFactory());
            return wakeUpPlayerItemFragment;
        }
    }

    /**
     * One instance of this subcomponent owns one WakeUpPlayerState and one WakeUpPlayerViewModel,
     * because both are held behind DoubleCheck wrappers.
     */
    public final class WakeUpPlayerComponentImpl implements WakeUpPlayerComponent {
        private Provider<ViewModel> bindWakeUpPlayerViewModel$headspace_productionReleaseProvider;
        private Provider<WakeUpPlayerState> stateProvider;
        private Provider<WakeUpPlayerViewModel> wakeUpPlayerViewModelProvider;

        @Override
        public void inject(WakeUpPlayerFragment wakeUpPlayerFragment) {
            injectWakeUpPlayerFragment(wakeUpPlayerFragment);
        }

        private WakeUpPlayerComponentImpl(WakeUpPlayerModule wakeUpPlayerModule) {
            initialize(wakeUpPlayerModule);
        }

        /**
         * The state provider has to be built first, because the view model factory at the end of
         * this method captures it. Moving that factory above the state line would hand it an
         * unassigned local.
         */
        private void initialize(WakeUpPlayerModule wakeUpPlayerModule) {
            WakeUpPlayerStateFactory stateFactory = new WakeUpPlayerStateFactory(wakeUpPlayerModule);
            Object uninitialized = DoubleCheck.c;
            Provider state;
            // The wrapper is applied only when the provider is not already a DoubleCheck, so a
            // provider is never wrapped twice. Either branch leaves one shared state per
            // subcomponent, and the view model and any other consumer see the same object.
            if ((Object) stateFactory instanceof DoubleCheck) {
                state = stateFactory;
            } else {
                state = new DoubleCheck<>(stateFactory);
            }
            this.stateProvider = state;
            // The unwrapped factory is kept in wakeUpPlayerViewModelProvider. Only the wrapped
            // provider assigned below goes into the ViewModel map.
            Provider wakeUpPlayerViewModel = new WakeUpPlayerViewModelFactory(state, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.stringProvider, DaggerAppTestComponent.this.accessibilityServiceAvailableProvider, DaggerAppTestComponent.this.userRepositoryProvider, 2);
            this.wakeUpPlayerViewModelProvider = wakeUpPlayerViewModel;
            // The DoubleCheck wrapper gives one WakeUpPlayerViewModel per subcomponent, however
            // many times the map entry is asked for it.
            this.bindWakeUpPlayerViewModel$headspace_productionReleaseProvider = !(wakeUpPlayerViewModel instanceof DoubleCheck) ? new DoubleCheck<>(wakeUpPlayerViewModel) : wakeUpPlayerViewModel;
        }

        /**
         * Each injection builds a new DaggerViewModelFactory. All of them read the same wrapped
         * provider, so injecting the fragment again does not produce a second view model.
         */
        private WakeUpPlayerFragment injectWakeUpPlayerFragment(WakeUpPlayerFragment wakeUpPlayerFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(wakeUpPlayerFragment, getDaggerViewModelFactory());
            return wakeUpPlayerFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The map holds exactly one entry. This component's factory has no provider for any
         * ViewModel class other than WakeUpPlayerViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(WakeUpPlayerViewModel.class, this.bindWakeUpPlayerViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the mindful moments settings screen. It builds its own data source and
     * repository on top of the app-wide user, prefs and reminder providers.
     */
    public final class MindfulMomentsComponentImpl implements MindfulMomentsComponent {
        private Provider<ViewModel> bindMindfulMomentViewModel$headspace_productionReleaseProvider;
        private Provider<MindfulMomentsRemoteDataSource> mindfulMomentsRemoteDataSourceProvider;
        private Provider<MindfulMomentsRepository> mindfulMomentsRepositoryProvider;
        private Provider<MindfulMomentsViewModel> mindfulMomentsViewModelProvider;

        @Override
        public void inject(MindfulMomentsFragment mindfulMomentsFragment) {
            injectMindfulMomentsFragment(mindfulMomentsFragment);
        }

        private MindfulMomentsComponentImpl() {
            initialize();
        }

        /**
         * Order matters here: remote data source, then repository, then view model. Each step
         * captures the provider made by the step before it, so reordering them would pass null
         * along.
         */
        private void initialize() {
            this.mindfulMomentsRemoteDataSourceProvider = FactoryProvider.a(DaggerAppTestComponent.this.provideUserApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
            // The provider is stored in the field first and then cast. If the returned provider is
            // not a RepositoryFactory, the cast throws ClassCastException before the view model is
            // wired.
            RepositoryFactory mindfulMomentsRepository = (RepositoryFactory) (this.mindfulMomentsRepositoryProvider = RepositoryFactory.b(DaggerAppTestComponent.this.userRepositoryProvider, this.mindfulMomentsRemoteDataSourceProvider, DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.reminderManagerProvider));
            MindfulMomentsModule mindfulMomentsState = MindfulMomentsModule.a.a;
            Provider mindfulMomentsViewModel = new RepositoryFactory(mindfulMomentsState, mindfulMomentsRepository, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 13);
            this.mindfulMomentsViewModelProvider = mindfulMomentsViewModel;
            Object uninitialized = DoubleCheck.c;
            // The wrapper makes MindfulMomentsViewModel a single instance for the lifetime of this
            // subcomponent.
            this.bindMindfulMomentViewModel$headspace_productionReleaseProvider = !(mindfulMomentsViewModel instanceof DoubleCheck) ? new DoubleCheck<>(mindfulMomentsViewModel) : mindfulMomentsViewModel;
        }

        private MindfulMomentsFragment injectMindfulMomentsFragment(MindfulMomentsFragment mindfulMomentsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(mindfulMomentsFragment, getDaggerViewModelFactory());
            return mindfulMomentsFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only MindfulMomentsViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(MindfulMomentsViewModel.class, this.bindMindfulMomentViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the welcome screen. The onboarding repository depends on the deferred
     * registration variation built just before it.
     */
    public final class WelcomeComponentImpl implements WelcomeComponent {
        private Provider<ViewModel> bindWelcomeViewModel$headspace_productionReleaseProvider;
        private Provider<DeferredRegVariation> deferredRegVariationProvider;
        private Provider<OnBoardingRepository> onBoardingRepositoryProvider;
        private Provider<WelcomeViewModel> welcomeViewModelProvider;

        @Override
        public void inject(WelcomeFragment welcomeFragment) {
            injectWelcomeFragment(welcomeFragment);
        }

        private WelcomeComponentImpl() {
            initialize();
        }

        /**
         * deferredRegVariationProvider must be assigned before the repository line, which reads
         * the field rather than a local.
         */
        private void initialize() {
            this.deferredRegVariationProvider = DeferredRegVariation_Factory.create(DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.userRepositoryProvider);
            RepositoryFactory onBoardingRepository = (RepositoryFactory) (this.onBoardingRepositoryProvider = RepositoryFactory.a(DaggerAppTestComponent.this.sharedPrefDataSourceProvider, DaggerAppTestComponent.this.userRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, this.deferredRegVariationProvider));
            Provider welcomeViewModel = ViewModelCreators.a(WelcomeModule.a.a, onBoardingRepository, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.localeRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.experimenterManagerProvider, DaggerAppTestComponent.this.messagingOptimizerRepositoryProvider);
            this.welcomeViewModelProvider = welcomeViewModel;
            this.bindWelcomeViewModel$headspace_productionReleaseProvider = DoubleCheck.b(welcomeViewModel);
        }

        private WelcomeFragment injectWelcomeFragment(WelcomeFragment welcomeFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(welcomeFragment, getDaggerViewModelFactory());
            return welcomeFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only WelcomeViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(WelcomeViewModel.class, this.bindWelcomeViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the downloads screen. It holds one DownloadsState and one
     * DownloadsViewModel per instance.
     */
    public final class DownloadsComponentImpl implements DownloadsComponent {
        private Provider<ViewModel> bindDownloadsViewModel$headspace_productionReleaseProvider;
        private Provider<DownloadsState> downloadsStateProvider;
        private Provider<DownloadsViewModel> downloadsViewModelProvider;

        @Override
        public void inject(DownloadsFragment downloadsFragment) {
            injectDownloadsFragment(downloadsFragment);
        }

        private DownloadsComponentImpl() {
            initialize();
        }

        /**
         * The state is wrapped so that every consumer in this subcomponent shares the same
         * DownloadsState. The instanceof test avoids wrapping a provider that is already a
         * DoubleCheck.
         */
        private void initialize() {
            DownloadsStateModule stateFactory = DownloadsStateModule.a.a;
            Object uninitialized = DoubleCheck.c;
            Provider state;
            if ((Object) stateFactory instanceof DoubleCheck) {
                state = stateFactory;
            } else {
                state = new DoubleCheck<>(stateFactory);
            }
            this.downloadsStateProvider = state;
            // The view model factory takes the wrapped state, not the raw module value, so it sees
            // the shared instance.
            Provider downloadsViewModel = ViewModelCreators.e(state, DaggerAppTestComponent.this.contentRepositoryProvider, DaggerAppTestComponent.this.contentTileMapperProvider, DaggerAppTestComponent.this.contentInteractorProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider);
            this.downloadsViewModelProvider = downloadsViewModel;
            this.bindDownloadsViewModel$headspace_productionReleaseProvider = DoubleCheck.b(downloadsViewModel);
        }

        private DownloadsFragment injectDownloadsFragment(DownloadsFragment downloadsFragment) {
            BaseFragment_MembersInjector.injectViewModelFactory(downloadsFragment, getDaggerViewModelFactory());
            return downloadsFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only DownloadsViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(DownloadsViewModel.class, this.bindDownloadsViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the share dialog. It builds the community data source and repository
     * locally on top of the app-wide API, user and file providers.
     */
    public final class ShareDialogComponentImpl implements ShareDialogComponent {
        private Provider<ViewModel> bindJoinDialogViewModel$headspace_productionReleaseProvider;
        private Provider<CommunityRemoteDataSource> communityRemoteDataSourceProvider;
        private Provider<CommunityRepository> communityRepositoryProvider;
        private Provider<ShareDialogViewModel> shareDialogViewModelProvider;
        private Provider<ShareDialogState> stateProvider;

        @Override
        public void inject(ShareDialogFragment shareDialogFragment) {
            injectShareDialogFragment(shareDialogFragment);
        }

        private ShareDialogComponentImpl(ShareDialogModule shareDialogModule) {
            initialize(shareDialogModule);
        }

        /**
         * this.stateProvider must be assigned before the view model factory below, because that
         * factory reads the field. The remote data source likewise has to exist before the
         * repository that captures it.
         */
        private void initialize(ShareDialogModule shareDialogModule) {
            Provider stateFactory = new ShareDialogStateFactory(shareDialogModule);
            Object uninitialized = DoubleCheck.c;
            this.stateProvider = !(stateFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateFactory) : stateFactory;
            this.communityRemoteDataSourceProvider = CommunityRemoteDataSource_Factory.create(DaggerAppTestComponent.this.provideCommunityApiProvider, DaggerAppTestComponent.this.errorUtilsProvider);
            this.communityRepositoryProvider = CommunityRepository_Factory.create(this.communityRemoteDataSourceProvider, DaggerAppTestComponent.this.userRepositoryProvider, DaggerAppTestComponent.this.fileManagerProvider);
            // The view model factory receives the wrapped state, so the dialog's view model and
            // the state provider share one ShareDialogState.
            Provider shareDialogViewModel = new ProviderFactory(this.stateProvider, DaggerAppTestComponent.this.provideMindfulTrackerProvider, this.communityRepositoryProvider, 23);
            this.shareDialogViewModelProvider = shareDialogViewModel;
            this.bindJoinDialogViewModel$headspace_productionReleaseProvider = !(shareDialogViewModel instanceof DoubleCheck) ? new DoubleCheck<>(shareDialogViewModel) : shareDialogViewModel;
        }

        /**
         * Dialog fragments take their ViewModel factory through
         * BaseDialogFragment_MembersInjector, while the screen fragments above use
         * BaseFragment_MembersInjector.
         */
        private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(shareDialogFragment, getDaggerViewModelFactory());
            return shareDialogFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map keyed by ShareDialogViewModel. Asking this factory for any
         * other class finds no provider.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ShareDialogViewModel.class, this.bindJoinDialogViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the challenge join dialog. It holds one ChallengeJoinState and one
     * ChallengeJoinViewModel per instance.
     */
    public final class ChallengeJoinComponentImpl implements ChallengeJoinComponent {
        private Provider<ViewModel> bindJoinDialogViewModel$headspace_productionReleaseProvider;
        private Provider<ChallengeJoinViewModel> challengeJoinViewModelProvider;
        private Provider<ChallengeRepository> challengeRepositoryProvider;
        private Provider<ChallengeJoinState> stateProvider;

        @Override
        public void inject(ChallengeJoinDialogFragment challengeJoinDialogFragment) {
            injectChallengeJoinDialogFragment(challengeJoinDialogFragment);
        }

        private ChallengeJoinComponentImpl(ChallengeJoinModule challengeJoinModule) {
            initialize(challengeJoinModule);
        }

        /**
         * State first, then repository, then view model. The view model factory captures both
         * this.stateProvider and the repository local, so neither may be moved below it.
         */
        private void initialize(ChallengeJoinModule challengeJoinModule) {
            Provider stateFactory = new ChallengeJoinStateFactory(challengeJoinModule);
            Object uninitialized = DoubleCheck.c;
            this.stateProvider = !(stateFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateFactory) : stateFactory;
            // The assigned provider is cast to ProviderFactory. Any other returned type would fail
            // the cast with ClassCastException.
            ProviderFactory challengeRepository = (ProviderFactory) (this.challengeRepositoryProvider = ProviderFactory.a(DaggerAppTestComponent.this.challengeRemoteDataSourceProvider, DaggerAppTestComponent.this.challengeLocalDataSourceProvider, DaggerAppTestComponent.this.sharedPrefDataSourceProvider));
            Provider challengeJoinViewModel = new ProviderFactory(this.stateProvider, challengeRepository, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 2);
            this.challengeJoinViewModelProvider = challengeJoinViewModel;
            // The wrapper gives one ChallengeJoinViewModel for the lifetime of this subcomponent.
            this.bindJoinDialogViewModel$headspace_productionReleaseProvider = !(challengeJoinViewModel instanceof DoubleCheck) ? new DoubleCheck<>(challengeJoinViewModel) : challengeJoinViewModel;
        }

        private ChallengeJoinDialogFragment injectChallengeJoinDialogFragment(ChallengeJoinDialogFragment challengeJoinDialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(challengeJoinDialogFragment, getDaggerViewModelFactory());
            return challengeJoinDialogFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only ChallengeJoinViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ChallengeJoinViewModel.class, this.bindJoinDialogViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent for the challenge error dialog. Its view model depends only on the shared error
     * state and the app-wide tracker.
     */
    public final class ChallengeErrorComponentImpl implements ChallengeErrorComponent {
        private Provider<ViewModel> bindErrorDialogViewModel$headspace_productionReleaseProvider;
        private Provider<ChallengeErrorState> challengeErrorStateProvider;
        private Provider<ChallengeErrorViewModel> challengeErrorViewModelProvider;

        @Override
        public void inject(ChallengeErrorDialogFragment challengeErrorDialogFragment) {
            injectChallengeErrorDialogFragment(challengeErrorDialogFragment);
        }

        private ChallengeErrorComponentImpl() {
            initialize();
        }

        /**
         * The local is replaced by its wrapped form before it is stored or passed on. The field
         * and the view model factory therefore hold the same shared provider, not two separate
         * ones.
         */
        private void initialize() {
            Provider challengeErrorState = ChallengeErrorStateModule.a.a;
            Object uninitialized = DoubleCheck.c;
            if (!(challengeErrorState instanceof DoubleCheck)) {
                challengeErrorState = new DoubleCheck<>(challengeErrorState);
            }
            this.challengeErrorStateProvider = challengeErrorState;
            // The factory receives the already wrapped state, so every ChallengeErrorViewModel
            // built here sees the same ChallengeErrorState.
            Provider challengeErrorViewModel = new FactoryProvider(challengeErrorState, DaggerAppTestComponent.this.provideMindfulTrackerProvider, 0);
            this.challengeErrorViewModelProvider = challengeErrorViewModel;
            this.bindErrorDialogViewModel$headspace_productionReleaseProvider = !(challengeErrorViewModel instanceof DoubleCheck) ? new DoubleCheck<>(challengeErrorViewModel) : challengeErrorViewModel;
        }

        private ChallengeErrorDialogFragment injectChallengeErrorDialogFragment(ChallengeErrorDialogFragment challengeErrorDialogFragment) {
            BaseDialogFragment_MembersInjector.injectViewModelFactory(challengeErrorDialogFragment, getDaggerViewModelFactory());
            return challengeErrorDialogFragment;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only ChallengeErrorViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(ChallengeErrorViewModel.class, this.bindErrorDialogViewModel$headspace_productionReleaseProvider);
        }
    }

    /**
     * Subcomponent wiring for the row content tile. One RowContentTileState and one
     * RowContentTileViewModel are shared within an instance.
     */
    public final class RowContentTileComponentImpl implements RowContentTileComponent {
        private Provider<ViewModel> bindRowContentTileViewModel$headspace_productionReleaseProvider;
        private Provider<RowContentTileState> providerRowContentTileStateProvider;
        private Provider<RowContentTileViewModel> rowContentTileViewModelProvider;

        /**
         * The state must be wrapped before the view model factory is built, because the factory
         * captures the wrapped local. The font manager and language preference providers come from
         * the outer component and must already be assigned.
         */
        private void initialize(RowContentTileModule rowContentTileModule) {
            RowContentTileStateFactory stateFactory = new RowContentTileStateFactory(rowContentTileModule);
            Object uninitialized = DoubleCheck.c;
            Provider state;
            if ((Object) stateFactory instanceof DoubleCheck) {
                state = stateFactory;
            } else {
                state = new DoubleCheck<>(stateFactory);
            }
            this.providerRowContentTileStateProvider = state;
            Provider rowContentTileViewModel = new RepositoryFactory(state, DaggerAppTestComponent.this.provideMindfulTrackerProvider, DaggerAppTestComponent.this.dynamicFontManagerProvider, DaggerAppTestComponent.this.languagePreferenceRepositoryProvider, 6);
            this.rowContentTileViewModelProvider = rowContentTileViewModel;
            // The wrapper gives one RowContentTileViewModel per subcomponent, no matter how often
            // the map entry is read.
            this.bindRowContentTileViewModel$headspace_productionReleaseProvider = !(rowContentTileViewModel instanceof DoubleCheck) ? new DoubleCheck<>(rowContentTileViewModel) : rowContentTileViewModel;
        }

        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This is a single-entry map, so only RowContentTileViewModel can be created through this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.i(RowContentTileViewModel.class, this.bindRowContentTileViewModel$headspace_productionReleaseProvider);
        }
    }
}
