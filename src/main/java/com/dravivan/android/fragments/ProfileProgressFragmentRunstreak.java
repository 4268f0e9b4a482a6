/*
 * Shows the user's current run streak as a number, a plural day word, a cloud image and a button
 * color. On each resume it asks ConnectionInterface for the user's stats and picks the entry whose
 * label matches the run-streak resource string. The count is mapped to a level index from 0 to 7,
 * and that index selects from two parallel eight-entry lists of cloud drawables and color
 * resources. The host activity must implement Listener, because the view-goals button forwards its
 * clicks there. The stats subscription is cancelled in onPause.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.databinding.FragmentProfileProgressRunstreakBinding;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.UserStats;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.Session;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Subscription;

import static com.dravivan.android.RunstreakLevels.LEVEL_1;
import static com.dravivan.android.RunstreakLevels.LEVEL_2;
import static com.dravivan.android.RunstreakLevels.LEVEL_3;
import static com.dravivan.android.RunstreakLevels.LEVEL_4;
import static com.dravivan.android.RunstreakLevels.LEVEL_5;
import static com.dravivan.android.RunstreakLevels.LEVEL_6;
import static com.dravivan.android.RunstreakLevels.LEVEL_7;

public class ProfileProgressFragmentRunstreak extends BaseFragment {
    private static String TAG = "ProfileProgressFragmentRunstreak";

    private FragmentProfileProgressRunstreakBinding fragmentProfileProgressRunstreakBinding;
    private com.dravivan.android.ui.TextView text_runstreak;
    private com.dravivan.android.ui.TextView text_days;
    private com.dravivan.android.ui.Button btn_view_goals;
    private ImageView imgRunstreakClouds;
    private Subscription userStatSub;
    /**
     * Set when the fragment attaches to an Activity and cleared in onDetach, so clicks are only
     * forwarded while a host is attached.
     */
    private ProfileProgressFragmentRunstreak.Listener mListener;

    //==============================================================================================
    // Constants for the resources
    //==============================================================================================
    private Integer[] mImageResources = {
            R.drawable.runstreak_clouds1,
            R.drawable.runstreak_clouds3,
            R.drawable.runstreak_clouds10,
            R.drawable.runstreak_clouds15,
            R.drawable.runstreak_clouds30,
            R.drawable.runstreak_clouds90,
            R.drawable.runstreak_clouds180,
            R.drawable.runstreak_clouds365
    };

    /**
     * Copy of mImageResources made in onCreateView and indexed by level in setRunstreak.
     */
    private ArrayList<Integer> mImages = new ArrayList<>();

    private Integer[] mColorResources = {
            R.color.runstreak_1,
            R.color.runstreak_3,
            R.color.runstreak_10,
            R.color.runstreak_15,
            R.color.runstreak_30,
            R.color.runstreak_90,
            R.color.runstreak_180,
            R.color.runstreak_365
    };

    /**
     * Holds color resource ids, not color values; setRunstreak resolves the entry at the level
     * index with ContextCompat.getColor. Its positions must line up with mImages.
     */
    private ArrayList<Integer> mColors = new ArrayList<>();

    public ProfileProgressFragmentRunstreak() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchUserStats();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes before the first resume has subscribed.
        if(userStatSub != null && !userStatSub.isUnsubscribed()){
            userStatSub.unsubscribe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentProfileProgressRunstreakBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_progress_runstreak, container, false);
        bindUIElements(fragmentProfileProgressRunstreakBinding.getRoot());
        setListeners();

        // Must be filled before stats arrive, since setRunstreak reads both lists by index.
        mImages.addAll(Arrays.asList(mImageResources));
        mColors.addAll(Arrays.asList(mColorResources));

        return fragmentProfileProgressRunstreakBinding.getRoot();
    }

    /**
     * Binds the UI elements of the data binding
     */
    @Override
    protected void bindUIElements(View view){
        text_runstreak = fragmentProfileProgressRunstreakBinding.textRunstreak;
        text_days = fragmentProfileProgressRunstreakBinding.textRunstreakDays;
        btn_view_goals = fragmentProfileProgressRunstreakBinding.btnViewGoals;
        imgRunstreakClouds = fragmentProfileProgressRunstreakBinding.imgRunstreakClouds;
    }

    /**
     * Overriding methods for setting the listeners for UI elements
     */
    @Override
    protected void setListeners() {
        // A click before the fragment is attached, or after it is detached, would find mListener
        // null.
        btn_view_goals.setOnClickListener(v -> mListener.onViewGoalsClicked());
    }

    @Override
    public void onAttachToContext(Context context) {
        // For a context that is not an Activity, mListener stays unset.
        if (context instanceof Activity){
            Activity activity = (Activity) context;
            try {
                mListener = (Listener) activity;
            } catch (ClassCastException e) {
                // Replaces the cast failure with a message that names the host activity.
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Fetch the user stats and set the current run streak
     */
    private void fetchUserStats(){
        // The subscription is replaced on every resume; only the latest one is kept, and that is
        // the one cancelled in onPause.
        userStatSub = ConnectionInterface.getInstance().getUserStats(Session.getInstance().userId)
            .subscribe(userStatList -> {
                for(UserStats stats : userStatList){
                    // Matching ignores case; if several entries match, setRunstreak runs for each
                    // one and the last one is what stays on screen.
                    if(stats.getLabel().equalsIgnoreCase(getString(R.string.api_label_runstreak))){
                        setRunstreak(stats.getCurrentValue());
                    }
                }
            }, throwable -> {
                // On a failed request the views keep what they last showed.
            });
    }

    /**
     * Set the current Runstreak value and days and also the clouds accordingly
     * @param runstreakCount value to be compared and set
     */
    private void setRunstreak(String runstreakCount){

        int indicatorImageIndex = 0;

        // A null or non-numeric value makes Integer.valueOf throw NumberFormatException before any
        // view has been changed.
        Integer runstreak = Integer.valueOf(runstreakCount);
        // Shows the string exactly as received, not the parsed number.
        text_runstreak.setText(runstreakCount);
        // The count only chooses the plural form; no format arguments are passed.
        text_days.setText(getResources().getQuantityString(R.plurals.runstreak_day_variation,runstreak));

        // A count below LEVEL_1 falls through every branch and keeps index 0; for example, a count
        // in the range from LEVEL_5 up to but not including LEVEL_6 gives index 5.
        if(runstreak >= LEVEL_1 && runstreak < LEVEL_2){
            indicatorImageIndex = 1;
        } else if(runstreak >= LEVEL_2 && runstreak < LEVEL_3){
            indicatorImageIndex = 2;
        } else if(runstreak >= LEVEL_3 && runstreak < LEVEL_4){
            indicatorImageIndex = 3;
        } else if(runstreak >= LEVEL_4 && runstreak < LEVEL_5){
            indicatorImageIndex = 4;
        } else if(runstreak >= LEVEL_5 && runstreak < LEVEL_6){
            indicatorImageIndex = 5;
        } else if(runstreak >= LEVEL_6 && runstreak < LEVEL_7){
            indicatorImageIndex = 6;
        } else if(runstreak >= LEVEL_7){
            indicatorImageIndex = 7;
        }

        imgRunstreakClouds.setImageResource(mImages.get(indicatorImageIndex));

        // Uses the same index as the cloud image, so the button color always matches the level
        // shown.
        btn_view_goals.setSecondaryColor(ContextCompat.getColor(getActivity(), mColors.get(indicatorImageIndex)));
    }

    /**
     * The host activity must implement this; onAttachToContext throws ClassCastException when it
     * does not.
     */
    public interface Listener {
        void onViewGoalsClicked();
    }
}
