/*
 * Shows a pack's description and a line about session progress, with all data supplied by the host
 * activity through PackDescriptionListener. onAttachToContext keeps the host as the listener,
 * bindUIElements reads the group, the user's group and the counts from it during onCreateView, and
 * onDetach clears the reference. The listener must be set before the view is created, or
 * bindUIElements fails on a null reference.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.PackDescriptionFragmentBinding;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.UserActivityGroups;

public class PackDescriptionFragment extends BaseFragment {
  PackDescriptionFragmentBinding fragmentPackDescriptionBinding;

  private ActivityGroups activityGroup;
  private UserActivityGroups userActivityGroup;
  private int completedActivities;
  private int totalActivities;
  private PackDescriptionListener fragmentListener;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    fragmentPackDescriptionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pack_description, container, false);
    bindUIElements(fragmentPackDescriptionBinding.root);
    return fragmentPackDescriptionBinding.root;
  }

  @Override protected void bindUIElements(View v) {
    // Values are read only once per view creation, so later changes in the host appear only when
    // the view is rebuilt.
    activityGroup = fragmentListener.getActivityGroup();
    userActivityGroup = fragmentListener.getUserActivityGroup();
    completedActivities = fragmentListener.getCompletedActivities();
    totalActivities = fragmentListener.getTotalActivites();

    setGuideDescription();
    setUserGuideSessions();
  }

  @Override protected void setListeners() {

  }

  @Override
  public void onAttachToContext(Context context) {
    // If the context is not an Activity, the listener stays null.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;

      try {
        fragmentListener = (PackDescriptionListener) activity;
      } catch (ClassCastException e) {
        // A host that does not implement the interface causes a crash on attach, and the message
        // includes the host's toString.
        throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
      }
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    // Clearing the reference keeps the fragment from holding on to a detached activity.
    fragmentListener = null;
  }

  /**
   * For a null or not-started user group, the text shows the total, for example "10 sessions";
   * when all are complete it shows the completed string; when in progress it shows completed and
   * total, for example 3 of 10. In any other state the text is left unchanged.
   */
  public void setUserGuideSessions() {
    if (userActivityGroup == null) {
      fragmentPackDescriptionBinding.sessionsText.setText(getString(R.string.sessions, totalActivities));
    } else if (userActivityGroup.notStarted()) {
      fragmentPackDescriptionBinding.sessionsText.setText(getString(R.string.sessions, totalActivities));
    } else if (userActivityGroup.areAllActivitiesComplete()) {
      fragmentPackDescriptionBinding.sessionsText.setText(getString(R.string.completed));
    } else {
      if (userActivityGroup.isInProgress()) {
        fragmentPackDescriptionBinding.sessionsText
            .setText(getString(R.string.session, completedActivities, totalActivities));
      }
    }

    // setLetterSpacing exists only on Lollipop (API 21) and later, so older devices keep the
    // default spacing.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      fragmentPackDescriptionBinding.sessionsText.setLetterSpacing(0.15f);
    }
  }

  public void setGuideDescription() {
    // A null description leaves the layout's default text in place.
    if (activityGroup.getDescription() != null) {
      fragmentPackDescriptionBinding.descriptionText.setText(activityGroup.getDescription());
    }
  }

  /**
   * Implemented by the host activity, which supplies every value this fragment shows.
   */
  public interface PackDescriptionListener {
    ActivityGroups getActivityGroup();
    UserActivityGroups getUserActivityGroup();
    int getCompletedActivities();
    int getTotalActivites();
  }
}
