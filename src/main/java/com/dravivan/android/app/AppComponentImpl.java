package com.dravivan.android.app;

import android.app.Application;

import app.common.data.local.prefs.UserPreferences;
import app.shared.base.util.media.MediaItemManager;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.api.APIAdapter;
import com.dravivan.android.core.api.BaseDeserializer;
import com.dravivan.android.core.api.HttpClient;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.logger.LoggerImpl;
import com.dravivan.android.core.utils.TimeUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.content.ContentApi;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.content.ContentLocalDataSource;
import com.dravivan.android.foundation.data.content.ContentRemoteDataSource;
import com.dravivan.android.foundation.data.content.ContentRepository;
import com.dravivan.android.foundation.data.progression.ProgressionApi;
import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.data.progression.ProgressionRepository;
import com.dravivan.android.foundation.data.subscription.SubscriptionApi;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.subscription.SubscriptionRepository;
import com.dravivan.android.foundation.data.user.UserApi;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.data.user.UserRepository;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.database.DatabaseManager;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.Highlight;
import com.dravivan.android.foundation.models.room.IabProduct;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.foundation.models.room.UserHighlight;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.room.UserSetting;
import com.dravivan.android.foundation.models.room.UserSubscription;
import com.dravivan.android.foundation.utils.RxTransforms;
import com.google.gson.Gson;

import com.dravivan.android._oldarchitecture.activities.DeeplinkLoadingScreenActivity;
import com.dravivan.android._oldarchitecture.activities.FacebookLoginActivity;
import com.dravivan.android._oldarchitecture.activities.StoreActivity;
import com.dravivan.android._oldarchitecture.fragments.AudioPlayerFragment;
import com.dravivan.android._oldarchitecture.fragments.DiscoverFragment;
import com.dravivan.android._oldarchitecture.fragments.DiscoverPacksFragment;
import com.dravivan.android._oldarchitecture.fragments.DiscoverSinglesFragment;
import com.dravivan.android._oldarchitecture.fragments.FeedbackFragment;
import com.dravivan.android._oldarchitecture.fragments.ForgotPasswordFragment;
import com.dravivan.android._oldarchitecture.fragments.HomeFragment;
import com.dravivan.android._oldarchitecture.fragments.HomeSinglesFragment;
import com.dravivan.android._oldarchitecture.fragments.ImageTextCardFragment;
import com.dravivan.android._oldarchitecture.fragments.MiniMeditationsFragment;
import com.dravivan.android._oldarchitecture.fragments.PackDescriptionFragment;
import com.dravivan.android._oldarchitecture.fragments.PackInfoFragment;
import com.dravivan.android._oldarchitecture.fragments.PackTechniquesFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfileFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfileMinisFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfilePacksFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfileProgressFragment;
import com.dravivan.android._oldarchitecture.fragments.ProfileProgressFragmentRunstreakNone;
import com.dravivan.android._oldarchitecture.fragments.ProfileSinglesFragment;
import com.dravivan.android._oldarchitecture.fragments.PromotionModuleFragment;
import com.dravivan.android._oldarchitecture.fragments.StatCardFragment;
import com.dravivan.android._oldarchitecture.fragments.TextImageCardFragment;
import com.dravivan.android._oldarchitecture.fragments.UpsellFragment;
import com.dravivan.android._oldarchitecture.fragments.VerticalPackButtonsFragment;
import com.dravivan.android.ui.components.HsDialogFragment;
import com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingExperienceFragment;
import com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingIntroFragment;
import com.dravivan.android.ui.feature.discover.animations.DiscoverAnimationsFragment;
import com.dravivan.android.ui.feature.discover.kids.DiscoverKidsFragment;
import com.dravivan.android.ui.feature.eosrecommendations.RecommendationActivity;
import com.dravivan.android.ui.feature.herocards.HeroCardsFragment;
import com.dravivan.android.ui.feature.integrations.IntegrationsFragment;
import com.dravivan.android.ui.feature.journeytimeline.EncouragementExpandedViewActivity;
import com.dravivan.android.ui.feature.journeytimeline.SessionCompletionExpandedViewActivity;
import com.dravivan.android.ui.feature.minis.MinisInfoActivity;
import com.dravivan.android.ui.feature.obstacles.ObstacleActivity;
import com.dravivan.android.ui.feature.profile.ProfileProgressRunstreakFragment;
import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingTwoActivity;
import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingTwoIntroFragment;
import com.dravivan.android.ui.feature.sharing.SharePreviewActivity;
import com.dravivan.android.ui.feature.sharing.SharePromoFragment;
import com.dravivan.android.ui.feature.statcard.AnimatedStatCardFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The v2 application component (the Dagger 2 graph its callers were generated from, written by
 * hand): one graph per application, built by HsApplication through builder(). The v2 services
 * are reached through APIAdapter on the API host the program is set to, answers read by the v2
 * JSON:API deserializer; the screens' inject(...) set their ConnectionInterface and DatabaseHelper.
 * The readers call its members under the names below (the most used of their spellings).
 */
public class AppComponentImpl implements AppComponent {

    /**
     * The v2 resource types the repositories read. Only "userSubscriptions" is named in the tree (the
     * current program's deserializer); the others follow its naming (plural, camel case).
     */
    static final Map<String, Class> TYPES = new HashMap<>();

