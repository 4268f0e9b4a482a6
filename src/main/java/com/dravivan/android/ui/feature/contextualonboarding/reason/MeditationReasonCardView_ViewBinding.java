/*
 * Looks up the card's five child views by id in source, casts each to its field's type and stores
 * them on the card. unbind clears the same fields.
 */
package com.dravivan.android.ui.feature.contextualonboarding.reason;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

/**
 * Fills the card's five @BindView fields (written as ButterKnife generates it; the tree held no copy,
 * so ButterKnife.bind in the card's constructor found no binding and left them null).
 */
public class MeditationReasonCardView_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and cleared by unbind, and its null state marks the bindings as
   * released.
   */
  public MeditationReasonCardView target;

  public MeditationReasonCardView_ViewBinding(MeditationReasonCardView target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent or the view is of another type,
    // and the quoted field name goes into that message.
    target.solidCardView = Utils.findRequiredViewAsType(source, R.id.solid_card_view, "field 'solidCardView'", CardView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.foregroundImageView = Utils.findRequiredViewAsType(source, R.id.foreground_image_view, "field 'foregroundImageView'", ImageView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.class);
    target.strokeFrameLayout = Utils.findRequiredViewAsType(source, R.id.stroke_fl, "field 'strokeFrameLayout'", CheckableFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields, so a second unbind finds none and throws instead of
    // clearing twice.
    MeditationReasonCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.solidCardView = null;
    target.backgroundImageView = null;
    target.foregroundImageView = null;
    target.typeTextView = null;
    target.strokeFrameLayout = null;
  }
}
