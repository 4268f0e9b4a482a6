/*
 * Connects two required click targets in the completed-session layout to the fragment's presenter,
 * and detaches them again in unbind().
 */
package com.dravivan.android.ui.feature.sleeponboarding.completedsession;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class SleepCompletedSessionFragment_ViewBinding implements Unbinder {
  public SleepCompletedSessionFragment target;

  /**
   * Kept so that unbind() can remove this view's listener; exploreAppView serves the same role for
   * the second target.
   */
  public View exploreSleepView;

  public View exploreAppView;

  public SleepCompletedSessionFragment_ViewBinding(final SleepCompletedSessionFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text only labels that error. The debouncing
    // listener drops repeated clicks that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.explore_sleep_fl, "method 'onExploreSleepButtonClicked'");
    exploreSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // presenter is read when the click happens, so it must already be injected by the first
        // tap.
        target.presenter.onExploreSleepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.explore_app_fl, "method 'onExploreAppButtonClicked'");
    exploreAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.onExploreAppClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared so the views stop calling into the fragment once the binding is
    // released.
    exploreSleepView.setOnClickListener(null);
    exploreSleepView = null;
    exploreAppView.setOnClickListener(null);
    exploreAppView = null;
  }
}
