/*
 * Fills SleepEndOfSessionFragment.stillCantSleepTextView from still_cant_sleep_tv in the given
 * view. The lookup fails if that id is missing, and the cast fails if the view is not this
 * TextView type.
 */
package com.dravivan.android.ui.feature.sleep.playerexperience.endofsession;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SleepEndOfSessionFragment_ViewBinding implements Unbinder {
  public SleepEndOfSessionFragment target;

  public SleepEndOfSessionFragment_ViewBinding(SleepEndOfSessionFragment target, View source) {
    this.target = target;

    TextView stillCantSleepTextView = Utils.castView(Utils.findRequiredView(source, R.id.still_cant_sleep_tv,
        "field 'stillCantSleepTextView' and method 'onStillCantSleepClicked'"), R.id.still_cant_sleep_tv,
        "field 'stillCantSleepTextView'", TextView.class);
    target.stillCantSleepTextView = stillCantSleepTextView;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
