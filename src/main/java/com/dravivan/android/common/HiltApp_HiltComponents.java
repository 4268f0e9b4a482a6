/*
 * Declares the scoped dependency-injection component tree for the app, with one abstract class per
 * scope and a nested Builder for every scope except the root. Control runs down the tree.
 * SingletonC hands out builders for ActivityRetainedC and ServiceC, ActivityRetainedC hands out
 * the ActivityC builder, and ActivityC hands out builders for FragmentC, ViewC and ViewModelC.
 * FragmentC in turn gives the ViewWithFragmentC builder, so within this file a child builder is
 * reached only through its parent. Each builder takes the object its scope is tied to (a View,
 * Fragment, Activity, Service, SavedStateHandleHolder, or SavedStateHandle plus
 * ViewModelLifecycle) before build is called. Activities, fragments, services and receivers are
 * filled by inject methods inherited from the *_GeneratedInjector interfaces, and the closing
 * *BuilderModule interfaces pair each nested Builder with the builder type the framework asks for.
 */
package com.dravivan.android.common;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.auth.AuthActivity_GeneratedInjector;
import com.dravivan.android.auth.mfa.MfaFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.affirmativeconsent.AffirmativeConsentWelcomeFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.deferred.DeferredSignUpFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.gdpr.GdprFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.login.LoginFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.signup.SignUpFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.benefit.BenefitEntryFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.benefit.email.BenefitEmailFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.benefit.email.confirmation.BenefitConfirmationFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.valueprop.ValuePropFragment_GeneratedInjector;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment_GeneratedInjector;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogFragment;
import com.dravivan.android.care.host.CareHostActivity;
import com.dravivan.android.care.host.CareHostFragment;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver;
import com.dravivan.android.common.braze.BrazeBroadcastReceiver_GeneratedInjector;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorDialogFragment;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment;
import com.dravivan.android.common.deeplinks.DeepLinkReceiver_GeneratedInjector;
import com.dravivan.android.common.di.AppComponent;
import com.dravivan.android.common.startup.InitializerEntryPoint;
import com.dravivan.android.common.web.WebviewActivity_GeneratedInjector;
import com.dravivan.android.community.CommunityActivity;
import com.dravivan.android.community.discussion.DiscussionFragment;
import com.dravivan.android.community.guidelines.CommunityGuidelinesFragment;
import com.dravivan.android.community.postcreation.PostCreationFragment;
import com.dravivan.android.community.thread.ThreadFragment;
import com.dravivan.android.contentinfo.ContentInfoActivity_GeneratedInjector;
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment_GeneratedInjector;
import com.dravivan.android.contentshare.RedirectContentShareFragment;
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver;
import com.dravivan.android.core.common.di.EarlyEntryPoint;
import com.dravivan.android.core.common.dialog.ctadialog.CtaDialogFragment_GeneratedInjector;
import com.dravivan.android.core.common.dialog.imagedialog.ImageDialogFragment_GeneratedInjector;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogFragment_GeneratedInjector;
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService_GeneratedInjector;
import com.dravivan.android.explore.ui.ExploreFragment;
import com.dravivan.android.feature.care.landing.CareLandingFragment;
import com.dravivan.android.feature.settings.SettingsFeatureHostFragment;
import com.dravivan.android.feature.settings.accessibility.AccessibilityFragment;
import com.dravivan.android.feature.settings.account.AccountDetailsFragment;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteFragment;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailFragment;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldFragment;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsFragment;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookFragment;
import com.dravivan.android.feature.settings.details.PersonalDetailsFragment;
import com.dravivan.android.feature.settings.payment.PaymentMethodFragment;
import com.dravivan.android.feature.settings.payment.info.PaymentInfoFragment;
import com.dravivan.android.flutter.HeadspaceFlutterFragment;
import com.dravivan.android.flutter.host.FlutterEngineManagerEntryPoint;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostActivity;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment;
import com.dravivan.android.goal.GoalHostActivity;
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingFragment;
import com.dravivan.android.goal.goalreflection.GoalSettingsReflectionFragment;
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderFragment;
import com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleFragment;
import com.dravivan.android.goal.goalselection.GoalSettingsSelectionFragment;
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryFragment;
import com.dravivan.android.googlefit.GoogleFitFragment;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampFragment;
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionActivity;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostActivity;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment;
import com.dravivan.android.languagepreference.receiver.LanguageBroadcastReceiver;
import com.dravivan.android.m2ahost.M2aHostActivity;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment;
import com.dravivan.android.main.MainActivity;
import com.dravivan.android.memberoutcomes.note.SurveyNoteFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.mode.ModeActivity;
import com.dravivan.android.mode.ModeFragment;
import com.dravivan.android.notificationinbox.NotificationInboxActivity;
import com.dravivan.android.onboarding.notifications.OptInNotificationsFragment;
import com.dravivan.android.onboarding.reason.ReasonFragment;
import com.dravivan.android.onboarding.teaser.TeaserFragment;
import com.dravivan.android.onboarding.welcome.WelcomeFragment;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayActivity;
import com.dravivan.android.player.PlayerActivity;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsFragment;
import com.dravivan.android.player.loading.PlayerLoadingFragment;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment;
import com.dravivan.android.player.service.PlayerService;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment;
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment;
import com.dravivan.android.profilehost.ProfileHostFragment_GeneratedInjector;
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity_GeneratedInjector;
import com.dravivan.android.profilehost.journey.JourneyFragment_GeneratedInjector;
import com.dravivan.android.profilehost.journeydetail.JourneyDetailFragment_GeneratedInjector;
import com.dravivan.android.profilehost.mindfulmessages.MindfulMessagesActivity_GeneratedInjector;
import com.dravivan.android.profilehost.profile.ProfileFragment_GeneratedInjector;
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragment_GeneratedInjector;
import com.dravivan.android.profilehost.sessioncompletionexpanded.SessionCompletionExpandedActivity_GeneratedInjector;
import com.dravivan.android.profilehost.stats.StatsFragment_GeneratedInjector;
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedActivity_GeneratedInjector;
import com.dravivan.android.profilehost2.ProfileHost2Activity;
import com.dravivan.android.referrals.ReferralsFragment;
import com.dravivan.android.referrals.workers.ReferralsBroadcastReceiver;
import com.dravivan.android.reminder.MeditationRemindersFragment;
import com.dravivan.android.reminder.service.AlarmBroadcastReceiver;
import com.dravivan.android.rowcontenttile.RowContentTileActivity;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.host.SearchHostFragment;
import com.dravivan.android.searchhost.SearchHostActivity;
import com.dravivan.android.settingshost.SettingsHostActivity;
import com.dravivan.android.settingshost.settings.SettingsFragment;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment;
import com.dravivan.android.share.ShareDialogFragment;
import com.dravivan.android.splash.SplashActivity_GeneratedInjector;
import com.dravivan.android.storehost.StoreHostActivity;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment;
import com.dravivan.android.storehost.store.ComposeStoreFragment;
import com.dravivan.android.stress.commitment.StressProgramCommitmentActivity;
import com.dravivan.android.stress.overview.StressProgramOverviewActivity;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostActivity;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialFragment;
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionFragment;
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingFragment;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapFragment;
import com.dravivan.android.survey.alert.SurveyAlertDialogFragment;
import com.dravivan.android.survey.error.SurveyErrorDialogFragment;
import com.dravivan.android.survey.onboarding.SurveyOnboardingDialogFragment;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment;
import com.dravivan.android.survey.ui.SurveyFragment;
import com.dravivan.android.survey.ui.SurveyResultFragment;
import com.dravivan.android.today.TodayFragment;
import com.dravivan.android.today.modules.drawer.TodayBottomDrawerFragment;
import com.dravivan.android.topic.ui.TopicActivity;

