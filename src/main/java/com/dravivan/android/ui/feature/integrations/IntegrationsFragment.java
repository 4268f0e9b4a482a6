/*
 * Shows onboarding cards that invite the user to turn on meditation reminders and mindful moments,
 * or an empty state once neither card is needed. Whether a card is needed comes from the setting
 * returned by connectionInterface, with a local flag as fallback, plus a per-card handled flag
 * kept in UserSession. Tapping a card opens an interstitial activity for a result. When that
 * returns OK with the setting now enabled, the card is marked handled, confetti plays at 500 ms
 * and the card is removed at 1500 ms. Once both cards are handled, the list fades out, the empty
 * state fades in, and tapping it finishes the activity.
 */
package com.dravivan.android.ui.feature.integrations;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.activities.MeditationReminderInterstitialActivity;
import com.dravivan.android._oldarchitecture.activities.MindfulMomentInterstitialActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.UserMindfulMomentSetting;
import com.dravivan.android.foundation.models.UserReminderSetting;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.VerticalSpaceItemDecoration;
import com.dravivan.android.ui.feature._base.BaseFragment;

/**
 * Registered as the adapter's listener in showContentState, so card taps, dismissals and the home
 * tap arrive here.
 */
public class IntegrationsFragment
  extends BaseFragment
  implements IntegrationsAdapter.IntegrationsCardListener
{
  private static final int CARD_CONFETTI_DELAY = 500;
  private static final int CARD_REMOVAL_DELAY = 1500;
  private static final int FADE_IN_DELAY = 500;
  private static final int FADE_IN_DURATION = 300;
  private static final int FADE_OUT_DURATION = 300;
  /**
   * Argument keys read in onCreate; the activity passes its intent extras on as the arguments, so
   * whoever starts it supplies values under these keys.
   */
  public static final String KEY_PATTERN_MEDIA_ITEM_ID = "pattern_media_item_id";
  public static final String KEY_PRIMARY_COLOR = "primary_color";
  public static final String KEY_SECONDARY_COLOR = "secondary_color";
  public static final String KEY_SKIPPED_SESSION = "skipped_session";
  public static final String KEY_TERTIARY_COLOR = "tertiary_color";
  /**
   * Tags that toggleSwitch uses to find each card's Switch among the list's views.
   */
  public static final String TAG_MINDFUL_MOMENT = "mindful_moment";
  public static final String TAG_REMINDER = "reminder";
  public ConnectionInterface connectionInterface;
  private FrameLayout emptyFrameLayout;
  private TextView footerTextView;
  private FrameLayout frameLayout;
  private ImageView imageView;
  private IntegrationsAdapter integrationsAdapter;
  /**
   * Cached setting states, read in onCreate and read again at the start of every onActivityResult.
   */
  private boolean isMindfulMomentsEnabled;
  private boolean isRemindersEnabled;
  private TextView messageTextView;
  private String patternMediaItemId;
  /**
   * Runs the delayed confetti and removal runnables; onDestroy removes them from it again.
   */
  private Handler handler = new Handler();
  private int primaryColor;
  private RecyclerView recyclerView;
  /**
   * Each runnable is built once per card type and kept in a field, so onDestroy can cancel exactly
   * the instances that were posted.
   */
  private Runnable removeReminderCardRunnable = removeCardRunnable(CardItem.CardType.REMINDER);
  private Runnable removeMindfulMomemntCardRunnable = removeCardRunnable(CardItem.CardType.MINDFUL_MOMENT);
  private Runnable playReminderCardConfettiRunnable = playConfettiRunnable(CardItem.CardType.REMINDER);
  private Runnable playMindfulMomemntCardConfettiRunnable = playConfettiRunnable(CardItem.CardType.MINDFUL_MOMENT);
  private int secondaryColor;
  private boolean skippedSession;
  private int tertiaryColor;
  
  /**
   * Builds a task that finds the row currently showing the given card type and plays the Lottie
   * confetti animation in that row.
   */
  private Runnable playConfettiRunnable(final CardItem.CardType paramCardType)
  {
    return new Runnable()
    {
      public final void run()
      {
        // The view holder is null when no row is laid out at that adapter position, for example
        // when it is scrolled off screen; nothing plays then.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(integrationsAdapter.getPosition(paramCardType));
        if (viewHolder == null) {
          return;
        }
        View localView = viewHolder.itemView;
        if (localView != null) {
          ((LottieAnimationView)localView.findViewById(R.id.confetti_lav)).playAnimation();
        }
      }
    };
  }
  
  /**
   * Builds a task that removes the given card, or fades to the empty state once both cards are
   * handled.
   */
  private Runnable removeCardRunnable(final CardItem.CardType paramCardType)
  {
    return new Runnable()
    {
      public final void run()
      {
        // Removal happens only while at least one card is still unhandled. Example: reminder
        // handled first, mindful moment not yet, so the reminder card is removed. When the mindful
        // moment is handled later, both flags are set, so no removal happens and the second check
        // fades the whole list instead.
        if ((!UserSession.isReminderCardHandled()) || (!UserSession.isMindfulMomentCardHandled())) {
          integrationsAdapter.removeItem(integrationsAdapter.getItemIndex(paramCardType));
        }
        if ((UserSession.isReminderCardHandled()) && (UserSession.isMindfulMomentCardHandled())) {
          fadeToEmptyState();
        }
      }
    };
  }
  
  public static IntegrationsFragment newInstance(Bundle paramBundle)
  {
    IntegrationsFragment localIntegrationsFragment = new IntegrationsFragment();
    localIntegrationsFragment.setArguments(paramBundle);
    return localIntegrationsFragment;
  }
  
  public static IntegrationsFragment newInstance()
  {
    return new IntegrationsFragment();
  }
  
  /**
   * The settings are read again before branching, because the interstitial may have changed them.
   */
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    isRemindersEnabled = isRemindersEnabled();
    isMindfulMomentsEnabled = isMindfulMomentsEnabled();
    switch (paramInt1)
    {
    default: 
      return;
    // 23 is the request code used by onReminderClicked, and -1 is RESULT_OK. The card is
    // celebrated and removed only if reminders are now actually enabled; otherwise its switch is
    // flipped.
    case 23: 
      if (paramInt2 == -1)
      {
        if (isRemindersEnabled)
        {
          UserSession.setReminderCardHandled();
          handler.postDelayed(playReminderCardConfettiRunnable, 500L);
          handler.postDelayed(removeReminderCardRunnable, 1500L);
          return;
        }
        toggleSwitch("reminder");
        return;
      }
      // 0 is RESULT_CANCELED; the reminder card's switch is flipped.
      if (paramInt2 == 0)
      {
        toggleSwitch("reminder");
        return;
      }
      break;
    // 24 is the request code used by onMindfulMomentClicked, handled the same way as the reminder
    // case.
    case 24: 
      if (paramInt2 == -1)
      {
        if (isMindfulMomentsEnabled)
        {
          UserSession.setMindfulMomentCardHandled();
          handler.postDelayed(playMindfulMomemntCardConfettiRunnable, 500L);
          handler.postDelayed(removeMindfulMomemntCardRunnable, 1500L);
          return;
        }
        toggleSwitch("mindful_moment");
        return;
      }
      if (paramInt2 == 0) {
        toggleSwitch("mindful_moment");
      }
      break;
    }
  }
  
  /**
   * Reads colors, background id and the skipped flag from the arguments, then caches both setting
   * states.
   */
  public void onCreate(Bundle paramBundle)
  {
    // Inject dependencies such as connectionInterface
    ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
    super.onCreate(paramBundle);
    // Missing arguments become an empty Bundle, so every field below falls back to its default.
    paramBundle = getArguments() != null ? getArguments() : new Bundle();
    if (paramBundle != null)
    {
      skippedSession = paramBundle.getBoolean("skipped_session");
      patternMediaItemId = paramBundle.getString("pattern_media_item_id", "");
      // A value of 0 counts as absent, because getInt also returns 0 for a missing key. The
      // resource color is then used, so a color argument that really is 0 is replaced as well.
      primaryColor = paramBundle.getInt("primary_color") != 0 ? paramBundle.getInt("primary_color")
              : ContextCompat.getColor(getContext(), R.color.orange_c);
      secondaryColor = paramBundle.getInt("secondary_color") != 0 ? paramBundle.getInt("secondary_color")
              : ContextCompat.getColor(getContext(), R.color.pale_d);
      tertiaryColor = paramBundle.getInt("tertiary_color") != 0 ? paramBundle.getInt("tertiary_color")
              : ContextCompat.getColor(getContext(), R.color.purple_b);
    }
    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "permissions_toggle_card", null));
    // Both checks go through connectionInterface, so they must come after the injection at the top
    // of this method.
    isRemindersEnabled = isRemindersEnabled();
    isMindfulMomentsEnabled = isMindfulMomentsEnabled();
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    return paramLayoutInflater.inflate(R.layout.fragment_integrations, paramViewGroup, false);
  }
  
  /**
   * Cancels every pending runnable, so none runs after the fragment is destroyed and touches its
   * list or adapter.
   */
  public void onDestroy()
  {
    super.onDestroy();
    handler.removeCallbacks(removeReminderCardRunnable);
    handler.removeCallbacks(removeMindfulMomemntCardRunnable);
    handler.removeCallbacks(playReminderCardConfettiRunnable);
    handler.removeCallbacks(playMindfulMomemntCardConfettiRunnable);
  }
  
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Colors and background are applied in both states, before choosing which state to show.
    setColors();
    setUpBackground();
    // The empty state shows only when each type is either enabled or has its card handled. For
    // example, reminders enabled but mindful moments neither enabled nor handled shows the card
    // list.
    if (((isRemindersEnabled) || (UserSession.isReminderCardHandled())) && ((isMindfulMomentsEnabled) || (UserSession.isMindfulMomentCardHandled())))
    {
      showEmptyState();
      return;
    }
    showContentState();
  }
  
  protected void bindUIElements(View paramView)
  {
    recyclerView = ((RecyclerView)paramView.findViewById(R.id.rv));
    imageView = ((ImageView)paramView.findViewById(R.id.iv));
    frameLayout = ((FrameLayout)paramView.findViewById(R.id.fl));
    emptyFrameLayout = ((FrameLayout)paramView.findViewById(R.id.empty_fl));
    messageTextView = ((TextView)paramView.findViewById(R.id.message_tv));
    footerTextView = ((TextView)paramView.findViewById(R.id.footer_tv));
  }
  
  /**
   * Called by the adapter when a card is dismissed. It fades only when both handled flags are set;
   * otherwise the remaining card stays.
   */
  public void onCardDismissed()
  {
    if ((UserSession.isReminderCardHandled()) && (UserSession.isMindfulMomentCardHandled())) {
      fadeToEmptyState();
    }
  }
  
  /**
   * Logs the home tap, then closes the host activity.
   */
  public void onHomeClicked()
  {
    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonTapEvent("permissions_toggle_card_home", null));
    getActivity().finish();
  }
  
  /**
   * Request code 24 sends the result to the mindful-moment branch of onActivityResult.
   */
  public void onMindfulMomentClicked()
  {
    startActivityForResult(new Intent(getContext(), MindfulMomentInterstitialActivity.class), 24);
  }
  
  /**
   * Request code 23 sends the result to the reminder branch of onActivityResult.
   */
  public void onReminderClicked()
  {
    startActivityForResult(new Intent(getContext(), MeditationReminderInterstitialActivity.class), 23);
  }
  
  protected void setUpListeners()
  {
    emptyFrameLayout.setOnClickListener(new View.OnClickListener()
    {
      public final void onClick(View paramAnonymousView)
      {
        getActivity().finish();
      }
    });
  }
  
  protected void tearDownListeners()
  {
    emptyFrameLayout.setOnClickListener(null);
  }
  
  /**
   * The list is framed by a CardItem with no type at the start and another at the end. A typed
   * card is added only for a setting that is neither enabled nor handled.
   */
  private void addItemsToAdapter()
  {
    integrationsAdapter.addItem(new CardItem());
    if ((isRemindersEnabled) || (UserSession.isReminderCardHandled()))
    {
      // An enabled reminder setting is recorded as handled here, so later checks of the handled
      // flag treat its card as done.
      if (isRemindersEnabled) {
        UserSession.setReminderCardHandled();
      }
    }
    else {
      integrationsAdapter.addItem(new CardItem(CardItem.CardType.REMINDER));
    }
    if ((!isMindfulMomentsEnabled) && (!UserSession.isMindfulMomentCardHandled())) {
      integrationsAdapter.addItem(new CardItem(CardItem.CardType.MINDFUL_MOMENT));
    }
    integrationsAdapter.addItem(new CardItem());
  }
  
  /**
   * Uses the returned setting when there is one; a null result falls back to the locally stored
   * flag.
   */
  private boolean isMindfulMomentsEnabled()
  {
    UserMindfulMomentSetting localUserMindfulMomentSetting = connectionInterface.getUserMindfulMomentSettingSynchronously();
    if (localUserMindfulMomentSetting != null) {
      return localUserMindfulMomentSetting.isEnabled();
    }
    return UserSession.isMindfulMomentsEnabledLocally();
  }
  
  private boolean isRemindersEnabled()
  {
    UserReminderSetting localUserReminderSetting = connectionInterface.getUserReminderSettingSynchronously();
    if (localUserReminderSetting != null) {
      return localUserReminderSetting.isEnabled();
    }
    return UserSession.isRemindersEnabledLocally();
  }
  
  private void setColors()
  {
    setStatusbarColor(primaryColor);
    frameLayout.setBackgroundColor(primaryColor);
  }
  
  /**
   * With a pattern id, the image is loaded at full screen size. An empty or null id uses the
   * bundled default pattern.
   */
  private void setUpBackground()
  {
    String str = patternMediaItemId;
    if (!TextUtils.isEmpty(str))
    {
      ImageLoader.loadImage(this, ImageLoader.buildImageUrl(str, ViewUtils.screenWidth, ViewUtils.screenHeight, null), imageView, null);
      return;
    }
    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_pattern_media));
  }
  
  /**
   * The adapter is created only here, so it stays null in the empty state. It gets its listener,
   * flag and colors before addItemsToAdapter fills it.
   */
  private void showContentState()
  {
    integrationsAdapter = new IntegrationsAdapter();
    integrationsAdapter.listener = this;
    integrationsAdapter.skippedSession = skippedSession;
    integrationsAdapter.secondaryColor = secondaryColor;
    integrationsAdapter.tertiaryColor = tertiaryColor;
    LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(localLinearLayoutManager);
    recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getContext(), ViewUtils.dpToPx(getContext(), 24.0F)));
    recyclerView.setAdapter(integrationsAdapter);
    addItemsToAdapter();
  }
  
  /**
   * Switches to the empty state at once, without the fades used in fadeToEmptyState. 8 is
   * View.GONE and 0 is View.VISIBLE.
   */
  private void showEmptyState()
  {
    recyclerView.setVisibility(8);
    messageTextView.setTextColor(secondaryColor);
    footerTextView.setTextColor(secondaryColor);
    emptyFrameLayout.setVisibility(0);
    emptyFrameLayout.setAlpha(1.0F);
    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "permissions_toggle_card_empty", null));
  }
  
  /**
   * Finds the Switch tagged with the given value and sets it to the opposite of its current
   * checked state.
   */
  private void toggleSwitch(String paramString)
  {
    Switch localSwitch = (Switch)recyclerView.findViewWithTag(paramString);
    localSwitch.setChecked(!localSwitch.isChecked());
  }
  
  /**
   * Fades the list out over 300 ms and removes it from layout when the fade ends. It then fades
   * the empty state in and logs the same screen view as showEmptyState.
   */
  private void fadeToEmptyState()
  {
    recyclerView.animate().alpha(0.0F).setDuration(300L).setListener(new Animator.AnimatorListener()
    {
      public final void onAnimationCancel(Animator paramAnonymousAnimator) {}
      
      public final void onAnimationEnd(Animator paramAnonymousAnimator)
      {
        recyclerView.setVisibility(8);
      }
      
      public final void onAnimationRepeat(Animator paramAnonymousAnimator) {}
      
      public final void onAnimationStart(Animator paramAnonymousAnimator) {}
    }).start();
    messageTextView.setTextColor(secondaryColor);
    footerTextView.setTextColor(secondaryColor);
    // The layout is made visible right away, while its alpha is animated to 1 below.
    emptyFrameLayout.setVisibility(0);
    // The 500 ms start delay means the empty state begins fading in after the list's 300 ms
    // fade-out has finished.
    emptyFrameLayout.animate().alpha(1.0F).setDuration(300L).setStartDelay(500L).start();
    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("card", "onboarding", "permissions_toggle_card_empty", null));
  }
}
