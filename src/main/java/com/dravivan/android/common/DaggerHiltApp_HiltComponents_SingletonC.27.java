package com.dravivan.android.common;

import android.app.Activity;
import android.content.Context;
import com.dravivan.android.auth.AuthActivity;
import com.dravivan.android.auth.AuthNavigationModule;
import com.dravivan.android.auth.AuthNavigationModule_BindAuthNavigationFactory;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.common.drawer.DrawerProvider;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.base.BaseActivity_MembersInjector;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.networking.NetworkConnection;
import com.dravivan.android.core.interfaces.auth.AuthRepository;
import com.dravivan.android.core.interfaces.debugmenu.DebugMenuManager;
import com.dravivan.android.m2ahost.M2aHostViewModel;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;
import com.dravivan.android.m2ahost.upsell.M2aUpsellViewModel;
import com.dravivan.android.main.MainViewModel;
import com.dravivan.android.memberoutcomes.note.SurveyNoteViewModel;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsViewModel;
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel;
import com.dravivan.android.mode.ModeViewModel;
import com.dravivan.android.notificationinbox.NotificationInboxViewModel;
import com.dravivan.android.onboarding.notifications.OptInNotificationsViewModel;
import com.dravivan.android.onboarding.reason.ReasonViewModel;
import com.dravivan.android.onboarding.teaser.TeaserViewModel;
import com.dravivan.android.onboarding.welcome.WelcomeViewModel;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayViewModel;
import com.dravivan.android.player.PlayerViewModel;
import com.dravivan.android.player.audioplayer.AudioPlayerViewModel;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerViewModel;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsViewModel;
import com.dravivan.android.player.loading.PlayerLoadingViewModel;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardViewModel;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerViewModel;
import com.dravivan.android.player.videoplayer.VideoPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerViewModel;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemViewModel;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostViewModel;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireViewModel;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardViewModel;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleViewModel;
import com.dravivan.android.profilehost.ProfileHostViewModel;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedViewModel;
import com.dravivan.android.profilehost.journey.JourneyViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailNoPaginationViewModel;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailViewModel;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesViewModel;
import com.dravivan.android.profilehost.profile.ProfileViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan.FamilyPlanViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel;
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.ProfileStatsSectionViewModel;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedViewModel;
import com.dravivan.android.profilehost.stats.StatsViewModel;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedViewModel;
import com.dravivan.android.profilehost2.ProfileHost2ViewModel;
import com.dravivan.android.referrals.viewmodels.ReferralsViewModel;
import com.dravivan.android.reminder.MeditationRemindersViewModel;
import com.dravivan.android.rowcontenttile.RowContentTileViewModel;
import com.dravivan.android.search.ui.SearchViewModel;
import com.dravivan.android.search.ui.host.SearchHostViewModel;
import com.dravivan.android.searchhost.SearchHost2ViewModel;
import com.dravivan.android.settingshost.SettingsHostViewModel;
import com.dravivan.android.settingshost.settings.SettingsViewModel;
import com.dravivan.android.settingshost.settings.downloads.DownloadsViewModel;
import com.dravivan.android.settingshost.settings.notifications.NotificationsViewModel;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsViewModel;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsViewModel;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;
import com.dravivan.android.share.ShareDialogViewModel;
import com.dravivan.android.splash.SplashViewModel;
import com.dravivan.android.storehost.StoreHostViewModel;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteViewModel;
import com.dravivan.android.storehost.store.ComposeStoreViewModel;
import com.dravivan.android.stress.commitment.StressProgramCommitmentViewModel;
import com.dravivan.android.stress.overview.StressProgramOverviewViewModel;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostViewModel;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel;
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel;
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel;
import com.dravivan.android.survey.alert.SurveyAlertViewModel;
import com.dravivan.android.survey.error.SurveyErrorViewModel;
import com.dravivan.android.survey.onboarding.SurveyOnboardingViewModel;
import com.dravivan.android.survey.result.ui.SurveyResultViewModel;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceViewModel;
import com.dravivan.android.survey.ui.SurveyViewModel;
import com.dravivan.android.today.TodayViewModel;
import com.dravivan.android.today.modules.drawer.TodayBottomDrawerViewModel;
import com.dravivan.android.topic.ui.TopicViewModel;
import unnamed.MainNavigationFactory;
import unnamed.MainNavigationModule;
import unnamed.NullChecks;