    static {
        TYPES.put("users", User.class);
        TYPES.put("userSettings", UserSetting.class);
        TYPES.put("userGuides", UserGuide.class);
        TYPES.put("userMindfulMomentSettings", UserMindfulMomentSetting.class);
        TYPES.put("userHighlights", UserHighlight.class);
        TYPES.put("highlights", Highlight.class);
        TYPES.put("userSubscriptions", UserSubscription.class);
        TYPES.put("iabProducts", IabProduct.class);
        TYPES.put("buyScreenConfigs", BuyScreenConfig.class);
    }

    public final Application application;
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<DatabaseHelper> databaseHelperProvider;
    public final Provider<ConnectionInterface> connectionInterfaceProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider = () -> AnalyticsTracker.INSTANCE;

    private final String apiHost = new HostModule().provideApiHost();
    private final BaseDeserializer deserializer;
    private final UserDataContract.Repository userRepository;
    private final ProgressionDataContract.Repository progressionRepository;
    private final SubscriptionDataContract.Repository subscriptionRepository;
    private final ContentDataContract.Repository contentRepository;

    AppComponentImpl(Application application) {
        this.application = application;
        final UserPreferences userPreferences = new UserPreferences(application);
        final DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
        databaseHelper.init(application);
        final DatabaseManager databaseManager = new DatabaseManager(databaseHelper.getRoomDb());
        deserializer = new BaseDeserializer(new TimeUtils(application)) {
            @Override
            protected Map<String, Class> getClsMap() {
                return TYPES;
            }
        };
        final SubscriptionApi subscriptionApi = api(SubscriptionApi.class);
        userRepository = new UserRepository(api(UserApi.class), userPreferences);
        progressionRepository = new ProgressionRepository(api(ProgressionApi.class));
        subscriptionRepository = new SubscriptionRepository(subscriptionApi);
        final RxTransforms rxTransforms = new RxTransforms(new ErrorManager(new Gson(), LoggerImpl.INSTANCE));
        contentRepository = new ContentRepository(
                new ContentLocalDataSource(databaseHelper, new MediaItemManager(), databaseManager),
                new ContentRemoteDataSource(rxTransforms, api(ContentApi.class), databaseManager),
                userRepository);
        final ConnectionInterface connectionInterface = new ConnectionInterface(new HttpClient(), progressionRepository,
                userRepository, contentRepository, subscriptionRepository, databaseHelper, databaseManager,
                subscriptionApi, userPreferences);
        userPreferencesProvider = () -> userPreferences;
        databaseHelperProvider = () -> databaseHelper;
        connectionInterfaceProvider = () -> connectionInterface;
    }

    public static Builder builder() {
        return new Builder();
    }

    private <T> T api(Class<T> service) {
        return new APIAdapter<>(false, apiHost, deserializer, service).getAPI();
    }

    public UserDataContract.Repository userRepository() {
        return userRepository;
    }

    public ContentDataContract.Repository contentRepository() {
        return contentRepository;
    }

    public static ProgressionDataContract.Repository getProgressionRepository(AppComponentImpl component) {
        return component.progressionRepository;
    }

    public static SubscriptionDataContract.Repository getSubscriptionRepository(AppComponentImpl component) {
        return component.subscriptionRepository;
    }

    @Override
    public void inject(HsApplication target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(AnimatedStatCardFragment target) {}

    @Override
    public void inject(AudioPlayerFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ContextualOnboardingExperienceFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(ContextualOnboardingIntroFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(DeeplinkLoadingScreenActivity target) {}

    @Override
    public void inject(DiscoverAnimationsFragment target) {}

    @Override
    public void inject(DiscoverFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(DiscoverKidsFragment target) {}

    @Override
    public void inject(DiscoverPacksFragment target) {}

    @Override
    public void inject(DiscoverSinglesFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(EncouragementExpandedViewActivity target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(FacebookLoginActivity target) {}

    @Override
    public void inject(FeedbackFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(ForgotPasswordFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(HeroCardsFragment target) {}

    @Override
    public void inject(HomeFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(HomeSinglesFragment target) {}

    @Override
    public void inject(HsDialogFragment target) {}

    @Override
    public void inject(ImageTextCardFragment target) {}

    @Override
    public void inject(IntegrationsFragment target) {}

    @Override
    public void inject(MiniMeditationsFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(MinisInfoActivity target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ObstacleActivity target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(PackDescriptionFragment target) {
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(PackInfoFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(PackTechniquesFragment target) {}

    @Override
    public void inject(ProfileFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ProfileMinisFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ProfilePacksFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ProfileProgressFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ProfileProgressFragmentRunstreakNone target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(ProfileProgressRunstreakFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(ProfileSinglesFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ProgressiveOnboardingTwoActivity target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(ProgressiveOnboardingTwoIntroFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(PromotionModuleFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(RecommendationActivity target) {}

    @Override
    public void inject(SessionCompletionExpandedViewActivity target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(SharePreviewActivity target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(SharePromoFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(StatCardFragment target) {}

    @Override
    public void inject(StoreActivity target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(TextImageCardFragment target) {}

    @Override
    public void inject(UpsellFragment target) {}

    @Override
    public void inject(VerticalPackButtonsFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.databaseHelper = databaseHelperProvider.get();
    }

    public static final class Builder {
        private Application application;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public AppComponent build() {
            return new AppComponentImpl(application);
        }
    }
}
