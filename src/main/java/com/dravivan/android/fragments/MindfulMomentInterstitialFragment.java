/*
 * Full-screen prompt for turning mindful-moment reminders on. It has the same five-step frequency
 * seek bar and haze as the settings screen, plus an explicit Save button that persists the
 * settings, reports them and finishes the activity. onCreate records a baseline snapshot whose
 * enabled flag is always false. onCreateView binds views, attaches plain listeners, restores the
 * stored frequency, pins Save to the bottom, sets up a title-only action bar and switches
 * reminders on. Seek bar moves persist the frequency at once; the enabled flag and reminder
 * schedule are otherwise written only when Save is tapped.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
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
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.ActionBarBinding;
import com.dravivan.android.binding.FragmentMindfulMomentInterstitialBinding;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.CustomEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.properties.ReminderSettingsEvent;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ReminderUtils;
import com.dravivan.android.utils.SessionManager;
import com.dravivan.android.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MindfulMomentInterstitialFragment extends BaseFragment
{
    private FragmentMindfulMomentInterstitialBinding fragmentMindfulMomentInterstitialBinding;
    private View btnSave;
    private View btnSetNotification;
    private SwitchCompat switchSetNotification;
    private SeekBar seekInterval;
    private View haze;
    /**
     * 0-based seek bar progress; onProgressChanged keeps it current and Save reads it.
     */
    private int numberOfTimes = 1;
    private ArrayList<TextView> textViewArrayList = new ArrayList<TextView>(5);
    /**
     * Compared by Save on the enabled flag only; the frequency is sent but does not by itself
     * trigger an event.
     */
    private HashMap<String, Object> oldMap = new HashMap<>();
    private HashMap<String, Object> newMap = new HashMap<>();
    private String mapKeyFreq = "freq";
    private String mapKeyPushSet = "pushSet";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.INSTANCE.trackScreenView(getContext(), new ScreenViewEvent("mindful_moments"));
        oldMap.clear();
        newMap.clear();
        // The baseline flag is false whatever is stored, so Save reports an event whenever the
        // switch is on at that moment.
        oldMap = createSnowplowHashmap(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.fragmentMindfulMomentInterstitialBinding = (FragmentMindfulMomentInterstitialBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mindful_moment_interstitial, container, false);
        bindUIElements(fragmentMindfulMomentInterstitialBinding.root);
        setListeners();
        // Listeners are attached before the defaults here, so restoring the frequency and the
        // later setChecked(true) in setInterstitialUI can run the listeners.
        setDefaultValues();
        setInterstitialUI(inflater);
        return this.fragmentMindfulMomentInterstitialBinding.root;
    }

    @Override
    protected void bindUIElements(View view)
    {
        this.btnSave = this.fragmentMindfulMomentInterstitialBinding.btnSave;
        this.btnSetNotification = this.fragmentMindfulMomentInterstitialBinding.btnSetNotification;
        this.switchSetNotification = this.fragmentMindfulMomentInterstitialBinding.switchSetNotification;
        this.seekInterval = this.fragmentMindfulMomentInterstitialBinding.seekInterval;
        this.haze = this.fragmentMindfulMomentInterstitialBinding.haze;
        this.textViewArrayList.add(this.fragmentMindfulMomentInterstitialBinding.text1);
        this.textViewArrayList.add(this.fragmentMindfulMomentInterstitialBinding.text2);
        this.textViewArrayList.add(this.fragmentMindfulMomentInterstitialBinding.text3);
        this.textViewArrayList.add(this.fragmentMindfulMomentInterstitialBinding.text4);
        this.textViewArrayList.add(this.fragmentMindfulMomentInterstitialBinding.text5);
    }

    @Override
    protected void setListeners()
    {
        btnSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Writes frequency, reminder schedule and flag from the current widgets before
                // snapshotting, so newMap holds the saved frequency.
                SessionManager.setMindfulMomentFrequency(numberOfTimes);
                ReminderUtils.setMindfulMomentReminders(switchSetNotification.isChecked());
                SessionManager.setMindfulMomentsEnabled(switchSetNotification.isChecked());
                newMap = createSnowplowHashmap(switchSetNotification.isChecked());

                // Example: stored progress 2 and the switch on at save gives old (false, 3) and
                // new (true, 3); the flags differ, so an event is sent with both frequencies as
                // progress plus one. With the switch off, both flags are false and nothing is
                // sent.
                if (((Boolean) newMap.get(mapKeyPushSet)).booleanValue() != ((Boolean) oldMap.get(mapKeyPushSet)).booleanValue())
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

                // Reports success to the caller and closes the host activity.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        btnSetNotification.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switchSetNotification.setChecked(!switchSetNotification.isChecked());
            }
        });

        switchSetNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The haze shows whenever reminders are off, and the touch listener below then
                // makes it take all touches.
                if (isChecked)
                {
                    haze.setVisibility(View.GONE);
                }
                else
                {
                    haze.setVisibility(View.VISIBLE);
                }
            }
        });

        seekInterval.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                for (TextView t : textViewArrayList)
                {
                    t.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_unselected_color));
                }
                // Progress is used as the label index, so the seek bar range must stay within the
                // five labels, 0 to 4.
                textViewArrayList.get(progress).setTextColor(ContextCompat.getColor(getActivity(), R.color.headspace_grey));
                numberOfTimes = progress;
                // The frequency is persisted on every change, including programmatic ones from
                // setDefaultValues.
                SessionManager.setMindfulMomentFrequency(progress);

                // Only user moves with the switch on reschedule reminders; programmatic changes
                // and moves with reminders off leave the schedule until Save.
                if (fromUser && switchSetNotification.isChecked())
                {
                    ReminderUtils.setMindfulMomentReminders(switchSetNotification.isChecked());
                    SessionManager.setMindfulMomentsEnabled(switchSetNotification.isChecked());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });

        haze.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Consumes every touch so the views under the visible haze stay inert.
                return true;
            }
        });
    }

    private void setDefaultValues()
    {
        this.seekInterval.setProgress(SessionManager.getMindfulMomentFrequency());
        // setProgress does not call back when the value equals the current progress.
        this.numberOfTimes = this.seekInterval.getProgress();
        for (TextView t : textViewArrayList)
        {
            t.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_unselected_color));
        }
        // Also done by hand so the right label is lit when no progress callback ran, for example
        // with a stored frequency of 0 on a bar that already starts at 0.
        textViewArrayList.get(numberOfTimes).setTextColor(ContextCompat.getColor(getActivity(), R.color.headspace_grey));
    }

    private void setInterstitialUI(LayoutInflater inflater)
    {
        // set up button save
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPixels(getContext(), 64));
        // Full width, 64 dp high and pinned to the parent bottom; these RelativeLayout params
        // assume btnSave sits in a RelativeLayout.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        btnSave.setLayoutParams(params);
        setUpActionBar(inflater);
        // Runs after setListeners, so if the switch was off this fires the checked listener and
        // hides the haze; the screen opens with reminders switched on whatever the stored flag is.
        this.switchSetNotification.setChecked(true);
    }

    private HashMap<String, Object> createSnowplowHashmap(boolean setNotification)
    {
        final HashMap<String, Object> map = new HashMap<>();
        // The frequency comes from SessionManager, while the flag is the given argument rather
        // than the stored value.
        map.put(mapKeyFreq, SessionManager.getMindfulMomentFrequency());
        map.put(mapKeyPushSet, setNotification);
        return map;
    }

    private void setUpActionBar(LayoutInflater inflater)
    {
        // inflate custom layout to action bar
        final ActionBarBinding actionBarBinding = (ActionBarBinding) DataBindingUtil.inflate(inflater, R.layout.actionbar_custom_single_line_no_back, null, false);
        final View actionBarView = actionBarBinding.root;
        actionBarBinding.title.setText(getResources().getString(R.string.mindful_moments));

        setHasOptionsMenu(false);
        // set up action bar

        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Requires the host to be an AppCompatActivity with a support action bar; otherwise the
        // cast or the null action bar throws.
        supportActionBar.setCustomView(actionBarView, new ActionBar.LayoutParams((byte) 0));
        supportActionBar.a();
        supportActionBar.setElevation(0);
        // After setCustomView, the custom view's parent is taken to be the Toolbar; its padding is
        // removed so the custom layout fills the bar.
        Toolbar parent = (Toolbar) actionBarView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.e();

    }


}