/**
 * Holder for the nested component classes. ActivityCImpl reaches app-wide dependencies only
 * through SingletonCImpl's static accessors.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * ViewModel-level component. Its LazyClassKeyProvider lists the ViewModel types, one field per
   * class.
   */
  public static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * Each field names one ViewModel class by its type, 79 in all. The constructor is private, so
     * only code inside DaggerHiltApp_HiltComponents_SingletonC can make an instance. A ViewModel
     * added to the app needs a field here as well.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Every field name follows one rule: the fully qualified class name with dots turned into
       * underscores, plus a trailing 2. For example,
       * com.dravivan.android.main.MainViewModel becomes
       * com_dravivan_android_main_MainViewModel2. A new entry should be named the same
       * way.
       */
      M2aHostViewModel com_dravivan_android_m2ahost_M2aHostViewModel2;

      M2aConfirmationViewModel com_dravivan_android_m2ahost_confirmation_M2aConfirmationViewModel2;

      M2aUpsellViewModel com_dravivan_android_m2ahost_upsell_M2aUpsellViewModel2;

      MainViewModel com_dravivan_android_main_MainViewModel2;

      SurveyNoteViewModel com_dravivan_android_memberoutcomes_note_SurveyNoteViewModel2;

      SurveyResultDetailsViewModel com_dravivan_android_memberoutcomes_progress_resultdialog_SurveyResultDetailsViewModel2;

      SurveySuicideIdeationViewModel com_dravivan_android_memberoutcomes_si_SurveySuicideIdeationViewModel2;

      ModeViewModel com_dravivan_android_mode_ModeViewModel2;

      NotificationInboxViewModel com_dravivan_android_notificationinbox_NotificationInboxViewModel2;

      OptInNotificationsViewModel com_dravivan_android_onboarding_notifications_OptInNotificationsViewModel2;

      ReasonViewModel com_dravivan_android_onboarding_reason_ReasonViewModel2;

      TeaserViewModel com_dravivan_android_onboarding_teaser_TeaserViewModel2;

      WelcomeViewModel com_dravivan_android_onboarding_welcome_WelcomeViewModel2;

      PeopleMeditatingTodayViewModel com_dravivan_android_peoplemeditatingtoday_PeopleMeditatingTodayViewModel2;

      PlayerViewModel com_dravivan_android_player_PlayerViewModel2;

      AudioPlayerViewModel com_dravivan_android_player_audioplayer_AudioPlayerViewModel2;

      GroupMeditationPlayerViewModel com_dravivan_android_player_groupmeditationplayer_GroupMeditationPlayerViewModel2;

      GroupMeditationReactionsViewModel com_dravivan_android_player_groupmeditationreactions_GroupMeditationReactionsViewModel2;

      PlayerLoadingViewModel com_dravivan_android_player_loading_PlayerLoadingViewModel2;

      PlayerStatsCardViewModel com_dravivan_android_player_playerstatscard_PlayerStatsCardViewModel2;

      SleepcastPlayerViewModel com_dravivan_android_player_sleepcastplayer_SleepcastPlayerViewModel2;

      VideoPlayerViewModel com_dravivan_android_player_videoplayer_VideoPlayerViewModel2;

      WakeUpPlayerViewModel com_dravivan_android_player_wakeupplayer_WakeUpPlayerViewModel2;

      WakeUpPlayerItemViewModel com_dravivan_android_player_wakeupplayer_item_WakeUpPlayerItemViewModel2;

      PostContentCompleteReflectionHostViewModel com_dravivan_android_postcontent_PostContentCompleteReflectionHostViewModel2;

      PostContentCompleteReflectionQuestionnaireViewModel com_dravivan_android_postcontent_questionnaire_PostContentCompleteReflectionQuestionnaireViewModel2;

      PostContentCompleteReflectionRewardViewModel com_dravivan_android_postcontent_reward_PostContentCompleteReflectionRewardViewModel2;

      PostContentCompleteReflectionTitleViewModel com_dravivan_android_postcontent_title_PostContentCompleteReflectionTitleViewModel2;

      /**
       * Fields are sorted by their own underscored names in character-code order, not by the
       * dotted package path. "profilehost2" sorts before "profilehost_" because '2' (0x32) is
       * below '_' (0x5F). With dots, profilehost would come first, since '.' (0x2E) is lower
       * still. Likewise "m2ahost" sorts ahead of "main" because '2' is below 'a'. Insert new
       * fields by the same ordering.
       */
      ProfileHost2ViewModel com_dravivan_android_profilehost2_ProfileHost2ViewModel2;

      ProfileHostViewModel com_dravivan_android_profilehost_ProfileHostViewModel2;

      EncouragementExpandedViewModel com_dravivan_android_profilehost_encouragementexpanded_EncouragementExpandedViewModel2;

      JourneyViewModel com_dravivan_android_profilehost_journey_JourneyViewModel2;

      JourneyDetailNoPaginationViewModel com_dravivan_android_profilehost_journeydetail_JourneyDetailNoPaginationViewModel2;

      JourneyDetailViewModel com_dravivan_android_profilehost_journeydetail_JourneyDetailViewModel2;

      MindfulMessagesViewModel com_dravivan_android_profilehost_mindfulmessages_MindfulMessagesViewModel2;

      ProfileViewModel com_dravivan_android_profilehost_profile_ProfileViewModel2;

      ProfileModularViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_ProfileModularViewModel2;

      ActivityHistoryViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_activityhistory_ActivityHistoryViewModel2;

      FamilyPlanViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_familyplan_FamilyPlanViewModel2;

      MyProgressViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_myprogress_MyProgressViewModel2;

      GuestPassViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_referrals_GuestPassViewModel2;

      ProfileStatsSectionViewModel com_dravivan_android_profilehost_profilemodular_viewmodels_stats_ProfileStatsSectionViewModel2;

      SessionCompletionExpandedViewModel com_dravivan_android_profilehost_sessioncompletionexpanded_SessionCompletionExpandedViewModel2;

      StatsViewModel com_dravivan_android_profilehost_stats_StatsViewModel2;

      VideoExpandedViewModel com_dravivan_android_profilehost_videoexpanded_VideoExpandedViewModel2;

      ReferralsViewModel com_dravivan_android_referrals_viewmodels_ReferralsViewModel2;

      MeditationRemindersViewModel com_dravivan_android_reminder_MeditationRemindersViewModel2;

      RowContentTileViewModel com_dravivan_android_rowcontenttile_RowContentTileViewModel2;

      /**
       * Same ordering rule here: "search_ui" precedes "searchhost" because '_' (0x5F) is below 'h'
       * (0x68).
       */
      SearchViewModel com_dravivan_android_search_ui_SearchViewModel2;

      SearchHostViewModel com_dravivan_android_search_ui_host_SearchHostViewModel2;

      SearchHost2ViewModel com_dravivan_android_searchhost_SearchHost2ViewModel2;

      SettingsHostViewModel com_dravivan_android_settingshost_SettingsHostViewModel2;

      SettingsViewModel com_dravivan_android_settingshost_settings_SettingsViewModel2;

      DownloadsViewModel com_dravivan_android_settingshost_settings_downloads_DownloadsViewModel2;

      NotificationsViewModel com_dravivan_android_settingshost_settings_notifications_NotificationsViewModel2;

      MindfulMomentsViewModel com_dravivan_android_settingshost_settings_notifications_mindfulmoments_MindfulMomentsViewModel2;

      RecommendationsViewModel com_dravivan_android_settingshost_settings_notifications_recommendations_RecommendationsViewModel2;

      WakeUpRemindersViewModel com_dravivan_android_settingshost_settings_notifications_wakeupreminders_WakeUpRemindersViewModel2;

      ShareDialogViewModel com_dravivan_android_share_ShareDialogViewModel2;

      SplashViewModel com_dravivan_android_splash_SplashViewModel2;

      StoreHostViewModel com_dravivan_android_storehost_StoreHostViewModel2;

      PurchaseCompleteViewModel com_dravivan_android_storehost_purchasecomplete_PurchaseCompleteViewModel2;

      ComposeStoreViewModel com_dravivan_android_storehost_store_ComposeStoreViewModel2;

      StressProgramCommitmentViewModel com_dravivan_android_stress_commitment_StressProgramCommitmentViewModel2;

      StressProgramOverviewViewModel com_dravivan_android_stress_overview_StressProgramOverviewViewModel2;

      StressProgramWeeklyReflectionHostViewModel com_dravivan_android_stress_survey_StressProgramWeeklyReflectionHostViewModel2;

      StressProgramSurveyInterstitialViewModel com_dravivan_android_stress_survey_interstitial_StressProgramSurveyInterstitialViewModel2;

      StressProgramSurveyQuestionViewModel com_dravivan_android_stress_survey_question_StressProgramSurveyQuestionViewModel2;

      StressProgramSurveyRatingViewModel com_dravivan_android_stress_survey_rating_StressProgramSurveyRatingViewModel2;

      StressProgramWeeklyRecapViewModel com_dravivan_android_stress_survey_recap_StressProgramWeeklyRecapViewModel2;

      SurveyAlertViewModel com_dravivan_android_survey_alert_SurveyAlertViewModel2;

      SurveyErrorViewModel com_dravivan_android_survey_error_SurveyErrorViewModel2;

      SurveyOnboardingViewModel com_dravivan_android_survey_onboarding_SurveyOnboardingViewModel2;

      SurveyResultViewModel com_dravivan_android_survey_result_ui_SurveyResultViewModel2;

      SurveySingleChoiceViewModel com_dravivan_android_survey_singlechoice_SurveySingleChoiceViewModel2;

      SurveyViewModel com_dravivan_android_survey_ui_SurveyViewModel2;

      TodayViewModel com_dravivan_android_today_TodayViewModel2;

      TodayBottomDrawerViewModel com_dravivan_android_today_modules_drawer_TodayBottomDrawerViewModel2;

      TopicViewModel com_dravivan_android_topic_ui_TopicViewModel2;

      /**
       * Empty and private: no field is assigned here, so every field of a new instance starts as
       * null.
       */
      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Per-Activity component. It keeps the singleton component for app-wide providers and the two
   * navigation modules from which each injected Activity gets its auth and main navigation
   * objects.
   */
  public static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Held for the life of this component. Every inject method and getAuthNavigationModule use
     * this same module object.
     */
    private final AuthNavigationModule authNavigationModule;

    /**
     * Passed to MainNavigationFactory.create on every injection, so all activities injected
     * through this component share the same module.
     */
    private final MainNavigationModule mainNavigationModule;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AuthNavigationModule authNavigationModule,
        MainNavigationModule mainNavigationModule, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.authNavigationModule = authNavigationModule;
      this.mainNavigationModule = mainNavigationModule;

    }

    // Delegates to the main constructor; the trailing int is not used.
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, AuthNavigationModule authNavigationModule,
        MainNavigationModule mainNavigationModule, Activity activity, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, authNavigationModule, mainNavigationModule, activity);
    }

    /**
     * Static accessor. It returns the module object this component was built with, so repeated
     * calls see the same module.
     */
    public static AuthNavigationModule getAuthNavigationModule(ActivityCImpl impl) {
      return impl.authNavigationModule;
    }

    /**
     * Static entry point to drawerProvider(). Each call builds a fresh provider.
     */
    public static DrawerProvider getDrawerProvider(ActivityCImpl impl) {
      return impl.drawerProvider();
    }

    private DrawerProvider drawerProvider() {
      // DrawerProvider gets the application Context held by the singleton component's application
      // module, not the Activity passed to this component's constructor. So it is never handed
      // this Activity instance.
      Context context = SingletonCImpl.getApplicationModule(singletonCImpl).context;
      // The context is checked before it reaches DrawerProvider.
      NullChecks.checkNotNull(context);
      // Nothing is cached. Every call to drawerProvider(), and so every call to getDrawerProvider,
      // yields a new DrawerProvider rather than a shared one.
      return new DrawerProvider(context);
    }

    /**
     * Fills the seven members that BaseActivity_MembersInjector sets on an AuthActivity. App-wide
     * objects come from SingletonCImpl's providers. The two navigation objects are built from this
     * component's own modules on every call.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      // Each provider's get() result is cast to the type the matching setter takes. Whether two
      // activities receive the same object depends on the provider, not on this method.
      BaseActivity_MembersInjector.injectNetworkConnection(instance, (NetworkConnection) SingletonCImpl.getNetworkConnectionProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectAuthRepository(instance, (AuthRepository) SingletonCImpl.getAuthRepositoryImplProvider(singletonCImpl).get());
      // bindAuthNavigation runs once per injection, always with the authNavigationModule this
      // component was constructed with.
      BaseActivity_MembersInjector.injectAuthNavigation(instance, AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(authNavigationModule));
      // MainNavigationFactory.create runs once per injection, with this component's
      // mainNavigationModule.
      BaseActivity_MembersInjector.injectMainNavigation(instance, MainNavigationFactory.create(mainNavigationModule));
      // The setter is named injectDebugMenuSensor but receives the DebugMenuManager from the
      // singleton provider.
      BaseActivity_MembersInjector.injectDebugMenuSensor(instance, (DebugMenuManager) SingletonCImpl.getDebugMenuManagerImplProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDynamicFontManager(instance, (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectExperimenterManager(instance, (ExperimenterManager) SingletonCImpl.getExperimenterManagerProvider(singletonCImpl).get());
      // Returns the argument itself, so a caller keeps working with the same injected Activity.
      return instance;
    }

    /**
     * Same seven members in the same order as injectAuthActivity2. When
     * BaseActivity_MembersInjector gains or loses a setter, all three inject methods need the same
     * change, or one Activity type is left with an unset member.
     */
    private BlueSkyExerciseActivity injectBlueSkyExerciseActivity2(BlueSkyExerciseActivity instance) {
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
     * Mirrors injectBlueSkyExerciseActivity2 for BlueSkyRecommendationActivity. Keep the two in
     * step.
     */
    private BlueSkyRecommendationActivity injectBlueSkyRecommendationActivity2(BlueSkyRecommendationActivity instance) {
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
