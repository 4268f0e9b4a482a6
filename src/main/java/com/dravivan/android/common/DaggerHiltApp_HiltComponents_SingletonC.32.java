package com.dravivan.android.common;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dravivan.android.auth.AuthNavigationModule_BindAuthNavigationFactory;
import com.dravivan.android.auth.mfa.MfaFragment;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeFragment;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpFragment;
import com.dravivan.android.auth.ui.gdpr.GdprFragment;
import com.dravivan.android.auth.ui.login.LoginFragment;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorDialogFragment;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment;
import com.dravivan.android.common.utils.WebPageProvider;
import com.dravivan.android.community.discussion.DiscussionFragment;
import com.dravivan.android.community.guidelines.CommunityGuidelinesFragment;
import com.dravivan.android.community.postcreation.PostCreationFragment;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment;
import com.dravivan.android.core.common.accessibility.DynamicFontManager;
import com.dravivan.android.core.common.accessibility.player.PlayerScrubberAccessibilityDelegate;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogFragment;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogFragment;
import com.dravivan.android.core.common.notification.HsNotificationManager;
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.explore.ui.ExploreFragment;
import com.dravivan.android.feature.care.landing.CareLandingFragment;
import com.dravivan.android.feature.settings.accessibility.AccessibilityFragment;
import com.dravivan.android.feature.settings.account.AccountDetailsFragment;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteFragment;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailFragment;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsFragment;
import com.dravivan.android.feature.settings.details.PersonalDetailsFragment;
import com.dravivan.android.feature.settings.payment.PaymentMethodFragment;
import com.dravivan.android.feature.settings.payment.info.PaymentInfoFragment;
import com.dravivan.android.flutter.HeadspaceFlutterFragment;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment;
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingFragment;
import com.dravivan.android.goal.goalreflection.GoalSettingsReflectionFragment;
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderFragment;
import com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleFragment;
import com.dravivan.android.goal.goalselection.GoalSettingsSelectionFragment;
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryFragment;
import com.dravivan.android.googlefit.GoogleFitFragment;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampFragment;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.mode.modules.topic.data.room.TopicModeModuleItemMapper;
import com.dravivan.android.onboarding.notifications.OptInNotificationsFragment;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsFragment;
import com.dravivan.android.player.loading.PlayerLoadingFragment;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment;
import com.dravivan.android.profilehost.ProfileHostFragment;
import com.dravivan.android.profilehost.journey.JourneyFragment;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailFragment;
import com.dravivan.android.profilehost.profile.ProfileFragment;
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragment;
import com.dravivan.android.reminder.MeditationRemindersFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment;
import com.dravivan.android.splash.SplashModule_ProvidesSplashNavigationFactory;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment;
import com.dravivan.android.storehost.store.ComposeStoreFragment;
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
import com.google.android.exoplayer2.source.j;
import unnamed.CancellationValuePropPageFragment;
import unnamed.HiltInternalFactories;
import unnamed.UpsellModule;
import unnamed.UpsellNavigator;

