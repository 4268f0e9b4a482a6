/*
 * Sets TopicFragment's recyclerView from the inflated layout when ButterKnife binds the fragment,
 * and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class TopicFragment_ViewBinding implements Unbinder {
  public TopicFragment target;

  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    // Throws if topics_rv is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.topics_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
