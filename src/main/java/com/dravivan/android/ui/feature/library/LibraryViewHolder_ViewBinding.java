/*
 * Binds a LibraryViewHolder's title, tray list and show-all views after the parent binding has
 * handled the base tile part using the row's context. unbind clears these four fields and the
 * target, and a second call throws.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class LibraryViewHolder_ViewBinding extends BaseTileViewHolder_ViewBinding {
  public LibraryViewHolder target;

  @UiThread
  public LibraryViewHolder_ViewBinding(LibraryViewHolder target, View source) {
    // The parent receives only a context, so it can read resources but cannot look up views in
    // this row.
    super(target, source.getContext());

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.category_title_tv, "field 'titleTextView'", TextView.class);
    // Uses the same content_rv id as the library fragment's main list, but the lookup is scoped to
    // this row's view, so it finds the tray.
    target.contentTrayRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentTrayRecyclerView'", RecyclerView.class);
    target.showAllButton = Utils.findRequiredViewAsType(source, R.id.show_all_btn, "field 'showAllButton'", FrameLayout.class);
    target.showAllTextView = Utils.findRequiredViewAsType(source, R.id.show_all_tv, "field 'showAllTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LibraryViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTrayRecyclerView = null;
    target.showAllButton = null;
    target.showAllTextView = null;
  }
}
