/*
 * Shows a settings screen with one switch for mindful-moment notifications, saves each settled
 * change to the server and reports the change to analytics. onCreate builds the presenter and
 * dependencies from the app component and prepares the setting observable. onViewCreated records
 * the server value as the analytics baseline, and setupViews sets the switch from stored or
 * fetched state and wires a one-second debounced save. onDestroyView compares the final switch
 * value with the baseline for the toggle event, saves any change not yet stored, then disposes the
 * shared CompositeDisposable and unbinds the views. The viewActive flag and the disposables
 * composite tie view creation to teardown.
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
import app.shared.core.ui.screen.settings.mindful.MindfulMomentsPresenter;
import app.shared.core.ui.screen.settings.mindful.MindfulMomentsPresenterImpl;
import app.shared.core.ui.widget.AutoSaveSnackbar;
import app.shared.core.util.rx.ErrorHandler;
import com.google.common.base.Optional;

import android.annotation.SuppressLint;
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
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class MindfulMomentFragment extends BaseFragment {

    /**
     * Built in onCreate. It is told of each switch change through onToggleChanged and asked to
     * register the push token after a successful save.
     */
    public MindfulMomentsPresenter presenter;

    public ConnectionInterface connectionInterface;
    public AnalyticsTracker analytics;
    public String userId;
    /**
     * Its refresh() runs after every successful save, both the debounced one and the one made in
     * onDestroyView.
     */
    public ActivityModule saveDelegate;
    public UserPreferences userPreferences;

    @BindView(R.id.notify_rl) public RelativeLayout notifyRelativeLayout;
    @BindView(R.id.notification_sc) public SwitchCompat notificationSwitchCompat;

    public Unbinder unbinder;
    /**
     * Created once in onCreate. It is subscribed in onViewCreated for the analytics baseline and,
     * on first launch, in setupViews to seed the switch.
     */
    public Observable<Optional<UserMindfulMomentSetting>> mindfulSettingObservable;
    /**
     * Both maps hold a Boolean under settingKey. initialState holds the fetched server value and
     * currentState holds the switch value at onDestroyView. The toggle event needs both values and
     * fires only when they differ.
     */
    public Map<String, Object> initialState = new HashMap<>();
    public Map<String, Object> currentState= new HashMap<>();
    public String settingKey = "pushSet";

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The debounced save in setupViews runs only while this is true. onDestroyView sets it to
     * false, and onViewCreated sets it back.
     */
    public boolean viewActive = true;

    @Override public void onCreate(Bundle savedInstanceState) {
        AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        UserPreferences userPreferences = appComponent.userPreferencesProvider.get();
        UserDataContract.Repository repository = appComponent.userRepository();
        AttributionTracker attributionTracker = appComponent.attributionTrackerProvider.get();
        this.presenter = new MindfulMomentsPresenterImpl(userPreferences, repository, attributionTracker);
        this.connectionInterface = appComponent.connectionInterfaceProvider.get();
        this.analytics = appComponent.analyticsTrackerProvider.get();
        this.saveDelegate = appComponent.activityModuleProvider.get();
        this.userPreferences = appComponent.userPreferencesProvider.get();
        super.onCreate(savedInstanceState);
        // userId is read from the session after super.onCreate and is passed to the fetch and to
        // both saves in this class.
        this.userId = UserSession.getUser().getId();
        mindfulSettingObservable = connectionInterface.getUserMindfulMomentSetting(userId);
        analytics.trackScreenView(getContext(), new ScreenViewEvent("settings_nav","mindful_moments"));
        // Clearing both maps leaves no baseline until the fetch in onViewCreated delivers one.
        initialState.clear();
        currentState.clear();
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
            R.layout.fragment_mindful_moment, container, false);

        // The Unbinder is kept for onDestroyView. Binding fills notifyRelativeLayout and
        // notificationSwitchCompat, which setupViews and setupListeners then use.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Teardown order matters here. The switch is read for the toggle event and for the catch-up
     * save before unbinder.unbind() at the end nulls it.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        viewActive = false;
        currentState.put(settingKey, notificationSwitchCompat.isChecked());
        // Example: a fetched baseline of true and a switch left off gives
        // ToggleChangeProperties(false, true). If the fetch never delivered a present result, no
        // event is sent.
        if (currentState.containsKey(settingKey) && initialState.containsKey(settingKey) &&
            (boolean)currentState.get(settingKey) != (boolean)initialState.get(settingKey)){
           analytics.trackEvent(getContext(), new AnalyticsEvent("mindful_moments"), new ToggleChangeProperties((boolean)currentState.get(settingKey),(boolean)initialState.get(settingKey)));
        }
        // A switch value not yet stored (still inside the debounce second, or its save still
        // running) is saved here, since the dispose below drops it.
        final boolean checked = notificationSwitchCompat.isChecked();
        if (checked != userPreferences.isMindfulMomentsEnabled()) {
            presenter.onToggleChanged(checked);
            // This save is not added to disposables, so the dispose() below does not cancel it.
            // Its callback does the same preference write and token registration as the debounced
            // save, but shows no snackbar.
            connectionInterface.saveUserMindfulMomentsSettings(userId, true, checked)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(authState -> {
                        saveDelegate.refresh();
                        userPreferences.onSettingsSaved();
                        userPreferences.sharedPreferences.edit().putBoolean("mindful_toggle_state", checked).apply();
                        presenter.registerPushToken(userPreferences.getUserId(), HsApplication.instance.getString(R.string.firebase_sender_id));
                    }, error -> Timber.e(error));
        }
        // Disposing cancels the setting fetches, the checkedChanges subscription and any debounced
        // save still in flight.
        disposables.dispose();
        unbinder.unbind();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new view gets a new composite, since onDestroyView disposed the last one; super runs
        // setupViews, which adds to it.
        disposables = new CompositeDisposable();
        viewActive = true;
        super.onViewCreated(view, savedInstanceState);
        // Records the fetched setting as the baseline for the toggle event. Results that fail
        // result.isPresent() are ignored, and then no baseline exists.
        disposables.add(mindfulSettingObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                if(result.isPresent()) {
                    boolean mindfulMomentSetting;

                    if(result.get() != null) {
                        mindfulMomentSetting = result.get().isEnabled();
                    } else {
                        mindfulMomentSetting = userPreferences.isMindfulMomentsEnabled();
                    }

                    // A later emission from the same subscription overwrites this baseline.
                    initialState.put(settingKey, mindfulMomentSetting);
                }
            }, ErrorHandler.INSTANCE));
    }

    @Override public void setupListeners() {
        // Tapping the row flips the switch, which feeds the checkedChanges stream in setupViews
        // the same way a direct tap on the switch does.
        notifyRelativeLayout.setOnClickListener(v -> {
            notificationSwitchCompat.setChecked(!notificationSwitchCompat.isChecked());
        });
    }

    /**
     * Replaces the action bar content with a single-line custom view whose back arrow calls
     * onBackPressed. It then sets the switch and starts the debounced save.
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
        Toolbar parent;
        ActionBar supportActionBar = activity.getSupportActionBar();

        supportActionBar.setCustomView(rootView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        supportActionBar.setDisplayShowCustomEnabled(true);
        // After setCustomView, the custom view's parent is the Toolbar. Zeroing its padding and
        // content insets lets the custom bar reach the edges.
        parent = (Toolbar) rootView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);



        // On first launch, seed the stored toggle state from the server setting
        if (!userPreferences.sharedPreferences.contains("mindful_launched_first_time")) {
            // last(default) waits for the observable to complete and emits its final item, or an
            // Optional of a freshly built UserMindfulMomentSetting if it completes empty.
            disposables.add(mindfulSettingObservable.last(Optional.of(new UserMindfulMomentSetting()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isPresent()) {
                            boolean mindfulMomentSetting;

                            if (result.get() != null) {
                                mindfulMomentSetting = result.get().isEnabled();
                            } else {
                                mindfulMomentSetting = userPreferences.isMindfulMomentsEnabled();
                            }

                            // The first-launch flag is written only after a result passes
                            // result.isPresent(). A failed or rejected fetch leaves it unset, so the fetch
                            // repeats on the next visit and the switch keeps its default
                            // meanwhile.
                            userPreferences.sharedPreferences.edit().putBoolean("mindful_toggle_state", mindfulMomentSetting).apply();
                            // This setChecked runs after the checkedChanges subscription below, so
                            // if it changes the switch it counts as a change and starts a save one
                            // second later.
                            notificationSwitchCompat.setChecked(mindfulMomentSetting);
                            userPreferences.sharedPreferences.edit().putBoolean("mindful_launched_first_time", true).apply();
                        }
                    }, error -> Timber.e(error)));
        } else {
            // On later visits the switch starts from the locally stored value, which defaults to
            // off. This runs before the checkedChanges subscription, so skipInitialValue drops it
            // and no save follows.
            boolean mindfulMomentsEnabled = userPreferences.sharedPreferences.getBoolean("mindful_toggle_state", false);
            notificationSwitchCompat.setChecked(mindfulMomentsEnabled);
        }
        // Save the toggle once it has stayed unchanged for a second, skipping its initial value
        disposables.add(RxCompoundButton.checkedChanges(notificationSwitchCompat).skipInitialValue()
                .debounce(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (viewActive) {
                        // This save joins disposables, so leaving the screen cancels it.
                        // onDestroyView makes its own save when the switch differs from
                        // userPreferences.isMindfulMomentsEnabled().
                        disposables.add(connectionInterface.saveUserMindfulMomentsSettings(userId, true, notificationSwitchCompat.isChecked())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(authState -> {
                                    saveDelegate.refresh();
                                    userPreferences.onSettingsSaved();
                                    userPreferences.sharedPreferences.edit().putBoolean(
                                            "mindful_toggle_state", notificationSwitchCompat.isChecked()).apply();
                                    // The snackbar uses getView() as its anchor and is shown only
                                    // while the activity exists and is not finishing.
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        new AutoSaveSnackbar(getView(), R.layout.autosave_snackbar).show();
                                    }
                                    presenter.registerPushToken(userPreferences.getUserId(), HsApplication.instance.getString(R.string.firebase_sender_id));
                                }, error -> {
                                    Timber.e(error);
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        View snackbarView = getView();
                                        // The error snackbar is made with empty text. Its children
                                        // are then replaced by the error_snackbar layout, with the
                                        // height taken from R.dimen.snackbar_height and the
                                        // padding set to zero.
                                        View snackbarCustomView = LayoutInflater.from(snackbarView.getContext()).inflate(R.layout.error_snackbar,null);

                                        Snackbar snackbar = Snackbar.make(snackbarView, "", Snackbar.LENGTH_LONG);
                                        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
                                        params.height = snackbarView.getContext().getResources().getDimensionPixelSize(R.dimen.snackbar_height);
                                        snackbar.getView().setLayoutParams(params);
                                        snackbar.getView().setPadding(0, 0, 0, 0);
                                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                                        snackbarLayout.removeAllViews();
                                        snackbarLayout.addView(snackbarCustomView, 0);
                                        snackbar.show();
                                    }
                                }));
                        // onToggleChanged runs as soon as the save is started, before its result
                        // arrives, so the presenter hears of the change even when the save fails.
                        presenter.onToggleChanged(notificationSwitchCompat.isChecked());
                    }
                }, ErrorHandler.INSTANCE));
    }

    /**
     * Only the row click listener is cleared here. The checkedChanges subscription ends through
     * disposables in onDestroyView.
     */
    @Override public void removeListeners() {
        notifyRelativeLayout.setOnClickListener(null);
    }
}
