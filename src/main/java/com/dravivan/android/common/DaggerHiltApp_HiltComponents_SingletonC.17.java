package com.dravivan.android.common;

import androidx.lifecycle.SavedStateHandle;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpState;
import com.dravivan.android.auth.ui.login.FieldState;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationState;
import com.dravivan.android.challenge.dashboard.ChallengeProgressMapper;
import com.dravivan.android.challenge.dashboard.ChallengeStatMapper;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardHelper;
import com.dravivan.android.challenge.dashboard.DashboardDescriptionItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardDividerItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardFooterItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardHeaderItemMapper;
import com.dravivan.android.challenge.dashboard.DashboardState;
import com.dravivan.android.challenge.data.ChallengeRepository;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinState;
import com.dravivan.android.common.content.RecentPlayedInteractor;
import com.dravivan.android.common.content.primavista.paging.ContentInterfacePagingHelper;
import com.dravivan.android.common.experimenter.helpers.AffirmativeConsentExperiment;
import com.dravivan.android.common.experimenter.helpers.GoalSettingInterestChecker;
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.share.CommunityApi;
import com.dravivan.android.common.share.CommunityRemoteDataSource;
import com.dravivan.android.common.share.CommunityRepository;
import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper;
import com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory.ContentModuleFactoryLocator;
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.contentshare.data.ContentShareRepository;
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareStateHolder;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.base.SingleLiveEvent;
import com.dravivan.android.core.common.clipboard.HsClipboardManager;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable;
import com.dravivan.android.core.common.utils.HeadspaceVibrator;
import com.dravivan.android.core.common.web.WebViewStateHolder;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.feature.care.landing.CareLandingEvent;
import com.dravivan.android.feature.care.landing.CareLandingState;
import com.dravivan.android.feature.care.landing.CareLandingStatus;
import com.dravivan.android.feature.settings.account.AccountDetailsState;
import com.dravivan.android.feature.settings.account.AccountSettingItemListHelper;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteStateHolder;
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordState;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInState;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.data.D2CSessionsRemainingRepository;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.datasource.D2CSessionsRemainingRemoteDataSource;
import com.dravivan.android.feature.settings.data.SettingsRepository;
import com.dravivan.android.gdpr.data.ConsentFlowRepository;
import com.dravivan.android.gdpr.sensitivecontent.SensitiveContentRepository;
import com.dravivan.android.goal.data.GoalHostRepository;
import com.dravivan.android.groupmeditation.data.repository.GmBasecampRepository;
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeMapper;
import com.dravivan.android.player.audioplayer.AudioPlayerState;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerState;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsState;
import com.dravivan.android.player.videoplayer.VideoPlayerState;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerState;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemState;
import com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule;
import com.dravivan.android.profilehost.profile.ProfileState;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedState;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState;
import com.dravivan.android.referrals.data.ReferralsRepository;
import com.dravivan.android.rowcontenttile.RowContentTileState;
import com.dravivan.android.search.data.SearchResultsRepository;
import com.dravivan.android.settingshost.settings.notifications.recommendations.data.RecommendationsRepository;
import com.dravivan.android.share.ShareDialogState;
import com.dravivan.android.splash.data.deeplink.DeeplinkHiltModule_ProvideOkHttpClientFactory;
import com.dravivan.android.splash.data.deeplink.DeeplinkRemoteDataSource;
import com.dravivan.android.splash.data.deeplink.DeeplinkRepository;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteState;
import com.dravivan.android.today.TodayTabStateHolder;
import com.dravivan.android.topic.data.TopicShelfRepository;
import com.dravivan.android.topic.ui.TopicState;

