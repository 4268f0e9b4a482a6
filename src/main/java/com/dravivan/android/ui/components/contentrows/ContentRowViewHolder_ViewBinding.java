/*
 * Connects ContentRowViewHolder's five view fields to the views with matching ids in the source
 * view, and clears those fields on unbind.
 */
package com.dravivan.android.ui.components.contentrows;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class ContentRowViewHolder_ViewBinding implements Unbinder {
  public ContentRowViewHolder target;

  public ContentRowViewHolder_ViewBinding(ContentRowViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, so the layout must
    // contain all five ids.
    target.contentRowRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRowRecyclerView'", RecyclerView.class);
    target.showAllButton = Utils.findRequiredViewAsType(source, R.id.show_all_btn, "field 'showAllButton'", FrameLayout.class);
    target.showAllTextView = Utils.findRequiredViewAsType(source, R.id.show_all_tv, "field 'showAllTextView'", TextView.class);
    target.contentRowTitle = Utils.findRequiredViewAsType(source, R.id.content_row_title, "field 'contentRowTitle'", TextView.class);
    // This field is a plain View, so the untyped lookup is used and no cast check is needed.
    target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");
  }

  @Override
  public void unbind() {
    ContentRowViewHolder target = this.target;
    // Unbinding twice throws, because the target is already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.contentRowRecyclerView = null;
    target.showAllButton = null;
    target.showAllTextView = null;
    target.contentRowTitle = null;
    target.translucentLayerView = null;
  }
}
