/*
 * Binder that finds animation_rv in the given root and stores it into the activity's recyclerView
 * field, throwing if the view is missing or of another type. unbind clears the field and throws
 * IllegalStateException on a second call.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class AnimationActivity_ViewBinding implements Unbinder {
  private AnimationActivity target;

  public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.animation_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
