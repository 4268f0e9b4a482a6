/*
 * Binds the text card's root view and three labels by id, and nulls them on unbind so that
 * TextCardFragment drops them when its view is destroyed.
 */
package com.dravivan.android.ui.feature.dayloop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class TextCardFragment_ViewBinding implements Unbinder {
  public TextCardFragment target;

  public TextCardFragment_ViewBinding(TextCardFragment target, View source) {
    this.target = target;

    // The root is looked up as a plain View, so no type check applies, while the three labels must
    // be the app's own TextView.
    target.frame = Utils.findRequiredView(source, R.id.root_view, "field 'frame'");
    target.cardDescription = Utils.findRequiredViewAsType(source, R.id.card_description, "field 'cardDescription'", TextView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
    target.textContinue = Utils.findRequiredViewAsType(source, R.id.tap_continue, "field 'textContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    TextCardFragment target = this.target;
    // Throws on a second unbind, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
    target.cardDescription = null;
    target.cardTitle = null;
    target.textContinue = null;
  }
}
