/*
 * Settings screen with a custom action bar, the user's email, the app version, a list of pages and
 * a logout button. Rows come from a SettingsAdapter made in onCreate. Its click callback maps each
 * row position to one of the PAGE_ constants and opens an activity or a web page. A deep link
 * passed in the arguments is read in onCreate and handled once, after the view exists. It is then
 * cleared from both the field and the arguments, so a recreated view does not open the page again.
 */
package com.dravivan.android.fragments;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.activities.AnimationActivity;
import com.dravivan.android.activities.DownloadManagerActivity;
import com.dravivan.android.activities.FeedbackActivity;
import com.dravivan.android.activities.MeditationReminderActivity;
import com.dravivan.android.activities.MindfulMomentActivity;
import com.dravivan.android.adapters.SettingsAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.binding.ActionBarCustomBinding;
import com.dravivan.android.binding.SettingsBinding;
import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ActivityUtils;
import com.dravivan.android.utils.SessionManager;

public class SettingsFragment extends BaseFragment {

    /**
     * Adapter click positions are compared with these values, so a row's position alone decides
     * which page opens.
     */
    private final int PAGE_SUBMIT_FEEDBACK = 0;
    private final int PAGE_MEDITATION_REMINDER = 1;
    private final int PAGE_MINDFUL_MOMENT = 2;
    private final int PAGE_DOWNLOAD_MANAGER = 3;
    private final int PAGE_ANIMATION = 4;
    private final int PAGE_SUPPORT = 5;
    private final int PAGE_TERMS = 6;
    private final int PAGE_PRIVACY = 7;

    /**
     * Compared with the fourth '/'-separated part of the deep link.
     */
    private static final String ANIMATIONS_DEEPLINK_PATH = "animations";

    private TextView textEmail;
    private TextView textVersion;
    private RecyclerView settingsRecycler;
    private View btnLogout;
    private SettingsAdapter settingsAdapter;

    private SettingsBinding fragmentSettingsBinding;
    private String deepLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance, so it outlives view recreation; setListeners reattaches
        // its click callback each time.
        settingsAdapter = new SettingsAdapter();
        Bundle args = getArguments();
        // Without this key deepLink stays null and onViewCreated skips deep link handling.
        if (args != null && args.containsKey("KEY_SETTINGS_DEEPLINK")) {
            deepLink = args.getString("KEY_SETTINGS_DEEPLINK");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        fragmentSettingsBinding = (SettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // Installs the title and back button before the fragment's own views are bound.
        setUpActionBar(inflater, getResources().getString(R.string.settings));

        bindUIElements(fragmentSettingsBinding.getRoot());
        setListeners();

        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("settings_nav", "settings"));

        return fragmentSettingsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TextUtils.isEmpty treats both null and "" as no link.
        if (!TextUtils.isEmpty(deepLink)) {
            handleDeeplink();
            deepLink = null;
            // Fragment arguments survive recreation, so removing the key stops onCreate from
            // reading the same link again later.
            getArguments().remove("KEY_SETTINGS_DEEPLINK");
        }
    }

    @Override
    protected void bindUIElements(View v) {
        textEmail = fragmentSettingsBinding.textEmail;
        textVersion = fragmentSettingsBinding.textVersion;
        settingsRecycler = fragmentSettingsBinding.settingsRecycler;
        btnLogout = fragmentSettingsBinding.btnLogout;

        textEmail.setText(SessionManager.getCurrentUser().email);
        // Version name and code both come from the activity and fill the placeholders of
        // R.string.version.
        textVersion.setText(getString(R.string.version, ActivityUtils.getVersionName(getActivity()),
                ActivityUtils.getVersionCode(getActivity())));

        settingsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        settingsRecycler.setAdapter(settingsAdapter);
    }