/**
 * Holds the application's component implementations. The nested classes form the chain from the
 * singleton component down to activity, fragment and view components, and each child keeps
 * references to its parents.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Activity-level component. Fragment and view components reach activity bindings through it,
   * such as the auth navigation module, the drawer provider and the internal factory.
   */
  public static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {

    /**
     * Field names spell each view model's fully qualified class name with dots turned into
     * underscores and a trailing 2. For example, com.dravivan.android.today.TodayViewModel
     * becomes com_dravivan_android_today_TodayViewModel2. The private constructor means
     * only code inside DaggerHiltApp_HiltComponents_SingletonC can create an instance.
     */
    public static final class LazyClassKeyProvider {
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

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * View-level component. It keeps the singleton, activity-retained and activity components it was
   * created under and holds no bindings of its own.
   */
  public static final class ViewCImpl extends HiltApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int flag) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    /**
     * Only the three parent components are stored. No reference to the View outlives construction
     * of this object.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment-level component. It holds its parent components so bindings resolve upward through
   * activity, activity-retained and singleton. upsellModule is supplied by whoever creates it and
   * must be non-null before ModeFragment or SubscriptionStatusFragment is injected.
   */
  public static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final UpsellModule upsellModule;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, UpsellModule upsellModule, Fragment fragment, int flag) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, upsellModule, fragment);
    }

    /**
     * Each helper ending in 2 sets fields and returns the same fragment it was given. The public
     * inject methods ignore that return value.
     */
    private AccountDetailsFragment injectAccountDetailsFragment2(AccountDetailsFragment fragment) {
      // Five fragments take splashNavigation the same way: account details, cancellation steps,
      // welcome back, your-mind and you're-in. Each inject call asks the factory again rather than
      // reusing a value held by this component.
      fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(SingletonCImpl.getSplashModule(singletonCImpl));
      return fragment;
    }

    private AudioPlayerFragment injectAudioPlayerFragment2(AudioPlayerFragment fragment) {
      fragment.playerScrubberAccessibilityDelegate = playerScrubberAccessibilityDelegate();
      return fragment;
    }

    private EditEmailFragment injectEditEmailFragment2(EditEmailFragment fragment) {
      // Auth navigation is built from the activity component's module, so it follows the hosting
      // activity, not the singleton graph.
      fragment.authNavigation = AuthNavigationModule_BindAuthNavigationFactory.bindAuthNavigation(ActivityCImpl.getAuthNavigationModule(activityCImpl));
      return fragment;
    }

    private ExploreFragment injectExploreFragment2(ExploreFragment fragment) {
      // Provider values are cast where they are used. A binding of the wrong type fails with
      // ClassCastException only once a fragment that needs it is injected.
      fragment.logger = (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get();
      return fragment;
    }

    private ForceUpgradeFragment injectForceUpgradeFragment2(ForceUpgradeFragment fragment) {
      fragment.googlePlayServicesManager = (GooglePlayServicesManager) SingletonCImpl.getGooglePlayServicesManagerProvider(singletonCImpl).get();
      return fragment;
    }

    private GoalSettingsLoadingFragment injectGoalSettingsLoadingFragment2(GoalSettingsLoadingFragment fragment) {
      fragment.logger = (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get();
      return fragment;
    }

    private GroupMeditationBasecampFragment injectGroupMeditationBasecampFragment2(GroupMeditationBasecampFragment fragment) {
      fragment.notificationManager = (HsNotificationManager) SingletonCImpl.getHsNotificationManagerProvider(singletonCImpl).get();
      return fragment;
    }

    /**
     * The Flutter engine manager is taken straight from the singleton component, with no
     * Provider.get() call in between.
     */
    private HeadspaceFlutterFragment injectHeadspaceFlutterFragment2(HeadspaceFlutterFragment fragment) {
      fragment.flutterEngineManager = SingletonCImpl.getFlutterEngineManager(singletonCImpl);
      return fragment;
    }

    private ModeFragment injectModeFragment2(ModeFragment fragment) {
      fragment.logger = (Logger) SingletonCImpl.getLoggerProvider(singletonCImpl).get();
      // The mapper is constructed directly with no dependencies, one per injected fragment.
      fragment.topicModeModuleItemMapper = new TopicModeModuleItemMapper();
      // The getClass() result is never used. The call only throws NullPointerException when
      // upsellModule is null, so a missing module fails here, before UpsellNavigator is built. By
      // then logger and topicModeModuleItemMapper are already assigned, so the failure leaves the
      // fragment partly injected.
      upsellModule.getClass();
      // A fresh UpsellNavigator is created for each injection, so ModeFragment and
      // SubscriptionStatusFragment never share one. The same holds for two ModeFragment instances.
      fragment.upsellNavigator = new UpsellNavigator();
      fragment.featureLaunchService = SingletonCImpl.getHSFeatureLaunchService(singletonCImpl);
      // The provider's value is cast to j.a at this call site. If a different type is bound to
      // that provider, the mismatch shows up as a ClassCastException when the fragment is
      // injected, not earlier.
      fragment.mediaSourceFactory = (j.a) SingletonCImpl.getDefaultMediaSourceFactoryProvider(singletonCImpl).get();
      // The drawer provider comes from the activity component, so it belongs to the activity
      // hosting this fragment rather than to the application.
      fragment.drawerProvider = ActivityCImpl.drawerProviderOf(activityCImpl);
      DynamicFontManager manager = (DynamicFontManager) SingletonCImpl.getDynamicFontManagerProvider(singletonCImpl).get();
      return fragment;
    }

    private SubscriptionCancellationStepsFragment injectSubscriptionCancellationStepsFragment2(SubscriptionCancellationStepsFragment fragment) {
      fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(SingletonCImpl.getSplashModule(singletonCImpl));
      return fragment;
    }

    private SubscriptionCancellationWelcomeBackFragment injectSubscriptionCancellationWelcomeBackFragment2(SubscriptionCancellationWelcomeBackFragment fragment) {
      fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(SingletonCImpl.getSplashModule(singletonCImpl));
      return fragment;
    }

    private SubscriptionStatusFragment injectSubscriptionStatusFragment2(SubscriptionStatusFragment fragment) {
      // This is the same null guard as in injectModeFragment2. A null upsellModule throws here,
      // before upsellNavigator is assigned, even though UpsellNavigator is built without reading
      // the module.
      upsellModule.getClass();
      fragment.upsellNavigator = new UpsellNavigator();
      return fragment;
    }

    private SurveyResultDetailsDialogFragment injectSurveyResultDetailsDialogFragment2(SurveyResultDetailsDialogFragment fragment) {
      // getWebPageProvider returns a provider, so get() is called and its result cast. A wrongly
      // typed binding fails here with ClassCastException.
      fragment.webPageProvider = (WebPageProvider) SingletonCImpl.getWebPageProvider(singletonCImpl).get();
      return fragment;
    }

    private YourMindFragment injectYourMindFragment2(YourMindFragment fragment) {
      fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(SingletonCImpl.getSplashModule(singletonCImpl));
      return fragment;
    }

    private YoureInFragment injectYoureInFragment2(YoureInFragment fragment) {
      fragment.splashNavigation = SplashModule_ProvidesSplashNavigationFactory.providesSplashNavigation(SingletonCImpl.getSplashModule(singletonCImpl));
      return fragment;
    }

    /**
     * This builds a new delegate on every call, so each AudioPlayerFragment gets its own instance.
     * Only the TimeUtils inside it comes from the singleton component.
     */
    private PlayerScrubberAccessibilityDelegate playerScrubberAccessibilityDelegate() {
      return new PlayerScrubberAccessibilityDelegate((TimeUtils) SingletonCImpl.getTimeUtilsProvider(singletonCImpl).get());
    }

    @Override
    public HiltInternalFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each empty inject method means this component sets no fields on that fragment. The override
     * is still required because FragmentC declares it. A fragment that gains an injected field
     * needs its assignment added to its method here, since nothing else in this component sets it.
     */
    @Override
    public void injectAccessibilityFragment(AccessibilityFragment fragment) {
    }

    @Override
    public void injectAccountDeleteFragment(AccountDeleteFragment fragment) {
    }

    @Override
    public void injectAccountDetailsFragment(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment2(fragment);
    }

    @Override
    public void injectAffirmativeConsentWelcomeFragment(AffirmativeConsentWelcomeFragment fragment) {
    }

    @Override
    public void injectAudioPlayerFragment(AudioPlayerFragment fragment) {
      injectAudioPlayerFragment2(fragment);
    }

    @Override
    public void injectCancellationValuePropPageFragment(CancellationValuePropPageFragment fragment) {
    }

    @Override
    public void injectCareLandingFragment(CareLandingFragment fragment) {
    }

    @Override
    public void injectChallengeErrorDialogFragment(ChallengeErrorDialogFragment fragment) {
    }

    @Override
    public void injectChallengeJoinDialogFragment(ChallengeJoinDialogFragment fragment) {
    }

    @Override
    public void injectCommunityGuidelinesFragment(CommunityGuidelinesFragment fragment) {
    }

    @Override
    public void injectComposeStoreFragment(ComposeStoreFragment fragment) {
    }

    @Override
    public void injectCtaDialogFragment(CtaDialogFragment fragment) {
    }

    @Override
    public void injectD2CSubscriptionDetailsFragment(D2CSubscriptionDetailsFragment fragment) {
    }

    @Override
    public void injectDeferredSignUpFragment(DeferredSignUpFragment fragment) {
    }

    @Override
    public void injectDirectToPlayLoadingDialogFragment(DirectToPlayLoadingDialogFragment fragment) {
    }

    @Override
    public void injectDiscountFragment(DiscountFragment fragment) {
    }

    @Override
    public void injectDiscussionFragment(DiscussionFragment fragment) {
    }

    @Override
    public void injectDownloadsFragment(DownloadsFragment fragment) {
    }

    @Override
    public void injectEditEmailFragment(EditEmailFragment fragment) {
      injectEditEmailFragment2(fragment);
    }

    @Override
    public void injectEditFieldFragment(EditFieldFragment fragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment fragment) {
      injectExploreFragment2(fragment);
    }

    @Override
    public void injectForceUpgradeFragment(ForceUpgradeFragment fragment) {
      injectForceUpgradeFragment2(fragment);
    }

    @Override
    public void injectGdprFragment(GdprFragment fragment) {
    }

    @Override
    public void injectGoalSettingsLoadingFragment(GoalSettingsLoadingFragment fragment) {
      injectGoalSettingsLoadingFragment2(fragment);
    }

    @Override
    public void injectGoalSettingsReflectionFragment(GoalSettingsReflectionFragment fragment) {
    }

    @Override
    public void injectGoalSettingsReminderFragment(GoalSettingsReminderFragment fragment) {
    }

    @Override
    public void injectGoalSettingsReminderToggleFragment(GoalSettingsReminderToggleFragment fragment) {
    }

    @Override
    public void injectGoalSettingsSelectionFragment(GoalSettingsSelectionFragment fragment) {
    }

    @Override
    public void injectGoalSettingsSummaryFragment(GoalSettingsSummaryFragment fragment) {
    }

    @Override
    public void injectGoogleFitFragment(GoogleFitFragment fragment) {
    }

    @Override
    public void injectGroupMeditationBasecampFragment(GroupMeditationBasecampFragment fragment) {
      injectGroupMeditationBasecampFragment2(fragment);
    }

    @Override
    public void injectGroupMeditationPlayerFragment(GroupMeditationPlayerFragment fragment) {
    }

    @Override
    public void injectGroupMeditationReactionsFragment(GroupMeditationReactionsFragment fragment) {
    }

    @Override
    public void injectHeadspaceFlutterFragment(HeadspaceFlutterFragment fragment) {
      injectHeadspaceFlutterFragment2(fragment);
    }

    @Override
    public void injectImageDialogFragment(ImageDialogFragment fragment) {
    }

    @Override
    public void injectJourneyDetailFragment(JourneyDetailFragment fragment) {
    }

    @Override
    public void injectJourneyFragment(JourneyFragment fragment) {
    }

    @Override
    public void injectLanguagePreferenceFragment(LanguagePreferenceFragment fragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
    }

    @Override
    public void injectM2aConfirmationFragment(M2aConfirmationFragment fragment) {
    }

    @Override
    public void injectM2aUpsellFragment(M2aUpsellFragment fragment) {
    }

    @Override
    public void injectMeditationRemindersFragment(MeditationRemindersFragment fragment) {
    }

    @Override
    public void injectMfaFragment(MfaFragment fragment) {
    }

    @Override
    public void injectMindfulMomentsFragment(MindfulMomentsFragment fragment) {
    }

    @Override
    public void injectModeFragment(ModeFragment fragment) {
      injectModeFragment2(fragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment fragment) {
    }

    @Override
    public void injectOptInNotificationsFragment(OptInNotificationsFragment fragment) {
    }

    @Override
    public void injectPaymentInfoFragment(PaymentInfoFragment fragment) {
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment fragment) {
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment fragment) {
    }

    @Override
    public void injectPlayerLoadingFragment(PlayerLoadingFragment fragment) {
    }

    @Override
    public void injectPlayerStatsCardFragment(PlayerStatsCardFragment fragment) {
    }

    @Override
    public void injectPostContentCompleteReflectionQuestionnaireFragment(PostContentCompleteReflectionQuestionnaireFragment fragment) {
    }

    @Override
    public void injectPostContentCompleteReflectionRewardFragment(PostContentCompleteReflectionRewardFragment fragment) {
    }

    @Override
    public void injectPostContentCompleteReflectionTitleFragment(PostContentCompleteReflectionTitleFragment fragment) {
    }

    @Override
    public void injectPostCreationFragment(PostCreationFragment fragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
    }

    @Override
    public void injectProfileHostFragment(ProfileHostFragment fragment) {
    }

    @Override
    public void injectProfileModularFragment(ProfileModularFragment fragment) {
    }

    @Override
    public void injectPurchaseCompleteFragment(PurchaseCompleteFragment fragment) {
    }
  }
}
