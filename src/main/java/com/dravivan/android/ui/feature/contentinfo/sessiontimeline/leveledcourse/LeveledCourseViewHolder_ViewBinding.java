/*
 * Binds the row's views into LeveledCourseViewHolder fields, converts the session item dimension
 * to pixels, and attaches a debounced click handler to the row's parent layout that toggles the
 * session grid. unbind clears the fields and that listener once; a second call throws.
 */
package com.dravivan.android.ui.feature.contentinfo.sessiontimeline.leveledcourse;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import bindings.internal.ButterKnifeUtils;
import bindings.internal.DebouncingClickListener;

public class LeveledCourseViewHolder_ViewBinding implements Unbinder {
  public LeveledCourseViewHolder target;

  public View parentView;

  public LeveledCourseViewHolder_ViewBinding(LeveledCourseViewHolder target, View source) {
    this.target = target;

    target.sessionTimelineRecyclerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.session_rv, "field 'sessionTimelineRecyclerView'", RecyclerView.class);
    target.downCaret = ButterKnifeUtils.findRequiredViewAsType(source, R.id.down_caret, "field 'downCaret'", ImageView.class);
    target.upCaret = ButterKnifeUtils.findRequiredViewAsType(source, R.id.up_caret, "field 'upCaret'", ImageView.class);
    target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    View view;
    // The parent is fetched as a plain View so the same instance can be both cast into the field
    // and given the click listener. It is kept in parentView so unbind can remove that listener.
    view = ButterKnifeUtils.findRequiredView(source, R.id.parent, "field 'parent' and method 'onTitleClick'");
    target.parent = ButterKnifeUtils.castView(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // expands or collapses the session timeline and reports the change
        LeveledCourseViewHolder holder = target;
        // The grid's visibility is the toggle state. Visible means the grid is hidden, the down
        // caret is shown and CLOSE is tracked. Any other state, GONE or INVISIBLE, takes the
        // expand branch, so only one caret is ever shown after a click.
        if (holder.sessionTimelineRecyclerView.getVisibility() == View.VISIBLE) {
          holder.sessionTimelineRecyclerView.setVisibility(View.GONE);
          holder.upCaret.setVisibility(View.GONE);
          holder.downCaret.setVisibility(View.VISIBLE);
          LeveledCourseFragment fragment = (LeveledCourseFragment) holder.fragmentCallback;
          // The row's groupId and the fragment's activityGroupId are both sent, together with the
          // content id.
          fragment.presenter.trackTimelineToggle("CLOSE", holder.groupId, fragment.contentId, fragment.activityGroupId);
        } else {
          holder.sessionTimelineRecyclerView.setVisibility(View.VISIBLE);
          holder.downCaret.setVisibility(View.GONE);
          holder.upCaret.setVisibility(View.VISIBLE);
          LeveledCourseFragment fragment = (LeveledCourseFragment) holder.fragmentCallback;
          fragment.presenter.trackTimelineToggle("EXPAND", holder.groupId, fragment.contentId, fragment.activityGroupId);
        }
      }
    });
    target.check = ButterKnifeUtils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);

    // getDimensionPixelSize rounds to whole pixels. The holder constructor relies on this field
    // being set for its column width calculation.
    target.sessionTimelineDimensions = source.getContext().getResources().getDimensionPixelSize(R.dimen.session_item_total);
  }

  @Override
  public void unbind() {
    LeveledCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionTimelineRecyclerView = null;
    target.downCaret = null;
    target.upCaret = null;
    target.title = null;
    target.subtitle = null;
    target.check = null;

    // The listener is removed so the row view no longer holds a handler that refers to the unbound
    // holder.
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
