/*
 * Shows one pack's sessions as a list under a header with the pack's name, description and a
 * banner image chosen from its name. The pack arrives serialized in the arguments through
 * newInstance and is read in onCreate, and onCreateView builds the list. Each onResume rebuilds
 * the adapter, sets the title and sends an analytics event. The hosting activity must implement
 * OnFragmentInteractionListener: it supplies the age group for analytics and receives the chosen
 * session when a row is clicked.
 */
package com.dravivan.android.ui.packs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.ui.base.BaseFragment;
import com.dravivan.android.utils.ColorUtils;
import com.dravivan.android.utils.TrackerUtils;

public class SinglesSessionFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private static final String TAG = SinglesSessionFragment.class.getSimpleName();

    private static final String ARG_PACK = "Pack";
    private Pack mPack;
    private int mResourceId;
    private SinglesSessionAdapter mAdapter;
    private View mLayout;
    private ListView mList;
    private OnFragmentInteractionListener mListener;

    public SinglesSessionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the constructor, so the pack survives fragment re-creation
     * through the arguments bundle.
     */
    public static SinglesSessionFragment newInstance(Pack pack) {
        SinglesSessionFragment fragment = new SinglesSessionFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PACK, pack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments holding a pack are required, because onCreateView and the later methods use
        // mPack without a null check.
        if (getArguments() != null) {
            mPack = (Pack)getArguments().getSerializable(ARG_PACK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_series, container, false);
        mList = (ListView)mLayout.findViewById(R.id.list);
        mList.setOnItemClickListener(this);
        mList.setHeaderDividersEnabled(false);
        // Darken list background color
        ColorDrawable drawable = new ColorDrawable(ColorUtils.darkenColorLess(mPack.getColour()));
        mList.setBackgroundColor(drawable.getColor());
        // for a slight divider
        mList.setDividerHeight(1);
        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the adapter and its session list are reloaded from the database
        // each time the fragment comes back into view.
        showPacks();
        getActivity().setTitle(getResources().getString(R.string.title_activity_kids));

        // onAttach has set mListener before onResume runs, so the host activity is available here.
        String analyticsAgeGroup = mListener.getAgeGroupforAnalytics();

        TrackerUtils.send("/singlesPacksList",
                "packGroup", "Kids",
                "age", analyticsAgeGroup,
                "pack", mPack.getName());
    }

    private void showPacks() {
        // When the Activity is ready, set the banner image matching the pack name,
        // or the default image otherwise.

        if(getActivity() != null) {
            // This must run before getHeader, which reads mResourceId for the banner. The header
            // is built only on the first pass, so later passes do not change the banner already
            // shown.
            setBannerImage();

            // The adapter is cleared first so the header is added to a list with no adapter set,
            // which ListView on older Android releases requires.
            mList.setAdapter(null);

            // Add header only if one does not already exist
            if (mList.getHeaderViewsCount() == 0) {
                mList.addHeaderView(getHeader());
            }

            mAdapter = new SinglesSessionAdapter(mPack);
            mList.setAdapter(mAdapter);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast checks that the host implements the listener, and the rethrown exception
            // names the activity in its message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment holds no reference to the detached activity.
        mListener = null;
    }

    private enum KIDS_PACKS {
        CALM("Calm"),
        FOCUS("Focus"),
        KINDNESS("Kindness"),
        SLEEP("Sleep"),
        WAKE("Wake Up"),
        HAPPINESS("Happiness"),
        BALANCE("Balance");

        KIDS_PACKS(String name) {
            this.name = name;
        }

        String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Each of the seven constants returns its own banner, so the final return is never reached by
     * a constant; it gives the same default image as an unmatched pack name.
     */
    public int getResourceId(KIDS_PACKS kidsPacks) {
        switch (kidsPacks) {
            case CALM:
                return R.drawable.banner_kids_calm;
            case FOCUS:
                return R.drawable.banner_kids_focus;
            case KINDNESS:
                return R.drawable.banner_kids_kindness;
            case SLEEP:
                return R.drawable.banner_kids_sleep;
            case WAKE:
                return R.drawable.banner_kids_wakeup;
            case HAPPINESS:
                return R.drawable.banner_kids_happiness;
            case BALANCE:
                return R.drawable.banner_kids_balance;
        }
        return R.drawable.singles_image_onthego_big;
    }

    private void setBannerImage() {
        // Pack names are compared ignoring case. For example, "wake up" matches WAKE's "Wake Up"
        // and gives banner_kids_wakeup, while "Wake" matches nothing and gets the default image.
        if(mPack.getName().equalsIgnoreCase(KIDS_PACKS.CALM.getName())) {
            mResourceId = getResourceId(KIDS_PACKS.CALM);
        } else if(mPack.getName().equalsIgnoreCase(KIDS_PACKS.FOCUS.getName())) {
            mResourceId = getResourceId(KIDS_PACKS.FOCUS);
        } else if(mPack.getName().equalsIgnoreCase(KIDS_PACKS.KINDNESS.getName())) {
            mResourceId = getResourceId(KIDS_PACKS.KINDNESS);
        } else if(mPack.getName().equalsIgnoreCase(KIDS_PACKS.SLEEP.getName())) {
            mResourceId = getResourceId(KIDS_PACKS.SLEEP);
        } else if(mPack.getName().equalsIgnoreCase(KIDS_PACKS.WAKE.getName())) {
            mResourceId = getResourceId(KIDS_PACKS.WAKE);
        } else if(mPack.getName().equalsIgnoreCase(KIDS_PACKS.HAPPINESS.getName())) {
            mResourceId = getResourceId(KIDS_PACKS.HAPPINESS);
        } else if(mPack.getName().equalsIgnoreCase(KIDS_PACKS.BALANCE.getName())) {
            mResourceId = getResourceId(KIDS_PACKS.BALANCE);
        } else {
            mResourceId = R.drawable.singles_image_onthego_big;
        }
    }

    private View getHeader() {
        // The header is built from mPack and mResourceId, so setBannerImage must have run first.
        View header = getLayoutInflater(null).inflate(R.layout.singles_packgroup_header, mList, false);
        ((TextView)header.findViewById(R.id.title)).setText(mPack.getName().toUpperCase());
        ((TextView)header.findViewById(R.id.text)).setText(mPack.getDescription());
        ((ImageView)header.findViewById(R.id.banner)).setImageResource(mResourceId);
        return header;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows from SinglesSessionAdapter carry a ViewHolder tag, and the header's tag is
        // never set, so clicks on the header are ignored. Reading the tag also avoids shifting
        // position by the header row.
        if (view.getTag() != null) {
            SinglesSessionAdapter.ViewHolder viewHolder = (SinglesSessionAdapter.ViewHolder) view.getTag();
            if (viewHolder.session != null) {
                // The session's own ordinal number is passed, not its list position.
                mListener.onPlaySession(viewHolder.session, mPack, viewHolder.session.getOrdinalNumber());
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onPlaySession(Session session, Pack pack, int ordinalNumber);
        String getAgeGroupforAnalytics();
    }
}
