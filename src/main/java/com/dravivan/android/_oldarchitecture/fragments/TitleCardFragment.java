/*
 * Shows a title card whose heading, body text and text colour all come from the hosting activity,
 * which must implement TitleCardListener. The listener is captured on attach, sends a screen-view
 * event in onCreate, and is asked for the card's colour and text once the two views are bound.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class TitleCardFragment extends BaseFragment {

  /**
   * Contract the host activity must meet: it supplies the card's content and colour and receives
   * the screen-view event.
   */
  public interface TitleCardListener {
    void sendScreenViewEvent(String eventName);

    int getSecondaryColor();

    String getCardTitle();

    String getCardText();
  }

  private TitleCardListener mListener;

  private TextView titleTextView;
  private TextView descriptionTextView;

  private int secondaryColor;
  private String title;
  private String description;

  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Relies on attach running before onCreate, so mListener already holds the host activity here.
    this.mListener.sendScreenViewEvent("warm-up");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_title_card, container, false);
  }

  @Override
  public void onAttachToContext(Context context) {
    if (context instanceof Activity) {

      Activity activity = (Activity) context;
      try {
        // A host that does not implement the interface fails here, and the ClassCastException is
        // rethrown with the host's description.
        mListener = (TitleCardListener) activity;
      } catch (ClassCastException e) {
        throw new ClassCastException(activity.toString()
            + " must implement OnFragmentInteractionListener");
      }
    }
  }

  @Override
  protected void bindUIElements(View view) {
    titleTextView = (TextView) view.findViewById(R.id.title_tv);
    descriptionTextView = (TextView) view.findViewById(R.id.description_tv);
  }

  @Override
  protected void setUpUIElements() {
    // Needs bindUIElements to have run first, because the fetched values go straight into the
    // bound views.
    secondaryColor = mListener.getSecondaryColor();
    title = mListener.getCardTitle();
    description = mListener.getCardText();

    titleTextView.setText(title);
    titleTextView.setTextColor(secondaryColor);

    descriptionTextView.setText(description);
    descriptionTextView.setTextColor(secondaryColor);
  }

  @Override
  protected void setUpListeners() {

  }

  @Override
  protected void tearDownListeners() {

  }

}
