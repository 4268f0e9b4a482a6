/*
 * Shows an interstitial screen that offers mindful-moment notifications, with the switch preset to
 * on and an explicit save row. Pressing save compares the switch with a baseline of true for the
 * toggle event and sends the setting to the server. On success the activity finishes with
 * RESULT_OK, and a failure shows an alert dialog. Turning the setting on while the first-enabled
 * flag is unset also sends an identify call through the attribution tracker. Row taps only flip
 * the switch, and nothing is sent until save is pressed.
 */
package com.dravivan.android.oldarchitecture.fragments;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import app.shared.core.analytics.tracker.property.ToggleChangeProperties;
import com.dravivan.android.app.AppComponentImpl;
import app.common.data.local.prefs.UserPreferences;
import app.main.core.foundation.attribution.AttributionTracker;
import app.shared.core.module.ActivityModule;
import app.shared.core.ui.screen.base.BaseFragment;
import app.shared.core.ui.widget.AlertDialogFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.components.TextView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class MindfulMomentInterstitialFragment extends BaseFragment {
  @BindView(R.id.notify_rl) public RelativeLayout notifyRelativeLayout;
  @BindView(R.id.save_rl) public RelativeLayout saveRelativeLayout;
  @BindView(R.id.notification_sc) public SwitchCompat notificationSwitchCompat;


  public ActivityModule saveDelegate;
  public ConnectionInterface connectionInterface;
  /**
   * Holds the AttributionTracker that the save handler calls identify on.
   */
  public AttributionTracker userRepository;
  public AnalyticsTracker analytics;
  public UserPreferences userPreferences;

  public String userId;

  public Unbinder unbinder;
  public CompositeDisposable disposables = new CompositeDisposable();
  /**
   * initialState is set to true in onViewCreated to match the preset switch. currentState takes
   * the switch value each time save is pressed.
   */
  public Map<String, Object> initialState = new HashMap<>();
  public Map<String, Object> currentState= new HashMap<>();
  public String settingKey = "pushSet";

  @Override public void onCreate(Bundle savedInstanceState) {
    AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;

    this.connectionInterface = appComponent.connectionInterfaceProvider.get();
    this.analytics = appComponent.analyticsTrackerProvider.get();
    this.saveDelegate = appComponent.activityModuleProvider.get();
    this.userPreferences = appComponent.userPreferencesProvider.get();
    this.userRepository = appComponent.attributionTrackerProvider.get();
    super.onCreate(savedInstanceState);
    this.userId = UserSession.getUser().getId();
    analytics.trackScreenView(getContext(), new ScreenViewEvent("mindful_moments"));
    initialState.clear();
    currentState.clear();

  }

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.fragment_mindful_moment_interstitial, container, false);

    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * The composite is replaced after dispose so that a recreated view can add new saves. A save
   * still running when the view goes is cancelled, so neither its finish nor its dialog happens.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    disposables.dispose();
    disposables = new CompositeDisposable();
    unbinder.unbind();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The baseline is true because setupViews presets the switch to on. Example: saving with the
    // switch off sends a toggle event of (false, true), and saving with it on sends none.
    initialState.put(settingKey, true);
  }

  @Override public void setupListeners() {
    saveRelativeLayout.setOnClickListener(v -> {
      currentState.put(settingKey, notificationSwitchCompat.isChecked());

      if (currentState.containsKey(settingKey) && initialState.containsKey(settingKey) &&
              (boolean)currentState.get(settingKey) != (boolean)initialState.get(settingKey)){
        analytics.trackEvent(getContext(), new AnalyticsEvent("mindful_moments"), new ToggleChangeProperties((boolean)currentState.get(settingKey),(boolean)initialState.get(settingKey)));
      }
      
        // The server receives the switch value at the moment of the press. Each press starts a
        // separate save, even while an earlier one is still pending.
        disposables.add(connectionInterface.saveUserMindfulMomentsSettings(userId, true, notificationSwitchCompat.isChecked())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setting -> {
                  saveDelegate.refresh();
                  userPreferences.onSettingsSaved();
                  // On success the host activity gets RESULT_OK and closes, which ends this
                  // screen.
                  getActivity().setResult(Activity.RESULT_OK);
                  getActivity().finish();
                }, error -> {
                  Timber.e(error);
                  // The dialog's OK action is empty, so the user stays on this screen and can
                  // press save again.
                  AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(getContext());
                  builder.setTitle(R.string.just_so_you_know);
                  builder.setMessage(R.string.error);
                  builder.setPositiveButton(R.string.ok, () -> {});
                  AlertDialogFragment dialog = builder.build();
                  dialog.showDialog(getFragmentManager(), "dialog");
                }));
      // This check runs right after the save is started, not after it succeeds. identify sends the
      // user id as its only trait, and setMindfulMomentsFirstEnabled(true) is then called.
      if (notificationSwitchCompat.isChecked() && !userPreferences.sharedPreferences.getBoolean("mindful_moments_first_enabled", false)) {
        HashMap<String, Object> traitMap = new HashMap<>();
        traitMap.put(AttributionTracker.Trait.USER_ID.key, userId);
        userRepository.identify(traitMap);
        userPreferences.setMindfulMomentsFirstEnabled(true);
      }
    });

    notifyRelativeLayout.setOnClickListener(v -> {
      notificationSwitchCompat.setChecked(!notificationSwitchCompat.isChecked());
    });
  }

  /**
   * Sets up a custom single-line action bar with its elevation removed. It then pins the save row
   * to the bottom at 64 dp high and presets the switch to on.
   */
  @Override public void setupViews() {
    @SuppressLint("InflateParams") View customView = getLayoutInflater()
        .inflate(R.layout.actionbar_custom_single_line, null);
    View rootView = customView.getRootView();
    TextView title_tv = rootView.findViewById(R.id.title_tv);
    ImageView back_iv = rootView.findViewById(R.id.back_iv);
    title_tv.setText(getResources().getString(R.string.mindful_moments));
    back_iv.setOnClickListener(v -> getActivity().onBackPressed());
    setHasOptionsMenu(false);

    AppCompatActivity activity = (AppCompatActivity) getActivity();
    ActionBar supportActionBar = activity.getSupportActionBar();
    supportActionBar.setCustomView(rootView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));


    Toolbar parent;
    supportActionBar.setDisplayShowCustomEnabled(true);
    supportActionBar.setElevation(0.0F);
    // After setCustomView, the custom view's parent is the Toolbar. Zeroing its padding and insets
    // lets the custom bar reach the edges.
    parent = (Toolbar) rootView.getParent();
    parent.setPadding(0, 0, 0, 0);
    parent.setContentInsetsAbsolute(0, 0);


    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ViewUtils.dpToPx(getContext(), 64.0F));
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    saveRelativeLayout.setLayoutParams(params);
    // No change listener is attached to the switch, so this preset only sets what is shown and
    // what save sends if the user leaves it untouched.
    notificationSwitchCompat.setChecked(true);
  }

  @Override public void removeListeners() {
    saveRelativeLayout.setOnClickListener(null);
    notifyRelativeLayout.setOnClickListener(null);
    notificationSwitchCompat.setOnCheckedChangeListener(null);
  }
}
