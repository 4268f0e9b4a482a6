package com.dravivan.android.common;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.dravivan.android.auth.AuthNavigationModule;
import com.dravivan.android.auth.ui.signup.SignUpFragment;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionFragment;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowFragment;
import com.dravivan.android.auth.ui.valueprop.ValuePropFragment;
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment;
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogFragment;
import com.dravivan.android.community.thread.ThreadFragment;
import com.dravivan.android.contentshare.RedirectContentShareFragment;
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogFragment;
import com.dravivan.android.feature.settings.SettingsFeatureHostFragment;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourein.YoureInFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.yourmind.YourMindFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons.SubscriptionCancellationReasonsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment;
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.welcomeback.SubscriptionCancellationWelcomeBackFragment;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookFragment;
import com.dravivan.android.memberoutcomes.note.SurveyNoteFragment;
import com.dravivan.android.memberoutcomes.progress.resultdialog.SurveyResultDetailsDialogFragment;
import com.dravivan.android.onboarding.reason.ReasonFragment;
import com.dravivan.android.onboarding.teaser.TeaserFragment;
import com.dravivan.android.onboarding.welcome.WelcomeFragment;
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment;
import com.dravivan.android.player.videoplayer.VideoPlayerFragment;
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment;
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment;
import com.dravivan.android.profilehost.journeydetail.di.JourneyDetailModule;
import com.dravivan.android.profilehost.stats.StatsFragment;
import com.dravivan.android.referrals.ReferralsFragment;
import com.dravivan.android.search.ui.SearchFragment;
import com.dravivan.android.search.ui.host.SearchHostFragment;
import com.dravivan.android.settingshost.settings.SettingsFragment;
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsFragment;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersFragment;
import com.dravivan.android.share.ShareDialogFragment;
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
import java.util.Objects;
import unnamed.MainNavigationModule;
import unnamed.TodayModule;
import unnamed.Preconditions;
import unnamed.StressProgramWeeklyReflectionModule;
import unnamed.ReferralModule;
import unnamed.ActivityRetainedArgs;
import unnamed.StatsModule;
import unnamed.PlayerModule;
import unnamed.ViewModelLifecycle;
import unnamed.UpsellModule;
import unnamed.SurveyModule;
import unnamed.ContentModule;
import unnamed.ViewWithFragmentComponentBuilder;