import unnamed.AppInfoProvider;
import unnamed.BlueSkyAccessibility;
import unnamed.CancellationRedesignExperimentHelper;
import unnamed.CancellationValuePropPageState;
import unnamed.CareHostActivityStateHolder;
import unnamed.CareLandingStateHolder;
import unnamed.CommunityDiscussionsApi;
import unnamed.CommunityDiscussionsRemoteDataSource;
import unnamed.ContextProvider;
import unnamed.D2CSessionsApi;
import unnamed.D2CSubscriptionApi;
import unnamed.DependencyProvider;
import unnamed.GoalSettingsReflectionRepository;
import unnamed.GoalSettingsReflectionStateHolder;
import unnamed.GoalSettingsReminderStateHolder;
import unnamed.GoalSettingsReminderToggleStateHolder;
import unnamed.GoalSettingsSummaryRepository;
import unnamed.GoalSettingsSummaryStateHolder;
import unnamed.GuidedProgramSessionContentModulesToViewItemsMapper;
import unnamed.GuidedProgramSessionStateHolder;
import unnamed.HintProvider;
import unnamed.ReasonViewModelExperimentHelper;
import unnamed.SettingsState;
import unnamed.TopicRepository;
import unnamed.WakeUpRemindersRepository;
import unnamed.YourMindStateHolder;

