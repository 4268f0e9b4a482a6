/*
 * Hosts a debug screen whose fragment shows the app version, lets the user switch the Globals
 * endpoint flags between production and staging, and toggles a live log viewer. The viewer runs
 * the logcat command on a background AsyncTask, passes each line to the UI thread, and forwards
 * lines containing "dravivan" to DebugLogger. The log button's TextView and the running task are
 * static fields, so they are shared across fragment instances and outlive the activity.
 * onCreateView rebinds the TextView each time it is created, and toggleLogger asks
 * DebugLogger.isLoggerShown() whether to start or stop.
 */
package com.dravivan.android.ui.debug;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.ui.base.BaseToolbarActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DebugActivity extends BaseToolbarActivity {
    private static final String TAG = "DebugActivity";

    /**
     * Created with every activity instance but added only on first creation; after a restore, the
     * fragment manager rebuilds its own instance, so this field is not the fragment on screen.
     */
    private DebugFragment debugFragment = new DebugFragment();
    private static TextView showLogger;
    private static AsyncTask loggerAsyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debug);
        // Adding only when there is no saved state avoids stacking a second fragment over the one
        // the fragment manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, debugFragment)
                    .commit();
        }
    }

    /**
     * Declared static so the framework can recreate it through its no-argument constructor.
     */
    public static class DebugFragment extends Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_debug, container, false);

            try {
                // Reads the installed package's own version, e.g. versionName "2.1" and
                // versionCode 34 give "2.1 (34) - RELEASE".
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                String version = pInfo.versionName;
                int verCode = pInfo.versionCode;
                TextView textView = (TextView) rootView.findViewById(R.id.app_version);
                textView.setText(String.format("%s (%d) - %s",
                        version, verCode, "release".toUpperCase()));
            } catch (PackageManager.NameNotFoundException e) {
                // If the lookup fails, the version TextView keeps whatever text the layout gives
                // it.
                e.printStackTrace();
            }

            View switchEndpoints = rootView.findViewById(R.id.switch_endpoints);
            switchEndpoints.setOnClickListener(this);

            // Stored in the static field so toggleLogger and the log task's onProgressUpdate
            // update the most recently created view.
            showLogger = (TextView) rootView.findViewById(R.id.show_logger);
            // The label follows the logger's current state, so reopening the screen while logging
            // shows the hide text.
            showLogger.setText(
                    DebugLogger.isLoggerShown() ?
                            R.string.hide_logger : R.string.show_logger);
            showLogger.setOnClickListener(this);

            View emailSnowplowEvents = rootView.findViewById(R.id.email_snowplow_events);
            emailSnowplowEvents.setOnClickListener(this);

            return rootView;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.switch_endpoints: {
                    showDialogSwitchEndpoints();
                    break;
                }
                case R.id.show_logger: {
                    toggleLogger();
                    break;
                }
                case R.id.email_snowplow_events: {
                    Toast.makeText(getActivity(), "N/A", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }

        private void showDialogSwitchEndpoints() {
            String baseUrl;
            // The production flag wins when both flags are set, and the production URL is also the
            // fallback when neither is set, so only the staging flag alone yields the staging URL
            // and preselects item 1.
            if (Globals.useProdEndpoints)
                baseUrl = "https://api.mindful.example";
            else if (Globals.useStagingEndpoints)
                baseUrl = "https://staging-api.mindful.example";
            else
                baseUrl = "https://api.mindful.example";

            String[] titles = new String[]{
                    getString(R.string.switch_to_prod),
                    getString(R.string.switch_to_staging)
            };
            int selector = 0;
            if (baseUrl.contains("staging"))
                selector = 1;

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setSingleChoiceItems(titles, selector,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Index 0 selects production and index 1 selects staging; both
                                    // flags are always assigned together so exactly one is true,
                                    // then RestHelper.releaseAPI() runs after the change.
                                    switch (i) {
                                        case 0:
                                            Globals.useProdEndpoints = true;
                                            Globals.useStagingEndpoints = false;
                                            RestHelper.releaseAPI();
                                            break;
                                        case 1:
                                            Globals.useProdEndpoints = false;
                                            Globals.useStagingEndpoints = true;
                                            RestHelper.releaseAPI();
                                            break;
                                    }
                                    // Tapping an item applies it at once and closes the dialog;
                                    // there is no confirm button.
                                    dialogInterface.dismiss();
                                }
                            });
            builder.show();
        }

        private void toggleLogger() {
            if (DebugLogger.isLoggerShown()) {
                // cancel(true) also interrupts the worker, and the read loop checks isCancelled()
                // before each line.
                loggerAsyncTask.cancel(true);
                DebugLogger.deinitLogger();
                showLogger.setText(R.string.show_logger);
            } else {
                DebugLogger.initLogger();

                // Runs until cancelled or until the logcat stream ends, publishing each line as
                // progress.
                loggerAsyncTask = new AsyncTask<Void, String, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        String logs;
                        Process process = null;
                        BufferedReader bufferedReader = null;
                        try {
                            // Starts a child process whose standard output is the device log
                            // stream.
                            process = Runtime.getRuntime().exec("logcat");
                            bufferedReader = new BufferedReader(
                                    new InputStreamReader(process.getInputStream()));
                            while (!isCancelled()) {
                                // readLine returns null when the process output ends, which ends
                                // the loop without cancellation.
                                if ((logs = bufferedReader.readLine()) == null)
                                    break;
                                publishProgress(logs);
                            }
                        } catch (IOException e) {
                            Log.e(TAG, e.getMessage());
                        } finally {
                            // Runs on every exit path, including cancellation and IOException, so
                            // the child process is destroyed and the reader closed.
                            if (process != null)
                                process.destroy();
                            if (bufferedReader != null) {
                                try {
                                    bufferedReader.close();
                                } catch (IOException e) {
                                    Log.e(TAG, e.getMessage());
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onProgressUpdate(String... values) {
                        // Runs on the UI thread; only lines containing "dravivan" are forwarded,
                        // each with a trailing newline. When postNewLog returns false, the logger
                        // is stopped exactly as a manual toggle-off would stop it, and the label
                        // is reset.
                        if (values[0].contains("dravivan")) {
                            if (!DebugLogger.postNewLog(values[0] + "\n")) {
                                loggerAsyncTask.cancel(true);
                                DebugLogger.deinitLogger();
                                showLogger.setText(R.string.show_logger);
                            }
                        }
                    }
                }.execute();
                // The label switches as soon as the task starts, before any line has been read.
                showLogger.setText(R.string.hide_logger);
            }
        }

    }
}
