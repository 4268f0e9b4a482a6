/*
 * Binds the main activity's fragment container and bottom navigation view, and resolves two color
 * resources into int fields on the activity. unbind clears only the two view fields; the color
 * ints stay as they are.
 */
package com.dravivan.android.ui.feature.main;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.fragmentContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainerFrameLayout'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bnv, "field 'bottomNavigationView'", BottomNavigationView.class);
    Context context = source.getContext();
    // ContextCompat.getColor resolves the color once, here, so later changes to the context do not
    // update these fields.
    target.midnightB = ContextCompat.getColor(context, R.color.midnight_b);
    target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainerFrameLayout = null;
    target.bottomNavigationView = null;
  }
}