import java.util.Map;
import java.util.Set;

import com.dravivan.android.feature.settings.accessibility.AccessibilityFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.delete.AccountDeleteFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.AccountDetailsFragment_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.ActivityRetainedLifecycle;
import unnamed.AlarmBroadcastReceiver_GeneratedInjector;
import com.dravivan.android.player.audioplayer.AudioPlayerFragment_GeneratedInjector;
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity_GeneratedInjector;
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity_GeneratedInjector;
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionActivity_GeneratedInjector;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment;
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment_GeneratedInjector;
import com.dravivan.android.care.host.CareHostActivity_GeneratedInjector;
import com.dravivan.android.care.host.CareHostFragment_GeneratedInjector;
import com.dravivan.android.feature.care.landing.CareLandingFragment_GeneratedInjector;
import com.dravivan.android.challenge.dashboard.ChallengeDashboardActivity_GeneratedInjector;
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorDialogFragment_GeneratedInjector;
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinDialogFragment_GeneratedInjector;
import com.dravivan.android.community.CommunityActivity_GeneratedInjector;
import com.dravivan.android.community.guidelines.CommunityGuidelinesFragment_GeneratedInjector;
import com.dravivan.android.storehost.store.ComposeStoreFragment_GeneratedInjector;
import com.dravivan.android.contentshare.data.ContentShareBroadcastReceiver_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.D2CSubscriptionDetailsFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountFragment_GeneratedInjector;
import com.dravivan.android.community.discussion.DiscussionFragment_GeneratedInjector;
import com.dravivan.android.settingshost.settings.downloads.DownloadsFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.field.EditFieldFragment_GeneratedInjector;
import unnamed.ExploreFragment_GeneratedInjector;
import com.dravivan.android.forceupgrade.ForceUpgradeFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import com.dravivan.android.goal.GoalHostActivity_GeneratedInjector;
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingFragment_GeneratedInjector;
import com.dravivan.android.goal.goalreflection.GoalSettingsReflectionFragment_GeneratedInjector;
import com.dravivan.android.goal.goalreminder.GoalSettingsReminderFragment_GeneratedInjector;
import com.dravivan.android.goal.goalremindertoggle.GoalSettingsReminderToggleFragment_GeneratedInjector;
import com.dravivan.android.goal.goalselection.GoalSettingsSelectionFragment_GeneratedInjector;
import com.dravivan.android.goal.goalsummary.GoalSettingsSummaryFragment_GeneratedInjector;
import com.dravivan.android.googlefit.GoogleFitFragment_GeneratedInjector;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity_GeneratedInjector;
import com.dravivan.android.groupmeditation.GroupMeditationBasecampFragment_GeneratedInjector;
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment_GeneratedInjector;
import com.dravivan.android.player.groupmeditationreactions.GroupMeditationReactionsFragment_GeneratedInjector;
import unnamed.GuidedProgramSessionActivity_GeneratedInjector;
import com.dravivan.android.flutter.HeadspaceFlutterFragment_GeneratedInjector;
import com.dravivan.android.flutter.host.FlutterSubscriptionHostActivity_GeneratedInjector;
import com.dravivan.android.flutter.host.PlayerHostActivity_GeneratedInjector;
import com.dravivan.android.flutter.host.HeadspaceFlutterHostActivity_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import com.dravivan.android.languagepreference.receiver.LanguageBroadcastReceiver_GeneratedInjector;
import com.dravivan.android.languagepreference.LanguagePreferenceFragment_GeneratedInjector;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationFragment_GeneratedInjector;
import com.dravivan.android.m2ahost.M2aHostActivity_GeneratedInjector;
import com.dravivan.android.m2ahost.upsell.M2aUpsellFragment_GeneratedInjector;
import com.dravivan.android.main.MainActivity_GeneratedInjector;
import com.dravivan.android.reminder.MeditationRemindersFragment_GeneratedInjector;
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.MindfulMomentsFragment_GeneratedInjector;
import com.dravivan.android.mode.ModeActivity_GeneratedInjector;
import unnamed.ModeFragment_GeneratedInjector;
import com.dravivan.android.notificationinbox.NotificationInboxActivity_GeneratedInjector;
import com.dravivan.android.settingshost.settings.notifications.NotificationsFragment_GeneratedInjector;
import com.dravivan.android.onboarding.notifications.OptInNotificationsFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.payment.info.PaymentInfoFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.payment.PaymentMethodFragment_GeneratedInjector;
import com.dravivan.android.peoplemeditatingtoday.PeopleMeditatingTodayActivity_GeneratedInjector;
import com.dravivan.android.feature.settings.details.PersonalDetailsFragment_GeneratedInjector;
import com.dravivan.android.player.PlayerActivity_GeneratedInjector;
import com.dravivan.android.player.loading.PlayerLoadingFragment_GeneratedInjector;
import unnamed.PlayerService_GeneratedInjector;
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment_GeneratedInjector;
import unnamed.PostContentCompleteReflectionHostActivity_GeneratedInjector;
import com.dravivan.android.postcontent.questionnaire.PostContentCompleteReflectionQuestionnaireFragment_GeneratedInjector;
import com.dravivan.android.postcontent.reward.PostContentCompleteReflectionRewardFragment_GeneratedInjector;
import com.dravivan.android.postcontent.title.PostContentCompleteReflectionTitleFragment_GeneratedInjector;
import com.dravivan.android.community.postcreation.PostCreationFragment_GeneratedInjector;
import com.dravivan.android.profilehost2.ProfileHost2Activity_GeneratedInjector;
import com.dravivan.android.storehost.purchasecomplete.PurchaseCompleteFragment_GeneratedInjector;
import com.dravivan.android.onboarding.reason.ReasonFragment_GeneratedInjector;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsFragment_GeneratedInjector;
import com.dravivan.android.contentshare.RedirectContentShareFragment_GeneratedInjector;
import unnamed.ReferralsBroadcastReceiver_GeneratedInjector;
import com.dravivan.android.referrals.ReferralsFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordFragment_GeneratedInjector;
import com.dravivan.android.rowcontenttile.RowContentTileActivity_GeneratedInjector;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import unnamed.SearchFragment_GeneratedInjector;
import com.dravivan.android.searchhost.SearchHostActivity_GeneratedInjector;
import com.dravivan.android.search.ui.host.SearchHostFragment_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import com.dravivan.android.feature.settings.SettingsFeatureHostFragment_GeneratedInjector;
import com.dravivan.android.settingshost.settings.SettingsFragment_GeneratedInjector;
import com.dravivan.android.settingshost.SettingsHostActivity_GeneratedInjector;
import com.dravivan.android.share.ShareDialogFragment_GeneratedInjector;
import com.dravivan.android.guidedprogram.sleep.SleepAssessmentHostActivity_GeneratedInjector;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment_GeneratedInjector;
import com.dravivan.android.storehost.StoreHostActivity_GeneratedInjector;
import com.dravivan.android.stress.commitment.StressProgramCommitmentActivity_GeneratedInjector;
import com.dravivan.android.stress.overview.StressProgramOverviewActivity_GeneratedInjector;
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialFragment_GeneratedInjector;
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionFragment_GeneratedInjector;
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingFragment_GeneratedInjector;
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapFragment_GeneratedInjector;
import com.dravivan.android.stress.survey.StressProgramWeeklyReflectionHostActivity_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusFragment_GeneratedInjector;
import com.dravivan.android.survey.alert.SurveyAlertDialogFragment_GeneratedInjector;
import com.dravivan.android.survey.error.SurveyErrorDialogFragment_GeneratedInjector;
import com.dravivan.android.survey.ui.SurveyFragment_GeneratedInjector;
import com.dravivan.android.memberoutcomes.note.SurveyNoteFragment_GeneratedInjector;
import com.dravivan.android.survey.onboarding.SurveyOnboardingDialogFragment_GeneratedInjector;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment_GeneratedInjector;
import com.dravivan.android.survey.ui.SurveyResultFragment_GeneratedInjector;
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment_GeneratedInjector;
import com.dravivan.android.onboarding.teaser.TeaserFragment_GeneratedInjector;
import com.dravivan.android.community.thread.ThreadFragment_GeneratedInjector;
import com.dravivan.android.today.modules.drawer.TodayBottomDrawerFragment_GeneratedInjector;
import com.dravivan.android.today.TodayFragment_GeneratedInjector;
import unnamed.TopicActivity_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookFragment_GeneratedInjector;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogFragment_GeneratedInjector;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment_GeneratedInjector;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment_GeneratedInjector;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment_GeneratedInjector;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment_GeneratedInjector;
import com.dravivan.android.onboarding.welcome.WelcomeFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindFragment_GeneratedInjector;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment_GeneratedInjector;

