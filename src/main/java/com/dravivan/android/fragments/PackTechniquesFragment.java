/*
 * Shows the pack's techniques in a horizontal list, taking both the list and the group id from the
 * host activity through TechniquesFragmentListener. The listener is bound in onAttachToContext,
 * which must run before onCreate reads the group id and logs a screen view; onCreateView then
 * inflates the layout and fills the list at once.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.TechniquesAdapter;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.binding.FragmentPackTechniquesBinding;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.Techniques;

import java.util.ArrayList;

public class PackTechniquesFragment extends BaseFragment {

    private TechniquesFragmentListener fragmentListener;
    private ArrayList<Techniques> techniques;
    private String activityGroupId;
    FragmentPackTechniquesBinding fragmentPackTechniquesBinding;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the listener set at attach and on the host already holding a group; the id
        // tags the screen view and is passed to the adapter.
        activityGroupId = fragmentListener.getActivityGroup().getId();
        AnalyticsTracker.INSTANCE.trackScreenView(getActivity().getApplicationContext(),
                new ScreenViewEvent("static", "pack_info_technique"), new ActivityContext(null, activityGroupId, null, null));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentPackTechniquesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pack_techniques, container, false);
        // Filling the list here means it reflects whatever the host returns when the view is
        // created.
        bindUIElements(fragmentPackTechniquesBinding.root);

        return fragmentPackTechniquesBinding.root;
    }

    @Override protected void bindUIElements(View view) {
        techniques = fragmentListener.getTechniques();
        setTechniques();
    }

    @Override protected void setListeners() {
    }

    @Override public void onAttachToContext(Context context) {
        // A host activity that does not implement TechniquesFragmentListener makes attach throw.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                fragmentListener = (TechniquesFragmentListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(
                        activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }

    public void setTechniques() {
        fragmentPackTechniquesBinding.techniquesTitle.setText(R.string.techniques);
        // Letter spacing exists only from API 21, so older devices keep the default spacing.
        if(Build.VERSION.SDK_INT >=21)
        {
            fragmentPackTechniquesBinding.techniquesTitle.setLetterSpacing(.17f);
        }
        // A new adapter is built on each call, replacing the previous list.
        fragmentPackTechniquesBinding.techniquesList.setAdapter(
                new TechniquesAdapter(this, techniques, activityGroupId));
        fragmentPackTechniquesBinding.techniquesList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * getTechniques supplies the list shown, and getActivityGroup the group whose id tags
     * analytics and the adapter.
     */
    public interface TechniquesFragmentListener {

        ArrayList<Techniques> getTechniques();

        ActivityGroups getActivityGroup();
    }
}
