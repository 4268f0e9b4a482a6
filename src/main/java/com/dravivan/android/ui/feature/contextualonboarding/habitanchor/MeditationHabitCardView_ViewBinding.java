/*
 * Fills the five child-view fields of a MeditationHabitCardView from a view hierarchy and nulls
 * them again on unbind. Each lookup passes the id, a field description for error messages and the
 * expected class to ButterKnife's findRequiredViewAsType. A missing view or wrong type therefore
 * fails at bind time rather than later.
 */
package com.dravivan.android.ui.feature.contextualonboarding.habitanchor;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class MeditationHabitCardView_ViewBinding implements Unbinder {
  public MeditationHabitCardView target;

  public MeditationHabitCardView_ViewBinding(MeditationHabitCardView target, View source) {
    this.target = target;

    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundImageView'", ImageView.class);
    target.foregroundImageView = Utils.findRequiredViewAsType(source, R.id.foreground_iv, "field 'foregroundImageView'", ImageView.class);
    target.strokeFrameLayout = Utils.findRequiredViewAsType(source, R.id.stroke_fl, "field 'strokeFrameLayout'", CheckableFrameLayout.class);
    target.solidCardView = Utils.findRequiredViewAsType(source, R.id.solid_cv, "field 'solidCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MeditationHabitCardView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTextView = null;
    target.backgroundImageView = null;
    target.foregroundImageView = null;
    target.strokeFrameLayout = null;
    target.solidCardView = null;
  }
}
