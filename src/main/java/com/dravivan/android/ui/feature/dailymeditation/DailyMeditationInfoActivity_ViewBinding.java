/*
 * Looks up five views of a DailyMeditationInfoActivity inside a source view and stores them in the
 * activity's fields, then nulls those same fields on unbind. The constructor uses ButterKnife's
 * findRequiredViewAsType, so a missing id or a view of another type stops binding with an
 * exception whose message names the field.
 */
package com.dravivan.android.ui.feature.dailymeditation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;

public class DailyMeditationInfoActivity_ViewBinding implements Unbinder {
  private DailyMeditationInfoActivity target;

  public DailyMeditationInfoActivity_ViewBinding(DailyMeditationInfoActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message, so it should match the field it
    // is assigned to.
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.image_view_edhs_banner, "field 'bannerImageView'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'description'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'title'", TextView.class);
    target.imageViewClose = Utils.findRequiredViewAsType(source, R.id.image_view_close, "field 'imageViewClose'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  public final void unbind() {
    DailyMeditationInfoActivity target = this.target;
    // unbind works only once: the first call clears target, so a second call fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImageView = null;
    target.description = null;
    target.title = null;
    target.imageViewClose = null;
    target.btnStart = null;
  }
}
