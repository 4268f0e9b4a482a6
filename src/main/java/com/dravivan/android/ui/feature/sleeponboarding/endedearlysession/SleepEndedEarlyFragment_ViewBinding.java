/*
 * Attaches one required click target in the ended-early layout to the fragment's presenter, and
 * removes it in unbind().
 */
package com.dravivan.android.ui.feature.sleeponboarding.endedearlysession;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class SleepEndedEarlyFragment_ViewBinding implements Unbinder {
  public SleepEndedEarlyFragment target;

  /**
   * Held so that unbind() can clear its click listener.
   */
  public View exploreSleepView;

  public SleepEndedEarlyFragment_ViewBinding(final SleepEndedEarlyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such id; the quoted text only labels the error. Rapid repeat
    // clicks are dropped by the debouncing listener.
    view = Utils.findRequiredView(source, R.id.explore_sleep_fl, "method 'onExploreSleepButtonClicked'");
    exploreSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The presenter is looked up at click time and must already be injected.
        target.presenter.onExploreSleepClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() fails at the check above.
    target = null;

    exploreSleepView.setOnClickListener(null);
    exploreSleepView = null;
  }
}
