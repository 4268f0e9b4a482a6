/*
 * Assigns the fragment's drop shadow view and recycler view from the source view by their ids and,
 * on unbind, clears both fields and its own target. A second unbind throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.showallcontent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;

import q.c.c;

public class ShowAllContentFragment_ViewBinding implements Unbinder {
  public ShowAllContentFragment target;

  public ShowAllContentFragment_ViewBinding(ShowAllContentFragment target, View source) {
    this.target = target;

    target.dropShadowView = c.a(source, R.id.drop_shadow_v, "field 'dropShadowView'");
    target.recyclerView = c.c(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowAllContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.dropShadowView = null;
    // After this the fragment's views are null; ShowAllContentFragment calls unbind last in
    // onDestroyView, after presenter.onFinish.
    target.recyclerView = null;
  }
}
