/*
 * Assigns the fragment's recycler view from the source view by id and clears it again on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.showall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class ShowAllFragment_ViewBinding implements Unbinder {
  public ShowAllFragment target;

  public ShowAllFragment_ViewBinding(ShowAllFragment target, View source) {
    this.target = target;

    // This is a required, typed lookup, so a missing content_tile_rv or a view of another class
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_tile_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's recyclerView is null, which is why ShowAllFragment removes its
    // scroll listener before unbinding.
    target.recyclerView = null;
  }
}
