/*
 * Shows the kids pack list for one pack group, with a header that holds the group banner, an intro
 * video link and three age buttons. The group arrives as a serialized fragment argument, and the
 * host activity must implement OnFragmentInteractionListener. On every resume, getDurations scans
 * all sessions of all packs for each age group's shortest and longest raw duration. Only then is
 * the header built, because it reads those six fields to fill the age description. Picking an age
 * button rewrites the description and saves the age group (1 to 3) in preferences, which also
 * decides which button starts checked.
 */
package com.dravivan.android.ui.packs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Session;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.ui.animations.VideoActivity;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.ui.toast.BaseToast;
import com.dravivan.android.utils.ColorUtils;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;

import hs.SegmentedController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Item clicks go to the host through mListener, and header clicks are handled in onClick.
 */
public class SinglesKidsPackFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String ARG_PACK_GROUP = "packGroup";

    // Parameters
    private PackGroup mPackGroup;

    // Views
    Activity mActivity;
    private SegmentedController segmentedController;
    private RadioButton buttonAge_5, buttonAge_6, buttonAge_9;
    private TextView ageDescription;
    private View mLayout;
    private ListView mList;
    private hs.TextView playIntro;

    // Adapters
    private SeriesPacksAdapter mAdapter;

    // Listener for communication
    private OnFragmentInteractionListener mListener;

    /**
     * Holds the three age buttons in age-group order, so that index = age group - 1.
     */
    private RadioButton[] radioButtons;
    /**
     * Shortest and longest raw duration per age group (1, 2, 3), filled by getDurations; each pair
     * is 0 when no sessions exist.
     */
    private int minAge_1;
    private int maxAge_1;
    private int minAge_2;
    private int maxAge_2;
    private int minAge_3;
    private int maxAge_3;

    /**
     * Resolved from Globals.iResources when the fragment is constructed, so that global must
     * already be set by then.
     */
    public String videoUrl = Globals.iResources.getString(R.string.video_kids_intro);

    /**
     * Stores the group as a Serializable argument so onCreate can read it back, including when the
     * system recreates the fragment.
     */
    public static SinglesKidsPackFragment newInstance(PackGroup packGroup) {
        SinglesKidsPackFragment fragment = new SinglesKidsPackFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PACK_GROUP, packGroup);

        fragment.setArguments(args);
        return fragment;
    }

    public SinglesKidsPackFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mPackGroup = (PackGroup) getArguments().getSerializable(ARG_PACK_GROUP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_singles_kids, container, false);

        mList = (ListView) mLayout.findViewById(R.id.list);
        mList.setOnItemClickListener(this);
        mList.setHeaderDividersEnabled(false);
        // Assumes mPackGroup was set in onCreate; the list background uses a darker shade of the
        // group colour.
        final ColorDrawable colorDrawable = new ColorDrawable(ColorUtils.darkenColorLess(mPackGroup.getColour()));

        mList.setBackgroundColor(colorDrawable.getColor());
        mList.setDividerHeight(1);

        // The visited flags are saved before the video is scheduled, so the automatic intro is
        // attempted only on the first visit, even if no connection lets it play.
        if (!PreferenceUtils.wasKidsVisited()) {
            PreferenceUtils.saveKidsVisited();
            PreferenceUtils.saveSinglesDownloadsVisited();
            playVideoFirstTime();
        }

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Durations must be computed before getHeader runs, since the header text is derived from
        // them.
        getDurations();
        // Adds the header only once, so later resumes reuse the existing header and its
        // description text.
        if (mList.getHeaderViewsCount() == 0) {
            mList.addHeaderView(getHeader());
        }
        showPacks();
        getActivity().setTitle(getResources().getString(R.string.choose_a_topic_caps));
        String analyticsAgeGroup = mListener.getAgeGroupforAnalytics();
        // The age label comes from the host's mapping of the stored age group, for example group 2
        // becomes "6-8".
        TrackerUtils.send("/singlesPacksList", "packGroup", mPackGroup.getName(), "age", analyticsAgeGroup);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void showPacks() {
        if (getActivity() != null) {
            // Detaches the old adapter before installing a freshly built one, so the list rebuilds
            // from the current pack group.
            mList.setAdapter(null);

            mAdapter = new SeriesPacksAdapter(mPackGroup, true);
            mList.setAdapter(mAdapter);
        }
    }

    /**
     * For each pack, sessions are loaded from the database and cached on the pack when missing,
     * and every session adds one duration per age group. For example, sessions with group-1
     * durations 300 and 600 give minAge_1 = 300 and maxAge_1 = 600, and an empty pack list sets
     * all six fields to 0.
     */
    private void getDurations() {
        ArrayList<Integer> durationsAge_1 = new ArrayList<>();
        ArrayList<Integer> durationsAge_2 = new ArrayList<>();
        ArrayList<Integer> durationsAge_3 = new ArrayList<>();

        if(mPackGroup.getPacks() != null) {
            for (Pack p : mPackGroup.getPacks()) {
                Collection<Session> sessions = p.getSessions();
                if (sessions == null) {
                    p.setSessions(DatabaseManager.getInstance().getSessionsForPack(p));
                }
                for (Session s : p.getSessions()) {
                    durationsAge_1.add(s.getRawDuration(1));
                    durationsAge_2.add(s.getRawDuration(2));
                    durationsAge_3.add(s.getRawDuration(3));
                }
            }
        }

        if (!durationsAge_1.isEmpty()) {
            minAge_1 = Collections.min(durationsAge_1);
            maxAge_1 = Collections.max(durationsAge_1);
        } else {
            minAge_1 = 0;
            maxAge_1 = 0;
        }
        if (!durationsAge_2.isEmpty()) {
            minAge_2 = Collections.min(durationsAge_2);
            maxAge_2 = Collections.max(durationsAge_2);
        } else {
            minAge_2 = 0;
            maxAge_2 = 0;
        }
        if (!durationsAge_3.isEmpty()) {
            minAge_3 = Collections.min(durationsAge_3);
            maxAge_3 = Collections.max(durationsAge_3);
        } else {
            minAge_3 = 0;
            maxAge_3 = 0;
        }
    }

    // Connect to parent activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // Rethrows with a clearer message when the host activity does not implement the
            // listener interface.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the reference so a detached fragment does not keep the activity alive.
        mListener = null;
    }

    private void playVideoFirstTime() {
        // Posts the start 500 ms later on this thread's looper. It is tracked as a "Singles"
        // event, while a tap on the link counts as "Kids".
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TrackerUtils.trackEvent("Kids", "Intro Video", "Singles");
                TrackerUtils.localyticsEvent("Kids Intro Video");
                playVideo();
            }
        }, 500);
    }

    private void playVideoFromKidsScreen() {
        // Only the tap path responds to a poor connection, using the no-internet toast layout. The
        // automatic first-visit path returns quietly because playVideo checks the connection
        // again.
        if (!NetworkUtils.hasGoodConnection()) {
            BaseToast.newInstance(R.layout.toast_no_internet, R.string.message_video_no_connection,
                    Toast.LENGTH_SHORT);
        } else {
            TrackerUtils.trackEvent("Kids", "Intro Video", "Kids");
            TrackerUtils.localyticsEvent("Kids Intro Video");
            playVideo();
        }
    }

    private void playVideo() {
        // isAdded guards the delayed call, which can fire after the fragment has left its
        // activity.
        if (NetworkUtils.hasGoodConnection() && isAdded()) {
            Intent videoIntent = new Intent(Globals.iActivity, VideoActivity.class);
            videoIntent.setData(Uri.parse(videoUrl));
            videoIntent.putExtra("video_activity_video_url", videoUrl);

            startActivity(videoIntent);
        }
    }

    private View getHeader() {
        View header = getLayoutInflater(null).inflate(R.layout.singles_kids_packgroup_header,
                mList, false);

        ((TextView) header.findViewById(R.id.title)).setText(mPackGroup.getName()
                .toUpperCase());
        ((TextView) header.findViewById(R.id.text)).setText(mPackGroup.getDescription());

        // Get banner
        Glide.with(getActivity()).load(mPackGroup.getBannerURL())
                .into((ImageView) header.findViewById(R.id.banner));

        segmentedController = (SegmentedController) header.findViewById(R.id.ageSegmentedController);
        playIntro = (hs.TextView) header.findViewById(R.id.text_link);
        playIntro.setTextColor(mPackGroup.getColour());

        buttonAge_5 = (RadioButton) header.findViewById(R.id.button_5);
        buttonAge_6 = (RadioButton) header.findViewById(R.id.button_6);
        buttonAge_9 = (RadioButton) header.findViewById(R.id.button_9);
        ageDescription = (TextView) header.findViewById(R.id.ageDescription);

        // buttons
        radioButtons = new RadioButton[] {buttonAge_5,buttonAge_6, buttonAge_9};

        // When any age group has a zero bound, the description is hidden entirely instead of
        // showing a zero range.
        if (minAge_1 == 0 || maxAge_1 == 0 || minAge_2 == 0 || maxAge_2 == 0 || minAge_3 == 0 || maxAge_3 == 0) {
            ageDescription.setVisibility(View.GONE);
        } else {
            // Any stored group other than 2 or 3 shows the group-1 range.
            if (PreferenceUtils.getKidsAgeGroup() == 3) {
                ageDescription.setText(changeSubstringColor(minAge_3, maxAge_3));
            } else if (PreferenceUtils.getKidsAgeGroup() == 2) {
                ageDescription.setText(changeSubstringColor(minAge_2, maxAge_2));
            } else {
                ageDescription.setText(changeSubstringColor(minAge_1, maxAge_1));
            }
        }
        setClickListeners();
        return header;
    }

    private SpannableString changeSubstringColor(int min, int max) {
        String ageDescStr = getString(R.string.kids_age_description, min, max);
        SpannableString ageDescSpan = new SpannableString(ageDescStr);
        // Colours from character index 20 to the end of the formatted description in the pack
        // group colour.
        int startIdx = 20;
        int endIdx = ageDescStr.length();
        ageDescSpan.setSpan(new ForegroundColorSpan(mPackGroup.getColour()), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ageDescSpan;
    }

    private void setClickListeners() {
        playIntro.setOnClickListener(this);
        buttonAge_5.setOnClickListener(this);
        buttonAge_6.setOnClickListener(this);
        buttonAge_9.setOnClickListener(this);

        String[] ageGroups = Globals.iResources.getStringArray(R.array.kids_age_group);
        buttonAge_5.setText(ageGroups[0]);
        buttonAge_6.setText(ageGroups[1]);
        buttonAge_9.setText(ageGroups[2]);

        // Checks the button that matches the saved age group; the stored value 1 to 3 selects
        // index 0 to 2.
        radioButtons[PreferenceUtils.getKidsAgeGroup() - 1].setChecked(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows without a ViewHolder tag, or whose holder has no pack, are ignored.
        if (view.getTag() != null) {
            SeriesPacksAdapter.ViewHolder viewHolder = (SeriesPacksAdapter.ViewHolder) view.getTag();
            if (viewHolder.pack != null) {
                mListener.onPackSelected(viewHolder.pack);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onPackSelected(Pack pack);

        String getAgeGroupforAnalytics();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_link:
                playVideoFromKidsScreen();
                break;
            // Each age button shows that group's range and persists the choice, which later sets
            // the session durations and the analytics label. It does not change the description's
            // visibility.
            case R.id.button_5:
                ageDescription.setText(changeSubstringColor(minAge_1, maxAge_1));
                PreferenceUtils.saveKidsAgeGroup(1);
                break;
            case R.id.button_6:
                ageDescription.setText(changeSubstringColor(minAge_2, maxAge_2));
                PreferenceUtils.saveKidsAgeGroup(2);
                break;
            case R.id.button_9:
                ageDescription.setText(changeSubstringColor(minAge_3, maxAge_3));
                PreferenceUtils.saveKidsAgeGroup(3);
                break;
        }
    }
}