    @Override
    protected void setListeners() {
        // Logout runs only from the dialog's positive button; the negative button does nothing
        // beyond closing the dialog.
        btnLogout.setOnClickListener(v -> {
            HeadspaceDialogFragment.newInstance(
                    new HeadspaceDialogFragment.Builder(getContext())
                    .setTitle(R.string.are_you_sure)
                    .setMessage(R.string.logout_text)
                    .setPositiveButton(R.string.yes, () -> ActivityUtils.logout(getActivity()))
                    .setNegativeButton(R.string.no, () -> {})
            ).show(getFragmentManager(), "dialog");
        });

        // Reassigned on every view creation, so the callback always uses the current fragment's
        // activity.
        settingsAdapter.onItemClickListener = position -> {
            // A position outside 0 to 7 matches no case and is ignored.
            switch (position) {
                case PAGE_SUBMIT_FEEDBACK:
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    break;
                case PAGE_MEDITATION_REMINDER:
                    startActivity(new Intent(getActivity(), MeditationReminderActivity.class));
                    break;
                case PAGE_MINDFUL_MOMENT:
                    startActivity(new Intent(getActivity(), MindfulMomentActivity.class));
                    break;
                case PAGE_DOWNLOAD_MANAGER:
                    // Started from the activity rather than the fragment, so the result goes to
                    // the activity's onActivityResult.
                    getActivity().startActivityForResult(new Intent(getActivity(), DownloadManagerActivity.class),
                            19);
                    break;
                case PAGE_ANIMATION:
                    startActivity(new Intent(getActivity(), AnimationActivity.class));
                    break;
                case PAGE_SUPPORT:
                    // The support, terms and privacy rows each log a click before opening their
                    // page.
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("support_button", "settings"));
                    ActivityUtils.openUrl(getActivity(), "http://support.example/faq");
                    break;
                case PAGE_TERMS:
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("terms_and_conditions_button", "settings"));
                    ActivityUtils.openWebPage(getActivity(), getString(R.string.terms_and_conditions),
                            "http://www.meditation-app.example/terms-and-conditions-minimal");
                    break;
                case PAGE_PRIVACY:
                    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ButtonClickEvent("privacy_policy_button", "settings"));
                    ActivityUtils.openWebPage(getActivity(), getString(R.string.privacy_policy),
                            "http://www.meditation-app.example/privacy-policy-minimal");
                    break;
            }
        };
    }

    /* Settings deep links have the form "<scheme>://settings/...".
        <scheme>://settings/animations opens the animations page.
     */
    private void handleDeeplink() {
        String[] deeps = deepLink.split("/");
        // This guards the deeps[3] access. A link with fewer than four '/'-separated parts is
        // ignored.
        if (deeps.length > 3) {
            // index 0 is the scheme, index 1 is empty, index 2 is the settings segment, index 3 is
            // the settings page path
            if (deeps[3].equals(ANIMATIONS_DEEPLINK_PATH)) {
                // The full link is passed on under the same key, so AnimationActivity gets the
                // same string.
                Intent animationsReceivedIntent = new Intent(getActivity(), AnimationActivity.class);
                Bundle deepLinkBundle = new Bundle();
                deepLinkBundle.putString("KEY_SETTINGS_DEEPLINK", deepLink);
                animationsReceivedIntent.putExtras(deepLinkBundle);
                startActivity(animationsReceivedIntent);
            }
        }
    }

    /**
     * Builds a single-line custom action bar with the title and a back button that calls the
     * activity's onBackPressed. It sets that bar as the support action bar's custom view with zero
     * elevation. This casts the host to AppCompatActivity, so it only works inside one.
     */
    private void setUpActionBar(LayoutInflater inflater, CharSequence title) {
        ActionBarCustomBinding actionBarBinding = (ActionBarCustomBinding) DataBindingUtil.inflate(inflater,
                R.layout.actionbar_custom_single_line, null, false);
        View actionbar = actionBarBinding.getRoot();

        actionBarBinding.titleText.setText(title);
        actionBarBinding.backButton.setOnClickListener(view -> { getActivity().onBackPressed(); });

        setHasOptionsMenu(false);

        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setCustomView(actionbar, new ActionBar.LayoutParams((byte) 0));
        supportActionBar.a();

        supportActionBar.setElevation(0.0f);

        // The view gets a parent only once setCustomView has attached it; the cast expects that
        // parent to be a Toolbar, whose padding is then zeroed.
        Toolbar parent = (Toolbar) actionbar.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.e();
    }
}
