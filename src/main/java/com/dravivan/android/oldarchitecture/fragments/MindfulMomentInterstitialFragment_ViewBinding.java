/*
 * Assigns the interstitial fragment's save row, notify row and switch fields from views looked up
 * by id, and nulls those fields on unbind. Each lookup requires the view to exist and to have the
 * stated type, so a layout without one of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.dravivan.android.oldarchitecture.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class MindfulMomentInterstitialFragment_ViewBinding implements Unbinder {
  public MindfulMomentInterstitialFragment target;

  public MindfulMomentInterstitialFragment_ViewBinding(MindfulMomentInterstitialFragment target,
      View source) {
    this.target = target;

    target.saveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.save_rl, "field 'saveRelativeLayout'", RelativeLayout.class);
    target.notifyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.notify_rl, "field 'notifyRelativeLayout'", RelativeLayout.class);
    target.notificationSwitchCompat = Utils.findRequiredViewAsType(source, R.id.notification_sc, "field 'notificationSwitchCompat'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    MindfulMomentInterstitialFragment target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveRelativeLayout = null;
    target.notifyRelativeLayout = null;
    target.notificationSwitchCompat = null;
  }
}
