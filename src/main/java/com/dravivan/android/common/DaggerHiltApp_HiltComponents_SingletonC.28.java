package com.dravivan.android.common;

import com.dravivan.android.auth.AuthNavigationModule;
import com.dravivan.android.auth.AuthNavigationModule_BindAuthNavigationFactory;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.care.host.CareHostActivity;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.community.CommunityActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity;
import com.dravivan.android.contentinfo.ContentInfoActivity_MembersInjector;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager;
import com.dravivan.android.core.common.utils.NetworkConfigurationRouter;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostActivity;
import com.dravivan.android.goal.GoalHostActivity;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity;
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionActivity;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.mode.ModeActivity;
import com.dravivan.android.notificationinbox.NotificationInboxActivity;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayActivity;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity;
import unnamed.MainNavigationModule;
import unnamed.MainNavigationFactory;

/*
 * Activity-injection helpers, which copy shared singleton dependencies into the fields
 * of each activity.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Activity-level component. Every injectXxx2 method writes the same seven base-activity fields
   * in the same order and then any fields that activity declares itself. The methods for
   * CareHostActivity, ChallengeDashboardActivity, CommunityActivity,
   * EncouragementExpandedActivity, GoalHostActivity, GroupMeditationBasecampActivity,
   * GuidedProgramSessionActivity, HeadspaceFlutterHostActivity, M2aHostActivity,
   * MindfulMessagesActivity, ModeActivity, NotificationInboxActivity,
   * PeopleMeditatingTodayActivity and BlueSkyReflectionActivity differ only in their parameter
   * type. A new activity on the same base needs all seven calls, or this class will not fill its
   * inherited fields.
   */
  public static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    /**
     * Shared singleton component. Every non-navigation dependency below is read through its static
     * provider getters, with this reference passed in.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Final, so every activity injected through this component gets auth navigation derived from
     * the same module object.
     */
    private final AuthNavigationModule authNavigationModule;

    /**
     * Final for the same reason. MainNavigationFactory.create always receives this one module
     * object.
     */
    private final MainNavigationModule mainNavigationModule;

    /**
     * Writes the seven base-activity fields and returns the same object it was given. Callers get
     * no new instance back, only the filled one.
     */
    private CareHostActivity injectCareHostActivity2(CareHostActivity instance) {
      // Each provider is asked with get() on every injection, so what comes back for two
      // activities depends on that provider, not on this method. The cast narrows the provider's
      // result to the field type. If a binding has the wrong type, the mistake surfaces as a
      // ClassCastException when the activity is injected, not when the code compiles.
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      // Both navigation values are built from the module objects this component holds. No
      // singleton provider is involved. A change to how those modules are supplied to
      // ActivityCImpl changes what every activity injected here receives.
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      // Called anew on every injection, with the module held by this component as its only
      // argument.
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      // The injector method's name and the cast type differ. The cast to DebugMenuManager is what
      // is checked at runtime.
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private ChallengeDashboardActivity injectChallengeDashboardActivity2(
        ChallengeDashboardActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private CommunityActivity injectCommunityActivity2(CommunityActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The seven base fields are written first, then two fields that ContentInfoActivity declares
     * itself. This is the only method that draws on this component's drawerProvider().
     */
    private ContentInfoActivity injectContentInfoActivity2(ContentInfoActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      // The drawer provider comes from this activity-level component's own method, while every
      // other field in this method comes from the singleton component or the navigation modules.
      ContentInfoActivity_MembersInjector.injectDrawerProvider(instance, drawerProvider());
      // Unlike the drawer provider just above, this router is fetched from the singleton
      // component.
      ContentInfoActivity_MembersInjector.injectNetworkConfigurationRouter(instance, (NetworkConfigurationRouter) SingletonCImpl.getNetworkConfigurationRouterProvider(singletonCImpl).get());
      return instance;
    }

    private EncouragementExpandedActivity injectEncouragementExpandedActivity2(
        EncouragementExpandedActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private GoalHostActivity injectGoalHostActivity2(GoalHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private GroupMeditationBasecampActivity injectGroupMeditationBasecampActivity2(
        GroupMeditationBasecampActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private GuidedProgramSessionActivity injectGuidedProgramSessionActivity2(
        GuidedProgramSessionActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private HeadspaceFlutterHostActivity injectHeadspaceFlutterHostActivity2(
        HeadspaceFlutterHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private M2aHostActivity injectM2aHostActivity2(M2aHostActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Gets the seven base fields plus three more that MainActivity declares, each taken from the
     * singleton component. The survey tracker and the logger go through a provider and a cast; the
     * feature launch service does not.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      // These three fields are set by plain assignment, not through a members-injector.
      // MainActivity is in another package, so these fields must stay public for this class to
      // compile. Renaming them or narrowing their visibility breaks this line, not MainActivity.
      // They are written after the seven base fields, the same base-then-subclass order used for
      // ContentInfoActivity.
      instance.userSurveyEventTrackingManager = (UserSurveyEventTrackingManager) SingletonCImpl.getUserSurveyEventTrackingManagerProvider(singletonCImpl).get();
      // This is the only value here read from a direct singleton getter, with no provider and no
      // cast. Its declared type must already match the field, so a type change on either side
      // shows up as a compile error, not a runtime cast failure.
      instance.featureLaunchService = SingletonCImpl.getHSFeatureLaunchService(singletonCImpl);
      // Same provider-and-cast pattern as the base fields, so a binding whose type is not Logger
      // fails here at injection time.
      instance.logger = (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get();
      return instance;
    }

    private MindfulMessagesActivity injectMindfulMessagesActivity2(
        MindfulMessagesActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private ModeActivity injectModeActivity2(ModeActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private NotificationInboxActivity injectNotificationInboxActivity2(
        NotificationInboxActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private PeopleMeditatingTodayActivity injectPeopleMeditatingTodayActivity2(
        PeopleMeditatingTodayActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }

    private BlueSkyReflectionActivity injectBlueSkyReflectionActivity2(
        BlueSkyReflectionActivity instance) {
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      return instance;
    }
  }
}