/**
 * Holds no state or behaviour of its own. The scope classes and builder modules are referenced as
 * HiltApp_HiltComponents.X, so renaming or moving this class changes every such reference at once.
 */
public final class HiltApp_HiltComponents {
  /**
   * The constructor is private and empty, so the outer class can never be instantiated; it exists
   * only as a namespace for the nested types.
   */
  private HiltApp_HiltComponents() {
  }

  /**
   * Narrowest scope below a fragment, for views that need fragment-level bindings. It implements
   * no view injector interfaces, so any View that needs injection here would have to add its
   * injector interface to this implements clause. As a child of FragmentC it sees FragmentC's
   * bindings and everything above it, but none of that flows back up.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Obtained only from FragmentC.viewWithFragmentComponentBuilder in this file. The order is
     * fixed: pass the view first, then call build, because the component is created for that one
     * view.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the framework-level ViewWithFragmentComponent rather than ViewWithFragmentC. A
       * caller that needs an injector method must therefore cast the result to the injector
       * interface that the scope class implements.
       */
      ViewWithFragmentComponent build();

      /**
       * Supplies the View this component is created for. It returns the builder type so that
       * view(v).build() chains in a single expression.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment scope. The implements list gathers the fragment injector interfaces together with
   * FragmentComponent and DefaultViewModelFactories.FragmentEntryPoint, so one component type
   * serves all of the listed fragments, and a new component is built for a fragment through the
   * Builder below. A fragment is injected by casting its component to its own injector interface.
   * An injectable fragment whose interface is missing from this list would fail that cast, so
   * adding one means adding its interface here. Several interfaces are named by full package path
   * instead of being imported, so they need no import line.
   */
  public abstract static class FragmentC implements MfaFragment_GeneratedInjector,
      AffirmativeConsentWelcomeFragment_GeneratedInjector,
      DeferredSignUpFragment_GeneratedInjector, GdprFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, SignUpFragment_GeneratedInjector,
      SsoAccountLinkingQuestionFragment_GeneratedInjector,
      OrgLookupFragment_GeneratedInjector, BenefitEntryFragment_GeneratedInjector, BenefitEmailFragment_GeneratedInjector,
      BenefitConfirmationFragment_GeneratedInjector, SsoSelectFlowFragment_GeneratedInjector,
      ValuePropFragment_GeneratedInjector, ValuePropPageFragment_GeneratedInjector,
      UnsupportedLanguageDialogFragment_GeneratedInjector, ChallengeErrorDialogFragment_GeneratedInjector,
      ChallengeJoinDialogFragment_GeneratedInjector, DiscussionFragment_GeneratedInjector,
      CommunityGuidelinesFragment_GeneratedInjector, PostCreationFragment_GeneratedInjector,
      ThreadFragment_GeneratedInjector,
      DirectToPlayLoadingDialogFragment_GeneratedInjector, RedirectContentShareFragment_GeneratedInjector,
      CtaDialogFragment_GeneratedInjector, ImageDialogFragment_GeneratedInjector,
      SimpleDialogFragment_GeneratedInjector, ExploreFragment_GeneratedInjector,
      CareHostFragment_GeneratedInjector,
      CareLandingFragment_GeneratedInjector, SettingsFeatureHostFragment_GeneratedInjector,
      AccessibilityFragment_GeneratedInjector, AccountDetailsFragment_GeneratedInjector,
      AccountDeleteFragment_GeneratedInjector, EditEmailFragment_GeneratedInjector,
      EditFieldFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
      SubscriptionStatusFragment_GeneratedInjector, DiscountFragment_GeneratedInjector,
      YoureInFragment_GeneratedInjector, YourMindFragment_GeneratedInjector,
      SubscriptionCancellationFeedbackFragment_GeneratedInjector,
      SubscriptionCancellationReasonsFragment_GeneratedInjector,
      SubscriptionCancellationStepsFragment_GeneratedInjector,
      SubscriptionCancellationValuePropFragment_GeneratedInjector,
      CancellationValuePropPageFragment_GeneratedInjector,
      SubscriptionCancellationWelcomeBackFragment_GeneratedInjector,
      D2CSubscriptionDetailsFragment_GeneratedInjector, UnlinkFacebookFragment_GeneratedInjector,
      PersonalDetailsFragment_GeneratedInjector, PaymentMethodFragment_GeneratedInjector,
      PaymentInfoFragment_GeneratedInjector, HeadspaceFlutterFragment_GeneratedInjector,
      com.dravivan.android.flutter.FlutterMainTabContainerFragment_GeneratedInjector,
      com.dravivan.android.mode.fluttertoday.TodayFlutterFragment_GeneratedInjector,
      com.dravivan.android.mode.flutterexplore.ExploreFlutterFragment_GeneratedInjector,
      com.dravivan.android.profilehost.flutterprofile.ProfileFlutterFragment_GeneratedInjector,
      com.dravivan.android.profilehost.buddies.BuddiesFragment_GeneratedInjector,
      ForceUpgradeFragment_GeneratedInjector, GoalSettingsLoadingFragment_GeneratedInjector,
      GoalSettingsReflectionFragment_GeneratedInjector, GoalSettingsReminderFragment_GeneratedInjector,
      GoalSettingsReminderToggleFragment_GeneratedInjector, GoalSettingsSelectionFragment_GeneratedInjector,
      GoalSettingsSummaryFragment_GeneratedInjector, GoogleFitFragment_GeneratedInjector,
      GroupMeditationBasecampFragment_GeneratedInjector, LanguagePreferenceFragment_GeneratedInjector,
      M2aConfirmationFragment_GeneratedInjector, M2aUpsellFragment_GeneratedInjector,
      SurveyNoteFragment_GeneratedInjector, SurveyResultDetailsDialogFragment_GeneratedInjector,
      ModeFragment_GeneratedInjector, OptInNotificationsFragment_GeneratedInjector,
      ReasonFragment_GeneratedInjector, TeaserFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector, AudioPlayerFragment_GeneratedInjector,
      GroupMeditationPlayerFragment_GeneratedInjector, GroupMeditationReactionsFragment_GeneratedInjector,
      PlayerLoadingFragment_GeneratedInjector, PlayerStatsCardFragment_GeneratedInjector,
      SleepcastPlayerFragment_GeneratedInjector, VideoPlayerFragment_GeneratedInjector,
      WakeUpPlayerFragment_GeneratedInjector, WakeUpPlayerItemFragment_GeneratedInjector,
      PostContentCompleteReflectionQuestionnaireFragment_GeneratedInjector,
      PostContentCompleteReflectionRewardFragment_GeneratedInjector,
      PostContentCompleteReflectionTitleFragment_GeneratedInjector,
      ProfileHostFragment_GeneratedInjector, JourneyFragment_GeneratedInjector,
      JourneyDetailFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      ProfileModularFragment_GeneratedInjector, StatsFragment_GeneratedInjector,
      ReferralsFragment_GeneratedInjector, MeditationRemindersFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, SearchHostFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, DownloadsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector, MindfulMomentsFragment_GeneratedInjector,
      RecommendationsFragment_GeneratedInjector, WakeUpRemindersFragment_GeneratedInjector,
      ShareDialogFragment_GeneratedInjector, PurchaseCompleteFragment_GeneratedInjector,
      ComposeStoreFragment_GeneratedInjector, StressProgramSurveyInterstitialFragment_GeneratedInjector,
      StressProgramSurveyQuestionFragment_GeneratedInjector, StressProgramSurveyRatingFragment_GeneratedInjector,
      StressProgramWeeklyRecapFragment_GeneratedInjector, SurveyAlertDialogFragment_GeneratedInjector,
      SurveyErrorDialogFragment_GeneratedInjector, SurveyOnboardingDialogFragment_GeneratedInjector,
      SurveySingleChoiceFragment_GeneratedInjector, SurveyFragment_GeneratedInjector,
      SurveyResultFragment_GeneratedInjector, TodayFragment_GeneratedInjector,
      TodayBottomDrawerFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // Required by DefaultViewModelFactories.FragmentEntryPoint. It hands a fragment the
    // factory-of-factories used to wrap its default ViewModelProvider.Factory, so that view models
    // the fragment requests can be routed through ViewModelC instead of the plain default factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // A members-injection method. The implementation fills the injected fields and methods of the
    // fragment passed in, using bindings from this scope and all of its ancestors. Dagger injects
    // the members of the declared parameter type, so a subclass passed here gets only
    // AccessibilityFragment's members filled, not its own extra ones.
    @Override
    public abstract void injectAccessibilityFragment(AccessibilityFragment fragment);

