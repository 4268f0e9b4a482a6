/*
 * Shows a hero banner with an explore button whose click is forwarded to the host activity, which
 * must implement DiscoverButtonListener. The root view is sized to 8/9 of the screen width.
 * Visibility can be set before the view exists: the flag is stored and applied in setUpUIElements.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class HeroModuleExploreFragment extends BaseFragment{
  private Button exploreButton;

  private DiscoverButtonListener listener;

  /**
   * Stores the last value passed to setVisible so that a call made before the view exists still
   * takes effect later.
   */
  private boolean isVisible;
  private View rootView;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_hero_module_explore, container, false);
  }

  @Override protected void bindUIElements(View rootView) {
    this.rootView = rootView;

    exploreButton = rootView.findViewById(R.id.explore_btn);
  }

  @Override protected void setUpUIElements() {
    // Only a true flag is applied here; when the flag is false, the view keeps its layout's own
    // visibility.
    if (isVisible) rootView.setVisibility(View.VISIBLE);
    // With a screen width of 1080 pixels, the height becomes (int)(1080 × 8/9) = 960.
    int height = (int)(ViewUtils.screenWidth * (8f / 9f));

    ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
    layoutParams.height = height;
    rootView.setLayoutParams(layoutParams);
  }

  private void onExploreClick(View view) {
    listener.onDiscoverButtonClicked();
  }

  @Override protected void setUpListeners() {
    exploreButton.setOnClickListener(view -> onExploreClick(view));
  }

  @Override protected void tearDownListeners() {
    exploreButton.setOnClickListener(null);
  }

  @Override public void onAttachToContext(Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      try {
        listener = (DiscoverButtonListener) activity;
      } catch (ClassCastException e) {
        throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
      }
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }

  /**
   * Hiding uses INVISIBLE, not GONE, so the banner keeps its space in the layout; before the view
   * is bound, only the flag is recorded.
   */
  public void setVisible(boolean visible) {
    isVisible = visible;
    if (rootView != null) {
      if (visible) {
        rootView.setVisibility(View.VISIBLE);
      } else {
        rootView.setVisibility(View.INVISIBLE);
      }
    }
  }

  public interface DiscoverButtonListener {
    void onDiscoverButtonClicked();
  }
}
