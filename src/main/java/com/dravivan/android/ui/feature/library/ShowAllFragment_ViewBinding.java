/*
 * Binds the show-all fragment's single grid list from content_tile_rv and clears it on unbind,
 * which throws if called twice.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class ShowAllFragment_ViewBinding implements Unbinder {
  public ShowAllFragment target;

  @UiThread
  public ShowAllFragment_ViewBinding(ShowAllFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks content_tile_rv or holds a non-RecyclerView there, so
    // onCreateView fails at binding rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_tile_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