    // The inject overrides are ordered by character code of the type name rather than by feature.
    // AccountDeleteFragment sorts before AccountDetailsFragment because 'l' precedes 't' at the
    // first character where they differ.
    @Override
    public abstract void injectAccountDeleteFragment(AccountDeleteFragment fragment);

    // Each @Override restates an abstract method already declared by an implemented injector
    // interface. Removing a restatement changes nothing at runtime: the method stays inherited and
    // abstract, and the concrete implementation must still supply it.
    @Override
    public abstract void injectAccountDetailsFragment(AccountDetailsFragment fragment);

    // AudioPlayerFragment is one of several player fragments. When they are hosted by the same
    // activity they share that activity's ActivityC-scoped instances, but each gets its own
    // FragmentC and so its own fragment-scoped instances.
    @Override
    public abstract void injectAudioPlayerFragment(AudioPlayerFragment fragment);

    // The parameter type is imported from a settingshost package, while the other subscription
    // cancellation fragments come from feature.settings packages. When looking for this type,
    // follow the import rather than assuming it sits beside
    // SubscriptionCancellationValuePropFragment.
    @Override
    public abstract void injectCancellationValuePropPageFragment(CancellationValuePropPageFragment fragment);

    // CareHostFragment is injected at fragment scope, while CareHostActivity has its own inject
    // method on ActivityC. A binding scoped to FragmentC is visible to this fragment but not to
    // the activity, because a parent component never sees its child's bindings.
    @Override
    public abstract void injectCareHostFragment(CareHostFragment fragment);

    // Like every inject method here, this one needs a FragmentC, and a FragmentC is built only
    // from an ActivityC. CareLandingFragment can therefore be injected only while it is attached
    // to an activity whose component is ActivityC.
    @Override
    public abstract void injectCareLandingFragment(CareLandingFragment fragment);

    // ChallengeErrorDialogFragment and ChallengeJoinDialogFragment follow the same Builder path as
    // ordinary fragments. The Builder's fragment setter takes an androidx Fragment, so a dialog
    // type must be an androidx fragment to get a component of its own.
    @Override
    public abstract void injectChallengeErrorDialogFragment(ChallengeErrorDialogFragment fragment);

    @Override
    public abstract void injectChallengeJoinDialogFragment(ChallengeJoinDialogFragment fragment);

    // CommunityGuidelinesFragment, DiscussionFragment, PostCreationFragment and ThreadFragment
    // each get their own FragmentC. Any state shared among them through injection must therefore
    // be scoped at ActivityC or higher.
    @Override
    public abstract void injectCommunityGuidelinesFragment(CommunityGuidelinesFragment fragment);

