/*
 * Binds the description and illustration views of the text-then-image card by id, and clears them
 * when TextImageCardFragment unbinds in onDestroyView.
 */
package com.dravivan.android.ui.feature.dayloop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class TextImageCardFragment_ViewBinding implements Unbinder {
  public TextImageCardFragment target;

  public TextImageCardFragment_ViewBinding(TextImageCardFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the view is missing or of another
    // type.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTextView'", TextView.class);
    target.illustrationImageView = Utils.findRequiredViewAsType(source, R.id.illustration_iv, "field 'illustrationImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextImageCardFragment target = this.target;
    // Repeated calls throw, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.illustrationImageView = null;
  }
}
