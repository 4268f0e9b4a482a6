/*
 * Runs the settings screen. onCreate builds a settings component and presenter by hand from the
 * application's component, sets up a custom action bar, fills a RecyclerView with ten string
 * setting rows plus a footer, and then opens a language or notification screen if a settings deep
 * link was passed. Taps on rows go to the presenter, and the SettingsView methods here open other
 * screens, show dialogs, log out or restart at the splash screen. prepareSplashIntent has to run
 * before restartToSplash. onDestroy drops the component, tells the presenter it is finishing and
 * detaches the adapter.
 */
package com.dravivan.android.ui.feature.settings;

import app.shared.core.ui.screens.base.Presenter;
import app.shared.core.ui.screens.settings.FooterItem;
import app.shared.core.ui.screens.settings.SettingItem;
import app.shared.core.ui.screens.settings.SettingsAdapter;
import app.shared.core.ui.screens.settings.SettingsModule;
import app.shared.core.ui.screens.settings.SettingsPresenter;
import app.shared.core.ui.screens.settings.SettingsComponent;
import app.shared.core.ui.screens.settings.SettingsView;
import app.shared.core.ui.screens.settings.SettingsPresenterImpl;
import app.shared.core.ui.screens.settings.StringSettingItem;
import app.shared.core.ui.dialogs.AlertDialogFragment;
import app.shared.core.foundation.AppGlobals;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.shared.core.foundation.di.ContentMapper;
import app.shared.core.foundation.session.SessionManager;
import app.shared.core.foundation.prefs.UserPreferences;
import app.shared.core.tracking.analytics.AnalyticsTracker;
import app.shared.core.features.FeatureComponent;
import app.shared.core.base.AppServices;
import com.dravivan.android.ui.feature._base.BaseActivity;
import a.o.a.a.b.d.c;
import app.support.views.layout.LayoutUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.settings.SettingsUseCase;
import com.dravivan.android.ui.feature.accountsettings.accountdetails.AccountDetailsActivity;
import com.dravivan.android.ui.feature.gdpr.GdprActivity;
import com.dravivan.android.ui.feature.googlefit.GoogleFitActivity;
import com.dravivan.android.ui.feature.languagepref.LanguagePrefsActivity;
import com.dravivan.android.ui.feature.notifications.NotificationActivity;
import com.dravivan.android.ui.feature.offlinepage.OfflinePageActivity;
import com.dravivan.android.ui.feature.referrals.ReferralsActivity;
import com.dravivan.android.ui.feature.referrals2.ReferralsActivity2;
import com.dravivan.android.ui.feature.splashscreen.SplashActivity;
import com.dravivan.android.ui.feature.submitfeedback.SubmitFeedbackActivity;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity implements SettingsView {

    /**
     * Set in onCreate from the app component, and logout() hands this activity to it.
     */
    public SessionManager logoutHelper;
    /**
     * Null until prepareSplashIntent runs; restartToSplash starts whatever it holds, so that
     * method has to be called first.
     */
    public Intent splashIntent;
    /**
     * Stays null unless the launching intent carries a KEY_SETTINGS_DEEPLINK extra.
     */
    public String deepLink;
    public ConnectionInterface connectionInterface;
    public SettingsComponent component;
    public SettingsPresenter presenter;

    @BindView(R.id.rv)
    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // build the settings component and inject its dependencies
        AppComponent component = ((HsApplication) getApplication()).appComponent;
        // The module is built with this activity, and its view field is what the presenter below
        // is given as its SettingsView.
        SettingsModule settingsModule = new SettingsModule(this);
        // This throws ClassCastException if the application's component is not an AppComponentImpl.
        AppComponentImpl appComponent = (AppComponentImpl) component;
        // SettingsComponentImpl is an inner class, so it can only be created through an
        // AppComponentImpl instance.
        AppComponentImpl.SettingsComponentImpl settingsComponent = appComponent.new SettingsComponentImpl(settingsModule);
        // Kept only so that onDestroy can drop it.
        this.component = settingsComponent;
        SettingsModule module = settingsComponent.settingsModule;
        AuthDataContract.Repository authRepository = appComponent.authRepository();
        UserDataContract.Repository userRepository = appComponent.userRepository();
        SettingsUseCase settingsUseCase = new SettingsUseCase(authRepository, userRepository);
        c.b(settingsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        FeatureComponent featureComponent = appComponent.featureComponent();
        AppServices appServices = appComponent.appServicesProvider.get();
        SettingsView settingsView = module.view;
        // The use case is built from the auth and user repositories, and the presenter gets it
        // together with the tracker, feature component and app services taken from the app
        // component.
        SettingsPresenterImpl settingsPresenter = new SettingsPresenterImpl(settingsView, settingsUseCase, analyticsTracker, featureComponent, appServices);
        c.b(settingsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = settingsPresenter;
        AnalyticsTracker unusedTracker = appComponent.analyticsTrackerProvider.get();
        this.connectionInterface = appComponent.connectionInterfaceProvider.get();
        this.logoutHelper = appComponent.sessionManagerProvider.get();
        ContentMapper.create(appComponent.appModule);
        setContentView(R.layout.activity_settings);
        // Binding has to follow setContentView so that the rv view exists; recyclerView is used
        // further down to attach the adapter.
        ButterKnife.bind(this);

        // The presenter starts before the deep link is read and before the list adapter exists.
        this.presenter.onStart();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("KEY_SETTINGS_DEEPLINK")) {
                    deepLink = extras.getString("KEY_SETTINGS_DEEPLINK");
                }
            }
        }

        String title = getResources().getString(R.string.settings);

        // Inflated with no parent, so getRootView returns the inflated view itself.
        View customView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();

        TextView tvTitle = (com.dravivan.android.ui.components.TextView) customView.findViewById(R.id.title_tv);
        // Tapping the back_iv view calls onBackPressed.
        ImageView ivRightIcon = customView.findViewById(R.id.back_iv);

        tvTitle.setText(title);
        ivRightIcon.setOnClickListener(view -> onBackPressed());

        ActionBar supportActionBar = getSupportActionBar();
        LayoutUtils.setCustomView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT, supportActionBar, customView);

        Toolbar parent = (Toolbar) LayoutUtils.showCustomView(supportActionBar, true, 0.0F, customView);
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);


        // List order follows insertion order: ten string setting items at indices 0 to 9, then the
        // footer item at index 10.
        ArrayList<SettingItem> items = new ArrayList<>();
        items.add(new StringSettingItem(R.string.account_setting));
        items.add(new StringSettingItem(R.string.title_google_fit));
        items.add(new StringSettingItem(R.string.referral_setting));
        items.add(new StringSettingItem(R.string.notifications_setting));
        items.add(new StringSettingItem(R.string.lang_pref_setting));
        items.add(new StringSettingItem(R.string.downloads_setting));
        items.add(new StringSettingItem(R.string.support_setting));
        items.add(new StringSettingItem(R.string.terms_conditions_setting));
        items.add(new StringSettingItem(R.string.privacy_policy_setting));
        items.add(new StringSettingItem(R.string.my_data_setting));

        String userName = UserPreferences.getInstance().userName;
        String userEmail = AppGlobals.getUserEmail(this);
        String appVersion = AppGlobals.getAppVersion(this);

        // The footer carries the stored user name, the email and the app version, all read once
        // here.
        items.add(new FooterItem(userName, userEmail, appVersion));

        SettingsAdapter settingsAdapter = new SettingsAdapter(items);

        // Dispatches by item type: a StringSettingItem sends its key to onSettingClicked, the
        // FooterItem means logout, and any other item type is ignored.
        settingsAdapter.onItemClickListener = item -> {
            if (item instanceof StringSettingItem) {
                presenter.onSettingClicked(((StringSettingItem) item).key);
            } else if (item instanceof FooterItem) {
                presenter.onLogoutClicked();
            }
        };

        // 1 is the vertical orientation, and false keeps the layout unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(settingsAdapter);

        //lets handle deeplinks
        if (!TextUtils.isEmpty(deepLink)) {
            // For example, "languages/x" gives segments[0] "languages", while
            // "/settings/notifications" splits to "", "settings", "notifications", so segments[2]
            // is notifications. "/" splits to an empty array because trailing empty strings are
            // dropped, and the length check guards against that case.
            String[] segments = deepLink.split("/");
            if (segments.length > 0) {
                if ("languages".equals(segments[0])) {
                    // Language screens are opened through createIntent here, while
                    // openLanguagePrefs builds a plain Intent for the same class.
                    startActivity(LanguagePrefsActivity.createIntent(this));
                } else if (segments.length > 2) {
                    String section = segments[2];
                    if ("language".equals(section)) {
                        startActivity(LanguagePrefsActivity.createIntent(this));
                    } else if ("notifications".equals(section)) {
                        // The notifications section opens the mindful-moments notification intent,
                        // not the plain one that openNotifications uses.
                        startActivity(NotificationActivity.newMindfulMomentsIntent(this));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //Release the settings component
        component = null;
        // The presenter is told to finish after the base class has handled destruction.
        presenter.onFinish();
        // Detaching the adapter drops the RecyclerView's reference to it and to its item list.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getExtras is checked for null before the Bundle is read, and getBoolean returns false
        // when the key is absent.
        if (data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            // Whatever requestCode or resultCode the child returned, a true DL_DISCOVER_BTN flag
            // is passed up to this activity's caller with RESULT_OK, and this screen finishes.
            if (bundle.getBoolean("DL_DISCOVER_BTN")) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("DL_DISCOVER_BTN", true);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }
    }

    @Override
    public void crashApp() {
        // Throws every time it is called, and nothing in this class catches it.
        throw new RuntimeException("This is a crash");
    }

    @Override
    public Presenter getPresenter() {
        // Fails with ClassCastException if the presenter object does not implement Presenter.
        return (Presenter) presenter;
    }

    // Settings View implementation
    @Override public void prepareSplashIntent() {
        splashIntent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task when the intent is started, so the
        // splash screen becomes the only activity in it.
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override public void showLogoutDialog() {
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(this);
        builder.setTitle(R.string.are_you_sure);
        builder.setMessage(R.string.logout_text);
        // Only the positive button reaches the presenter; the negative action does nothing here.
        builder.setPositiveButton(R.string.yes, () -> presenter.onLogoutConfirmed());
        builder.setNegativeButton(R.string.no, () -> {
        });
        AlertDialogFragment dialogFragment = builder.build();
        dialogFragment.a(getSupportFragmentManager(), "dialog");
    }

    @Override public void logout() {
        // use the SessionManager
        logoutHelper.logout(this);
    }

    @Override public void openLanguagePrefs() {
        startActivity(new Intent(this, LanguagePrefsActivity.class));
    }

    @Override public void openOfflinePage() {
        startActivity(OfflinePageActivity.newIntent(this));
    }

    @Override public void openAccountDetails() {
        startActivity(new Intent(this, AccountDetailsActivity.class));
    }

    @Override
    public void openReferrals(){
        startActivity(new Intent(this, ReferralsActivity.class));
    }

    @Override
    public void openReferralsV2() {
        startActivity(new Intent(this, ReferralsActivity2.class));
    }

    @Override public void restartToSplash() {
        startActivity(splashIntent);
        // Finishes this activity right after starting the stored splash intent.
        finish();
    }

    @Override public void openPrivacyPolicy() {
        AppGlobals.openWebView(this, getString(R.string.privacy_policy),
                "https://www.app.example/privacy-policy-minimal",
                false);
    }

    @Override public void openFeedbackForm() {
        AppGlobals.openWebView(this, getString(R.string.give_feedback_dogfood_setting),
                "https://docs.google.com/forms/d/e/FORM_ID/viewform",
                true);
    }

    @Override
    public void openSubmitFeedback() {
        startActivity(new Intent(this, SubmitFeedbackActivity.class));
    }

    @Override public void openFaq() {
        AppGlobals.openUrl(this, "https://tiny.cc/appFAQ");
    }

    @Override public void openNotifications() {
        startActivity(NotificationActivity.newIntent(this));
    }

    @Override public void openGdpr() {
        // Passes the current auth from connectionInterface, which onCreate takes from the app
        // component.
        startActivity(GdprActivity.IntentFactory.newIntent(this, connectionInterface.getAuth()));
    }

    @Override public void openGoogleFit() {
        startActivity(new Intent(this, GoogleFitActivity.class));
    }

    @Override public void openTermsAndConditions() {
        AppGlobals.openWebView(this, getString(R.string.terms_and_conditions),
                "https://www.app.example/terms-and-conditions-minimal",
                false);
    }

    @Override public void refreshSettings() {
        // Hands the refresh back to the presenter's loadSettings.
        presenter.loadSettings();
    }

    @Override public void showErrorView(final Throwable error) {
        y.a.a_2.d.b("showErrorView: %s", error.toString());
        // The dialog shows the generic error string, and the throwable's text goes only to the
        // call above.
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(this);
        builder.setTitle(R.string.just_so_you_know);
        builder.setMessage(R.string.error);
        builder.setPositiveButton(R.string.ok, () -> {
        });
        AlertDialogFragment dialogFragment = builder.build();
        // no-op dismiss listener
        dialogFragment.onDismissListener = dialog -> {

        };
        dialogFragment.a(getSupportFragmentManager(), "dialog");
    }
}
