/*
 * One-time setup screen for mindful moment notifications, where nothing is sent until the user
 * taps the save row. setupToolbar fills the title bar and starts the controls at the second step
 * with notifications on, matching the baseline that onViewCreated records. The save row compares
 * the switch with that baseline for analytics and sends the settings. On success it finishes the
 * host activity with RESULT_OK, and on failure it shows an error dialog. Seek bar changes only
 * recolour the step labels, and the switch only shows or hides the haze.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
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

import legacy.generated.outline.views.ViewAnimator;
import legacy.client.android.oldarch.rx.ErrorHandlers;
import com.dravivan.android.app.AppComponentImpl;
import legacy.client.android.core.analytics.Analytics;
import legacy.client.android.core.utils.DefaultMessages;
import legacy.client.android.core.utils.DensityUtils;
import legacy.client.android.core.utils.UserSession;
import legacy.client.android.tracking.client.AnalyticsTracker;
import legacy.client.android.tracking.client.properties.SettingsChange;
import legacy.client.android.tracking.client.events.AnalyticsEvent;
import legacy.client.android.tracking.client.events.TrackEvent;
import legacy.client.android.ui.dialogs.DialogFactory;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MindfulMomentInterstitialFragment extends BaseFragment {
    /*
    0 (minUI) = one time per day
    1 = 2 times per day
    2 = 3 times per day
    3 = 4 times per day
    4 (maxUI) = 5 times per day
*/
    public RelativeLayout notifyRelativeLayout;
    public SwitchCompat notificationSwitchCompat;

    public AppCompatSeekBar intervalAppCompatSeekBar;

    public FrameLayout hazeFrameLayout;

    public TextView step1TextView;

    public TextView step2TextView;

    public TextView step3TextView;

    public TextView step4TextView;

    public TextView step5TextView;

    public RelativeLayout saveRelativeLayout;

    public Unbinder unbinder;
    /**
     * Rebuilt in onDestroyView right after disposal, because onViewCreated here does not create a
     * new one before bindListeners adds to it.
     */
    public f.e.b.b_2 disposables;
    public String userId;
    public AnalyticsTracker tracker;
    public ConnectionInterface connection;

    public List<TextView> stepTextViews = new ArrayList<>(5);

    /**
     * frequencyKey maps to an Integer count and pushKey to a Boolean. initialSettings holds the
     * fixed baseline, and currentSettings is refilled on each save tap.
     */
    public Map<String, Object> initialSettings = new HashMap<>();
    public Map<String, Object> currentSettings = new HashMap<>();
    public String frequencyKey = "freq";
    public String pushKey = "pushSet";

    public MindfulMomentInterstitialFragment() {
        // Required empty public constructor
        this.disposables = new f.e.b.b_2();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Only the connection and the tracker come from the application component, which must be
        // an AppComponentImpl for the cast; this screen has no presenter.
        AppComponentImpl applicationComponent = ((AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent);
        this.connection = applicationComponent.connectionInterfaceProvider.get();
        this.tracker = applicationComponent.analyticsTrackerProvider.get();

        super.onCreate(savedInstanceState);
        userId = UserSession.getSession().userId;

        tracker.client.track(new AnalyticsEvent("mindful_moments"));

        initialSettings.clear();
        currentSettings.clear();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mindful_moment_interstitial, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.dispose();
        disposables = new f.e.b.b_2();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        setupToolbar();
        bindListeners();

        // The baseline of 2 moments with notifications on matches the controls setupToolbar has
        // just set: progress 1 plus one gives 2.
        initialSettings.put(frequencyKey, 2);
        initialSettings.put(pushKey, true);
    }

    @Override
    public void bindListeners() {
        // Each tap rereads both controls and tracks a change only when the switch differs from the
        // baseline, which is on. For example, turning it off with position 2 chosen sends
        // SettingsChange(false, 3, true, 2). Only then is the save started.
        saveRelativeLayout.setOnClickListener(v -> {

            currentSettings.put(frequencyKey, intervalAppCompatSeekBar.getProgress() + 1);
            currentSettings.put(pushKey, notificationSwitchCompat.isChecked());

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

            // On success the message defaults are reset, the session and its cache are cleared,
            // and the host activity finishes with RESULT_OK. On failure an OK-only error dialog
            // appears and the screen stays open for another tap.
            disposables.b(connection.saveUserMindfulMomentsSettings(userId,
                    true, intervalAppCompatSeekBar.getProgress() + 1, notificationSwitchCompat.isChecked())
                    .b(f.e.h.b_2.b())
                    .a(f.e.a.a.b_2.a())
                    .a((f.e.d.e_2<UserMindfulMomentSetting>) userMindfulMomentsSetting -> {
                                DefaultMessages.reset();
                                UserSession.clear();
                                UserSession.clearCache();
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                            , (f.e.d.e_2<Throwable>) (error) -> {
                                m.a.b_2.d_4.b(error);
                                DialogFactory.Builder builder = new DialogFactory.Builder(getContext());
                                builder.setMessage(R.string.just_so_you_know);
                                builder.setTitle(R.string.error);
                                builder.setPositiveButton(R.string.ok, () -> {
                                });
                                builder.build().show(mFragmentManager, "dialog");
                            }));
            // This check runs as soon as the save is started, whatever its outcome.
            if (notificationSwitchCompat.isChecked() && !UserSession.getPreferences().getBoolean("mindful_moments_first_enabled", false)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(Analytics.UserAttribute.USER_ID.key, userId);
                Analytics.setUserAttributes(map);
                UserSession.setFirstEnabled(true);
            }
        });

        notifyRelativeLayout.setOnClickListener(v -> {
            notificationSwitchCompat.setChecked(!notificationSwitchCompat.isChecked());
        });

        // Switch changes only toggle the haze on this screen; nothing is saved until the save row
        // is tapped.
        notificationSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hazeFrameLayout.setVisibility(View.GONE);
            } else {
                hazeFrameLayout.setVisibility(View.VISIBLE);
            }
        });

        // Seek bar positions only recolour the labels; the chosen step is read from the seek bar
        // at save time.
        d.m.a.a_2 seekBarChanges = d.l.b.c.e.c.a.c_2.a(intervalAppCompatSeekBar);
        disposables.b(seekBarChanges.new a_3()
                .a(this::updateStepColors, ErrorHandlers.INSTANCE));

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
        m_2 activity = (m_2) getActivity();

        b.b.a.a_2 actionBar = activity.Ec();
        ViewAnimator.setCustomView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL, actionBar, mCustomView);
        // The returned parent must be a Toolbar for the cast, and its padding is zeroed.
        Toolbar parent = (Toolbar) ViewAnimator.showCustomView(actionBar, true, 0, mCustomView);
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);

        stepTextViews.clear();
        stepTextViews.add(step1TextView);
        stepTextViews.add(step2TextView);
        stepTextViews.add(step3TextView);
        stepTextViews.add(step4TextView);
        stepTextViews.add(step5TextView);

        // Starts at position 1, the second label, so the shown defaults match the baseline from
        // onViewCreated.
        intervalAppCompatSeekBar.setProgress(1);
        updateStepColors(1);

        // Gives the save row full width and a height of 64 dp and pins it to the bottom of its
        // parent, replacing the params from the layout file.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 64));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        saveRelativeLayout.setLayoutParams(lp);

        // The haze is hidden directly here because onViewCreated calls setupToolbar before
        // bindListeners, so the checked listener is not yet set.
        notificationSwitchCompat.setChecked(true);
        hazeFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public void unbindListeners() {
        // Clears the four listeners set directly on views; the seek bar chain ends when
        // disposables is disposed.
        saveRelativeLayout.setOnClickListener(null);
        notifyRelativeLayout.setOnClickListener(null);
        notificationSwitchCompat.setOnCheckedChangeListener(null);
        hazeFrameLayout.setOnTouchListener(null);
    }

    /**
     * Gives only the label at pos the selected colour, so a pos outside 0 to 4 leaves every label
     * unselected.
     */
    public final void updateStepColors(int pos) {
        for (int i = 0; i < stepTextViews.size(); i++) {
            stepTextViews.get(i).setTextColor(i == pos ? b.i.b.a_2.a(getActivity(), R.color.headspace_grey) : b.i.b.a_2.a(getActivity(), R.color.text_unselected_color));
        }
    }
}
