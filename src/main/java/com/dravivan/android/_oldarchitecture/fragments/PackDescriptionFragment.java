/*
 * Shows a pack's description and a status line about its sessions, using data that the host
 * activity supplies through PackDescriptionFragmentListener. The listener is taken from the
 * activity on attach. setUpUIElements pulls the group, the user's progress record and the two
 * activity counts into fields, then fills both text views. The progress checks on the user's group
 * take the injected DatabaseHelper, so injection in onCreate must happen before the views are set
 * up.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

import javax.inject.Inject;

public class PackDescriptionFragment extends BaseFragment {

    public interface PackDescriptionFragmentListener {
        /**
         * Read only once, in setUpUIElements. Later changes on the host side do not reach the text
         * until the views are set up again.
         */
        ActivityGroups getActivityGroup();
        UserActivityGroups getUserActivityGroup();
        int getCompletedActivities();
        int getTotalActivites();
    }

    /*
     * Dependencies
     */

    @Inject
    public DatabaseHelper databaseHelper;

    /*
     * UI
     */

    private TextView descriptionTextView;
    private TextView sessionsTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pack_description, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getActivity().getApplicationContext()).appComponent.inject(this);
        // Injects before super.onCreate, so databaseHelper is set before the progress checks in
        // setUserGuideSessions need it.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindUIElements(View v) {

        sessionsTextView = (TextView) v.findViewById(R.id.sessions_tv);
        descriptionTextView = (TextView) v.findViewById(R.id.description_tv);
    }

    @Override
    protected void setUpListeners() {

    }

    /*
     * Data
     */

    private ActivityGroups activityGroup;
    private UserActivityGroups userActivityGroup;
    private int completedActivities;
    /**
     * Copied from the listener and used only to format the sessions text.
     */
    private int totalActivities;

    /*
     * Interface
     */

    private PackDescriptionFragmentListener fragmentListener;

    @Override
    protected void setUpUIElements() {

        // Relies on fragmentListener, which is set only when the host Activity implements the
        // interface.
        activityGroup = fragmentListener.getActivityGroup();
        userActivityGroup = fragmentListener.getUserActivityGroup();
        completedActivities = fragmentListener.getCompletedActivities();
        totalActivities = fragmentListener.getTotalActivites();

        // The fields must be filled before these two calls, because both read them rather than the
        // listener.
        setGuideDescription();
        setUserGuideSessions();
    }

    @Override
    protected void tearDownListeners() {

    }

    /*
     * Fragment lifecycle
     */

    @Override
    public void onAttachToContext(Context context) {
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            try {
                // A context that is not an Activity leaves fragmentListener unset.
                this.fragmentListener = (PackDescriptionFragmentListener) a;
            } catch (ClassCastException e) {
                throw new ClassCastException(a.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentListener = null;
    }

    /*
     * UI
     */

    public void setUserGuideSessions() {

        String sessions;

        // Order matters: a missing progress record or a not-started group shows the plural count,
        // for example 5 sessions from totalActivities 5.
        if (userActivityGroup == null || userActivityGroup.notStarted(databaseHelper)) {
            sessions = getResources().getQuantityString(R.plurals.session_count, totalActivities, totalActivities);
            sessionsTextView.setText(sessions);
        } else if (userActivityGroup.areAllActivitiesComplete(databaseHelper)) {
            sessionsTextView.setText(getString(R.string.completed));
        } else if (userActivityGroup.isInProgress(databaseHelper)) {
            // In progress shows completed over total, for example 2 and 5. If no branch matches,
            // the text keeps its layout value.
            sessionsTextView.setText(getString(R.string.session, completedActivities, totalActivities));
        }
    }

    public void setGuideDescription() {
        // A null description leaves the text view with its layout text instead of clearing it.
        if (activityGroup.getDescription() != null) {
            descriptionTextView.setText(activityGroup.getDescription());
        }
    }
}
