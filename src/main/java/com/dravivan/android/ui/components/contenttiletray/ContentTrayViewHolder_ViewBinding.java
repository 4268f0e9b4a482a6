/*
 * Fills a ContentTrayViewHolder's three view fields from its layout and clears them again on
 * unbind. The constructor finds each view by id and fails if one is missing. unbind throws on a
 * second call because target is set to null first.
 */
package com.dravivan.android.ui.components.contenttiletray;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class ContentTrayViewHolder_ViewBinding implements Unbinder {
  public ContentTrayViewHolder target;

  public ContentTrayViewHolder_ViewBinding(ContentTrayViewHolder target, View source) {
    this.target = target;

    target.contentTrayRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentTrayRecyclerView'", RecyclerView.class);
    target.contentTrayTitle = Utils.findRequiredViewAsType(source, R.id.content_tray_title, "field 'contentTrayTitle'", TextView.class);
    // There is no type check here, because the field is a plain View.
    target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");
  }

  @Override
  public void unbind() {
    ContentTrayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTrayRecyclerView = null;
    target.contentTrayTitle = null;
    target.translucentLayerView = null;
  }
}
