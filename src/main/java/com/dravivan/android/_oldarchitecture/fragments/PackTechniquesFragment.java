/*
 * Shows the pack's techniques as a horizontal list. The host activity must implement
 * PackTechniquesListener: it supplies the group id when the fragment is created and the technique
 * list during UI setup. Both go, together with connectionInterface, into a TechniquesAdapter, and
 * creation records a screen view analytics event.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.TechniquesAdapter;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.contexts.EventContext;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.Techniques;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.util.ArrayList;

public class PackTechniquesFragment extends BaseFragment {
    private TextView textView;
    private RecyclerView recyclerView;
    /**
     * Set in onAttachToContext and cleared in onDetach; onCreate and setUpUIElements call it
     * directly, so the fragment must sit in a host that implements the interface.
     */
    private PackTechniquesFragment.PackTechniquesListener fragmentListener;
    private ArrayList<Techniques> techniques;
    private String activityGroupId;
    /**
     * Public field whose current value is handed to each new TechniquesAdapter.
     */
    public ConnectionInterface connectionInterface;

    /**
     * Needs onAttachToContext to have set the listener and the host to return a non-null group;
     * its id becomes the analytics context and the adapter's group id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        activityGroupId = fragmentListener.getActivityGroup().getId();
        AnalyticsTracker.INSTANCE.track(getActivity().getApplicationContext(), new ScreenViewEvent("static", "pack_info_technique"), new EventContext(null, activityGroupId, null, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pack_techniques, container, false);
    }

    @Override
    public void onAttachToContext(Context context) {
        // A non-Activity context leaves the listener null, so the later calls would throw.
        if (context instanceof Activity){
            Activity activity = (Activity) context;
            try {
                fragmentListener = (PackTechniquesFragment.PackTechniquesListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }

    /**
     * Builds a new adapter from the current techniques on each call and lays it out horizontally
     * without reversing; it needs the views bound first.
     */
    public void setTechniques(){
        textView.setText(R.string.techniques);
        recyclerView.setAdapter(new TechniquesAdapter(connectionInterface,this,techniques,activityGroupId));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void setUpUIElements() {
        // The list comes from the host on every UI setup, so a recreated view shows the host's
        // current techniques.
        techniques = fragmentListener.getTechniques();
        setTechniques();
    }

    @Override
    protected void bindUIElements(View fragmentView) {
        textView = (TextView)fragmentView.findViewById(R.id.tv);
        recyclerView = (RecyclerView)fragmentView.findViewById(R.id.rv);
    }

    @Override
    protected void setUpListeners() {

    }

    @Override
    protected void tearDownListeners() {

    }

    /**
     * Host contract: getTechniques feeds the list and getActivityGroup supplies the id.
     */
    public interface PackTechniquesListener {
        ArrayList<Techniques> getTechniques();
        ActivityGroups getActivityGroup();
    }
}
