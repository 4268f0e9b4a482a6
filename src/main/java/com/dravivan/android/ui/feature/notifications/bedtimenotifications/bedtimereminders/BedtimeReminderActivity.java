/*
 * Wires a bedtime reminder screen to its presenter. onCreate builds the presenter from
 * app-component preferences and analytics, binds the views, styles the action bar and then starts
 * the presenter. The presenter drives the screen through the view callbacks. Times pass between
 * them as one int, hour times 100 plus minute, which is split back into hour and minute for
 * display and for the picker. Picker choices return through onTimeSet to the presenter, and
 * finishWithTime ends the screen with RESULT_OK.
 */
package com.dravivan.android.ui.feature.notifications.bedtimenotifications.bedtimereminders;

import com.dravivan.android.app.AppGlobals;
import com.dravivan.android.app.AppComponentImpl;
import app.core.main.data.plan.PlanManager;
import app.common.data.local.prefs.UserPreferences;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.ui.feature._base.BaseActivity;
import app.core.main.feature.screen.base.Presenter;
import app.shared.core.ui.feature.notifications.bedtime.BedtimeReminderPresenter;
import app.shared.core.ui.feature.notifications.bedtime.BedtimeReminderView;
import app.shared.core.ui.feature.notifications.bedtime.reminder.BedtimeReminderPresenterImpl;
import app.util.view.layout.LayoutUtils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TimePicker;

import android.support.v7.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.TextView;

import dagger.internal.Preconditions;

/**
 * Lets the user pick a bedtime reminder time and returns it
 * as the activity result under the "TIME" extra.
 */

public class BedtimeReminderActivity extends BaseActivity implements BedtimeReminderView,
        TimePickerDialog.OnTimeSetListener {

    /**
     * Set by the matching _ViewBinding class during ButterKnife.bind, so these view fields stay
     * null until onCreate has set the content view and bound it.
     */
    @BindView(R.id.text_bed_time)
    public TextView textBedtime;
    @BindView(R.id.layout_bed_time)
    public View viewBedtime;
    @BindView(R.id.button_save)
    public View btnSave;
    /**
     * Filled from a color resource at bind time and applied to the status bar near the end of
     * onCreate.
     */
    @BindColor(R.color.midnight_c)
    public int midnightC;

    /**
     * Taken from the app component in onCreate and used here only to turn an hour and minute into
     * display text.
     */
    public PlanManager planManager;

    /**
     * Created in onCreate before the views are bound. The click listeners in the view binding call
     * it directly, so it must be set before ButterKnife.bind runs.
     */
    public BedtimeReminderPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, BedtimeReminderActivity.class);
    }

    /**
     * Casts the stored presenter to the base Presenter type, which throws ClassCastException if
     * the implementation is not also a Presenter.
     */
    public Presenter getPresenter() {
        return (Presenter) presenter;
    }

    @Override
    public void showTime(int time) {
        // The int holds hour times 100 plus minute, so 2230 splits into hour 22 and minute 30. The
        // pattern string goes to planManager.formatTime, which produces the final text.
        int minute = time % 100;
        int hour = time / 100;
        textBedtime.setText(planManager.formatTime(hour, minute, "%d:%02d %s"));
    }

    @Override
    public void finishWithTime(int time) {
        // Reuses the launching intent rather than a new one, so any extras the caller sent come
        // back alongside TIME.
        Intent intent = getIntent();
        intent.putExtra("TIME", time);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTimePicker(int time) {
        // The picker opens at the given time, split the same way as in showTime (715 gives 7:15),
        // and follows the device 24-hour setting. Because this activity is the listener, the
        // choice comes back through onTimeSet.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.SleepCoachTimePickerTheme, this,
                time / 100, time % 100, DateFormat.is24HourFormat(AppGlobals.context));
        timePickerDialog.show();
    }

    @Override
    public void closeScreen() {
        // Sends presenter-driven closing through the same path as the back key and the action bar
        // back arrow.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are pulled from the application's component by hand. The casts assume the
        // application is an HsApplication whose component is an AppComponentImpl.
        AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
        Preconditions.checkNotNull(this, "Cannot return null from a non-@Nullable @Provides method");
        UserPreferences userPreferences = appComponent.userPreferencesProvider.get();
        AnalyticsTracker tracker = appComponent.analyticsTrackerProvider.get();
        // The presenter and planManager are set before super.onCreate and before binding, so
        // listeners and callbacks that reach them never find null.
        BedtimeReminderPresenterImpl presenterImpl = new BedtimeReminderPresenterImpl(this, userPreferences, tracker);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        planManager = appComponent.planManagerProvider.get();
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because the binding looks up
        // required views and throws if one is absent.
        setContentView(R.layout.activity_bedtime_reminder);
        ButterKnife.bind(this);

        String actionBarTitle = getString(R.string.bedtime_title);

        // A custom title bar replaces the default one. Its title comes from a string resource, and
        // its back arrow goes through onBackPressed.
        View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line_dark, null).getRootView();
        TextView titleActionBar = actionBarView.findViewById(R.id.title_tv);
        ImageView backActionBar = actionBarView.findViewById(R.id.back_iv);

        titleActionBar.setText(actionBarTitle);

        backActionBar.setOnClickListener(v -> onBackPressed());

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        LayoutUtils.setCustomView(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_VERTICAL | Gravity.RIGHT,
                actionBar,
                actionBarView);

        // The result of configureCustomView is treated as the Toolbar holding the custom view. Its
        // padding and content insets are zeroed so the custom view reaches the edges.
        Toolbar parent = (Toolbar) LayoutUtils.configureCustomView(actionBar, true, 0f, actionBarView);
        /* delete default padding */
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        setStatusbarColor(midnightC);

        // Started last, once the views are bound and styled, so any view callback the presenter
        // makes on start can update the screen.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Hands the picker's hour (0 to 23) and minute to the presenter unchanged. Storing or
        // showing them is left to the presenter.
        presenter.onTimeSet(hour, minute);
    }
}
