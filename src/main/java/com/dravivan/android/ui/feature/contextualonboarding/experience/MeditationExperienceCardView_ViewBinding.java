/*
 * Binds MeditationExperienceCardView's three child views by id under source, with type checks.
 * unbind nulls them and its own target reference.
 */
package com.dravivan.android.ui.feature.contextualonboarding.experience;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

public class MeditationExperienceCardView_ViewBinding implements Unbinder {
  public MeditationExperienceCardView target;

  public MeditationExperienceCardView_ViewBinding(MeditationExperienceCardView target,
      View source) {
    this.target = target;

    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    target.strokeFrameLayout = Utils.findRequiredViewAsType(source, R.id.stroke_fl, "field 'strokeFrameLayout'", CheckableFrameLayout.class);
  }

  @Override
  public void unbind() {
    MeditationExperienceCardView target = this.target;
    // Clearing target before the fields makes a second call fail with IllegalStateException
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTextView = null;
    target.imageView = null;
    target.strokeFrameLayout = null;
  }
}
