package com.dravivan.android.app;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import app.common.base.metrics.AnalyticsManager;
import app.common.data.local.prefs.UserPreferences;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.api.APIAdapter;
import com.dravivan.android.core.api.BaseDeserializer;
import com.dravivan.android.core.api.HttpClient;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.utils.TimeUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.auth.AuthRepository;
import com.dravivan.android.foundation.data.content.ContentDataContract;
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
import com.mparticle.MParticleOptions;

import com.dravivan.android.ui.components.HsDialogFragment;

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
    private final AuthDataContract.Repository authRepository;
    private final MParticleOptions mParticleOptions;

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
        authRepository = new AuthRepository(userPreferences);
        // mParticle reads its key and secret from the mp_key and mp_secret resources.
        mParticleOptions = MParticleOptions.builder(application).build();
        // The content repository (block of part foundation-data) is not built: its place stays empty.
        final ContentDataContract.Repository contentRepository = null;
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

    public static ProgressionDataContract.Repository getProgressionRepository(AppComponentImpl component) {
        return component.progressionRepository;
    }

    public static SubscriptionDataContract.Repository getSubscriptionRepository(AppComponentImpl component) {
        return component.subscriptionRepository;
    }

    @Override
    public void inject(HsApplication target) {
        target.connectionInterface = connectionInterfaceProvider.get();
        target.authRepository = authRepository;
        target.experimentsManager = userPreferencesProvider.get();
        target.analyticsTracker = new AnalyticsManager(userPreferencesProvider.get());
        target.notificationChannelManager = new HsNotificationManager(new StringProvider(application),
                NotificationManagerCompat.from(application), application);
        target.eventBus = analyticsTrackerProvider.get();
        target.mParticleOptions = mParticleOptions;
    }

    @Override
    public void inject(HsDialogFragment target) {}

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

    @Override
    public void inject(com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingTwoIntroFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingIntroFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    @Override
    public void inject(com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingExperienceFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    public final class SubscriptionDetailsComponentImpl
            implements app.main.android.ui.feature.presenter.subscriptiondetails.SubscriptionDetailsComponent {
        public final app.main.android.ui.feature.presenter.subscriptiondetails.SubscriptionDetailsModule subscriptionDetailsModule;

        public SubscriptionDetailsComponentImpl(
                app.main.android.ui.feature.presenter.subscriptiondetails.SubscriptionDetailsModule subscriptionDetailsModule) {
            this.subscriptionDetailsModule = subscriptionDetailsModule;
        }
    }

    /** The content repository the v2 workers read (ConnectionInterface's; empty while part foundation-data's is out). */
    public ContentDataContract.Repository contentRepository() {
        return connectionInterfaceProvider.get().contentRepository;
    }

    // the _oldarchitecture cards read the card image through the database helper
    @Override
    public void inject(com.dravivan.android._oldarchitecture.fragments.ImageTextCardFragment target) {
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(com.dravivan.android._oldarchitecture.fragments.PackDescriptionFragment target) {
        target.databaseHelper = databaseHelperProvider.get();
    }

    @Override
    public void inject(com.dravivan.android._oldarchitecture.fragments.TextImageCardFragment target) {
        target.databaseHelper = databaseHelperProvider.get();
    }

    public app.core.main.feature.screen.sleeponboarding.completedsession.SleepCompletedSessionComponent submit(
            app.core.main.feature.screen.sleeponboarding.completedsession.SleepCompletedSessionModule module) {
        return target -> target.presenter = new app.core.main.feature.screen.sleeponboarding.SleepSessionEndPresenterImpl(
                application, "sleep_session_completed");
    }

    public app.core.main.feature.screen.sleeponboarding.endedearly.SleepEndedEarlyComponent submit(
            app.core.main.feature.screen.sleeponboarding.endedearly.SleepEndedEarlyModule module) {
        return target -> target.presenter = new app.core.main.feature.screen.sleeponboarding.SleepSessionEndPresenterImpl(
                application, "sleep_session_ended_early");
    }

    // the pack techniques hand the data connection on to their adapter
    @Override
    public void inject(com.dravivan.android._oldarchitecture.fragments.PackTechniquesFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    // the sleep onboarding ready screen builds its subcomponent and presenter from these
    public final Provider<app.main.core.foundation.attribution.AttributionTracker> attributionTrackerProvider =
            app.main.core.foundation.attribution.AttributionTracker::new;
    public final Provider<app.main.core.presentation.PresenterDependency> presenterDependencyProvider =
            app.main.core.presentation.PresenterDependency::new;

    public final class SleepReadyComponentImpl implements app.main.core.ui.feature.sleeponboarding.ready.FragmentComponent {
        public final app.main.core.ui.feature.sleeponboarding.ready.SleepReadyModule module;

        public SleepReadyComponentImpl(app.main.core.ui.feature.sleeponboarding.ready.SleepReadyModule module) {
            this.module = module;
        }
    }

    // the sleep coach's plan building screen builds its subcomponent and presenter from these
    public final Provider<app.core.main.common.SharedServices> sharedServicesProvider = app.core.main.common.SharedServices::new;

    public final class BuildingPlanComponentImpl implements app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanComponent {
        public final app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanModule module;

        public BuildingPlanComponentImpl(app.core.main.ui.screens.sleepcoach.buildingplan.BuildingPlanModule module) {
            this.module = module;
        }
    }

    // the sleep coach's bedtime plan screen builds its subcomponent from this and reads the plan helper
    public final Provider<app.core.main.data.plan.PlanManager> planManagerProvider = app.core.main.data.plan.PlanManager::new;

    public final class BedtimePlanComponentImpl implements app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanComponent {
        public final app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanModule module;

        public BedtimePlanComponentImpl(app.core.main.ui.screens.sleepcoach.bedtimeplan.BedtimePlanModule module) {
            this.module = module;
        }
    }

    // the sleep urgency screen builds its subcomponent and presenter from these
    public final Provider<core.base.Navigator> navigatorProvider = core.base.Navigator::new;

    public final class SleepUrgencyComponentImpl implements core.ui.feature.sleeponboarding.urgency.SleepUrgencyComponent {
        public final core.ui.feature.sleeponboarding.urgency.SleepUrgencyModule module;

        public SleepUrgencyComponentImpl(core.ui.feature.sleeponboarding.urgency.SleepUrgencyModule module) {
            this.module = module;
        }
    }

    // the profile panel of a user with no run streak reads the local stats
    @Override
    public void inject(com.dravivan.android._oldarchitecture.fragments.ProfileProgressFragmentRunstreakNone target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    // the sleep coach's frequency screen builds its subcomponent from this (its presenter from the tracker and presenter providers)
    public final class SleepFrequencySubcomponentImpl implements app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencySubcomponent {
        public final app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencyModule module;

        public SleepFrequencySubcomponentImpl(app.core.main.ui.feature.sleepcoach.frequency.SleepFrequencyModule module) {
            this.module = module;
        }
    }

    // the _oldarchitecture feedback form sends through the data connection, on the old network API
    @Override
    public void inject(com.dravivan.android._oldarchitecture.fragments.FeedbackFragment target) {
        target.connectionInterface = connectionInterfaceProvider.get();
    }

    public com.dravivan.android.foundation.api.HSApi hsApi() {
        return api(com.dravivan.android.foundation.api.HSApi.class);
    }

    // the sleep error screen builds its subcomponent from this (its presenter from the module's view and the tracker)
    public final class SleepErrorComponentImpl implements app.main.core.ui.screens.features.sleeperror.SleepErrorComponent {
        public final app.main.core.ui.screens.features.sleeperror.SleepErrorModule module;

        public SleepErrorComponentImpl(app.main.core.ui.screens.features.sleeperror.SleepErrorModule module) {
            this.module = module;
        }
    }

    // the sleep reminder screen builds its subcomponent through plus(...) and its presenter with the analytics manager
    public final Provider<app.common.base.metrics.AnalyticsManager> analyticsManagerProvider =
            () -> new app.common.base.metrics.AnalyticsManager(AppComponentImpl.this.userPreferencesProvider.get());

    public SleepRemindersComponentImpl plus(app.core.shared.ui.feature.sleep.reminders.SleepRemindersModule module) {
        return new SleepRemindersComponentImpl(module);
    }

    public final class SleepRemindersComponentImpl {
        public final app.core.shared.ui.feature.sleep.reminders.SleepRemindersModule module;

        public SleepRemindersComponentImpl(app.core.shared.ui.feature.sleep.reminders.SleepRemindersModule module) {
            this.module = module;
        }
    }

    // the highlights screen builds its subcomponent and presenter from these
    public final Provider<app.client.core.data.content.ContentMapper> contentMapperProvider =
            app.client.core.data.content.ContentMapper::new;
    public final Provider<app.client.core.data.content.MediaUtils> mediaUtilsProvider =
            app.client.core.data.content.MediaUtils::new;
    public final Provider<Application> appModule = () -> AppComponentImpl.this.application;

    public final class HighlightsComponentImpl implements app.client.core.ui.feature.highlights.HighlightsComponent {
        public final app.client.core.ui.feature.highlights.HighlightsModule module;

        public HighlightsComponentImpl(app.client.core.ui.feature.highlights.HighlightsModule module, Object unused) {
            this.module = module;
        }
    }

    @Override
    public com.dravivan.android.ui.feature.guide.details.GuideDetailsComponent guideDetailsComponent(
            com.dravivan.android.ui.feature.guide.details.GuideDetailsModule module) {
        return target -> target.setGuideDetailsPresenter(
                new com.dravivan.android.ui.feature.guide.details.GuideDetailsPresenter(module.getView(), guideRepository()));
    }

    /** The v2 guide service's repository (guide/v1 on the API host), its errors read by core's ErrorManager. */
    public com.dravivan.android.foundation.data.guide.GuideDataContract.Repository guideRepository() {
        return new com.dravivan.android.foundation.data.guide.GuideRepository(
                new com.dravivan.android.foundation.data.guide.GuideLocalDataSource(databaseHelperProvider.get()),
                new com.dravivan.android.foundation.data.guide.GuideRemoteDataSource(
                        api(com.dravivan.android.foundation.data.guide.GuideApi.class),
                        new com.dravivan.android.foundation.utils.RxTransforms(new com.dravivan.android.core.common.error.ErrorManager(
                                new com.google.gson.Gson(), com.dravivan.android.core.logger.LoggerImpl.INSTANCE))));
    }

    // the v2 journey timeline builds its subcomponent and presenter from these
    public final Provider<com.dravivan.android.memberoutcomes.data.SurveyApi> surveyApiProvider =
            () -> api(com.dravivan.android.memberoutcomes.data.SurveyApi.class);
    private final app.core.base.config.FeatureComponent featureComponent = new app.core.base.config.FeatureComponent();

    public app.core.base.config.FeatureComponent featureComponent() {
        return featureComponent;
    }

    public final class JourneyTimelineComponentImpl implements app.core.base.ui.screens.timeline.JourneyTimelineComponent {
        public final app.core.base.ui.screens.timeline.JourneyTimelineModule module;

        public JourneyTimelineComponentImpl(app.core.base.ui.screens.timeline.JourneyTimelineModule module) {
            this.module = module;
        }
    }

    // the bedtime notifications screen builds its subcomponent and presenter from these
    public final class BedtimeNotificationComponentImpl
            implements app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationComponent {
        public final app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationModule module;

        public BedtimeNotificationComponentImpl(app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationModule module,
                                                Object unused) {
            this.module = module;
        }
    }

    public final Provider<app.core.main.data.DataRepository> dataRepositoryProvider = app.core.main.data.DataRepository::new;
    public final Provider<com.dravivan.android.app.rx.RxSchedulers> appSchedulersProvider =
            com.dravivan.android.app.rx.RxSchedulers::getInstance;
    public final Provider<app.core.main.framework.settings.TimeFormatter> timeFormatterProvider =
            app.core.main.framework.settings.TimeFormatter::new;

    // the purchase-complete screen builds its subcomponent from this (its presenter from the subscription repository,
    // the database, the tracker and the presenter dependency)
    public final class PurchaseCompleteComponentImpl
            implements app.modules.core.ui.feature.store.purchasecomplete.ActivityComponent {
        public final app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompleteModule purchaseCompleteModule;

        public PurchaseCompleteComponentImpl(app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompleteModule module) {
            this.purchaseCompleteModule = module;
        }
    }

    // the category show-all screen builds its subcomponent from this and its presenter from the scheduler provider
    public final Provider<app.core.common.presentation.SchedulerProvider> schedulerProviderProvider =
            app.core.common.presentation.SchedulerProvider::new;

    public final class ShowAllSubcomponentImpl implements app.core.common.ui.feature.showall.mvp.ShowAllSubcomponent {
        public final app.core.common.ui.feature.showall.mvp.ShowAllModule module;

        public ShowAllSubcomponentImpl(app.core.common.ui.feature.showall.mvp.ShowAllModule module) {
            this.module = module;
        }
    }

    // the v2 topic screen builds its subcomponent from this and its presenter from the content repository, the progress
    // store, the connection, the feature component, the preferences and the resource helper
    public final Provider<app.internal.core.data.store.ContentProgressStore> contentProgressStoreProvider =
            app.internal.core.data.store.ContentProgressStore::new;
    public final Provider<app.internal.core.common.ResourceHelper> resourceHelperProvider =
            () -> new app.internal.core.common.ResourceHelper(AppComponentImpl.this.application);

    public final class TopicComponentImpl implements app.internal.core.ui.screens.topic.TopicComponent {
        public final app.internal.core.ui.screens.topic.TopicModule topicModule;

        public TopicComponentImpl(app.internal.core.ui.screens.topic.TopicModule module) {
            this.topicModule = module;
        }
    }

    public final Provider<app.shared.core.module.ActivityModule> activityModuleProvider =
            () -> new app.shared.core.module.ActivityModule(AppComponentImpl.this.application,
                    AppComponentImpl.this.connectionInterfaceProvider.get(), AppComponentImpl.this.databaseHelperProvider.get(),
                    AppComponentImpl.this.userPreferencesProvider.get());

    /**
     * Asked for by the toggle cards screen before it reads a provider: this component resolves its
     * dependencies as it is built (its constructor sets every provider), so none are left to resolve.
     */
    public void resolveDependencies() {
    }

    // the recommendation notifications screen hands its presenter the started mParticle (null before it starts)
    public final Provider<com.mparticle.MParticle> mParticleProvider = com.mparticle.MParticle::getInstance;

    // the v2 alarm receiver posts its notification through these, on the reminders channel
    public final Provider<androidx.core.app.NotificationManagerCompat> notificationManagerProvider =
            () -> androidx.core.app.NotificationManagerCompat.from(AppComponentImpl.this.application);
    public final Provider<app.common.core.notification.NotificationChannelManager> notificationChannelManagerProvider =
            app.common.core.notification.NotificationChannelManager::new;

    // the show-all sleep content screen: its presenter from the module, the tracker and the single use case (on the
    // content repository, which stays empty while part foundation-data's is out)
    @Override
    public app.android.core.ui.feature.sleep.showall.ShowAllSleepContentComponent plus(
            app.android.core.ui.feature.sleep.showall.ShowAllSleepContentModule module) {
        return target -> target.presenter = new app.android.core.ui.feature.sleep.showall.ShowAllSleepContentPresenterImpl(
                module.view, module.title, module.content, analyticsTrackerProvider.get(),
                new com.dravivan.android.foundation.domain.getsingle.GetSingleUseCase(contentRepository(), databaseHelperProvider.get()));
    }

    // the sleep content selector: its presenter from the module, the tracker, the sleep content and single use cases and
    // the scheduler provider. The sleep content's only remote source, the GraphQL repository, is out (block of part
    // foundation-data), so its use case gets none and each load ends in the screen's unable-to-connect panel.
    @Override
    public app.shared.core.ui.screens.sleep.selector.SleepContentComponent plus(
            app.shared.core.ui.screens.sleep.selector.SleepContentModule module) {
        return target -> target.presenter = new app.shared.core.ui.screens.sleep.selector.SleepContentPresenter(
                module.view, analyticsTrackerProvider.get(),
                new com.dravivan.android.foundation.domain.getsleepcontent.GetSleepContentUseCase(null, userRepository()),
                new com.dravivan.android.foundation.domain.getsingle.GetSingleUseCase(contentRepository(), databaseHelperProvider.get()),
                schedulerProviderProvider.get());
    }

    // the sleep categories screen: its presenter from the module, the tracker, the content service's API (the current
    // program's ContentApi on the API host), the user repository and the scheduler provider
    @Override
    public app.shared.core.ui.screens.sleep.categories.SleepCategoriesComponent createSleepCategoriesComponent(
            app.shared.core.ui.screens.sleep.categories.SleepCategoriesModule module) {
        return target -> target.presenter = new app.shared.core.ui.screens.sleep.categories.SleepCategoriesPresenterImpl(
                module.view, analyticsTrackerProvider.get(), api(com.dravivan.android.common.content.network.ContentApi.class),
                userRepository(), schedulerProviderProvider.get());
    }

    // the sleep coach's try-this-too and wake-time screens build their subcomponents from these (their presenters from the
    // tracker and presenter providers)
    public final class TryThisTooComponentImpl implements app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooComponent {
        public final app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooModule module;

        public TryThisTooComponentImpl(app.main.shared.ui.feature.sleepcoach.trythistoo.TryThisTooModule module) {
            this.module = module;
        }
    }

    public final class WakeTimeComponentImpl implements app.main.shared.ui.feature.sleepcoach.waketime.WakeTimeComponent {
        public final app.main.shared.ui.feature.sleepcoach.waketime.WakeTimeModule module;

        public WakeTimeComponentImpl(app.main.shared.ui.feature.sleepcoach.waketime.WakeTimeModule module) {
            this.module = module;
        }
    }

    // the upsell screen: the tracker and its presenter (from the module's view)
    @Override
    public app.client.core.ui.feature.store.upsell.UpsellSubcomponent plus(app.client.core.ui.feature.store.upsell.UpsellModule module) {
        return target -> {
            target.tracker = analyticsTrackerProvider.get();
            target.presenter = new app.client.core.ui.feature.store.upsell.UpsellPresenterImpl(module.view);
        };
    }
}