    // ComposeStoreFragment and PurchaseCompleteFragment are injected here, while StoreHostActivity
    // is injected on ActivityC. An object scoped to the activity is one instance for both
    // fragments only if they live in the same activity.
    @Override
    public abstract void injectComposeStoreFragment(ComposeStoreFragment fragment);

    @Override
    public abstract void injectD2CSubscriptionDetailsFragment(D2CSubscriptionDetailsFragment fragment);

    // The cancellation discount flow (DiscountFragment, YourMindFragment, YoureInFragment) is
    // injected per fragment. Nothing in this scope links one step to the next; any shared flow
    // state has to come from a wider scope.
    @Override
    public abstract void injectDiscountFragment(DiscountFragment fragment);

    @Override
    public abstract void injectDiscussionFragment(DiscussionFragment fragment);

    @Override
    public abstract void injectDownloadsFragment(DownloadsFragment fragment);

    @Override
    public abstract void injectEditEmailFragment(EditEmailFragment fragment);

    @Override
    public abstract void injectEditFieldFragment(EditFieldFragment fragment);

    // ExploreFragment also has a Flutter-based counterpart whose injector,
    // ExploreFlutterFragment_GeneratedInjector, is named by full path in the implements list. That
    // counterpart has no override here, so its inject method comes only from the interface.
    @Override
    public abstract void injectExploreFragment(ExploreFragment fragment);

    // Injected like any other fragment. Its dependencies resolve from this FragmentC up through
    // ActivityC, ActivityRetainedC and SingletonC, in that order of widening scope.
    @Override
    public abstract void injectForceUpgradeFragment(ForceUpgradeFragment fragment);

    @Override
    public abstract void injectGoalSettingsLoadingFragment(GoalSettingsLoadingFragment fragment);

    @Override
    public abstract void injectGoalSettingsReflectionFragment(GoalSettingsReflectionFragment fragment);

    // GoalSettingsReminderFragment sorts before GoalSettingsReminderToggleFragment because the
    // shorter name's next character, 'F', comes before 'T'.
    @Override
    public abstract void injectGoalSettingsReminderFragment(GoalSettingsReminderFragment fragment);

    @Override
    public abstract void injectGoalSettingsReminderToggleFragment(GoalSettingsReminderToggleFragment fragment);

    @Override
    public abstract void injectGoalSettingsSelectionFragment(GoalSettingsSelectionFragment fragment);

    @Override
    public abstract void injectGoalSettingsSummaryFragment(GoalSettingsSummaryFragment fragment);

    @Override
    public abstract void injectGoogleFitFragment(GoogleFitFragment fragment);

    @Override
    public abstract void injectGroupMeditationBasecampFragment(GroupMeditationBasecampFragment fragment);

    @Override
    public abstract void injectGroupMeditationPlayerFragment(GroupMeditationPlayerFragment fragment);

    @Override
    public abstract void injectGroupMeditationReactionsFragment(GroupMeditationReactionsFragment fragment);

    // The fragment injectors named by full path in the implements list
    // (FlutterMainTabContainerFragment, TodayFlutterFragment, ExploreFlutterFragment,
    // ProfileFlutterFragment, BuddiesFragment) have no restated override in this class. Their
    // inject methods are inherited abstract from those interfaces and still have to be
    // implemented.
    @Override
    public abstract void injectHeadspaceFlutterFragment(HeadspaceFlutterFragment fragment);

    @Override
    public abstract void injectLanguagePreferenceFragment(LanguagePreferenceFragment fragment);

    // M2aConfirmationFragment and M2aUpsellFragment sort ahead of MeditationRemindersFragment
    // because the digit '2' has a lower character code than any letter.
    @Override
    public abstract void injectM2aConfirmationFragment(M2aConfirmationFragment fragment);

    @Override
    public abstract void injectM2aUpsellFragment(M2aUpsellFragment fragment);

    @Override
    public abstract void injectMeditationRemindersFragment(MeditationRemindersFragment fragment);

    @Override
    public abstract void injectMindfulMomentsFragment(MindfulMomentsFragment fragment);

    // ModeActivity has a separate inject method on ActivityC. Fragment-scoped bindings reach
    // ModeFragment but not ModeActivity, while activity-scoped ones reach both.
    @Override
    public abstract void injectModeFragment(ModeFragment fragment);

    @Override
    public abstract void injectNotificationsFragment(NotificationsFragment fragment);

    @Override
    public abstract void injectOptInNotificationsFragment(OptInNotificationsFragment fragment);

    @Override
    public abstract void injectPaymentInfoFragment(PaymentInfoFragment fragment);

    @Override
    public abstract void injectPaymentMethodFragment(PaymentMethodFragment fragment);

    @Override
    public abstract void injectPersonalDetailsFragment(PersonalDetailsFragment fragment);

    // The player fragments from PlayerLoadingFragment to WakeUpPlayerItemFragment resolve against
    // the ActivityC of whatever activity hosts them. A player object they must all share has to be
    // scoped at activity level or above, not here.
    @Override
    public abstract void injectPlayerLoadingFragment(PlayerLoadingFragment fragment);

    @Override
    public abstract void injectPlayerStatsCardFragment(PlayerStatsCardFragment fragment);

    // The three post-content reflection fragments are injected separately from
    // PostContentCompleteReflectionHostActivity, which is on ActivityC. They share the host's
    // activity-scoped instances but not each other's fragment-scoped ones.
    @Override
    public abstract void injectPostContentCompleteReflectionQuestionnaireFragment(PostContentCompleteReflectionQuestionnaireFragment fragment);

    @Override
    public abstract void injectPostContentCompleteReflectionRewardFragment(PostContentCompleteReflectionRewardFragment fragment);

    @Override
    public abstract void injectPostContentCompleteReflectionTitleFragment(PostContentCompleteReflectionTitleFragment fragment);

    @Override
    public abstract void injectPostCreationFragment(PostCreationFragment fragment);

    @Override
    public abstract void injectPurchaseCompleteFragment(PurchaseCompleteFragment fragment);

    @Override
    public abstract void injectReasonFragment(ReasonFragment fragment);

    @Override
    public abstract void injectRecommendationsFragment(RecommendationsFragment fragment);

    @Override
    public abstract void injectRedirectContentShareFragment(RedirectContentShareFragment fragment);

    @Override
    public abstract void injectReferralsFragment(ReferralsFragment fragment);

    @Override
    public abstract void injectResetPasswordFragment(ResetPasswordFragment fragment);

    // Even when one listed fragment hosts another, such as a search host holding a child, the
    // child's FragmentC is built from the activity's ActivityC. The child therefore does not see
    // the host fragment's fragment-scoped objects.
    @Override
    public abstract void injectSearchFragment(SearchFragment fragment);

    @Override
    public abstract void injectSearchHostFragment(SearchHostFragment fragment);

