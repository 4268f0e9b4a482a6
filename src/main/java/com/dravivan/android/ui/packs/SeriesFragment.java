/*
 * Shows a list of pack groups and reports the tapped group to the host activity. The host pushes
 * data through onPackGroupsReceived, which can run before or after the view exists. The fragment
 * keeps its own list, and onCreateView builds the adapter over that list. Taps look up their
 * position in the list and are dropped while the fragment is detached.
 */
package com.dravivan.android.ui.packs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dravivan.android.R;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The series screen's list of pack groups, written from its caller (SeriesActivity): the activity
 * hands it the fetched pack groups, and a tapped group goes back to the activity.
 */
public class SeriesFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public interface OnFragmentInteractionListener {
        void onPackGroupSelected(PackGroup packGroup);
    }

    private final List<PackGroup> mPackGroups = new ArrayList<>();
    private PackGroupsAdapter mAdapter;
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public static SeriesFragment newInstance() {
        return new SeriesFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity has to implement OnFragmentInteractionListener; otherwise attaching
        // throws ClassCastException.
        mListener = (OnFragmentInteractionListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series, container, false);
        ListView list = (ListView) view.findViewById(R.id.list);
        // The adapter is built over mPackGroups, so groups received before the view was created
        // appear at once.
        mAdapter = new PackGroupsAdapter(mPackGroups);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);
        return view;
    }

    /**
     * Replaces the stored groups. When there is no view yet, only the list changes, and
     * onCreateView picks it up later.
     */
    public void onPackGroupsReceived(List<PackGroup> packGroups) {
        mPackGroups.clear();
        mPackGroups.addAll(packGroups);
        if (mAdapter != null) {
            // The adapter gets the caller's list while clicks read mPackGroups. After this call
            // both hold the same groups in the same order.
            mAdapter.refreshPackGroups(packGroups);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is null between onDetach and the next onAttach; a tap in that time is
        // ignored.
        if (mListener != null) {
            mListener.onPackGroupSelected(mPackGroups.get(position));
        }
    }
}
