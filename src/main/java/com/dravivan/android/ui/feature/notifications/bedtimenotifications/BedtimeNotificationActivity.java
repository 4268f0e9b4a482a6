/*
 * Manages two reminder toggles, wind-down and bedtime, through a presenter. onCreate builds the
 * screen component and presenter from the app component's providers before super.onCreate, then
 * binds views and installs a dark custom action bar with an edit button. onResume asks the
 * presenter to load settings, and the presenter drives the screen through the
 * BedtimeNotificationView methods: showing times, setting switches, entering or leaving edit mode,
 * or opening the reminder editors. Edit mode swaps the switches for carets, and isEditing is
 * passed with each edit and row click. A RESULT_OK from either editor enables that reminder.
 */
package com.dravivan.android.ui.feature.notifications.bedtimenotifications;

import app.core.main.data.DataRepository;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.framework.settings.TimeFormatter;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.rx.RxSchedulers;
import app.core.main.mvp.view.MvpActivity;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.core.main.feature.screen.base.Presenter;
import app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationComponent;
import app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationModule;
import app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationPresenter;
import app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationPresenterImpl;
import app.core.main.ui.feature.notifications.bedtime.BedtimeNotificationView;
import app.shared.core.ui.widget.AutoSaveSnackbar;
import app.util.view.layout.LayoutUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v7.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.core.common.widget.button.HeadspaceButton;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.notifications.bedtimenotifications.bedtimereminders.BedtimeReminderActivity;
import com.dravivan.android.ui.feature.notifications.bedtimenotifications.winddownreminder.WindDownReminderActivity;

import dagger.internal.Preconditions;

public class BedtimeNotificationActivity extends MvpActivity implements BedtimeNotificationView {

    @BindView(R.id.layout_winddown)
    public View windDownView;

    @BindView(R.id.text_winddown)
    public TextView textWindDown;

    @BindView(R.id.layout_bedtime)
    public View bedtimeView;

    @BindView(R.id.text_bedtime)
    public TextView textBedtime;

    @BindView(R.id.switch_winddown)
    public SwitchCompat windDownSwitch;

    @BindView(R.id.switch_bedtime)
    public SwitchCompat bedtimeSwitch;

    @BindView(R.id.caret_winddown)
    public ImageView windDownCaret;

    @BindView(R.id.caret_bedtime)
    public ImageView bedtimeCaret;

    @BindColor(R.color.midnight_c)
    public int midnightC;

    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;

    public BedtimeNotificationPresenter presenter;
    /**
     * Which mode the screen shows; written only by showEditMode and hideEditMode, read by the edit
     * button and row click handlers.
     */
    public boolean isEditing = false;
    public HeadspaceButton editButton;
    public BedtimeNotificationComponent component;

    /**
     * Taken from the app component in onCreate and used to format the two time labels.
     */
    public TimeFormatter timeFormatter;