    // SettingsFeatureHostFragment and SettingsFragment are distinct types from different packages,
    // with separate inject methods. Injecting one does nothing to the other.
    @Override
    public abstract void injectSettingsFeatureHostFragment(SettingsFeatureHostFragment fragment);

    @Override
    public abstract void injectSettingsFragment(SettingsFragment fragment);

    @Override
    public abstract void injectShareDialogFragment(ShareDialogFragment fragment);

    @Override
    public abstract void injectSleepcastPlayerFragment(SleepcastPlayerFragment fragment);

    @Override
    public abstract void injectStressProgramSurveyInterstitialFragment(StressProgramSurveyInterstitialFragment fragment);

    @Override
    public abstract void injectStressProgramSurveyQuestionFragment(StressProgramSurveyQuestionFragment fragment);

    @Override
    public abstract void injectStressProgramSurveyRatingFragment(StressProgramSurveyRatingFragment fragment);

    @Override
    public abstract void injectStressProgramWeeklyRecapFragment(StressProgramWeeklyRecapFragment fragment);

    // The subscription cancellation steps (Feedback, Reasons, Steps, ValueProp, WelcomeBack) each
    // have their own inject method. If a shared cancellation state is injected into several of
    // them, it must come from ActivityC or a wider scope to be the same instance.
    @Override
    public abstract void injectSubscriptionCancellationFeedbackFragment(SubscriptionCancellationFeedbackFragment fragment);

    @Override
    public abstract void injectSubscriptionCancellationReasonsFragment(SubscriptionCancellationReasonsFragment fragment);

    @Override
    public abstract void injectSubscriptionCancellationStepsFragment(SubscriptionCancellationStepsFragment fragment);

    @Override
    public abstract void injectSubscriptionCancellationValuePropFragment(SubscriptionCancellationValuePropFragment fragment);

    @Override
    public abstract void injectSubscriptionCancellationWelcomeBackFragment(SubscriptionCancellationWelcomeBackFragment fragment);

    @Override
    public abstract void injectSubscriptionStatusFragment(SubscriptionStatusFragment fragment);

    @Override
    public abstract void injectSurveyAlertDialogFragment(SurveyAlertDialogFragment fragment);

    @Override
    public abstract void injectSurveyErrorDialogFragment(SurveyErrorDialogFragment fragment);

    // SurveyFragment sorts before SurveyNoteFragment because 'F' precedes 'N'. The survey and
    // member-outcome fragments are grouped only by this ordering, not by any relationship in this
    // scope.
    @Override
    public abstract void injectSurveyFragment(SurveyFragment fragment);

    @Override
    public abstract void injectSurveyNoteFragment(SurveyNoteFragment fragment);

    @Override
    public abstract void injectSurveyOnboardingDialogFragment(SurveyOnboardingDialogFragment fragment);

    @Override
    public abstract void injectSurveyResultDetailsDialogFragment(SurveyResultDetailsDialogFragment fragment);

    @Override
    public abstract void injectSurveyResultFragment(SurveyResultFragment fragment);

    @Override
    public abstract void injectSurveySingleChoiceFragment(SurveySingleChoiceFragment fragment);

    @Override
    public abstract void injectTeaserFragment(TeaserFragment fragment);

    @Override
    public abstract void injectThreadFragment(ThreadFragment fragment);

    @Override
    public abstract void injectTodayBottomDrawerFragment(TodayBottomDrawerFragment fragment);

    // TodayFragment and TodayBottomDrawerFragment each get their own FragmentC. A drawer opened
    // from the Today screen therefore shares only the activity-level and wider instances with it.
    @Override
    public abstract void injectTodayFragment(TodayFragment fragment);

    @Override
    public abstract void injectUnlinkFacebookFragment(UnlinkFacebookFragment fragment);

    // UnsupportedLanguageDialogFragment is injected at fragment scope, even though language
    // changes are also handled by LanguageBroadcastReceiver, which SingletonC injects. The two
    // draw from different scopes and share only singleton-level bindings.
    @Override
    public abstract void injectUnsupportedLanguageDialogFragment(UnsupportedLanguageDialogFragment fragment);

    @Override
    public abstract void injectVideoPlayerFragment(VideoPlayerFragment fragment);

    @Override
    public abstract void injectWakeUpPlayerFragment(WakeUpPlayerFragment fragment);