public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Each private factory method below builds a fresh object with new on every call, and nothing
     * is cached per component except factoryProvider. App-wide objects come from singletonCImpl
     * providers, and each .get() result is cast to the type the constructor parameter expects.
     */
    public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {

        /**
         * This field is not final and is never built on demand. getFactoryProvider hands back
         * whatever is stored here.
         */
        private DependencyProvider<DirectToPlayHelper.Factory> factoryProvider;

        /**
         * This holds app-wide bindings. This component only reads from it and never replaces or
         * creates those objects.
         */
        private final SingletonCImpl singletonCImpl;

        private final JourneyDetailModule journeyDetailModule;

        /**
         * This is one handle per ViewModel component. Every state object built below wraps this
         * same handle, so states built from one component read and write the same keys.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * These static accessors forward to the instance methods. Where the target builds with
         * new, each call returns a distinct object, so a caller that needs one shared instance
         * must keep the result.
         */
        public static GmBasecampRepository getGmBasecampRepository(ViewModelCImpl impl) {
            return impl.gmBasecampRepository();
        }

        public static ProfileState getProfileState(ViewModelCImpl impl) {
            return impl.profileState();
        }

        public static TodayTabStateHolder getTodayTabStateHolder(ViewModelCImpl impl) {
            return impl.todayTabStateHolder();
        }

        public static GoalHostRepository getGoalHostRepository(ViewModelCImpl impl) {
            return impl.goalHostRepository();
        }

        public static PurchaseCompleteState getPurchaseCompleteState(ViewModelCImpl impl) {
            return impl.purchaseCompleteState();
        }

        public static TopicRepository getTopicRepository(ViewModelCImpl impl) {
            return impl.topicRepository();
        }

        public static GoalSettingInterestChecker getGoalSettingInterestChecker(ViewModelCImpl impl) {
            return impl.goalSettingInterestChecker();
        }

        public static ReasonViewModelExperimentHelper getReasonViewModelExperimentHelper(ViewModelCImpl impl) {
            return impl.reasonViewModelExperimentHelper();
        }

        public static TopicShelfRepository getTopicShelfRepository(ViewModelCImpl impl) {
            return impl.topicShelfRepository();
        }

        public static GoalSettingsReflectionRepository getGoalSettingsReflectionRepository(ViewModelCImpl impl) {
            return impl.goalSettingsReflectionRepository();
        }

        public static RecentPlayedInteractor getRecentPlayedInteractor(ViewModelCImpl impl) {
            return impl.recentPlayedInteractor();
        }

        public static TopicState getTopicState(ViewModelCImpl impl) {
            return impl.topicState();
        }

        public static GoalSettingsReflectionStateHolder getGoalSettingsReflectionStateHolder(ViewModelCImpl impl) {
            return impl.goalSettingsReflectionStateHolder();
        }

        public static RecommendationsRepository getRecommendationsRepository(ViewModelCImpl impl) {
            return impl.recommendationsRepository();
        }

        public static ValuePropPageState getValuePropPageState(ViewModelCImpl impl) {
            return impl.valuePropPageState();
        }

        public static GoalSettingsReminderToggleStateHolder getGoalSettingsReminderToggleStateHolder(ViewModelCImpl impl) {
            return impl.goalSettingsReminderToggleStateHolder();
        }

        public static RedirectContentShareStateHolder getRedirectContentShareStateHolder(ViewModelCImpl impl) {
            return impl.redirectContentShareStateHolder();
        }

        public static VideoExpandedState getVideoExpandedState(ViewModelCImpl impl) {
            return impl.videoExpandedState();
        }

        public static GoalSettingsSummaryRepository getGoalSettingsSummaryRepository(ViewModelCImpl impl) {
            return impl.goalSettingsSummaryRepository();
        }

        public static ReferralsRepository getReferralsRepository(ViewModelCImpl impl) {
            return impl.referralsRepository();
        }

        public static VideoPlayerState getVideoPlayerState(ViewModelCImpl impl) {
            return impl.videoPlayerState();
        }

        public static GoalSettingsSummaryStateHolder getGoalSettingsSummaryStateHolder(ViewModelCImpl impl) {
            return impl.goalSettingsSummaryStateHolder();
        }

        public static ResetPasswordState getResetPasswordState(ViewModelCImpl impl) {
            return impl.resetPasswordState();
        }

        public static WakeUpPlayerItemState getWakeUpPlayerItemState(ViewModelCImpl impl) {
            return impl.wakeUpPlayerItemState();
        }

        public static GoalSettingsReminderStateHolder getGoalSettingsReminderStateHolder(ViewModelCImpl impl) {
            return impl.golSettingsReminderStateHolder();
        }

        public static RowContentTileState getRowContentTileState(ViewModelCImpl impl) {
            return impl.rowContentTileState();
        }

        public static WakeUpPlayerState getWakeUpPlayerState(ViewModelCImpl impl) {
            return impl.wakeUpPlayerState();
        }

        public static GroupMeditationPlayerState getGroupMeditationPlayerState(ViewModelCImpl impl) {
            return impl.groupMeditationPlayerState();
        }

        public static ScreenTracer getScreenTracer(ViewModelCImpl impl) {
            return impl.screenTracer();
        }

        public static WakeUpRemindersRepository getWakeUpRemindersRepository(ViewModelCImpl impl) {
            return impl.wakeUpRemindersRepository();
        }

        public static GroupMeditationReactionsState getGroupMeditationReactionsState(ViewModelCImpl impl) {
            return impl.groupMeditationReactionsState();
        }

        public static SearchResultsRepository getSearchResultsRepository(ViewModelCImpl impl) {
            return impl.searchResultsRepository();
        }

        public static WebViewStateHolder getWebViewStateHolder(ViewModelCImpl impl) {
            return impl.webViewStateHolder();
        }

        public static GuidedProgramContentModulesFetcher getGuidedProgramContentModulesFetcher(ViewModelCImpl impl) {
            return impl.guidedProgramContentModulesFetcher();
        }

        public static SensitiveContentRepository getSensitiveContentRepository(ViewModelCImpl impl) {
            return impl.sensitiveContentRepository();
        }

        public static YourMindStateHolder getYourMindStateHolder(ViewModelCImpl impl) {
            return impl.yourMindStateHolder();
        }

        public static GuidedProgramSessionContentModulesToViewItemsMapper getGuidedProgramSessionContentModulesToViewItemsMapper(ViewModelCImpl impl) {
            return impl.guidedProgramSessionContentModulesToViewItemsMapper();
        }

        public static SessionCompletionExpandedState getSessionCompletionExpandedState(ViewModelCImpl impl) {
            return impl.sessionCompletionExpandedState();
        }

        public static YoureInState getYoureInState(ViewModelCImpl impl) {
            return impl.youreInState();
        }

        /**
         * Unlike most accessors, this returns the stored field itself, so repeated calls return
         * the same provider object.
         */
        public static DependencyProvider getFactoryProvider(ViewModelCImpl impl) {
            return impl.factoryProvider;
        }

        public static GuidedProgramSessionStateHolder getGuidedProgramSessionStateHolder(ViewModelCImpl impl) {
            return impl.guidedProgramSessionStateHolder();
        }

        public static SettingsRepository getSettingsRepository(ViewModelCImpl impl) {
            return impl.settingsRepository();
        }

        /**
         * The arguments are in constructor order. The IO dispatcher comes from a static module
         * method rather than singletonCImpl. The gingerAccountDeleteRemoteDataSource() instance is
         * built per call, while the user repository and error manager are shared singletons.
         */
        private AccountDeleteRepository accountDeleteRepository() {
            return new AccountDeleteRepository(SingletonCImpl.getProfileRemoteDataSource(singletonCImpl), gingerAccountDeleteRemoteDataSource(), (UserRepository)SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getPersonalDetailsRemoteDataSourceImpl(singletonCImpl), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (ErrorManager)SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());
        }

        /**
         * These state holders take only the component's handle. Anything they store there follows
         * the SavedStateHandle rules for surviving recreation.
         */
        private AccountDeleteStateHolder accountDeleteStateHolder() {
            return new AccountDeleteStateHolder(savedStateHandle);
        }

        private AccountDetailsState accountDetailsState() {
            return new AccountDetailsState(savedStateHandle);
        }

        /**
         * Besides shared singletons, this helper also takes the component's savedStateHandle, so
         * it sees the same keys as the account states.
         */
        private AccountSettingItemListHelper accountSettingItemListHelper() {
            return new AccountSettingItemListHelper((StringProvider)SingletonCImpl.getStringProvider(singletonCImpl).get(), (AuthRepository)SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get(), savedStateHandle);
        }

        /**
         * Each mapper gets a newly built journey detail repository.
         */
        private ActivityHistoryMapper activityHistoryMapper() {
            return new ActivityHistoryMapper(journeyDetailRepository());
        }

        /**
         * This helper and cancellationRedesignExperimentHelper both read the same variation
         * experimenter from the singleton.
         */
        private AffirmativeConsentExperiment affirmativeConsentExperiment() {
            return new AffirmativeConsentExperiment(SingletonCImpl.getVariationExperimenter(singletonCImpl));
        }

        /**
         * The Context is resolved through ContextProvider.provideContext from the singleton's
         * context provider, not held by this component.
         */
        private AppInfoProvider appInfoProvider() {
            return new AppInfoProvider(ContextProvider.provideContext(SingletonCImpl.getContextProvider(singletonCImpl)), (Logger)SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        private AudioPlayerState audioPlayerState() {
            return new AudioPlayerState(savedStateHandle);
        }

        public static JourneyDetailModule getJourneyDetailModule(ViewModelCImpl impl) {
            return impl.journeyDetailModule;
        }

        public static HeadspaceVibrator getHeadspaceVibrator(ViewModelCImpl impl) {
            return impl.headspaceVibrator();
        }

        public static SettingsState getSettingsState(ViewModelCImpl impl) {
            return impl.settingsState();
        }

        /**
         * The string provider and accessibility check are shared singletons. Only the
         * BlueSkyAccessibility wrapper is new per call.
         */
        private BlueSkyAccessibility blueSkyAccessibility() {
            return new BlueSkyAccessibility((StringProvider)SingletonCImpl.getStringProvider(singletonCImpl).get(), (AccessibilityServiceAvailable)SingletonCImpl.getAccessibilityServiceAvailableProvider(singletonCImpl).get());
        }

        private BlueSkyExerciseState blueSkyExerciseState() {
            return new BlueSkyExerciseState(savedStateHandle);
        }

        private BlueSkyRecommendationState blueSkyRecommendationState() {
            return new BlueSkyRecommendationState(savedStateHandle);
        }

        /**
         * This returns the component's own handle rather than a copy, so writes through it are
         * seen by every state built from this component.
         */
        public static SavedStateHandle getSavedStateHandle(ViewModelCImpl impl) {
            return impl.savedStateHandle;
        }

        public static HintProvider getHintProvider(ViewModelCImpl impl) {
            return impl.hintProvider();
        }

        public static ShareDialogState getShareDialogState(ViewModelCImpl impl) {
            return impl.shareDialogState();
        }

        private CancellationRedesignExperimentHelper cancellationRedesignExperimentHelper() {
            return new CancellationRedesignExperimentHelper(SingletonCImpl.getVariationExperimenter(singletonCImpl));
        }

        private CancellationValuePropPageState cancellationValuePropPageState() {
            return new CancellationValuePropPageState(savedStateHandle);
        }

        private CareHostActivityStateHolder careHostActivityStateHolder() {
            return new CareHostActivityStateHolder(savedStateHandle);
        }

        // Builds the initial care landing state; the upsell flag comes from the saved state.
        private CareLandingStateHolder careLandingStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            // The cast throws ClassCastException if "IS_UPSELL" holds a value of another type.
            // Only a Boolean or an absent key gets past this line.
            Boolean isUpsellValue = (Boolean) savedStateHandle.get("IS_UPSELL");
            // An absent key and a stored null both give false. Unboxing the Boolean directly would
            // throw NullPointerException when the key was never set.
            boolean isUpsell = isUpsellValue != null ? isUpsellValue.booleanValue() : false;
            // All holders start from the same shared Initial instance rather than each making a
            // copy.
            CareLandingStatus.Initial initialStatus = CareLandingStatus.Initial.INSTANCE;
            // Each call creates its own event objects, so no two holders built here share event
            // state.
            SingleLiveEvent<CareLandingEvent> landingEvent = new SingleLiveEvent<>();
            SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
            // The arguments are positional, so their order must match the CareLandingState
            // constructor. Only the fourth flag varies, taken from isUpsell. The third flag is
            // always true, the other flags are always false, and the sixth argument is always
            // null.
            CareLandingState state = new CareLandingState(false, false, true, isUpsell, false, null, initialStatus, landingEvent, messageEvent);
            return new CareLandingStateHolder(state);
        }

        private DashboardState challengeDashboardState() {
            return new DashboardState(savedStateHandle);
        }

        private ChallengeJoinState challengeJoinState() {
            return new ChallengeJoinState(savedStateHandle);
        }

        /**
         * This calls challengeRepository(), so each progress mapper holds a repository no other
         * object shares.
         */
        private ChallengeProgressMapper challengeProgressMapper() {
            return new ChallengeProgressMapper((StringProvider)SingletonCImpl.getStringProvider(singletonCImpl).get(), challengeRepository());
        }

        /**
         * Each call creates a new ChallengeRepository with its own ChallengeMapper. The data
         * sources and shared prefs come from the singleton, so repositories built here share
         * storage but not mapper instances.
         */
        private ChallengeRepository challengeRepository() {
            return new ChallengeRepository(SingletonCImpl.getChallengeRemoteDataSource(singletonCImpl), SingletonCImpl.getChallengeLocalDataSource(singletonCImpl), (SharedPrefsDataSource)SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), new ChallengeMapper());
        }

        private ChallengeStatMapper challengeStatMapper() {
            return new ChallengeStatMapper((StringProvider)SingletonCImpl.getStringProvider(singletonCImpl).get());
        }

        private CollectionContentModuleHelper collectionContentModuleHelper() {
            return new CollectionContentModuleHelper((PodcastExperimentHelper)SingletonCImpl.getPodcastExperimentHelperProvider(singletonCImpl).get(), (StringProvider)SingletonCImpl.getStringProvider(singletonCImpl).get());
        }

        private CommunityDiscussionsRemoteDataSource communityDiscussionsRemoteDataSource() {
            return new CommunityDiscussionsRemoteDataSource((CommunityDiscussionsApi)SingletonCImpl.getProvideCommunityDiscussionsApiProvider(singletonCImpl).get());
        }

        /**
         * Each repository gets a newly built remote data source. The user repository and shared
         * prefs are singletons.
         */
        private CommunityDiscussionsRepository communityDiscussionsRepository() {
            return new CommunityDiscussionsRepository(communityDiscussionsRemoteDataSource(), (UserRepository)SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (SharedPrefsDataSource)SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());
        }

        private CommunityRemoteDataSource communityRemoteDataSource() {
            return new CommunityRemoteDataSource((CommunityApi)SingletonCImpl.getProvideCommunityApiProvider(singletonCImpl).get(), (ErrorManager)SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());
        }

        /**
         * The remote data source is built per call, while the file manager and user repository
         * come from the singleton.
         */
        private CommunityRepository communityRepository() {
            return new CommunityRepository(communityRemoteDataSource(), (UserRepository)SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getFileManager(singletonCImpl));
        }

        /**
         * userConsentRemoteDataSource() is built per call, and the prefs and user repository are
         * shared.
         */
        private ConsentFlowRepository consentFlowRepository() {
            return new ConsentFlowRepository((SharedPrefsDataSource)SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(), userConsentRemoteDataSource(), (UserRepository)SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Unlike the other state classes here, this one takes the font manager rather than
         * savedStateHandle, so it keeps no state in the handle.
         */
        private ContentInfoState contentInfoState() {
            return new ContentInfoState((DynamicFontManager)SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
        }

        private ContentInterfacePagingHelper contentInterfacePagingHelper() {
            return new ContentInterfacePagingHelper((PodcastExperimentHelper)SingletonCImpl.getPodcastExperimentHelperProvider(singletonCImpl).get());
        }

        /**
         * collectionContentModuleHelper() is new per call. Every other dependency is taken from
         * the singleton, and the podcast helper is the same one the paging helper uses.
         */
        private ContentModuleFactoryLocator contentModuleFactoryLocator() {
            return new ContentModuleFactoryLocator(SingletonCImpl.getFavoritesRepository(singletonCImpl), (ExperimenterManager)SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get(), SingletonCImpl.getContentTileMapper(singletonCImpl), SingletonCImpl.getContentInteractor(singletonCImpl), (ContentShareRepository)SingletonCImpl.getContentShareRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getContentSharing(singletonCImpl), collectionContentModuleHelper(), (Logger)SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        public static AccountDeleteRepository getAccountDeleteRepository(ViewModelCImpl impl) {
            return impl.accountDeleteRepository();
        }

        public static HsClipboardManager getHsClipboardManager(ViewModelCImpl impl) {
            return impl.hsClipboardManager();
        }

        public static SignUpState getSignUpState(ViewModelCImpl impl) {
            return impl.signUpState();
        }

        /**
         * Both APIs come from singleton providers. Only the data source wrapping them is new.
         */
        private D2CSessionsRemainingRemoteDataSource d2CSessionsRemainingRemoteDataSource() {
            return new D2CSessionsRemainingRemoteDataSource((D2CSubscriptionApi)SingletonCImpl.getD2CSubscriptionApiProvider(singletonCImpl).get(), (D2CSessionsApi)SingletonCImpl.getD2CSessionsApiProvider(singletonCImpl).get());
        }

        /**
         * A new data source is built for each repository, and the logger is shared.
         */
        private D2CSessionsRemainingRepository d2CSessionsRemainingRepository() {
            return new D2CSessionsRemainingRepository(d2CSessionsRemainingRemoteDataSource(), (Logger)SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        /**
         * This builds the whole dashboard graph anew on each call. The progress mapper gets its
         * own ChallengeRepository, separate from any built by challengeRepository() elsewhere. The
         * four item mappers are plain new instances.
         */
        private ChallengeDashboardHelper dashboardItemsMapper() {
            return new ChallengeDashboardHelper(challengeProgressMapper(), new DashboardHeaderItemMapper(), new DashboardDescriptionItemMapper(), new DashboardFooterItemMapper(), new DashboardDividerItemMapper(), challengeStatMapper());
        }

        /**
         * The HTTP client comes from a static module method, not from singletonCImpl.
         */
        private DeeplinkRemoteDataSource deeplinkRemoteDataSource() {
            return new DeeplinkRemoteDataSource(DeeplinkHiltModule_ProvideOkHttpClientFactory.provideOkHttpClient());
        }

        /**
         * Each repository gets its own remote data source.
         */
        private DeeplinkRepository deeplinkRepository() {
            return new DeeplinkRepository(deeplinkRemoteDataSource());
        }

        /**
         * Each call pairs the handle with a newly built FieldState, so field state is never shared
         * between DeferredSignUpState objects.
         */
        private DeferredSignUpState deferredSignUpState() {
            return new DeferredSignUpState(savedStateHandle, new FieldState());
        }
    }
}