/**
 * Nested component implementations and their builders. Each builder receives its parent components
 * when it is constructed and one runtime object (fragment, view, activity, service, or saved-state
 * holder) through a setter. build() then combines them into a child that keeps a reference to
 * every ancestor.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  public static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
    private final UpsellModule upsellModule;

    /**
     * This self-reference is what viewWithFragmentComponentBuilder passes on. Views built from it
     * therefore share this exact fragment component, not a new one.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The three parents are stored in fixed order from outermost to innermost: singleton, then
     * activity-retained, then activity. The only module kept is the one the builder supplies.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        UpsellModule upsellModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.upsellModule = upsellModuleParam;
    }

    /**
     * An empty body means nothing is set on this fragment. The override still has to exist because
     * the parent component declares it.
     */
    @Override
    public void injectStressProgramSurveyInterstitialFragment(
        StressProgramSurveyInterstitialFragment stressProgramSurveyInterstitialFragment) {
    }

    @Override
    public void injectStressProgramSurveyQuestionFragment(
        StressProgramSurveyQuestionFragment stressProgramSurveyQuestionFragment) {
    }

    @Override
    public void injectStressProgramSurveyRatingFragment(
        StressProgramSurveyRatingFragment stressProgramSurveyRatingFragment) {
    }

    @Override
    public void injectStressProgramWeeklyRecapFragment(
        StressProgramWeeklyRecapFragment stressProgramWeeklyRecapFragment) {
    }

    @Override
    public void injectSubscriptionCancellationFeedbackFragment(
        SubscriptionCancellationFeedbackFragment subscriptionCancellationFeedbackFragment) {
    }

    @Override
    public void injectSubscriptionCancellationReasonsFragment(
        SubscriptionCancellationReasonsFragment subscriptionCancellationReasonsFragment) {
    }

    @Override
    public void injectSubscriptionCancellationStepsFragment(
        SubscriptionCancellationStepsFragment subscriptionCancellationStepsFragment) {
      // The members for this fragment are set in injectSubscriptionCancellationStepsFragment2.
      // This override only forwards the same instance to it.
      injectSubscriptionCancellationStepsFragment2(subscriptionCancellationStepsFragment);
    }

    @Override
    public void injectSubscriptionCancellationWelcomeBackFragment(
        SubscriptionCancellationWelcomeBackFragment subscriptionCancellationWelcomeBackFragment) {
      // This forwards to the numbered overload. The two names must stay distinct so that the
      // overload is not resolved back to this method.
      injectSubscriptionCancellationWelcomeBackFragment2(subscriptionCancellationWelcomeBackFragment);
    }

    @Override
    public void injectSubscriptionCancellationValuePropFragment(
        SubscriptionCancellationValuePropFragment subscriptionCancellationValuePropFragment) {
    }

    @Override
    public void injectSurveyAlertDialogFragment(
        SurveyAlertDialogFragment surveyAlertDialogFragment) {
    }

    @Override
    public void injectSurveyErrorDialogFragment(
        SurveyErrorDialogFragment surveyErrorDialogFragment) {
    }

    @Override
    public void injectSurveySingleChoiceFragment(
        SurveySingleChoiceFragment surveySingleChoiceFragment) {
    }

    @Override
    public void injectSurveyFragment(SurveyFragment surveyFragment) {
    }

    @Override
    public void injectSurveyOnboardingDialogFragment(
        SurveyOnboardingDialogFragment surveyOnboardingDialogFragment) {
    }

    @Override
    public void injectYourMindFragment(YourMindFragment yourMindFragment) {
      // This forwards to injectYourMindFragment2, where the members are actually assigned.
      injectYourMindFragment2(yourMindFragment);
    }

    @Override
    public void injectYoureInFragment(YoureInFragment youreInFragment) {
      // This forwards to injectYoureInFragment2, which takes the same fragment instance.
      injectYoureInFragment2(youreInFragment);
    }

    @Override
    public void injectSurveyResultFragment(SurveyResultFragment surveyResultFragment) {
    }

    @Override
    public void injectSubscriptionStatusFragment(
        SubscriptionStatusFragment subscriptionStatusFragment) {
      // This forwards to injectSubscriptionStatusFragment2.
      injectSubscriptionStatusFragment2(subscriptionStatusFragment);
    }

    @Override
    public void injectSurveyNoteFragment(SurveyNoteFragment surveyNoteFragment) {
    }

    @Override
    public void injectSurveyResultDetailsDialogFragment(
        SurveyResultDetailsDialogFragment surveyResultDetailsDialogFragment) {
      // This forwards to injectSurveyResultDetailsDialogFragment2.
      injectSurveyResultDetailsDialogFragment2(surveyResultDetailsDialogFragment);
    }

    @Override
    public void injectUnlinkFacebookFragment(UnlinkFacebookFragment unlinkFacebookFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectUnsupportedLanguageDialogFragment(
        UnsupportedLanguageDialogFragment unsupportedLanguageDialogFragment) {
    }

    @Override
    public void injectTeaserFragment(TeaserFragment teaserFragment) {
    }

    @Override
    public void injectReasonFragment(ReasonFragment reasonFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectValuePropFragment(ValuePropFragment valuePropFragment) {
    }

    @Override
    public void injectValuePropPageFragment(ValuePropPageFragment valuePropPageFragment) {
    }

    @Override
    public void injectSsoSelectFlowFragment(SsoSelectFlowFragment ssoSelectFlowFragment) {
    }

    @Override
    public void injectSsoAccountLinkingQuestionFragment(
        SsoAccountLinkingQuestionFragment ssoAccountLinkingQuestionFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectRecommendationsFragment(RecommendationsFragment recommendationsFragment) {
    }

    @Override
    public void injectWakeUpRemindersFragment(WakeUpRemindersFragment wakeUpRemindersFragment) {
    }

    @Override
    public void injectSimpleDialogFragment(SimpleDialogFragment simpleDialogFragment) {
    }

    @Override
    public void injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
    }

    @Override
    public void injectRedirectContentShareFragment(
        RedirectContentShareFragment redirectContentShareFragment) {
    }

    @Override
    public void injectStatsFragment(StatsFragment statsFragment) {
    }

    @Override
    public void injectSettingsFeatureHostFragment(
        SettingsFeatureHostFragment settingsFeatureHostFragment) {
    }

    @Override
    public void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
    }

    @Override
    public void injectWakeUpPlayerFragment(WakeUpPlayerFragment wakeUpPlayerFragment) {
    }

    @Override
    public void injectWakeUpPlayerItemFragment(WakeUpPlayerItemFragment wakeUpPlayerItemFragment) {
    }

    @Override
    public void injectSleepcastPlayerFragment(SleepcastPlayerFragment sleepcastPlayerFragment) {
    }

    @Override
    public void injectReferralsFragment(ReferralsFragment referralsFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchHostFragment(SearchHostFragment searchHostFragment) {
    }

    @Override
    public void injectThreadFragment(ThreadFragment threadFragment) {
    }

    @Override
    public void injectTodayFragment(TodayFragment todayFragment) {
    }

    @Override
    public void injectTodayBottomDrawerFragment(TodayBottomDrawerFragment todayBottomDrawerFragment) {
    }

    /**
     * A new builder is returned on every call. It carries this fragment component as the parent,
     * so each view component made from it sits under this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * This is a view component nested under a fragment. It holds all four ancestors, so it can reach
   * anything from the singleton scope down to the fragment scope.
   */
  public static final class ViewWithFragmentCImpl extends HiltApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Each build() call creates a new FragmentCImpl from the fragment last passed in. Calling
   * fragment() again replaces that value for later builds.
   */
  public static final class FragmentCBuilder implements HiltApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException, before build() is ever called.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.FragmentC build() {
      // The setter already rejects null, so this check fails only when fragment() was never
      // called.
      Preconditions.checkBuilderRequirement(Fragment.class, fragment);
      // A new UpsellModule is created on each build. Module state is therefore never shared
      // between two fragment components.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new UpsellModule(), fragment);
    }
  }

  /**
   * This builder differs from ViewCBuilder only because it also keeps a fragment parent. Views
   * built here are scoped under that fragment rather than directly under the activity.
   */
  public static final class ViewWithFragmentCBuilder implements HiltApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected at the moment it is set, not when the component is built.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewWithFragmentC build() {
      // This check fails only if view() was never called, because null cannot get past the setter.
      Preconditions.checkBuilderRequirement(View.class, view);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * This builder has no fragment parent, so view components built here can reach activity scope
   * and above but nothing fragment-scoped.
   */
  public static final class ViewCBuilder implements HiltApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * This builder needs two inputs. Both setters must be called before build(), in either order.
   */
  public static final class ViewModelCBuilder implements HiltApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected immediately with NullPointerException.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewModelC build() {
      // The checks run in this order. When neither input was set, the failure names
      // SavedStateHandle, not ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(SavedStateHandle.class, savedStateHandle);
      Preconditions.checkBuilderRequirement(ViewModelLifecycle.class, viewModelLifecycle);
      // Every build() creates new instances of all seven modules. Two ViewModel components never
      // share module state, even when they have the same parents.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ContentModule(), new JourneyDetailModule(), new PlayerModule(), new StatsModule(), new SurveyModule(), new TodayModule(), new ReferralModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The activity component sits below the activity-retained component and receives both parents at
   * construction.
   */
  public static final class ActivityCBuilder implements HiltApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here and leaves any previously set activity unchanged.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ActivityC build() {
      // The setter already rejects null, so this check fails only when activity() was never
      // called.
      Preconditions.checkBuilderRequirement(Activity.class, activity);
      // Both navigation modules are created anew for each activity component built.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new AuthNavigationModule(), new MainNavigationModule(), activity);
    }
  }

  /**
   * The activity-retained component is created directly under the singleton. Its single required
   * input is the ActivityRetainedArgs value.
   */
  public static final class ActivityRetainedCBuilder implements HiltApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedArgs savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        ActivityRetainedArgs holderArgs) {
      // The field is named savedStateHandleHolder but holds the ActivityRetainedArgs passed in.
      // Null is rejected here.
      this.savedStateHandleHolder = Objects.requireNonNull(holderArgs);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ActivityRetainedC build() {
      // This check fails only when savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(ActivityRetainedArgs.class, savedStateHandleHolder);
      // A new StressProgramWeeklyReflectionModule is created for each activity-retained component.
      return new ActivityRetainedCImpl(singletonCImpl, new StressProgramWeeklyReflectionModule(), savedStateHandleHolder);
    }
  }

  /**
   * Service components take only the singleton as parent. Nothing scoped to an activity or
   * fragment is reachable from them.
   */
  public static final class ServiceCBuilder implements HiltApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ServiceC build() {
      // The setter already rejects null, so this check fails only when service() was never called.
      Preconditions.checkBuilderRequirement(Service.class, service);
      // No modules are passed. A service component receives just its parent and the service.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