    public static Intent newIntent(Context context) {

        Intent intent = new Intent(context, BedtimeNotificationActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Builds the screen component and its presenter by hand before the activity is created.
        AppComponent appComponent = ((HsApplication) getApplication()).appComponent;
        // The module wraps this activity; its view is handed back below as the presenter's view.
        BedtimeNotificationModule module = new BedtimeNotificationModule(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        AppComponentImpl.BedtimeNotificationComponentImpl bedtimeComponent =
                appComponentImpl.new BedtimeNotificationComponentImpl(module, null);
        component = bedtimeComponent;
        // Comes back from the module, so it is this activity; checkNotNull throws a
        // NullPointerException with the message if it is null.
        BedtimeNotificationView notificationView = bedtimeComponent.module.view;
        Preconditions.checkNotNull(notificationView, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker analyticsTracker = appComponentImpl.analyticsTrackerProvider.get();
        UserPreferences userPreferences = appComponentImpl.userPreferencesProvider.get();
        DataRepository dataRepository = appComponentImpl.dataRepositoryProvider.get();
        RxSchedulers appSchedulers = appComponentImpl.appSchedulersProvider.get();
        // Gets the view plus analytics, user preferences, data repository and schedulers, each
        // from an app component provider.
        BedtimeNotificationPresenterImpl presenterImpl = new BedtimeNotificationPresenterImpl(
                notificationView, analyticsTracker, userPreferences, dataRepository, appSchedulers);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        timeFormatter = appComponentImpl.timeFormatterProvider.get();

        // presenter and timeFormatter are set before this call, so whatever the base MvpActivity
        // does with getPresenter during onCreate finds the presenter ready.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bedtime_notification);
        ButterKnife.bind(this);
        // midnightC is a @BindColor field, so it holds the color only after ButterKnife.bind.
        setStatusbarColor(midnightC);

        String title = getString(R.string.bedtime_settings);
        View v = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line_edit_dark, null).getRootView();
        android.widget.TextView titleTv = (TextView) v.findViewById(R.id.title_tv);
        editButton = (HeadspaceButton) v.findViewById(R.id.edit_button);
        ImageView backButton = (ImageView) v.findViewById(R.id.back_iv);

        titleTv.setContentDescription(getString(R.string.obstacles_content_description));
        titleTv.setText(title);
        titleTv.setTextColor(periwinkleD);

        backButton.setOnClickListener(view -> onBackPressed());
        // isEditing is read at click time, so the presenter gets the current mode, not the one at
        // setup.
        editButton.setOnClickListener(view -> presenter.onEditClicked(isEditing));

        ActionBar actionBar = getSupportActionBar();
        // Unlike the plain notifications list, this custom view is sized to match its parent.
        LayoutUtils.setCustomView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT, actionBar, v);

        Toolbar par = (Toolbar) LayoutUtils.configureCustomView(actionBar, true, 0.0F, v);
        par.setPadding(0, 0, 0, 0);
        par.setContentInsetsAbsolute(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The component holds the module, whose view is this activity; clearing the field drops
        // that reference.
        component = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the reminder editors close, so
        // changed values are shown.
        presenter.loadSettings();
    }

    @Override
    public void showWindDownTime(int time) {
        // time packs hour and minute as hour*100+minute: 2205 gives hour 22 and minute 5, which
        // "%02d" prints as "05".
        int hour = time / 100;
        int minute = time % 100;
        textWindDown.setText(timeFormatter.format(hour, minute, "%d:%02d %s"));
    }

    @Override
    public void showBedtime(int time) {
        int hour = time / 100;
        int minute = time % 100;
        textBedtime.setText(timeFormatter.format(hour, minute, "%d:%02d %s"));
    }

    @Override
    public void setWindDownChecked(boolean isChecked) {
        // setChecked here does not reach the presenter, because the switch reacts only to click
        // listeners, not check changes.
        if (windDownSwitch.isChecked() != isChecked) {
            windDownSwitch.setChecked(isChecked);
        }
    }

    @Override
    public void toggleWindDownSwitch() {
        // Flips the switch and then reports it explicitly, since setChecked alone fires no click
        // handler.
        windDownSwitch.setChecked(!windDownSwitch.isChecked());
        handleWindDownCheckChanged();
    }

    @OnClick
    public void handleWindDownCheckChanged() {
        // Sends the new state and shows an autosave snackbar on the root view; reached by a direct
        // tap through the binding or by toggleWindDownSwitch.
        presenter.setWindDownEnabled(windDownSwitch.isChecked());
        new AutoSaveSnackbar(findViewById(R.id.root), R.layout.autosave_snackbar).show();
    }

    @Override
    public void setBedtimeChecked(boolean isChecked) {
        // Same idea as the wind-down switch: only a differing state is written, and the presenter
        // is not called.
        if (bedtimeSwitch.isChecked() != isChecked) {
            bedtimeSwitch.setChecked(isChecked);
        }
    }

    @Override
    public void toggleBedtimeSwitch() {
        bedtimeSwitch.setChecked(!bedtimeSwitch.isChecked());
        handleBedtimeCheckChanged();
    }

    @OnClick
    public void handleBedtimeCheckChanged() {
        presenter.setBedtimeEnabled(bedtimeSwitch.isChecked());
        new AutoSaveSnackbar(findViewById(R.id.root), R.layout.autosave_snackbar).show();
    }

    @Override
    public void openWindDownReminder() {
        // Request codes 100 and 101 tell the two editors apart in onActivityResult.
        startActivityForResult(WindDownReminderActivity.newIntent(this), 100);
    }

    @Override
    public void openBedtimeReminder() {
        startActivityForResult(BedtimeReminderActivity.newIntent(this), 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK enables a reminder; a cancelled editor or any other request code leaves
        // the state as is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            presenter.setWindDownEnabled(true);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            presenter.setBedtimeEnabled(true);
        }
    }

    @Override
    public Presenter getPresenter() {
        // Returns the object built in onCreate, seen as the base Presenter type.
        return (Presenter) presenter;
    }

    @Override
    public void showEditMode() {
        // Edit mode replaces each switch with a caret, so a row tap reaches the presenter with
        // isEditing true.
        windDownSwitch.setVisibility(View.GONE);
        bedtimeSwitch.setVisibility(View.GONE);

        windDownCaret.setVisibility(View.VISIBLE);
        bedtimeCaret.setVisibility(View.VISIBLE);

        isEditing = true;
        editButton.setText(R.string.toolbar_Done);
    }

    @Override
    public void hideEditMode() {
        // Restores the switches and hides the carets, the reverse of showEditMode.
        windDownSwitch.setVisibility(View.VISIBLE);
        bedtimeSwitch.setVisibility(View.VISIBLE);

        windDownCaret.setVisibility(View.GONE);
        bedtimeCaret.setVisibility(View.GONE);

        isEditing = false;
        editButton.setText(R.string.setting_edit);
    }
}
