package com.dravivan.android.common;

import android.content.ClipboardManager;
import androidx.lifecycle.SavedStateHandle;
import com.dravivan.android.common.experimenter.helpers.AffirmativeConsentExperiment;
import com.dravivan.android.common.experimenter.helpers.GoalSettingInterestChecker;
import com.dravivan.android.common.utils.EdhsUtils;
import com.dravivan.android.contentinfo.interfacefetcher.InterfaceFetcherFactory;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.base.SingleLiveEvent;
import com.dravivan.android.core.common.clipboard.HsClipboardManager;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogState;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.extensions.SavedStateHandleExtensionsKt;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.rating.InAppReviewManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason;
import com.dravivan.android.core.common.text.SpannableFormatter;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.HeadspaceVibrator;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.common.utils.StringArrayProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.feature.settings.account.AccountDetailsState;
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailState;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldState;
import com.dravivan.android.goal.data.GoalHostRepository;
import com.dravivan.android.groupmeditation.data.repository.GmBasecampRepository;
import com.dravivan.android.guidedprogram.common.GuidedProgramInterfaceToSkeletonMapper;
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerState;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsState;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerState;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedState;
import com.dravivan.android.profilehost.journey.JourneyMapper;
import com.dravivan.android.profilehost.journey.JourneyState;
import com.dravivan.android.profilehost.journeydetail.ActivityHistoryMapper;
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;
import com.dravivan.android.profilehost.profilemodular.data.repository.FamilyPlanRepository;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.GetProfileStats;
import com.dravivan.android.splash.SplashState;
import java.util.List;
import kotlin.collections.EmptyList;
import unnamed.CancellationRedesignExperimentHelper;
import unnamed.DiscussionState;
import unnamed.ExploreState;
import unnamed.GMBasecampApi;
import unnamed.GingerAccountDeleteApi;
import unnamed.GmBasecampDataSource;
import unnamed.GoalHostRemoteDataSource;
import unnamed.GoalSettingsApi;
import unnamed.GoalSettingsReflectionRepository;
import unnamed.GoalSettingsReflectionStateHolder;
import unnamed.GoalSettingsReminderToggleStateHolder;
import unnamed.GoalSettingsSummaryRepository;
import unnamed.GoalSettingsSummaryStateHolder;
import unnamed.GolSettingsReminderStateHolder;
import unnamed.GuidedProgramSessionContentModulesToViewItemsMapper;
import unnamed.GuidedProgramSessionState;
import unnamed.GuidedProgramSessionStateHolder;
import unnamed.HintProvider;
import unnamed.HintProviderImpl;
import unnamed.HintProviderModule;
import unnamed.IdleScreenState;
import unnamed.WorkRequestScheduler;
import unnamed.l62;
import unnamed.t60;

