/*
 * Finds the fragment's list view by id and stores it in the fragment, failing if the view is
 * missing or has the wrong type. unbind clears that field and runs only once: a second call throws
 * because target is already null.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline.leveledcourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;

import bindings.internal.ButterKnifeUtils;

public class LeveledCourseFragment_ViewBinding implements Unbinder {
  public LeveledCourseFragment target;

  public LeveledCourseFragment_ViewBinding(LeveledCourseFragment target, View source) {
    this.target = target;

    target.recyclerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.parent_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeveledCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
