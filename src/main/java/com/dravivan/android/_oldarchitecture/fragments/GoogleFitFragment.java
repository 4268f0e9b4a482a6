/*
 * Shows a Google Fit settings screen with a custom action bar and a switch that connects or
 * disconnects Google Fit through the shared GoogleFitHelper instance. Tapping the surrounding row
 * flips the switch, and onCheckedChanged then performs the connect or disconnect. onResume sets
 * the switch from whether the last signed-in Google account holds the permissions given by the
 * helper. Two extra buttons can also connect or disconnect but are hidden when bound.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.googlefit.GoogleFitHelper;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class GoogleFitFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  private View btnSetEnable;
  private SwitchCompat switchSetEnable;
  private Button button2;
  private Button button3;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_googlefit, container, false);
  }

  @Override protected void bindUIElements(View view) {
    btnSetEnable = view.findViewById(R.id.frame_enable);
    switchSetEnable = view.findViewById(R.id.check_enable_set);

    button2 = (Button) view.findViewById(R.id.button2);
    button3 = (Button) view.findViewById(R.id.button3);

    // Both buttons stay wired in onClick but are hidden, so the switch and its row are the only
    // controls the user sees.
    button2.setVisibility(View.GONE);
    button3.setVisibility(View.GONE);
  }

  @Override
  public void onResume() {
    super.onResume();
    // setChecked calls the change listener only when the state actually changes, so if the
    // listener is already attached, a resume that finds a different permission state also runs
    // connect or disconnect.
    switchSetEnable.setChecked(GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity().getApplicationContext()), GoogleFitHelper.getInstance().getAccount()));
  }

  @Override protected void setUpListeners() {
    btnSetEnable.setOnClickListener(this);
    switchSetEnable.setOnCheckedChangeListener(this);

    button2.setOnClickListener(this);
    button3.setOnClickListener(this);
  }

  @Override protected void tearDownListeners() {
    btnSetEnable.setOnClickListener(null);
    switchSetEnable.setOnCheckedChangeListener(null);

    button2.setOnClickListener(null);
    button3.setOnClickListener(null);
  }

  @Override protected void setUpUIElements() {
    setUpActionBar(getResources().getString(R.string.title_google_fit));
  }

  private void setUpActionBar(CharSequence title) {

    LayoutInflater inflater = getLayoutInflater();
    View customActionBarView = inflater.inflate(R.layout.actionbar_custom_single_line, null);
    // The inflated view has no parent yet, so getRootView returns the view itself.
    View actionBarRoot = customActionBarView.getRootView();

    TextView actionBarTitle = (TextView) actionBarRoot.findViewById(R.id.title_tv);
    ImageView backImageView = (ImageView) actionBarRoot.findViewById(R.id.back_iv);

    actionBarTitle.setText(title);
    backImageView.setOnClickListener(this::onBackClick);

    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
    actionBar.setCustomView(actionBarRoot, params);
    actionBar.setDisplayShowCustomEnabled(true);
    actionBar.setElevation(0);

    setHasOptionsMenu(false);

    // The cast depends on setCustomView having placed the view directly inside the activity's
    // Toolbar; clearing padding and content insets lets the custom view span the full bar width.
    Toolbar toolbar = (Toolbar) actionBarRoot.getParent();
    toolbar.setPadding(0, 0, 0, 0);
    toolbar.setContentInsetsAbsolute(0, 0);
  }

  void onBackClick(View view) {
    getActivity().onBackPressed();
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    switch (id) {
      case R.id.button2:
        // Disable GoogleFit
        GoogleFitHelper.getInstance().disconnect(getActivity());
        break;
      case R.id.button3:
        // Enable GoogleFit
        GoogleFitHelper.getInstance().connect(getActivity());
        break;
      case R.id.frame_enable:
        // Flipping the switch does not connect directly; the change reaches onCheckedChanged,
        // which does the work.
        switchSetEnable.setChecked(!switchSetEnable.isChecked());
        break;
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (buttonView.getId() == R.id.check_enable_set) {
      if (isChecked) {
        // To connect to Google Fit.
        GoogleFitHelper.getInstance().connect(getActivity());
      } else {
        GoogleFitHelper.getInstance().disconnect(getActivity());
      }
    }
  }
}
