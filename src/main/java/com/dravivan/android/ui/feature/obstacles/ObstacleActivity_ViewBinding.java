/*
 * Assigns ObstacleActivity's list and spinner fields from a source view, and clears them again in
 * unbind. The constructor does all the binding, and unbind may be called only once.
 */
package com.dravivan.android.ui.feature.obstacles;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;

public class ObstacleActivity_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and nulled by unbind; the null value marks the bindings as
   * cleared.
   */
  private ObstacleActivity target;

  public ObstacleActivity_ViewBinding(ObstacleActivity target,
      View source) {
    this.target = target;

    target.obstaclesRV = butterknife.internal.Utils.a(source, R.id.obstacles_rv, "field 'obstaclesRV'", RecyclerView.class);
    target.obstaclesLoadingSpinner = butterknife.internal.Utils.a(source, R.id.obstacles_loading_spinner_container, "field 'obstaclesLoadingSpinner'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    ObstacleActivity target = this.target;
    // A second unbind throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.obstaclesRV = null;
    target.obstaclesLoadingSpinner = null;
  }
}
