/*
 * Assigns MindfulMomentFragment's row and switch fields from views looked up by id in the inflated
 * layout, and nulls them again on unbind. ButterKnife.bind in onCreateView creates it, and
 * onDestroyView calls the returned Unbinder.
 */
package com.dravivan.android.oldarchitecture.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class MindfulMomentFragment_ViewBinding implements Unbinder {
  public MindfulMomentFragment target;

  public MindfulMomentFragment_ViewBinding(MindfulMomentFragment target, View source) {
    this.target = target;

    target.notifyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.notify_rl, "field 'notifyRelativeLayout'", RelativeLayout.class);
    target.notificationSwitchCompat = Utils.findRequiredViewAsType(source, R.id.notification_sc, "field 'notificationSwitchCompat'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    MindfulMomentFragment target = this.target;
    // Because the first unbind sets target to null, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyRelativeLayout = null;
    target.notificationSwitchCompat = null;
  }
}
