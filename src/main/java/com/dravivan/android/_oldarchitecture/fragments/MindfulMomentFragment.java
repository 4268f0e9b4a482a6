/*
 * Settings screen for mindful moment notifications that saves each change as soon as the user
 * makes it. onCreate wires the presenter, the server connection and the analytics tracker, and
 * keeps the request for the user's stored setting. onViewCreated subscribes to that request to
 * record the starting values, while setupToolbar fills the switch and the five-step seek bar,
 * either from the server on first launch or from cached preferences afterwards. Changes on either
 * control go through a chain that ends in saveSettings, which sends them, rewrites the preference
 * cache and tells the presenter to update notifications. onDestroyView compares the final switch
 * state with the starting one for analytics, then disposes the subscriptions and releases the
 * bound views.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import b.b.a.m_2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.UserMindfulMomentSetting;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.snackbar.Snackbar;

import legacy.generated.outline.views.ViewAnimator;
import legacy.client.android.oldarch.rx.ErrorHandlers;
import com.dravivan.android.app.AppComponentImpl;
import legacy.client.android.core.di.BaseComponent;
import legacy.client.android.core.utils.DefaultMessages;
import legacy.client.android.core.utils.DensityUtils;
import legacy.client.android.core.utils.UserSession;
import legacy.client.android.tracking.client.AnalyticsTracker;
import legacy.client.android.tracking.client.properties.SettingsChange;
import legacy.client.android.tracking.client.events.AnalyticsEvent;
import legacy.client.android.tracking.client.events.TrackEvent;
import com.dravivan.android.ui.feature._base.BaseFragment;
import legacy.client.android.ui.screens.settings.mindful.MindfulMomentModule;
import legacy.client.android.ui.screens.settings.mindful.MindfulMomentPresenter;
import legacy.client.android.ui.screens.settings.mindful.MindfulMomentPresenterImpl;
import legacy.client.android.ui.screens.settings.mindful.MindfulMomentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MindfulMomentFragment extends BaseFragment implements MindfulMomentView {
    /**
     * Request for the user's stored setting, built once in onCreate. onViewCreated subscribes to
     * it to fill initialSettings, and on first launch setupToolbar subscribes to it again to fill
     * the controls.
     */
    public f.e.p<UserMindfulMomentSetting> settingSingle;

    /*
        0 (minUI) = one time per day
        1 = 2 times per day
        2 = 3 times per day
        3 = 4 times per day
        4 (maxUI) = 5 times per day
    */
    public RelativeLayout notifyRelativeLayout;
    /**
     * These view fields are assigned by MindfulMomentFragment_ViewBinding when onCreateView binds
     * and are set back to null on unbind, so they hold views only between onCreateView and the end
     * of onDestroyView.
     */
    public SwitchCompat notificationSwitchCompat;
    public AppCompatSeekBar intervalAppCompatSeekBar;
    public FrameLayout hazeFrameLayout;
    public TextView step1TextView;
    public TextView step2TextView;
    public TextView step3TextView;
    public TextView step4TextView;
    public TextView step5TextView;

    public Unbinder unbinder;
    /**
     * Holds every subscription the screen creates. onDestroyView disposes it, and onViewCreated
     * replaces it before anything is added again.
     */
    public f.e.b.b_2 disposables;
    /**
     * Cleared in onDestroyView and set again in onViewCreated. While it is false, saveSettings
     * returns at once, so a control event arriving after the view is gone sends nothing.
     */
    public boolean active = true;

    public String userId;
    public AnalyticsTracker tracker;
    public ConnectionInterface connection;

    /**
     * The five step labels in seek bar order, refilled by setupToolbar; updateStepColors treats
     * the list index as the seek bar position.
     */
    public List<TextView> stepTextViews = new ArrayList<>(5);

    /**
     * In both maps, frequencyKey holds the daily count as an Integer (seek bar progress plus one)
     * and pushKey holds the switch state as a Boolean. initialSettings is filled when the stored
     * setting arrives, and currentSettings is filled when the view is destroyed.
     */
    public Map<String, Object> initialSettings = new HashMap<>();
    public Map<String, Object> currentSettings = new HashMap<>();
    public String frequencyKey = "freq";
    public String pushKey = "pushSet";

    public MindfulMomentPresenter presenter;

    public MindfulMomentFragment() {
        // Required empty public constructor
        disposables = new f.e.b.b_2();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Builds a subcomponent from the application component with a module wrapping this
        // fragment as the view. The casts require the application component to be an
        // AppComponentImpl and plus to return its Subcomponent.
        BaseComponent component = ((HsApplication) getActivity().getApplicationContext()).appComponent;
        MindfulMomentModule module = new MindfulMomentModule(this);
        AppComponentImpl applicationComponent = (AppComponentImpl) component;
        AppComponentImpl.Subcomponent activityComponent =
                (AppComponentImpl.Subcomponent) applicationComponent.plus(module);
        // provide the presenter from the module, as the injector does
        MindfulMomentModule activityModule = activityComponent.mindfulMomentModule;
        // moduleView is this fragment, passed to the module above, and it becomes the presenter's
        // view.
        MindfulMomentView moduleView = activityModule.view;
        d.l.b.c.e.c.a.c_2.b(moduleView, "Cannot return null from a non-@Nullable @Provides method");
        MindfulMomentPresenter providedPresenter = activityModule.providePresenter(moduleView);
        d.l.b.c.e.c.a.c_2.b(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = providedPresenter;
        this.connection = applicationComponent.connectionInterfaceProvider.get();
        this.tracker = applicationComponent.analyticsTrackerProvider.get();

        super.onCreate(savedInstanceState);

        // userId is read once here and is used both for the fetch and for every save.
        userId = UserSession.getSession().userId;

        settingSingle = connection.getUserMindfulMomentSetting(userId);

        tracker.client.track(new AnalyticsEvent("settings_nav", "mindful_moments"));

        // Both maps start empty, so onDestroyView tracks a change only after the subscription in
        // onViewCreated has filled initialSettings.
        initialSettings.clear();
        currentSettings.clear();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mindful_moment, container, false);
        // Binding fills the view fields, and the unbinder kept here is the one onDestroyView calls
        // last.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first so that any saveSettings call from a pending control event returns early
        // from here on.
        active = false;

        // The controls must be read here, before unbinder.unbind() nulls the fields; for example,
        // seek bar position 2 is stored as 3 daily moments.
        currentSettings.put(frequencyKey, intervalAppCompatSeekBar.getProgress() + 1);
        currentSettings.put(pushKey, notificationSwitchCompat.isChecked());

        // Checking pushKey also covers frequencyKey, because every put adds both keys together. If
        // the fetch never delivered, initialSettings is empty and nothing is tracked. Only a
        // switch change is tracked: a start of off with 3 moments and an end of on with 5 sends
        // SettingsChange(true, 5, false, 3), while a change of count alone sends nothing.
        if (currentSettings.containsKey(pushKey) && initialSettings.containsKey(pushKey)) {
            if ((((boolean) (Boolean) currentSettings.get(pushKey)) != ((boolean) (Boolean) initialSettings.get(pushKey)))) {
                tracker.client.trackWithProperties(
                        new TrackEvent("mindful_moments"),
                        new SettingsChange(
                                ((boolean) (Boolean) currentSettings.get(pushKey)),
                                ((int) (Integer) currentSettings.get(frequencyKey)),
                                ((boolean) (Boolean) initialSettings.get(pushKey)),
                                ((int) (Integer) initialSettings.get(frequencyKey))
                        )
                );
            }
        }

        // Disposal comes before unbind, which sets every view field to null.
        disposables.dispose();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A new container is needed because onDestroyView disposed the previous one, and it must
        // exist before setupToolbar and bindListeners add to it.
        disposables = new f.e.b.b_2();
        active = true;
        setupToolbar();
        bindListeners();

        disposables.b(settingSingle
                .b(f.e.h.b_2.b())
                .a(f.e.a.a.b_2.a())
                .a(setting -> {
                    // With a null setting the baseline falls back to the UserSession defaults.
                    // These values only fill initialSettings for onDestroyView and leave the
                    // controls alone; setupToolbar is what shows a setting.
                    int count = setting != null ? setting.getDailyMomentsCount() : UserSession.getDefaultDailyMoments() + 1;
                    boolean push = setting != null ? setting.isEnabled() : UserSession.isDefaultEnabled();

                    initialSettings.put(frequencyKey, count);
                    initialSettings.put(pushKey, push);
                }, ErrorHandlers.INSTANCE));
    }

    @Override
    public void bindListeners() {
        // Tapping anywhere on the row flips the switch.
        notifyRelativeLayout.setOnClickListener(v -> {
            notificationSwitchCompat.setChecked(!notificationSwitchCompat.isChecked());
        });

        // Each position change goes to updateStepColors and then, after an operator given one
        // second, to saveSettings. saveSettings ignores the emitted value and rereads both
        // controls.
        d.m.a.a_2 seekBarChanges = d.l.b.c.e.c.a.c_2.a(intervalAppCompatSeekBar);
        disposables.b(seekBarChanges.new a_3()
                .b((f.e.d.e_2<Integer>) this::updateStepColors)
                .a(1L, TimeUnit.SECONDS)
                .a(f.e.a.a.b_2.a())
                .a(integer -> saveSettings(), ErrorHandlers.INSTANCE));

        // the haze swallows all touches while it is shown
        hazeFrameLayout.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void setupToolbar() {
        View mCustomView = ViewAnimator.inflate(this, R.layout.actionbar_custom_single_line, null);
        TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_tv);
        ImageView backImageView = (ImageView) mCustomView.findViewById(R.id.back_iv);

        mTitleTextView.setText(getResources().getString(R.string.mindful_moments));
        backImageView.setOnClickListener(v1 -> getActivity().onBackPressed());
        setHasOptionsMenu(false);
        // The host activity must be an m_2, and the custom view's parent below must be a Toolbar;
        // otherwise these casts throw ClassCastException.
        m_2 activity = (m_2) getActivity();

        b.b.a.a_2 actionBar = activity.Ec();
        ViewAnimator.setCustomView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL, actionBar, mCustomView);
        actionBar.d(true);
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);

        // The list is cleared before refilling so that a recreated view does not keep the previous
        // view's labels or grow past five entries.
        stepTextViews.clear();
        stepTextViews.add(step1TextView);
        stepTextViews.add(step2TextView);
        stepTextViews.add(step3TextView);
        stepTextViews.add(step4TextView);
        stepTextViews.add(step5TextView);

        // On first launch the screen reads the server setting, shows it, and caches it under
        // mindful_toggle_state and mindful_hour_count_ui. It then writes
        // mindful_launched_first_time, so later opens take the else branch and read only the
        // cache.
        if (!UserSession.getPreferences().contains("mindful_launched_first_time")) {
            disposables.b(settingSingle
                    .c(new UserMindfulMomentSetting())
                    .b(f.e.h.b_2.b())
                    .a(f.e.a.a.b_2.a())
                    .a(setting -> {
                        int count = setting != null ? setting.getDailyMomentsCount() : UserSession.getDefaultDailyMoments() + 1;
                        boolean push = setting != null ? setting.isEnabled() : UserSession.isDefaultEnabled();
                        // A stored count of 3 becomes position 2, which moves the seek bar and
                        // highlights the third label.
                        int stepPosition = count - 1;

                        UserSession.getEditor().putBoolean("mindful_toggle_state", push).apply();
                        UserSession.getEditor().putInt("mindful_hour_count_ui", count).apply();

                        intervalAppCompatSeekBar.setProgress(stepPosition);
                        updateStepColors(stepPosition);
                        notificationSwitchCompat.setChecked(push);
                        updateHazeVisibility(push);

                        // The flag is written last, so if the fetch fails, the next open fetches
                        // again.
                        UserSession.getEditor().putBoolean("mindful_launched_first_time", true).apply();
                    }, ErrorHandlers.INSTANCE));
        } else {
            // When nothing is cached, the defaults are off and one per day, which means position
            // 0, the first label highlighted and the haze shown.
            boolean push = UserSession.getPreferences().getBoolean("mindful_toggle_state", false);
            int count = UserSession.getPreferences().getInt("mindful_hour_count_ui", 1);
            int stepPosition = count - 1;

            intervalAppCompatSeekBar.setProgress(stepPosition);
            updateStepColors(stepPosition);
            notificationSwitchCompat.setChecked(push);
            updateHazeVisibility(push);
        }

        d.l.b.c.e.c.a.c_2.a(notificationSwitchCompat, "view == null");
        // Follows the same pattern as the seek bar chain: each switch change first shows or hides
        // the haze, then reaches saveSettings after the one-second operator.
        d.m.a.a.a_2 checkedChanges = new d.m.a.a.a_2(notificationSwitchCompat);
        disposables.b(checkedChanges.new a_3()
                .b((f.e.d.e_2<Boolean>) this::updateHazeVisibility)
                .a(1L, TimeUnit.SECONDS)
                .a(f.e.a.a.b_2.a())
                .a(behaviorSubject -> saveSettings(), ErrorHandlers.INSTANCE));
    }

    @Override
    public void unbindListeners() {
        // Removes only the two listeners set directly on views; the seek bar and switch chains end
        // when disposables is disposed.
        notifyRelativeLayout.setOnClickListener(null);
        hazeFrameLayout.setOnTouchListener(null);
    }

    /**
     * Sends the current controls with the count as progress plus one; for example, position 4
     * sends 5. Nothing is sent once active is false.
     */
    public final void saveSettings() {
        if (!active) {
            return;
        }

        // The presenter's notification state is updated right after this request is started,
        // without waiting for its result, and the cast there requires the presenter to be a
        // MindfulMomentPresenterImpl.
        disposables.b(connection.saveUserMindfulMomentsSettings(
                userId, true, intervalAppCompatSeekBar.getProgress() + 1, notificationSwitchCompat.isChecked())
                .b(f.e.h.b_2.b())
                .a(f.e.a.a.b_2.a())
                .a(
                        (f.e.d.e_2<UserMindfulMomentSetting>) userMindfulMomentsSetting -> {
                            // After a successful save, message defaults and the session are reset.
                            // The cache keys that setupToolbar reads on later opens are then
                            // rewritten from the controls, so they match what was just sent.
                            DefaultMessages.reset();
                            UserSession.clear();
                            UserSession.clearCache();

                            boolean push = notificationSwitchCompat.isChecked();

                            UserSession.getEditor().putBoolean("mindful_toggle_state", push).apply();
                            int progress = intervalAppCompatSeekBar.getProgress() + 1;

                            UserSession.getEditor().putInt("mindful_hour_count_ui", progress).apply();

                            // The confirmation is built only while the activity is attached and
                            // not finishing. The snackbar's layout loses its own content and gets
                            // the autosave layout instead, with a fixed height, no padding, and a
                            // check icon tinted in the selected-label colour.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                View mView = this.mView;
                                LayoutInflater inflater = LayoutInflater.from(mView.getContext());
                                View mSnackbarLayout = inflater.inflate(R.layout.autosave_snackbar, null);

                                Snackbar snackbar = Snackbar.make(mView, "", Snackbar.LENGTH_SHORT);

                                ViewGroup.LayoutParams lp = snackbar.f.getLayoutParams();
                                lp.height = mView.getContext().getResources().getDimensionPixelSize(R.dimen.snackbar_height);
                                snackbar.f.setLayoutParams(lp);
                                snackbar.f.setPadding(0, 0, 0, 0);

                                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.f;
                                layout.removeAllViews();
                                TextView mTextView = (TextView) mSnackbarLayout.findViewById(R.id.snackbar_textview);
                                mTextView.setCompoundDrawablesWithIntrinsicBounds(DensityUtils.tintDrawable(b.i.b.a_2.c(mView.getContext(), R.drawable.ic_icon_check), R.color.headspace_grey), null, null, null);
                                layout.addView(mSnackbarLayout, 0);
                                snackbar.f();
                            }

                            ((MindfulMomentPresenterImpl) presenter).updateNotifications(UserSession.isPushEnabled(), getActivity().getString(R.string.firebase_sender_id));
                        }
                        , (f.e.d.e_2<Throwable>) error -> {
                            m.a.b_2.d_4.b(error);
                            // On failure the error layout replaces the snackbar content the same
                            // way, but it uses the long duration and has no icon.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                View mView = this.mView;
                                LayoutInflater inflater = LayoutInflater.from(mView.getContext());
                                View mSnackbarLayout = inflater.inflate(R.layout.error_snackbar, null);

                                Snackbar snackbar = Snackbar.make(mView, "", Snackbar.LENGTH_LONG);

                                ViewGroup.LayoutParams lp = snackbar.f.getLayoutParams();
                                lp.height = mView.getContext().getResources().getDimensionPixelSize(R.dimen.snackbar_height);
                                snackbar.f.setLayoutParams(lp);
                                snackbar.f.setPadding(0, 0, 0, 0);

                                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.f;
                                layout.removeAllViews();
                                layout.addView(mSnackbarLayout, 0);
                                snackbar.f();
                            }
                        }));
        ((MindfulMomentPresenterImpl) presenter).updateNotificationState(notificationSwitchCompat.isChecked());
    }

    /**
     * Gives only the label at pos the selected colour and all the others the unselected one, so a
     * pos outside 0 to 4 leaves every label unselected. The labels must already be in
     * stepTextViews, or the loop does nothing.
     */
    public final void updateStepColors(int pos) {
        for (int i = 0; i < stepTextViews.size(); i++) {
            stepTextViews.get(i).setTextColor(i == pos ? b.i.b.a_2.a(getActivity(), R.color.headspace_grey) : b.i.b.a_2.a(getActivity(), R.color.text_unselected_color));
        }
    }

    /**
     * The haze is shown while notifications are off; with the touch listener from bindListeners,
     * it consumes any touch that lands on it.
     */
    public final void updateHazeVisibility(boolean isChecked) {
        if (isChecked) {
            hazeFrameLayout.setVisibility(View.GONE);
        } else {
            hazeFrameLayout.setVisibility(View.VISIBLE);
        }
    }
}
