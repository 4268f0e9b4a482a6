/*
 * Binds the title and description text views of a TitleCardFragment from its inflated layout, and
 * unbind clears those references again. Each view must exist under its id in source. A binding can
 * be unbound once; a second unbind throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.dayloop;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import q.c.Utils;

public class TitleCardFragment_ViewBinding implements Unbinder {
  public TitleCardFragment target;

  public TitleCardFragment_ViewBinding(TitleCardFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
