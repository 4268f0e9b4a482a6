package com.dravivan.android.common;
import com.dravivan.android.auth.AuthNavigationModule;
import com.dravivan.android.auth.AuthNavigationModule_BindAuthNavigationFactory;
import com.dravivan.android.common.deeplinks.MParticleAttributionListener;
import com.dravivan.android.common.web.WebviewActivity;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostActivity;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.splash.SplashActivity;
import com.dravivan.android.splash.SplashActivity_MembersInjector;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.stress.commitment.StressProgramCommitmentActivity;
import com.dravivan.android.stress.overview.StressProgramOverviewActivity;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostActivity;
import com.dravivan.android.topic.ui.TopicActivity;
import java.util.Map;
import unnamed.MainNavigationModule;
import unnamed.FragmentBuilder;
import unnamed.MainNavigationFactory;
import unnamed.ViewModelBuilder;
import unnamed.HiltInternalFactories;

public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * This activity-level component hands out fragment and view-model builders and fills the
     * BaseActivity fields of each listed activity. Every inject method below writes the same seven
     * base fields one by one. A field added to BaseActivity_MembersInjector must therefore be
     * added to every method here, or that activity keeps the field unset.
     */
    public static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
        /**
         * This self reference lets a child builder be given this exact component as its activity
         * parent. It points to the same object as this, never to a copy.
         */
        private final ActivityCImpl activityCImpl = this;

        /**
         * All of these fields are final, so one ActivityCImpl stays tied to one singleton
         * component, one retained component and one pair of navigation modules for its whole life.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Read on every injection through MainNavigationFactory.create. It is never passed to a
         * provider.
         */
        private final MainNavigationModule mainNavigationModule;

        /**
         * Read on every injection through bindAuthNavigation. Like the main module, it is shared
         * by every activity this component injects.
         */
        private final AuthNavigationModule authNavigationModule;

        /**
         * This is the parent passed to both fragment and view-model builders. Those children see
         * retained-scope bindings through this field, not through the activity component.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * A new builder is returned on each call, and no builder is reused between fragments. This
         * component is passed as the activity parent, which the view-model builders below do not
         * get.
         */
        @Override
        public FragmentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        /**
         * The builder passed to the factory gets only the singleton and activity-retained
         * components, never this activity component. So view models made through it cannot receive
         * bindings that exist only at activity level. Each call also rebuilds the key map and a
         * new builder, and nothing is cached between calls.
         */
        @Override
        public HiltInternalFactories.FactoryFactory getHiltInternalFactoryFactory() {
            // The map is fetched fresh for this factory. Its keys decide which view-model classes
            // the returned factory knows about.
            Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
            return new HiltInternalFactories.FactoryFactory(viewModelKeys, builder);
        }

        /**
         * This builder has the same parents as the one inside the factory above, but it is a
         * separate instance. Callers must not expect both paths to share one builder.
         */
        @Override
        public ViewModelBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        /**
         * The next seven calls run in this order, so the first get() on each provider happens in
         * this sequence. Whether get() returns a shared or a fresh object depends on how that
         * provider was built, not on this method. The activity passed in is changed in place and
         * returned as the same reference.
         */
        private PlayerActivity injectPlayerActivity2(PlayerActivity playerActivity) {
            // If a provider yields an object of another type, this cast throws ClassCastException
            // when injection runs rather than failing at compile time. The same holds for every
            // cast in the methods below.
            BaseActivity_MembersInjector.injectNetworkConnection(playerActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(playerActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            // Both navigation values come from the module fields instead of a provider, so their
            // factory methods run again on every injection. The final module fields fix which
            // module instance all activities of this component share.
            BaseActivity_MembersInjector.injectAuthNavigation(playerActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(playerActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(playerActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(playerActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(playerActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            // The caller gets back the very object it passed in, now with all seven fields
            // assigned.
            return playerActivity;
        }

        /**
         * This method sets the same seven base fields in the same order as the player activity
         * method. The two should be changed together.
         */
        private PostContentCompleteReflectionHostActivity injectPostContentCompleteReflectionHostActivity2(PostContentCompleteReflectionHostActivity postContentCompleteReflectionHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(postContentCompleteReflectionHostActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(postContentCompleteReflectionHostActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(postContentCompleteReflectionHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(postContentCompleteReflectionHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(postContentCompleteReflectionHostActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(postContentCompleteReflectionHostActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(postContentCompleteReflectionHostActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return postContentCompleteReflectionHostActivity;
        }

        /**
         * This method sets only the base seven fields. Any field added to ProfileHost2Activity
         * itself is not set here.
         */
        private ProfileHost2Activity injectProfileHost2Activity2(ProfileHost2Activity profileHost2Activity) {
            BaseActivity_MembersInjector.injectNetworkConnection(profileHost2Activity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(profileHost2Activity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(profileHost2Activity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(profileHost2Activity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(profileHost2Activity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(profileHost2Activity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(profileHost2Activity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return profileHost2Activity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private RowContentTileActivity injectRowContentTileActivity2(RowContentTileActivity rowContentTileActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(rowContentTileActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(rowContentTileActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(rowContentTileActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(rowContentTileActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(rowContentTileActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(rowContentTileActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(rowContentTileActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return rowContentTileActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SearchHostActivity injectSearchHostActivity2(SearchHostActivity searchHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(searchHostActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(searchHostActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(searchHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(searchHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(searchHostActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(searchHostActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(searchHostActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return searchHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SessionCompletionExpandedActivity injectSessionCompletionExpandedActivity2(SessionCompletionExpandedActivity sessionCompletionExpandedActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(sessionCompletionExpandedActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(sessionCompletionExpandedActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(sessionCompletionExpandedActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(sessionCompletionExpandedActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(sessionCompletionExpandedActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(sessionCompletionExpandedActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(sessionCompletionExpandedActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return sessionCompletionExpandedActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SettingsHostActivity injectSettingsHostActivity2(SettingsHostActivity settingsHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(settingsHostActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(settingsHostActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(settingsHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(settingsHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(settingsHostActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(settingsHostActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(settingsHostActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return settingsHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private SleepAssessmentHostActivity injectSleepAssessmentHostActivity2(SleepAssessmentHostActivity sleepAssessmentHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(sleepAssessmentHostActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(sleepAssessmentHostActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(sleepAssessmentHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(sleepAssessmentHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(sleepAssessmentHostActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(sleepAssessmentHostActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(sleepAssessmentHostActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return sleepAssessmentHostActivity;
        }

        /**
         * Splash injection has two extra fields beyond the base seven. They are set only after all
         * base fields, so the base setters never observe them assigned. Any other activity that
         * needs these two fields gets no help from this method.
         */
        private SplashActivity injectSplashActivity2(SplashActivity splashActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(splashActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(splashActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(splashActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(splashActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(splashActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(splashActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(splashActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            // These two bindings are resolved only for SplashActivity. None of the other inject
            // methods here touch them, so they are first requested when a splash screen is
            // injected.
            SplashActivity_MembersInjector.injectPlayServicesManager(splashActivity, (GooglePlayServicesManager) SingletonCImpl.googlePlayServicesManagerProviderOf(singletonCImpl).get());
            SplashActivity_MembersInjector.injectMParticleListener(splashActivity, (MParticleAttributionListener) SingletonCImpl.attributionListenerProviderOf(singletonCImpl).get());
            return splashActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StoreHostActivity injectStoreHostActivity2(StoreHostActivity storeHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(storeHostActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(storeHostActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(storeHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(storeHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(storeHostActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(storeHostActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(storeHostActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return storeHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StressProgramCommitmentActivity injectStressProgramCommitmentActivity2(StressProgramCommitmentActivity stressProgramCommitmentActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(stressProgramCommitmentActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(stressProgramCommitmentActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(stressProgramCommitmentActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(stressProgramCommitmentActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(stressProgramCommitmentActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(stressProgramCommitmentActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(stressProgramCommitmentActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return stressProgramCommitmentActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StressProgramOverviewActivity injectStressProgramOverviewActivity2(StressProgramOverviewActivity stressProgramOverviewActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(stressProgramOverviewActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(stressProgramOverviewActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(stressProgramOverviewActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(stressProgramOverviewActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(stressProgramOverviewActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(stressProgramOverviewActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(stressProgramOverviewActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return stressProgramOverviewActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private StressProgramWeeklyReflectionHostActivity injectStressProgramWeeklyReflectionHostActivity2(StressProgramWeeklyReflectionHostActivity stressProgramWeeklyReflectionHostActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(stressProgramWeeklyReflectionHostActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(stressProgramWeeklyReflectionHostActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(stressProgramWeeklyReflectionHostActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(stressProgramWeeklyReflectionHostActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(stressProgramWeeklyReflectionHostActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(stressProgramWeeklyReflectionHostActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(stressProgramWeeklyReflectionHostActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return stressProgramWeeklyReflectionHostActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private TopicActivity injectTopicActivity2(TopicActivity topicActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(topicActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(topicActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(topicActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(topicActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(topicActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(topicActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(topicActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return topicActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private VideoExpandedActivity injectVideoExpandedActivity2(VideoExpandedActivity videoExpandedActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(videoExpandedActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(videoExpandedActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(videoExpandedActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(videoExpandedActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(videoExpandedActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(videoExpandedActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(videoExpandedActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return videoExpandedActivity;
        }

        /**
         * This method sets only the base seven fields, in the shared order.
         */
        private WebviewActivity injectWebviewActivity2(WebviewActivity webviewActivity) {
            BaseActivity_MembersInjector.injectNetworkConnection(webviewActivity, (NetworkConnection) SingletonCImpl.networkConnectionProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthRepository(webviewActivity, (AuthRepository) SingletonCImpl.authRepositoryProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectAuthNavigation(webviewActivity, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
            BaseActivity_MembersInjector.injectMainNavigation(webviewActivity, MainNavigationFactory.create(mainNavigationModule));
            BaseActivity_MembersInjector.injectDebugMenuSensor(webviewActivity, (DebugMenuManager) SingletonCImpl.debugMenuManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectDynamicFontManager(webviewActivity, (DynamicFontManager) SingletonCImpl.dynamicFontManagerProviderOf(singletonCImpl).get());
            BaseActivity_MembersInjector.injectExperimenterManager(webviewActivity, (ExperimenterManager) SingletonCImpl.experimenterManagerProviderOf(singletonCImpl).get());
            return webviewActivity;
        }
    }
}
