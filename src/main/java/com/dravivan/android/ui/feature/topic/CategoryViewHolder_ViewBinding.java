/*
 * Binds the four category-row views into a CategoryViewHolder after passing the target and the
 * source's context to the base tile binding. unbind clears the four fields and the target
 * reference, and a second call throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.topic;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.BaseTileViewHolder_ViewBinding;
import com.dravivan.android.ui.components.TextView;

public class CategoryViewHolder_ViewBinding extends BaseTileViewHolder_ViewBinding {
  public CategoryViewHolder target;

  public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing id or a wrong view type throws immediately, naming the field, so every category
    // row layout must contain all four ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.category_title_tv, "field 'titleTextView'", TextView.class);
    target.contentTrayRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentTrayRecyclerView'", RecyclerView.class);
    target.showAllButton = Utils.findRequiredViewAsType(source, R.id.show_all_btn, "field 'showAllButton'", FrameLayout.class);
    target.showAllTextView = Utils.findRequiredViewAsType(source, R.id.show_all_tv, "field 'showAllTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.titleTextView = null;
    target.contentTrayRecyclerView = null;
    target.showAllButton = null;
    target.showAllTextView = null;
  }
}
