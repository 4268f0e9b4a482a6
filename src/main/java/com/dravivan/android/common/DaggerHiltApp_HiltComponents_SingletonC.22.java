package com.dravivan.android.common;

import androidx.lifecycle.SavedStateHandle;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageState;
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper;
import com.dravivan.android.common.share.CommunityRepository;
import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository;
import com.dravivan.android.contentinfo.ContentInfoState;
import com.dravivan.android.contentinfo.collectioncontent.CollectionContentModuleHelper;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesIoDispatcherFactory;
import com.dravivan.android.core.common.coroutines.DispatcherModule_ProvidesMainDispatcherFactory;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.extensions.SavedStateHandleExtensionsKt;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.web.WebViewStateHolder;
import com.dravivan.android.feature.settings.payment.data.PaymentRepository;
import com.dravivan.android.gdpr.data.ConsentFlowRepository;
import com.dravivan.android.mode.modules.guidedprogram.ui.StressProgramViewItemMapper;
import com.dravivan.android.onboarding.data.OnBoardingRepository;
import com.dravivan.android.player.PlayerColorProviderFactory;
import com.dravivan.android.player.videoplayer.VideoPlayerState;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemState;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionItem;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionType;
import com.dravivan.android.topic.data.TopicShelfLocalDataSource;
import com.dravivan.android.topic.network.TopicShelfRemoteDataSource;
import com.dravivan.android.topic.ui.TopicState;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import unnamed.ThreadRequest;
import unnamed.SubscriptionChangeArgs;
import unnamed.StressProgramSurveyRatingScreenResources;
import unnamed.StressProgramSurveyRatingStateHolder;
import unnamed.UserConsentApi;
import unnamed.TopicRepository;
import unnamed.TopicShelfApi;
import unnamed.TopicShelfDao;
import unnamed.PeopleMeditatingTodayManager;
import unnamed.NotificationsState;
import unnamed.StressProgramSurveyQuestionStateHolder;
import unnamed.WakeUpRemindersRepository;
import unnamed.YourMindStateHolder;

