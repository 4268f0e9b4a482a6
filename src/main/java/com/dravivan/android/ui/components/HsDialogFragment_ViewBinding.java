/*
 * Connects HsDialogFragment's view fields to the views in its inflated layout and disconnects them
 * again. The constructor looks up each field's view by id and type, and unbind clears the same
 * fields; it may be called only once per binding.
 */
package com.dravivan.android.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class HsDialogFragment_ViewBinding implements Unbinder {
  public HsDialogFragment target;

  public HsDialogFragment_ViewBinding(HsDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type, so the layout must contain all seven views.
    target.newBadgeTextView = Utils.findRequiredViewAsType(source, R.id.new_badge_tv, "field 'newBadgeTextView'", TextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
    target.lockImageView = Utils.findRequiredViewAsType(source, R.id.lock_iv, "field 'lockImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTextView'", TextView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeImageView'", ImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    HsDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newBadgeTextView = null;
    target.backgroundImageView = null;
    target.lockImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.closeImageView = null;
    target.button = null;
  }
}
