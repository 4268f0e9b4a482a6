/*
 * Hosts the onboarding screen, which shows either an explorer fragment or a migration fragment.
 * For an account that is not yet fully migrated, it polls the server for the user's migration
 * status every four seconds. Each poll reply reaches a main-thread Handler that records the state
 * in SessionManager. On completion, a terminal error or a listed HTTP failure, the Handler cancels
 * the task and either shows an error dialog or leaves for the app. Leaving runs through gotoApp,
 * which starts a background session save and then opens MainActivity with any deep link. onCreate,
 * the polling task and onDestroy all share the timer.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.RunstreakThresholds;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.core.api.JSONMigrationResponse;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Users;
import com.dravivan.android.fragments.ExplorerFragment;
import com.dravivan.android.fragments.MigrationFragment;
import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.dravivan.android.utils.SessionManager;

import rx.Observable;
import rx.Subscription;

import java.util.Timer;
import java.util.TimerTask;

public class ExplorerActivity extends BaseActivity implements ExplorerFragment.ExplorerFragmentListener {

    private static final String TAG = ExplorerActivity.class.getName();

    /**
     * Both fragments are created in onCreate; migrationFragment is reused by gotoMigrationView
     * when the user moves on from the explorer view.
     */
    private Fragment explorerFragment;
    private Fragment migrationFragment;
    /**
     * Latest migration status reply, written by the polling Handler on the main thread.
     */
    private JSONMigrationResponse apiResponse;
    /**
     * Created in bindUIElements, which must run before checkForMigration schedules on it;
     * onDestroy cancels it.
     */
    private Timer timer;
    /**
     * The polling task currently scheduled; the Handler cancels it to stop polling once a final
     * state or a stopping error arrives.
     */
    private TimerTask task;
    /**
     * Last non-zero message code seen by the Handler; zero means no error has been recorded yet.
     */
    private int errorCode = 0;
    private boolean isNewUser = false;
    /**
     * Deep link from the launching intent, passed on unchanged to MainActivity by gotoApp; it
     * stays null when there are no extras.
     */
    private String deeplink;

    /**
     * Kept so that onDestroy can drop the session save if the activity goes away without
     * finishing.
     */
    private Subscription saveLoginDataSubcription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_generic_layout);
        bindUIElements();
        setListeners();
        setStatusbarColor(ContextCompat.getColor(this, R.color.button_bg_light));
        explorerFragment = new ExplorerFragment();
        migrationFragment = new MigrationFragment();

        boolean isMigrationIn;

        // With no extras, the explorer fragment is shown and there is no deep link to forward.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            isMigrationIn = bundle.getBoolean("migrate");
            isNewUser = bundle.getBoolean("new_user");
            deeplink = bundle.getString("KEY_DEEPLINK");
        } else {
            isMigrationIn = false;
        }

        if (isMigrationIn) {
            addFragmentIfNeeded(R.id.fragment_container, migrationFragment, "MIGRATION_FRAGMENT");
        } else {
            addFragmentIfNeeded(R.id.fragment_container, explorerFragment, "EXPLORERE_FRAGMENT");
        }


        // Polling starts unless the local user is both next-gen and already marked COMPLETE;
        // either condition failing is enough to poll.
        Users user = DatabaseHelper.getInstance().getUsers().first(null);

        if (!user.isNextGen() || !SessionManager.getMigrationState().equals(RunstreakThresholds.MigrationState.COMPLETE)) {
            checkForMigration();
        }
    }

    @Override
    protected void bindUIElements() {
        timer = new Timer();
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Each tick builds a fresh Handler and issues one migrate request, so replies are handled one
     * poll at a time on the main thread.
     */
    private void checkForMigration() {
        task = new TimerTask() {
            @Override
            public void run() {

                // Bound to the main looper, so handleMessage runs on the UI thread even though
                // this code runs on the Timer's background thread.
                final Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // what == 0 carries a JSONMigrationResponse in obj; any other what value
                        // is treated as an error code.
                        if (msg.what == 0) {
                            apiResponse = (JSONMigrationResponse) msg.obj;
                            if (apiResponse != null) {
                                // Statuses are matched case-insensitively against the enum names;
                                // a status that is neither ERRORED nor COMPLETE leaves the timer
                                // running, so the next tick asks again.
                                if (apiResponse.getStatus().equalsIgnoreCase(RunstreakThresholds.MigrationState.ERRORED.toString())) {
                                    //Further process Errors
                                    SessionManager.setMigrationState(RunstreakThresholds.MigrationState.ERRORED);
                                    task.cancel();
                                    showErrorDialog();
                                }

                                if (apiResponse.getStatus().equalsIgnoreCase(RunstreakThresholds.MigrationState.COMPLETE.toString())) {
                                    //Further process successful migration
                                    SessionManager.setMigrationState(RunstreakThresholds.MigrationState.COMPLETE);
                                    task.cancel();
                                    // Navigates only while the migration fragment is on screen; on
                                    // the explorer fragment the user stays, and gotoMigrationView
                                    // later sees COMPLETE and calls gotoApp.
                                    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MigrationFragment) {
                                        gotoApp();
                                    }
                                }
                            }
                        } else {
                            showProgress(false, 0);

                            // Codes outside the list below, such as 404 or 502, are only recorded,
                            // and polling continues.
                            errorCode = msg.what;

                            // Stop polling on server, auth or connection errors
                            if (errorCode == 500 || errorCode == 503
                                    || errorCode == 401
                                    || errorCode == 403
                                    || errorCode == -1) {

                                task.cancel();
                                showErrorDialog();
                            }
                        }
                    }
                };
                ConnectionInterface.getInstance().migrateUser(handler,
                        ConnectionInterface.getInstance().getUser().getId(), false);
            }
        };

        // Delay 0 and period 4000 ms: the first request goes out at once, then at 4 s, 8 s and so
        // on, until the task or the timer is cancelled.
        timer.scheduleAtFixedRate(task, 0, 4000L);
    }

    /**
     * Both error paths end here; the dialog's only button leads to gotoApp, so a failed migration
     * still lets the user into the app.
     */
    private void showErrorDialog() {
        // display the migration error; continuing goes to the app
        HeadspaceDialogFragment newFragment =
                HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(this)
                        .setTitle(R.string.migration_error_title)
                        .setMessage(R.string.migration_error_body)
                        .setPositiveButton(R.string.continue_message, new HeadspaceDialogFragment.ButtonListener() {
                            @Override
                            public void onClick() {
                                gotoApp();
                            }
                        }));


        newFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Navigation does not wait for the session save: the zip runs in the background while
     * MainActivity is started and this activity finishes at once.
     */
    private void gotoApp() {
        saveLoginDataSubcription = Observable
                .zip(
                        ConnectionInterface.getInstance().getUsers(DatabaseHelper.getInstance().getUsers().first(null).getId(), true)
                                .filter(list -> list.size() > 0).map(list -> list.first()),
                        ConnectionInterface.getInstance().getTokenSafe(),
                        (user, token) -> {
                            SessionManager.SessionData sessionData = new SessionManager.SessionData();
                            sessionData.id = user.getId();
                            sessionData.firstName = user.getFirstname();
                            sessionData.lastName = user.getLastname();
                            sessionData.email = user.getEmail();
                            sessionData.jwt = token.getJwt();
                            return sessionData;
                        })
                .subscribe(sessionData -> {
                    // The new JWT is applied to ConnectionInterface before the session is stored
                    // and the user is identified for analytics.
                    ConnectionInterface.getInstance().setAuth(sessionData.jwt);
                    SessionManager.setSessionData(sessionData);
                    AnalyticsTracker.INSTANCE.identify(getApplicationContext(), sessionData.id);
                }, e -> e.printStackTrace());

        Intent mainIntent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DEEPLINK", deeplink);
        mainIntent.putExtras(bundle);

        startActivity(mainIntent);
        finish();
    }

    /**
     * Called by ExplorerFragment; an account that is already next-gen or migrated skips the
     * migration screen entirely.
     */
    @Override
    public void gotoMigrationView() {
        //Goto to migration view
        AnalyticsTracker.INSTANCE.track(this, new ButtonClickEvent("try_it_out", "onboarding_explorer"));
        Users user = DatabaseHelper.getInstance().getUsers().first(null);

        if (user.isNextGen() || SessionManager.getMigrationState().equals(RunstreakThresholds.MigrationState.COMPLETE)) {
            gotoApp();
        } else {
            getSupportFragmentManager().beginTransaction().a().replace(R.id.fragment_container, migrationFragment).commit();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the whole timer stops polling even when the Handler never cancelled the task.
        timer.cancel();

        // Drops the session-save subscription if it is still running when the activity goes away
        // unfinished; gotoApp finishes right after starting it, so there the save runs on.
        if (saveLoginDataSubcription != null && !saveLoginDataSubcription.isUnsubscribed() && !isFinishing()) {
            saveLoginDataSubcription.unsubscribe();
        }
    }
}