public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * Object graph for one ViewModel scope: each private method here builds a new instance on
     * every call and keeps nothing, while app-wide objects come from singletonCImpl providers.
     */
    public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;
        /**
         * One handle per ViewModel scope, passed to every state built below, so all of them read
         * and write the same keys and must not reuse a key for different data.
         */
        private final SavedStateHandle savedStateHandle;
        private final HintProviderModule hintProviderModule;

        /**
         * Builds the discount step's state holder from navigation arguments in savedStateHandle
         * plus the redesign flag read once at creation; a later change to the experiment does not
         * reach an existing holder.
         */
        private com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountStateHolder discountStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            CancellationRedesignExperimentHelper redesignExperiment = cancellationRedesignExperimentHelper();
            com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewState.Initial initialViewState = com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountViewState.Initial.INSTANCE;
            boolean isRedesignEnabled = redesignExperiment.isRedesignEnabled();
            // get returns null when the key is absent, so reason may be null, and a stored value
            // of another type fails this cast at runtime.
            SubscriptionCancellationReason reason = (SubscriptionCancellationReason) savedStateHandle.get("cancellationReason");
            // Same as the reason: null when the caller passed no feedback.
            String cancellationFeedback = (String) savedStateHandle.get("cancellationFeedback");
            // Opened from a deeplink the user is offered to come back later instead of continuing the cancellation
            int secondaryButtonTextRes = Boolean.TRUE.equals(savedStateHandle.get("isOpenedFromDeeplink")) ? R.string.maybe_later
                    : R.string.continue_with_cancellation;
            // A new event source per holder, so events from one screen never reach another.
            SingleLiveEvent<com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountEvent> event = new SingleLiveEvent<>();
            // The argument order must match the DiscountState constructor, since several
            // neighbouring fields share types (null, false, "") and a swap would still compile.
            com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountState state = new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountState(isRedesignEnabled,
                    reason, cancellationFeedback, secondaryButtonTextRes, null, null, false, null, "", event, initialViewState);
            return new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountStateHolder(state);
        }

        /**
         * Builds the discussion holder, always starting from the Initial view state with the flag
         * set to false.
         */
        private com.dravivan.android.community.discussion.DiscussionStateHolder discussionStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            // Read through require rather than the nullable get used for the discount keys; the
            // key must match the name the caller put into the saved state.
            String discussionGroupId = (String) SavedStateHandleExtensionsKt.require(savedStateHandle, "discussionGroupId");
            com.dravivan.android.community.discussion.DiscussionViewState.Initial initialViewState = com.dravivan.android.community.discussion.DiscussionViewState.Initial.INSTANCE;
            DiscussionState state = new DiscussionState(discussionGroupId, false, initialViewState);
            return new com.dravivan.android.community.discussion.DiscussionStateHolder(state);
        }

        /**
         * Static bridge so code outside this class can reach the private factory; it returns
         * whatever the private method builds, so it is not cached.
         */
        public static com.dravivan.android.feature.settings.account.delete.AccountDeleteStateHolder getAccountDeleteStateHolder(ViewModelCImpl impl) {
            return impl.accountDeleteStateHolder();
        }

        /**
         * Each call yields a new InAppReviewManager built in inAppReviewManager below.
         */
        public static InAppReviewManager getInAppReviewManager(ViewModelCImpl impl) {
            return impl.inAppReviewManager();
        }

        public static SimpleDialogState getSimpleDialogState(ViewModelCImpl impl) {
            return impl.simpleDialogState();
        }

        /**
         * The get() results are cast because the providers hand back untyped values; a provider
         * bound to another type fails here at runtime with ClassCastException, not at compile
         * time.
         */
        private EdhsUtils edhsUtils() {
            return new EdhsUtils((LanguagePreferenceRepository) SingletonCImpl.getLanguagePreferenceRepositoryProvider(singletonCImpl).get(),
                    (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());
        }

        /**
         * These thin states all wrap the shared savedStateHandle and read their own arguments from
         * it.
         */
        private EditEmailState editEmailState() {
            return new EditEmailState(savedStateHandle);
        }

        private EditFieldState editFieldState() {
            return new EditFieldState(savedStateHandle);
        }

        private EncouragementExpandedState encouragementExpandedState() {
            return new EncouragementExpandedState(savedStateHandle);
        }

        private ExploreState exploreState() {
            return new ExploreState(savedStateHandle);
        }

        public static AccountDetailsState getAccountDetailsState(ViewModelCImpl impl) {
            return impl.accountDetailsState();
        }

        public static InterfaceFetcherFactory getInterfaceFetcherFactory(ViewModelCImpl impl) {
            return impl.interfaceFetcherFactory();
        }

        public static com.dravivan.android.guidedprogram.sleep.SleepAssessmentFlowStateHolder getSleepAssessmentFlowStateHolder(ViewModelCImpl impl) {
            return impl.sleepAssessmentFlowStateHolder();
        }

        /**
         * communityRemoteDataSource() is called on every build, so each repository gets its own
         * data source; the IO dispatcher comes from the dispatcher module, not from
         * singletonCImpl.
         */
        private FamilyPlanRepository familyPlanRepository() {
            return new FamilyPlanRepository(communityRemoteDataSource(),
                    (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        public static com.dravivan.android.feature.settings.account.AccountSettingItemListHelper getAccountSettingItemListHelper(ViewModelCImpl impl) {
            return impl.accountSettingItemListHelper();
        }

        public static JourneyDetailRepository getJourneyDetailRepository(ViewModelCImpl impl) {
            return impl.journeyDetailRepository();
        }

        public static SleepcastPlayerState getSleepcastPlayerState(ViewModelCImpl impl) {
            return impl.sleepcastPlayerState();
        }

        /**
         * The first three arguments come from singleton providers, but profileSettingsRepository()
         * is built new for each GetProfileStats.
         */
        private GetProfileStats getProfileStats() {
            return new GetProfileStats((TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(),
                    (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(),
                    (PluralsProvider) SingletonCImpl.getPluralsProvider(singletonCImpl).get(), SingletonCImpl.getContentRepository(singletonCImpl),
                    profileSettingsRepository());
        }

        private GingerAccountDeleteRemoteDataSource gingerAccountDeleteRemoteDataSource() {
            return new GingerAccountDeleteRemoteDataSource((GingerAccountDeleteApi) SingletonCImpl.getGingerAccountDeleteApiProvider(singletonCImpl).get());
        }

        private GmBasecampDataSource gmBasecampDataSource() {
            return new GmBasecampDataSource((GMBasecampApi) SingletonCImpl.getGMBasecampApiProvider(singletonCImpl).get());
        }

        /**
         * The data source is created new for each repository, while the API, scheduler and
         * notification manager come from singletonCImpl.
         */
        private GmBasecampRepository gmBasecampRepository() {
            return new GmBasecampRepository(gmBasecampDataSource(), (WorkRequestScheduler) SingletonCImpl.getWorkRequestSchedulerProvider(singletonCImpl).get(),
                    (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get());
        }

        private GoalHostRemoteDataSource goalHostRemoteDataSource() {
            return new GoalHostRemoteDataSource((GoalSettingsApi) SingletonCImpl.getGoalSettingsApiProvider(singletonCImpl).get());
        }

        /**
         * The goal settings manager and reminder repository come from singletonCImpl accessors
         * without get(), unlike the provider-backed string and time utilities.
         */
        private GoalHostRepository goalHostRepository() {
            return new GoalHostRepository(goalHostRemoteDataSource(), SingletonCImpl.getGoalSettingsManager(singletonCImpl),
                    SingletonCImpl.getGoalSettingsReminderRepository(singletonCImpl), (StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(),
                    (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());
        }

        private GoalSettingInterestChecker goalSettingInterestChecker() {
            return new GoalSettingInterestChecker(SingletonCImpl.getGoalSettingsManager(singletonCImpl),
                    (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get());
        }

        private GoalSettingsReflectionRepository goalSettingsReflectionRepository() {
            return new GoalSettingsReflectionRepository((StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get());
        }

        private GoalSettingsReflectionStateHolder goalSettingsReflectionStateHolder() {
            return new GoalSettingsReflectionStateHolder(savedStateHandle);
        }

        private GoalSettingsReminderToggleStateHolder goalSettingsReminderToggleStateHolder() {
            return new GoalSettingsReminderToggleStateHolder(savedStateHandle);
        }

        private GoalSettingsSummaryRepository goalSettingsSummaryRepository() {
            return new GoalSettingsSummaryRepository((StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(),
                    (TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get(), SingletonCImpl.getGoalSettingsReminderRepository(singletonCImpl));
        }

        private GoalSettingsSummaryStateHolder goalSettingsSummaryStateHolder() {
            return new GoalSettingsSummaryStateHolder(savedStateHandle);
        }

        private GolSettingsReminderStateHolder golSettingsReminderStateHolder() {
            return new GolSettingsReminderStateHolder(savedStateHandle);
        }

        private GroupMeditationPlayerState groupMeditationPlayerState() {
            return new GroupMeditationPlayerState(savedStateHandle);
        }

        private GroupMeditationReactionsState groupMeditationReactionsState() {
            return new GroupMeditationReactionsState(savedStateHandle);
        }

        /**
         * The skeleton mapper is created directly here rather than taken from singletonCImpl, so
         * each fetcher gets its own.
         */
        private com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher guidedProgramContentModulesFetcher() {
            return new com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher(SingletonCImpl.getGuidedProgramRepository(singletonCImpl),
                    new GuidedProgramInterfaceToSkeletonMapper(), (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get(),
                    (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }

        private GuidedProgramSessionContentModulesToViewItemsMapper guidedProgramSessionContentModulesToViewItemsMapper() {
            return new GuidedProgramSessionContentModulesToViewItemsMapper((StringProvider) SingletonCImpl.getStringProvider(singletonCImpl).get(), SingletonCImpl.getContentTileMapper(singletonCImpl),
                    SingletonCImpl.getGuidedProgramManager(singletonCImpl));
        }

        /**
         * Builds the session holder from the program metadata passed in navigation; every other
         * field starts empty or unset.
         */
        private GuidedProgramSessionStateHolder guidedProgramSessionStateHolder() {
            SavedStateHandle savedStateHandle = this.savedStateHandle;
            // Read through require, like discussionGroupId; the key name must match the one the
            // caller stores.
            GuidedProgramMetaData metaData = (GuidedProgramMetaData) SavedStateHandleExtensionsKt.require(savedStateHandle,
                    "guidedProgramMetaData");
            // Until the session content loads, the list shows a single placeholder item
            List contentItems = t60.l(com.dravivan.android.guidedprogram.session.composable.SessionContentItem.Placeholder.INSTANCE);
            // The second list starts empty, unlike contentItems, which starts with the
            // placeholder.
            EmptyList emptyList = EmptyList.INSTANCE;
            IdleScreenState initialScreenState = IdleScreenState.INSTANCE;
            // The argument order must match GuidedProgramSessionState: several adjacent null,
            // false and "" values would still compile if swapped.
            GuidedProgramSessionState state = new GuidedProgramSessionState(metaData, null, null, "", false, false, null, null, contentItems, emptyList, initialScreenState);
            return new GuidedProgramSessionStateHolder(state);
        }

        public static ActivityHistoryMapper getActivityHistoryMapper(ViewModelCImpl impl) {
            return impl.activityHistoryMapper();
        }

        public static JourneyMapper getJourneyMapper(ViewModelCImpl impl) {
            return impl.journeyMapper();
        }

        public static SpannableFormatter getSpannableFormatter(ViewModelCImpl impl) {
            return impl.spannableFormatter();
        }

        /**
         * The vibrator is built from the application context module held by singletonCImpl.
         */
        private HeadspaceVibrator headspaceVibrator() {
            return new HeadspaceVibrator(l62.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
        }

        /**
         * Callers receive the HintProvider interface; HintProviderImpl is the implementation
         * chosen here, backed by the singleton string array provider.
         */
        private HintProvider hintProvider() {
            StringArrayProvider provider = (StringArrayProvider) SingletonCImpl.getStringArrayProvider(singletonCImpl).get();
            return new HintProviderImpl(provider);
        }

        /**
         * Wraps the clipboard service taken from singletonCImpl, so every wrapper uses the same
         * system ClipboardManager.
         */
        private HsClipboardManager hsClipboardManager() {
            return new HsClipboardManager((ClipboardManager) SingletonCImpl.getProvideClipboardManagerProvider(singletonCImpl).get());
        }

        public static AffirmativeConsentExperiment getAffirmativeConsentExperiment(ViewModelCImpl impl) {
            return impl.affirmativeConsentExperiment();
        }

        public static JourneyState getJourneyState(ViewModelCImpl impl) {
            return impl.journeyState();
        }

        public static SplashState getSplashState(ViewModelCImpl impl) {
            return impl.splashState();
        }

        /**
         * The review manager, shared prefs and logger come from singletonCImpl, but the
         * InAppReviewManager itself is new on each call, so nothing it keeps in fields outlives
         * the caller.
         */
        private InAppReviewManager inAppReviewManager() {
            return new InAppReviewManager(SingletonCImpl.getReviewManager(singletonCImpl),
                    (SharedPrefsDataSource) SingletonCImpl.getSharedPrefDataSourceProvider(singletonCImpl).get(),
                    (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get());
        }
    }
}