/**
 * Outer holder for the singleton component; the view-model scope is nested inside it.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * One instance per ViewModel scope. Each private factory method here builds a new object on
     * every call with no caching, so two calls give two instances built on the same
     * savedStateHandle.
     */
    public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC
    {
        /**
         * Parent scope that every app-wide binding below is read from.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * This ViewModel's own handle, passed into each state object built here.
         */
        private final SavedStateHandle savedStateHandle;

        // Static accessors to the component's private bindings

        public static StressProgramSurveyQuestionStateHolder provideStressProgramSurveyQuestionStateHolder(ViewModelCImpl viewModelCImpl) {
            // These accessors let code outside the class reach the private factory methods. They
            // add no caching of their own.
            return viewModelCImpl.stressProgramSurveyQuestionStateHolder();
        }

        public static com.dravivan.android.challenge.data.ChallengeRepository provideChallengeRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.challengeRepository();
        }

        public static com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager provideNotificationsPermissionManager(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.notificationsPermissionManager();
        }

        public static StressProgramSurveyRatingScreenResources provideStressProgramSurveyRatingScreenResources(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramSurveyRatingScreenResources();
        }

        public static CollectionContentModuleHelper provideCollectionContentModuleHelper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.collectionContentModuleHelper();
        }

        public static NotificationsState provideNotificationsState(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.notificationsState();
        }

        public static StressProgramSurveyRatingStateHolder provideStressProgramSurveyRatingStateHolder(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramSurveyRatingStateHolder();
        }

        public static CommunityDiscussionsRepository provideCommunityDiscussionsRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.communityDiscussionsRepository();
        }

        public static OnBoardingRepository provideOnBoardingRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.onBoardingRepository();
        }

        public static StressProgramViewItemMapper provideStressProgramViewItemMapper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramViewItemMapper();
        }

        public static CommunityRepository provideCommunityRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.communityRepository();
        }

        public static PaymentRepository providePaymentRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.paymentRepository();
        }

        public static StressProgramWeeklyReflectionItem provideStressProgramWeeklyReflectionItem(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramWeeklyReflectionItem();
        }

        public static ConsentFlowRepository provideConsentFlowRepository(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.consentFlowRepository();
        }

        public static PeopleMeditatingTodayManager providePeopleMeditatingTodayManager(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.peopleMeditatingTodayManager();
        }

        public static StressProgramWeeklyReflectionType provideStressProgramWeeklyReflectionType(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.stressProgramWeeklyReflectionType();
        }

        public static ContentInfoState provideContentInfoState(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.contentInfoState();
        }

        public static PlayerColorProviderFactory providePlayerColorProviderFactory(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.playerColorProviderFactory();
        }

        public static com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackStateHolder provideSubscriptionCancellationFeedbackStateHolder(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.subscriptionCancellationFeedbackStateHolder();
        }

        private com.dravivan.android.onboarding.teaser.TeaserState teaserState() {
            // TeaserState and the other state objects below all share this one handle rather than
            // getting copies of their own.
            return new com.dravivan.android.onboarding.teaser.TeaserState(savedStateHandle);
        }

        // Builds the thread screen's request from the navigation arguments in the saved state.
        private com.dravivan.android.community.thread.ThreadStateHolder threadStateHolder() {
            // Each cast throws ClassCastException if the stored argument is not a String. The keys
            // must match the navigation argument names exactly.
            String discussionGroupId = (String) SavedStateHandleExtensionsKt.require(savedStateHandle, "discussionGroupId");
            String parentPostId = (String) SavedStateHandleExtensionsKt.require(savedStateHandle, "parentPostId");
            // Both ids are Strings, so a swapped order would still compile and fail silently. Keep
            // the group id first and the parent post id second. The sort order is always Default
            // here, whatever the saved state holds.
            ThreadRequest threadRequest = new ThreadRequest(discussionGroupId, parentPostId, false,
                    com.dravivan.android.community.thread.ThreadSortOrder.Default.INSTANCE);
            return new com.dravivan.android.community.thread.ThreadStateHolder(threadRequest);
        }

        private com.dravivan.android.today.TodayTabStateHolder todayTabStateHolder() {
            return new com.dravivan.android.today.TodayTabStateHolder(savedStateHandle);
        }

        private TopicRepository topicRepository() {
            // Topic content is loaded on the IO dispatcher, while TopicState below gets the main
            // dispatcher.
            return new TopicRepository(SingletonCImpl.getContentRepository(singletonCImpl),
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private TopicShelfLocalDataSource topicShelfLocalDataSource() {
            // The casts assume each provider yields the named type. A mismatched binding fails
            // only when this method runs, not when the component is built.
            return new TopicShelfLocalDataSource((TopicShelfDao) SingletonCImpl.getTopicShelfDaoProvider(singletonCImpl).get());
        }

        private TopicShelfRemoteDataSource topicShelfRemoteDataSource() {
            // The user and error-manager instances come from singletonCImpl, as they do for the
            // consent data source below.
            return new TopicShelfRemoteDataSource((TopicShelfApi) SingletonCImpl.getTopicShelfApiProvider(singletonCImpl).get(),
                    (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(),
                    (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());
        }

        private com.dravivan.android.topic.data.TopicShelfRepository topicShelfRepository() {
            // New remote and local data sources are built on every call. Only the objects fetched
            // from singletonCImpl can be shared between repository instances.
            return new com.dravivan.android.topic.data.TopicShelfRepository(topicShelfRemoteDataSource(),
                    topicShelfLocalDataSource(),
                    (PodcastExperimentHelper) SingletonCImpl.getPodcastExperimentHelperProvider(singletonCImpl).get(),
                    SingletonCImpl.getContentTileMapper(singletonCImpl));
        }

        private TopicState topicState() {
            // Main dispatcher, unlike the IO dispatcher given to TopicRepository.
            return new TopicState(DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher(),
                    savedStateHandle);
        }

        private com.dravivan.android.gdpr.data.network.UserConsentRemoteDataSource userConsentRemoteDataSource() {
            return new com.dravivan.android.gdpr.data.network.UserConsentRemoteDataSource(
                    (UserConsentApi) SingletonCImpl.getUserConsentApiProvider(singletonCImpl).get(),
                    (ErrorManager) SingletonCImpl.getErrorManagerProvider(singletonCImpl).get());
        }

        private ValuePropPageState valuePropPageState() {
            return new ValuePropPageState(savedStateHandle);
        }

        private VideoExpandedState videoExpandedState() {
            return new VideoExpandedState(savedStateHandle);
        }

        private VideoPlayerState videoPlayerState() {
            return new VideoPlayerState(savedStateHandle);
        }

        private WakeUpPlayerItemState wakeUpPlayerItemState() {
            return new WakeUpPlayerItemState(savedStateHandle);
        }

        private com.dravivan.android.player.wakeupplayer.WakeUpPlayerState wakeUpPlayerState() {
            return new com.dravivan.android.player.wakeupplayer.WakeUpPlayerState(savedStateHandle);
        }

        private WakeUpRemindersRepository wakeUpRemindersRepository() {
            return new WakeUpRemindersRepository((SharedPrefsDataSource) SingletonCImpl.getSharedPrefsDataSourceProvider(singletonCImpl).get(),
                    SingletonCImpl.getWakeUpModuleRepository(singletonCImpl));
        }

        private WebViewStateHolder webViewStateHolder() {
            return new WebViewStateHolder(savedStateHandle);
        }

        private YourMindStateHolder yourMindStateHolder() {
            // These follow the same pattern as the thread state. Both values must be present in
            // saved state as Strings, or the cast throws.
            String newPrice = (String) SavedStateHandleExtensionsKt.require(savedStateHandle, "newPrice");
            String newSubscriptionStartDate = (String) SavedStateHandleExtensionsKt.require(savedStateHandle, "newSubscriptionStartDate");
            // The argument order is price first, then start date. Both are Strings, so a swap
            // would compile and pass silently.
            SubscriptionChangeArgs subscriptionChangeArgs = new SubscriptionChangeArgs(newPrice, newSubscriptionStartDate);
            return new YourMindStateHolder(subscriptionChangeArgs);
        }

        private com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInState youreInState() {
            return new com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInState(savedStateHandle);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No assisted view models are bound in this scope, so the map is empty. ImmutableMap
            // rejects any write with UnsupportedOperationException.
            return ImmutableMap.of();
        }
    }
}
