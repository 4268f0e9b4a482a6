/*
 * Binds HighlightContentFragment's five view fields from the inflated layout by resource id and
 * clears them again on unbind. Each lookup is required: a missing id or a view of the wrong type
 * throws, and the quoted field name appears in the message.
 */
package com.dravivan.android.ui.feature.highlights;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class HighlightContentFragment_ViewBinding implements Unbinder {
  public HighlightContentFragment target;

  public HighlightContentFragment_ViewBinding(HighlightContentFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.highlight_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.highlight_description, "field 'descriptionTextView'", TextView.class);
    target.highlightImageFrameLayout = Utils.findRequiredViewAsType(source, R.id.highlight_image_frame, "field 'highlightImageFrameLayout'", FrameLayout.class);
    target.highlightImage = Utils.findRequiredViewAsType(source, R.id.highlight_image, "field 'highlightImage'", ImageView.class);
    target.highlightPlaySymbol = Utils.findRequiredViewAsType(source, R.id.highlight_image_play_symbol, "field 'highlightPlaySymbol'", ImageView.class);
  }

  @Override
  public void unbind() {
    HighlightContentFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed view tree while the fragment instance
    // itself lives on.
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.highlightImageFrameLayout = null;
    target.highlightImage = null;
    target.highlightPlaySymbol = null;
  }
}
