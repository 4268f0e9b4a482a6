/*
 * Settings screen for mindful-moment reminders: a seek bar picks one of five frequency steps and a
 * switch turns reminders on or off, with each change saved straight to SessionManager and, where
 * needed, rescheduled through ReminderUtils. setListeners wires the seek bar and switch through
 * stream subscriptions that highlight the chosen label, persist values and show an autosave
 * snackbar. A haze view is shown whenever reminders are off. Settings are snapshotted on each
 * onResume and onPause, and onDestroy sends one analytics event when the two snapshots differ. The
 * action bar gets a custom title and back button.
 */
package com.dravivan.android.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.CustomEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.properties.ReminderSettingsEvent;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.ui.AutoSaveSnackbar;
import com.dravivan.android.utils.ReminderUtils;
import com.dravivan.android.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MindfulMomentFragment extends BaseFragment
{
    /**
     * One label per seek bar step; progress is used directly as the index, so progress must stay
     * between 0 and 4.
     */
    private ArrayList<TextView> textViewArrayList = new ArrayList<TextView>(5);
    private View haze;
    private View btnSetNotification;
    private SwitchCompat switchSetNotification;
    private SeekBar seekInterval;
    /**
     * Snapshots of the stored frequency and enabled flag under mapKeyFreq and mapKeyPushSet;
     * oldMap is taken at onResume and newMap at onPause.
     */
    private HashMap<String, Object> oldMap = new HashMap<>();
    private HashMap<String, Object> newMap = new HashMap<>();
    private String mapKeyFreq = "freq";
    private String mapKeyPushSet = "pushSet";
    /**
     * Last seek bar progress, 0-based, so it is one less than the count sent to analytics; the
     * switch handler saves it together with the enabled flag.
     */
    private int numberOfTimes = 1;

    @Override
    public void onCreate(Bundle state)
    {
        super.onCreate(state);

        AnalyticsTracker.INSTANCE.trackScreenView(getContext(), new ScreenViewEvent("settings_nav", "mindful_moments"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View v = inflater.inflate(R.layout.fragment_mindful_moment, container, false);
        bindUIElements(v);
        // Defaults are applied before setListeners subscribes. The maps are emptied so snapshots
        // left from an earlier view of this fragment are not compared.
        setDefaultValues();
        setListeners();
        setUpActionBar(inflater);
        oldMap.clear();
        newMap.clear();
        return v;
    }

    @Override
    protected void bindUIElements(View view)
    {
        this.btnSetNotification = view.findViewById(R.id.frame_notify);
        this.switchSetNotification = (SwitchCompat) view.findViewById(R.id.check_notification_set);
        this.seekInterval = (SeekBar) view.findViewById(R.id.seek_interval);
        this.haze = view.findViewById(R.id.haze);
        this.textViewArrayList.add((TextView) view.findViewById(R.id.text_1));
        this.textViewArrayList.add((TextView) view.findViewById(R.id.text_2));
        this.textViewArrayList.add((TextView) view.findViewById(R.id.text_3));
        this.textViewArrayList.add((TextView) view.findViewById(R.id.text_4));
        this.textViewArrayList.add((TextView) view.findViewById(R.id.text_5));

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Taken on every resume, so the baseline is the state at the latest resume and only
        // changes made after it are reported.
        oldMap = createSnowplowHashmap();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        newMap = createSnowplowHashmap();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Reports only when the snapshots differ. Frequencies are sent as progress plus one:
        // moving the seek bar from progress 0 to 2 while turning reminders on sends new (true, 3)
        // and old (false, 1).
        if (!newMap.equals(oldMap))
        {
            AnalyticsTracker.INSTANCE.trackEvent(
                    getContext(),
                    new CustomEvent("mindful_moments"),
                    new ReminderSettingsEvent(
                            (Boolean) newMap.get(mapKeyPushSet),
                            (Integer) newMap.get(mapKeyFreq) + 1,
                            (Boolean) oldMap.get(mapKeyPushSet),
                            (Integer) oldMap.get(mapKeyFreq) + 1
                    ));
        }
    }

    @Override
    protected void setListeners()
    {
        btnSetNotification.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The whole row acts as a larger touch target for the switch.
                switchSetNotification.setChecked(!switchSetNotification.isChecked());
            }
        });

        // every progress change, including ones not made by the user
        SeekBar seekBar = this.seekInterval;
        com.d.a.a.a_2.a(seekBar, "view == null");
        io.b.a_2 progressChanges = new com.d.a.b.c_2(seekBar, false);
        io.b.d.d_2 onNext = new io.b.d.d_2()
        {
            @Override
            public final void a(Object value)
            {
                // Clears the highlight from all five labels and marks the one at the new progress;
                // the frequency is persisted, but reminders are not rescheduled here.
                Integer count = (Integer) value;
                for (TextView t : textViewArrayList)
                {
                    t.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_unselected_color));
                }
                textViewArrayList.get(count).setTextColor(ContextCompat.getColor(getActivity(), R.color.headspace_grey));
                numberOfTimes = count;
                SessionManager.setMindfulMomentFrequency(count);
            }
        };
        io.b.d.d_2 onError = io.b.e.b.a_2.e;
        io.b.d.a_2 onComplete = io.b.e.b.a_2.c;
        io.b.d.d_2 onSubscribe = io.b.e.b.a_2.a();
        io.b.e.b.b_2.a(onNext, "onNext is null");
        io.b.e.b.b_2.a(onError, "onError is null");
        io.b.e.b.b_2.a(onComplete, "onComplete is null");
        io.b.e.b.b_2.a(onSubscribe, "onSubscribe is null");
        progressChanges.c(new io.b.e.d.a_2<>(onNext, onError, onComplete, onSubscribe));

        // progress changes made by the user
        SeekBar userSeekBar = this.seekInterval;
        com.d.a.a.a_2.a(userSeekBar, "view == null");
        new com.d.a.b.c_2(userSeekBar, true)
                .b()
                .a(new io.b.d.d_2()
                {
                    @Override
                    public final void a(Object value)
                    {
                        // Same highlighting and saving as the handler above, but reminders are
                        // rescheduled only while the switch is on; with reminders off, a frequency
                        // change is only stored.
                        Integer count = (Integer) value;
                        for (TextView t : textViewArrayList)
                        {
                            t.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_unselected_color));
                        }
                        textViewArrayList.get(count).setTextColor(ContextCompat.getColor(getActivity(), R.color.headspace_grey));
                        numberOfTimes = count;
                        SessionManager.setMindfulMomentFrequency(count);
                        if (switchSetNotification.isChecked())
                        {
                            ReminderUtils.setMindfulMomentReminders(switchSetNotification.isChecked());
                            SessionManager.setMindfulMomentsEnabled(switchSetNotification.isChecked());
                        }
                    }
                }).a(TimeUnit.SECONDS)
                .c(new io.b.c_2()
                {
                    // The single-value callback shows the autosave snackbar; the three other
                    // callbacks do nothing.
                    @Override
                    public final void a(Object arg0)
                    {
                        showSnackbar();
                    }

                    @Override
                    public final void a(Throwable arg0)
                    {

                    }

                    @Override
                    public final void a(io.b.b.b_2 arg0)
                    {

                    }

                    @Override
                    public final void a()
                    {

                    }
                });

        com.d.a.b.b_2.a(this.switchSetNotification)
                .b().a(new io.b.d.d_2()
        {
            @Override
            public final void a(Object value)
            {
                Boolean result = (Boolean) value;
                // Saves numberOfTimes together with the flag so the reminder schedule uses the
                // frequency on screen, then schedules or cancels reminders for result; the haze is
                // hidden when reminders are on and shown when they are off.
                SessionManager.setMindfulMomentFrequency(numberOfTimes);
                ReminderUtils.setMindfulMomentReminders(result);
                SessionManager.setMindfulMomentsEnabled(result);
                if (result)
                {
                    haze.setVisibility(View.GONE);
                }
                else
                {
                    haze.setVisibility(View.VISIBLE);
                }
            }
        }).a(TimeUnit.SECONDS).c(new io.b.c_2()
        {
            // As for the seek bar, each value reaching this callback shows the snackbar, and the
            // other three callbacks do nothing.
            @Override
            public final void a(Object arg0)
            {
                showSnackbar();
            }

            @Override
            public final void a(Throwable arg0)
            {

            }

            @Override
            public final void a(io.b.b.b_2 arg0)
            {

            }

            @Override
            public final void a()
            {

            }
        });

        haze.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning true consumes every touch, so while the haze is visible the views
                // beneath it get no touches.
                return true;
            }
        });

    }

    private void showSnackbar()
    {
        // The snackbar can be requested when the fragment has no activity or its activity is
        // finishing; then nothing is shown.
        if (getActivity() == null || getActivity().isFinishing())
        {
            return;
        }
        new AutoSaveSnackbar(getView(), R.layout.autosave_snackbar).show();

    }

    private void setDefaultValues()
    {
        // The stored frequency is a 0-based progress value and is restored directly as seek bar
        // progress.
        this.seekInterval.setProgress(SessionManager.getMindfulMomentFrequency());
        this.switchSetNotification.setChecked(SessionManager.isMindfulMomentsEnabled());
        // Haze state follows the stored flag in the same way as the switch handler: hidden when
        // enabled, shown when disabled.
        if (SessionManager.isMindfulMomentsEnabled())
        {
            haze.setVisibility(View.GONE);
        }
        else
        {
            haze.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads both settings from SessionManager rather than from the widgets, so it reflects what
     * was saved; map equality compares both entries by value.
     */
    private HashMap<String, Object> createSnowplowHashmap()
    {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(mapKeyFreq, SessionManager.getMindfulMomentFrequency());
        map.put(mapKeyPushSet, SessionManager.isMindfulMomentsEnabled());
        return map;
    }

    private void setUpActionBar(LayoutInflater inflater)
    {
        // inflate custom layout to action bar
        final View actionBarView = inflater.inflate(R.layout.actionbar_custom_single_line, null, false);
        // The inflated view has no parent, so getRootView returns that view itself.
        final View customView = actionBarView.getRootView();
        // set up title
        TextView title = (TextView) actionBarView.findViewById(R.id.actionbar_title);
        title.setText(getResources().getString(R.string.mindful_moments));
        // set up back button
        View backButton = actionBarView.findViewById(R.id.button_back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The back button hands off to the activity's normal back handling.
                getActivity().onBackPressed();
            }
        });

        setHasOptionsMenu(false);
        // set up action bar

        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Requires the host to be an AppCompatActivity with a support action bar; otherwise the
        // cast or the null action bar throws.
        supportActionBar.setCustomView(customView, new ActionBar.LayoutParams((byte) 0));
        supportActionBar.a();
        supportActionBar.setElevation(0);
        // After setCustomView, the custom view's parent is taken to be the Toolbar; its padding is
        // zeroed so the custom layout spans the bar.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.e();

    }

}
