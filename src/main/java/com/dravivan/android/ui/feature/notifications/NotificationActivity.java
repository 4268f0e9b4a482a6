/*
 * Shows a list of four notification setting categories and opens the matching settings screen when
 * a row is tapped. onCreate takes the analytics tracker from the application's component, inflates
 * and binds the layout, and logs a screen-view event to mParticle. It then installs a custom
 * action bar with a title and back button and fills a NotificationAdapter with string resource ids
 * that also serve as row identifiers. The adapter reports a tapped id to onNotificationSelected,
 * whose switch maps it to a destination activity. An intent from newMindfulMomentsIntent makes the
 * first creation jump straight to the mindful moments screen.
 */
package com.dravivan.android.ui.feature.notifications;

import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseActivity;
import app.util.view.layout.LayoutUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.oldarchitecture.activities.MeditationReminderActivity;
import com.dravivan.android.oldarchitecture.activities.MindfulMomentActivity;
import com.dravivan.android.ui.feature.notifications.bedtimenotifications.BedtimeNotificationActivity;
import com.dravivan.android.ui.feature.notifications.recommendationnotifications.RecommendationNotificationActivity;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.ArrayList;
import java.util.Map;

public class NotificationActivity extends BaseActivity implements NotificationAdapter.OnNotificationClickListener {

    /**
     * Extras key whose value is a slash-separated settings path; onCreate looks only at its last
     * segment.
     */
    private static final String KEY_SETTINGS_DEEPLINK = "KEY_SETTINGS_DEEPLINK";
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Taken from the app component's provider in onCreate.
     */
    public AnalyticsTracker analytics;

    public static Intent newIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }

    /**
     * Carries the path "mindful-moments", so on a fresh launch onCreate starts
     * MindfulMomentActivity on top of this list.
     */
    public static Intent newMindfulMomentsIntent(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        Bundle args = new Bundle();
        args.putString(KEY_SETTINGS_DEEPLINK, "mindful-moments");
        intent.putExtras(args);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HsApplication application = (HsApplication) getApplication();
        AppComponentImpl appComponent = (AppComponentImpl) application.appComponent;
        analytics = appComponent.analyticsTrackerProvider.get();
        appComponent.resolveDependencies();
        setContentView(R.layout.activity_notification);
        // Must follow setContentView, since binding looks up R.id.rv in the inflated layout; rv
        // stays null until then and is used below.
        ButterKnife.bind(this);

        ScreenViewEvent screenViewEvent = new ScreenViewEvent("settings_nav", "notifications");
        // The ScreenViewEvent with "settings_nav" and "notifications" becomes a string map used as
        // the info of a Navigation-type mParticle event.
        Map<String, String> info = AnalyticsTracker.toEventInfo(screenViewEvent);
        MPEvent event = new MPEvent.Builder("Settings Screen View", MParticle.EventType.Navigation).info(info).build();
        MParticle.getInstance().logEvent(event);

        String title = getString(R.string.notifications_setting);
        // Inflated with no parent, so its size and gravity come from the wrap-content values
        // passed to LayoutUtils.setCustomView below.
        View v = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();
        TextView titleTv = (com.dravivan.android.ui.components.TextView) v.findViewById(R.id.title_tv);
        ImageView backButton =  (ImageView) v.findViewById(R.id.back_iv);

        titleTv.setContentDescription(getString(R.string.obstacles_content_description));
        titleTv.setText(title);
        backButton.setOnClickListener(view -> onBackPressed());

        ActionBar actionBar = getSupportActionBar();
        LayoutUtils.setCustomView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT, actionBar, v);

        // Zero padding and zero content insets let the custom view run from edge to edge of the
        // toolbar.
        Toolbar par = (Toolbar) LayoutUtils.configureCustomView(actionBar, true, 0.0F, v);
        par.setPadding(0, 0, 0, 0);
        par.setContentInsetsAbsolute(0, 0);

        NotificationAdapter adapter = new NotificationAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // Each entry is a string resource id, used both as the row label and as the id passed to
        // onNotificationSelected; list order is display order.
        ArrayList<Integer> items = new ArrayList<>();
        items.add(R.string.mindful_moments_setting);
        items.add(R.string.reminders_setting);
        items.add(R.string.recommendations_setting);
        items.add(R.string.bedtime_settings);

        // Set before the first layout pass, so the adapter's item count reads this list from the
        // start.
        adapter.items = items;

        Intent intent = getIntent();
        // Stays empty when there are no extras or the key is absent, and the isEmpty check below
        // then skips the deep link.
        String rootSetting = "";
        if (intent != null) {
            Bundle args = intent.getExtras();
            if (args != null && args.containsKey(KEY_SETTINGS_DEEPLINK)) {
                rootSetting = args.getString(KEY_SETTINGS_DEEPLINK);
            }
        }
        // On first creation, a deep link ending in "mindful-moments" opens that screen directly.
        if (savedInstanceState == null && !TextUtils.isEmpty(rootSetting)) {
            // For example "settings/mindful-moments" splits into ["settings", "mindful-moments"]
            // and matches, while "mindful-moments/other" ends in "other" and opens nothing.
            String[] settingsArray = rootSetting.split("/");
            if (settingsArray.length > 0 && "mindful-moments".equals(settingsArray[settingsArray.length-1])) {
                startActivity(new Intent(NotificationActivity.this, MindfulMomentActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNotificationSelected(int notificationId) {
        // Ids other than these four do nothing; bedtime and recommendations use their newIntent
        // factories, the other two plain class intents.
        switch (notificationId) {
            case R.string.mindful_moments_setting:
                startActivity(new Intent(this, MindfulMomentActivity.class));
                break;
            case R.string.reminders_setting:
                startActivity(new Intent(this, MeditationReminderActivity.class));
                break;
            case R.string.bedtime_settings:
                startActivity(BedtimeNotificationActivity.newIntent(this));
                break;
            case R.string.recommendations_setting:
                startActivity(RecommendationNotificationActivity.newIntent(this));
                break;

        }
    }
}
