/*
 * Fills the holder's one TakeoverTypeModule field from the layout and clears it on unbind. The
 * lookup is required, so a layout without that id, or with a view of another type, fails at
 * construction. A second unbind throws because target is already null.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.TakeoverTypeModule;

public class TakeoverModuleViewHolder_ViewBinding implements Unbinder {
  public TakeoverModuleViewHolder target;

  public TakeoverModuleViewHolder_ViewBinding(TakeoverModuleViewHolder target, View source) {
    this.target = target;

    target.takeoverTypeModule = Utils.findRequiredViewAsType(source, R.id.takeoverTypeModule, "field 'takeoverTypeModule'", TakeoverTypeModule.class);
  }

  @Override
  public void unbind() {
    TakeoverModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeoverTypeModule = null;
  }
}
