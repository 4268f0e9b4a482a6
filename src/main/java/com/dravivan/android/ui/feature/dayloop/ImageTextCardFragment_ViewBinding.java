/*
 * Binds the image card's illustration and description views by id and nulls them on unbind, which
 * ImageTextCardFragment triggers from onDestroyView.
 */
package com.dravivan.android.ui.feature.dayloop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ImageTextCardFragment_ViewBinding implements Unbinder {
  public ImageTextCardFragment target;

  public ImageTextCardFragment_ViewBinding(ImageTextCardFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws here.
    target.illustrationImageView = Utils.findRequiredViewAsType(source, R.id.illustration_iv, "field 'illustrationImageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageTextCardFragment target = this.target;
    // A repeated unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.illustrationImageView = null;
    target.descriptionTextView = null;
  }
}