    @Override
    public abstract void injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment fragment);

    @Override
    public abstract void injectWakeUpRemindersFragment(WakeUpRemindersFragment fragment);

    @Override
    public abstract void injectWelcomeFragment(WelcomeFragment fragment);

    // YourMindFragment comes before YoureInFragment because uppercase 'M' (code 77) sorts before
    // lowercase 'e' (code 101) at the fifth character. The order is case-sensitive, not dictionary
    // order.
    @Override
    public abstract void injectYourMindFragment(YourMindFragment fragment);

    @Override
    public abstract void injectYoureInFragment(YoureInFragment fragment);

    // In this file, only FragmentC exposes the ViewWithFragmentC builder. A view that needs
    // fragment bindings therefore cannot get a component unless a fragment's FragmentC already
    // exists.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Reached through ActivityC.fragmentComponentBuilder. FragmentCBuilderModule lets code that
    // asks for FragmentComponentBuilder receive this type instead.
    public interface Builder extends FragmentComponentBuilder {
      /**
       * The return type is the framework-level FragmentComponent. Reaching a fragment's inject
       * method from it means casting to that fragment's injector interface, which FragmentC
       * implements.
       */
      @Override
      FragmentComponent build();

      /**
       * Takes an androidx Fragment, so a platform android.app.Fragment cannot be passed. Call it
       * before build, because the component is created for this one fragment.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View scope directly under ActivityC, for views that need no fragment bindings. Its parent is
   * the activity, so objects scoped to FragmentC are not visible here, unlike in
   * ViewWithFragmentC. Like ViewWithFragmentC, it implements no view injector interfaces.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained only from ActivityC.viewComponentBuilder in this file. Set the view, then build.
     */
    public interface Builder extends ViewComponentBuilder {
      /**
       * Returns the framework-level ViewComponent, so reaching anything beyond that interface
       * requires a cast to an interface that ViewC implements.
       */
      ViewComponent build();

      /**
       * Binds the View the component is created for and returns the builder so that the build call
       * can chain.
       */
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * View model scope, reached through ActivityC.getViewModelComponentBuilder. It implements
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint so that HiltViewModelFactory, once it has
   * built this component for one SavedStateHandle and ViewModelLifecycle, can read the two maps
   * below to find how to create the requested view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Holds the view models that need arguments supplied at creation time. It is kept apart from
     * the plain map so the factory can tell which path a requested view model takes. The return
     * type is a raw Map, so its entries reach callers without generic type checks.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * The plain view model map. A view model found in neither this map nor the assisted one cannot
     * be created through this component.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * The factory sets both the SavedStateHandle and the ViewModelLifecycle before calling build.
     * Building one component this way ties its scoped objects to a single view model's saved state
     * and lifetime.
     */
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns the framework-level ViewModelComponent. The factory then treats it as the entry
       * point above to read the maps.
       */
      @Override
      ViewModelComponent build();

      /**
       * Supplies the SavedStateHandle belonging to the view model being created, so bindings in
       * this scope can read and write that model's saved state.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

      /**
       * Supplies the ViewModelLifecycle that objects in this scope can observe in order to clean
       * up when the view model is cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Activity scope. It implements the activity injector interfaces together with the entry points
   * used around it: ActivityEntryPoint and the ActivityCreatorEntryPoint wrapper for view model
   * factories, and FragmentComponentBuilderEntryPoint so that a fragment's FragmentC is built from
   * its host activity's component. An activity whose injector interface is missing from this list
   * cannot be cast to it, so adding an injectable activity means adding its interface here.
   */
  public abstract static class ActivityC implements AuthActivity_GeneratedInjector,
      BlueSkyExerciseActivity_GeneratedInjector, BlueSkyRecommendationActivity_GeneratedInjector,
      BlueSkyReflectionActivity_GeneratedInjector, CareHostActivity_GeneratedInjector,
      ChallengeDashboardActivity_GeneratedInjector, WebviewActivity_GeneratedInjector,
      CommunityActivity_GeneratedInjector, ContentInfoActivity_GeneratedInjector,
      HeadspaceFlutterHostActivity_GeneratedInjector, FlutterSubscriptionHostActivity_GeneratedInjector,
      com.dravivan.android.flutter.host.FlutterMainTabHostActivity_GeneratedInjector,
      PlayerHostActivity_GeneratedInjector, GoalHostActivity_GeneratedInjector,
      GroupMeditationBasecampActivity_GeneratedInjector, GuidedProgramSessionActivity_GeneratedInjector,
      SleepAssessmentHostActivity_GeneratedInjector, M2aHostActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, ModeActivity_GeneratedInjector,
      NotificationInboxActivity_GeneratedInjector, PeopleMeditatingTodayActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector, PostContentCompleteReflectionHostActivity_GeneratedInjector,
      EncouragementExpandedActivity_GeneratedInjector, MindfulMessagesActivity_GeneratedInjector,
      SessionCompletionExpandedActivity_GeneratedInjector, VideoExpandedActivity_GeneratedInjector,
      ProfileHost2Activity_GeneratedInjector, RowContentTileActivity_GeneratedInjector,
      SearchHostActivity_GeneratedInjector, SettingsHostActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, StoreHostActivity_GeneratedInjector,
      StressProgramCommitmentActivity_GeneratedInjector, StressProgramOverviewActivity_GeneratedInjector,
      StressProgramWeeklyReflectionHostActivity_GeneratedInjector, TopicActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The route by which fragments get FragmentC. For this reason a fragment can be injected only
    // while its host activity already has an ActivityC.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // The activity-level counterpart of the FragmentC method of the same name. It wraps the
    // activity's default ViewModelProvider.Factory, so that view models requested by the activity
    // go through ViewModelC.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // The source of ViewModelC builders. The activity's view model factory takes a builder from
    // here each time it creates a view model that this component handles.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the keys of the view models this component knows. The default factory uses them to
    // tell which requested view models it should build through ViewModelC and which to leave to
    // the wrapped factory. The return type is a raw Map.
    @Override
    public abstract Map getViewModelKeys();

    // Several interfaces in the implements list, such as AuthActivity_GeneratedInjector,
    // SplashActivity_GeneratedInjector and WebviewActivity_GeneratedInjector, have no restated
    // override here. They still contribute abstract inject methods by inheritance, which a
    // concrete implementation must supply.
    @Override
    public abstract void injectBlueSkyExerciseActivity(BlueSkyExerciseActivity activity);

    @Override
    public abstract void injectBlueSkyRecommendationActivity(BlueSkyRecommendationActivity activity);

    @Override
    public abstract void injectBlueSkyReflectionActivity(BlueSkyReflectionActivity activity);

    // CareHostActivity is injected here, while CareHostFragment is injected on FragmentC.
    // Activity-scoped objects injected into both are the same instance when the fragment is hosted
    // by that activity.
    @Override
    public abstract void injectCareHostActivity(CareHostActivity activity);

    @Override
    public abstract void injectChallengeDashboardActivity(ChallengeDashboardActivity activity);

    @Override
    public abstract void injectCommunityActivity(CommunityActivity activity);

    @Override
    public abstract void injectGoalHostActivity(GoalHostActivity activity);

    @Override
    public abstract void injectGroupMeditationBasecampActivity(GroupMeditationBasecampActivity activity);

    @Override
    public abstract void injectGuidedProgramSessionActivity(GuidedProgramSessionActivity activity);

    // HeadspaceFlutterHostActivity has a restated override, whereas the other Flutter host
    // injectors in the implements list (FlutterSubscriptionHostActivity,
    // FlutterMainTabHostActivity, PlayerHostActivity) do not. Their methods are inherited only.
    @Override
    public abstract void injectHeadspaceFlutterHostActivity(HeadspaceFlutterHostActivity activity);

    // M2aHostActivity sorts before MainActivity because the digit '2' (code 50) comes before 'a'
    // (code 97) at the second character.
    @Override
    public abstract void injectM2aHostActivity(M2aHostActivity activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectModeActivity(ModeActivity activity);

    @Override
    public abstract void injectNotificationInboxActivity(NotificationInboxActivity activity);

    @Override
    public abstract void injectPeopleMeditatingTodayActivity(PeopleMeditatingTodayActivity activity);

    // PlayerActivity's activity-scoped instances are shared with the player fragments it hosts,
    // because their FragmentC components are built from this same ActivityC.
    @Override
    public abstract void injectPlayerActivity(PlayerActivity activity);

    @Override
    public abstract void injectPostContentCompleteReflectionHostActivity(PostContentCompleteReflectionHostActivity activity);

    @Override
    public abstract void injectProfileHost2Activity(ProfileHost2Activity activity);

    @Override
    public abstract void injectRowContentTileActivity(RowContentTileActivity activity);

    @Override
    public abstract void injectSearchHostActivity(SearchHostActivity activity);

    @Override
    public abstract void injectSettingsHostActivity(SettingsHostActivity activity);

    @Override
    public abstract void injectSleepAssessmentHostActivity(SleepAssessmentHostActivity activity);

    @Override
    public abstract void injectStoreHostActivity(StoreHostActivity activity);

    @Override
    public abstract void injectStressProgramCommitmentActivity(StressProgramCommitmentActivity activity);

    @Override
    public abstract void injectStressProgramOverviewActivity(StressProgramOverviewActivity activity);

    @Override
    public abstract void injectStressProgramWeeklyReflectionHostActivity(StressProgramWeeklyReflectionHostActivity activity);

    @Override
    public abstract void injectTopicActivity(TopicActivity activity);

    // In this file, only ActivityC exposes the ViewC builder. Views without fragment bindings
    // therefore hang off the activity, not off any fragment.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Reached through ActivityRetainedC.activityComponentBuilder. ActivityCBuilderModule maps this
    // type onto ActivityComponentBuilder.
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Takes the platform Activity and returns the builder so the build call can chain. It must
       * be set before build, because one ActivityC is created per activity.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);

      /**
       * Returns the framework-level ActivityComponent. Activity injection then casts it to the
       * activity's injector interface.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * Retained scope between SingletonC and ActivityC, outliving configuration changes of the
   * activity it serves. It implements ActivityComponentBuilderEntryPoint so that
   * ActivityComponentManager can build ActivityC from it, and the lifecycle entry point so that
   * code can observe when the retained scope ends.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * The only source of ActivityC builders in this file. An ActivityC is therefore always created
     * beneath an ActivityRetainedC.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the retained lifecycle so that objects scoped here can register to be notified when
     * the scope is cleared, rather than at each activity recreation.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Built through SingletonC.retainedComponentBuilder. ActivityRetainedCBuilderModule maps this
     * type onto ActivityRetainedComponentBuilder.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns the framework-level ActivityRetainedComponent. Its activity builder is reached by
       * casting to ActivityComponentBuilderEntryPoint.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Supplies the SavedStateHandleHolder for this retained scope. Set it before build, so that
       * bindings here can reach saved state that survives activity recreation.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Service scope, built through SingletonC.serviceComponentBuilder, so services see singleton
   * bindings but nothing scoped to activities or fragments. ExoPlayerDownloadService's inject
   * method is inherited from its interface, while PlayerService's is restated below.
   */
  public abstract static class ServiceC implements ExoPlayerDownloadService_GeneratedInjector,
      PlayerService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Fills PlayerService's injected members from this scope and SingletonC. As with the other
     * members-injection methods, only the members of the declared PlayerService type are filled.
     */
    @Override
    public abstract void injectPlayerService(PlayerService service);

    /**
     * ServiceCBuilderModule maps this Builder onto ServiceComponentBuilder.
     */
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Returns the framework-level ServiceComponent. A service's inject method is reached by
       * casting to its injector interface.
       */
      @Override
      ServiceComponent build();

      /**
       * Takes the platform Service the component is created for. Set it before build.
       */
      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root of the tree. Unlike the other scope classes, it has no nested Builder, because no scope
   * above it builds it. The application injector, the broadcast receiver injectors and the
   * app-wide entry points all sit here, so those receivers are filled only from application-wide
   * bindings.
   */
  public abstract static class SingletonC implements HiltApp_GeneratedInjector, DeepLinkReceiver_GeneratedInjector,
      AppComponent, InitializerEntryPoint, ContentShareBroadcastReceiver_GeneratedInjector, EarlyEntryPoint,
      LanguageBroadcastReceiver_GeneratedInjector, ReferralsBroadcastReceiver_GeneratedInjector,
      AlarmBroadcastReceiver_GeneratedInjector, BrazeBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, FlutterEngineManagerEntryPoint, GeneratedComponent {
    /**
     * Returns the set that FragmentGetContextFix reads to decide whether the fragment getContext
     * fix is turned off. The return type is a raw Set.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Receivers are injected from this root scope rather than a scope of their own. Any object
     * injected into AlarmBroadcastReceiver must therefore be bound at singleton level.
     */
    @Override
    public abstract void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver receiver);

    /**
     * Like the other receiver inject methods, this one fills only the members of the declared
     * BrazeBroadcastReceiver type.
     */
    @Override
    public abstract void injectBrazeBroadcastReceiver(BrazeBroadcastReceiver receiver);

    /**
     * ContentShareBroadcastReceiver is a different type from RedirectContentShareFragment, which
     * is injected on FragmentC. They share only singleton-level instances.
     */
    @Override
    public abstract void injectContentShareBroadcastReceiver(ContentShareBroadcastReceiver receiver);

    /**
     * LanguageBroadcastReceiver draws on the same singleton instances as every other receiver
     * listed here. A language setting held in a singleton-scoped object is therefore one instance
     * app-wide.
     */
    @Override
    public abstract void injectLanguageBroadcastReceiver(LanguageBroadcastReceiver receiver);

    /**
     * DeepLinkReceiver_GeneratedInjector, also in the implements list, has no restated override
     * here. Its inject method is inherited abstract, just as ReferralsBroadcastReceiver's would be
     * without this line.
     */
    @Override
    public abstract void injectReferralsBroadcastReceiver(ReferralsBroadcastReceiver receiver);

    /**
     * The entry from the root into the activity branch. ActivityRetainedC, and through it
     * ActivityC, FragmentC and the view scopes, all start from this builder.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * The entry from the root into the service branch. Services skip the retained and activity
     * scopes entirely.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Lets code that asks for ViewWithFragmentComponentBuilder receive ViewWithFragmentC.Builder.
   * The bind method only declares that pairing and has no body.
   */
  public interface ViewWithFragmentCBuilderModule {
    /**
     * The parameter is the concrete scope Builder and the return type is the framework builder it
     * extends, so the pairing type-checks because the Builder interface extends the return type.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Pairs FragmentC.Builder with FragmentComponentBuilder, the type that
   * ActivityC.fragmentComponentBuilder returns.
   */
  public interface FragmentCBuilderModule {
    /**
     * Valid only because FragmentC.Builder extends FragmentComponentBuilder. Changing that extends
     * clause would break this declaration.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Pairs ViewC.Builder with ViewComponentBuilder, the type returned by
   * ActivityC.viewComponentBuilder.
   */
  public interface ViewCBuilderModule {
    /**
     * Declares the ViewC pairing; ViewC.Builder extends ViewComponentBuilder, which makes the
     * return type valid.
     */
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Pairs ViewModelC.Builder with ViewModelComponentBuilder, which
   * ActivityC.getViewModelComponentBuilder returns to the view model factory.
   */
  public interface ViewModelCBuilderModule {
    /**
     * Declares the ViewModelC pairing; it requires ViewModelC.Builder to keep extending
     * ViewModelComponentBuilder.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Pairs ActivityC.Builder with ActivityComponentBuilder, the type
   * ActivityRetainedC.activityComponentBuilder returns.
   */
  public interface ActivityCBuilderModule {
    /**
     * Declares the ActivityC pairing. There is one such module for each nested Builder, and
     * SingletonC has none because it has no Builder.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Pairs ActivityRetainedC.Builder with ActivityRetainedComponentBuilder, which
   * SingletonC.retainedComponentBuilder returns.
   */
  public interface ActivityRetainedCBuilderModule {
    /**
     * Declares the ActivityRetainedC pairing; ActivityRetainedC.Builder extends
     * ActivityRetainedComponentBuilder.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Pairs ServiceC.Builder with ServiceComponentBuilder, the type
   * SingletonC.serviceComponentBuilder returns.
   */
  public interface ServiceCBuilderModule {
    /**
     * Declares the ServiceC pairing, completing the set of seven modules that match the seven
     * nested Builders.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
