/*
 * Fills CardTypeModule's ten view fields from the inflated layout and clears them on unbind. Every
 * lookup is required, so the layout must contain each id with a view of the declared type, or
 * construction fails before CardTypeModule.init can read margins or set placeholders.
 */
package com.dravivan.android.ui.feature.homescreen.modules.layouttypes;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class CardTypeModule_ViewBinding implements Unbinder {
  public CardTypeModule target;

  public CardTypeModule_ViewBinding(CardTypeModule target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", TextView.class);
    target.contentTitleTextView = Utils.findRequiredViewAsType(source, R.id.contentTitleTextView, "field 'contentTitleTextView'", TextView.class);
    target.contentSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.contentSubtitleTextView, "field 'contentSubtitleTextView'", TextView.class);
    target.bulletTextView = Utils.findRequiredViewAsType(source, R.id.bulletTextView, "field 'bulletTextView'", TextView.class);
    target.contentTypeDisplayValueTextView = Utils.findRequiredViewAsType(source, R.id.contentTypeDisplayValueTextView, "field 'contentTypeDisplayValueTextView'", TextView.class);
    target.backgroundRectangleImageView = Utils.findRequiredViewAsType(source, R.id.backgroundRectangleImageView, "field 'backgroundRectangleImageView'", ImageView.class);
    // Here the ids differ from the field names: circle_drawable, carrot and bg_circle fill
    // circleImageDrawableView, carrotImageView and backgroundCircleImageView.
    target.circleImageDrawableView = Utils.findRequiredViewAsType(source, R.id.circle_drawable, "field 'circleImageDrawableView'", ImageView.class);
    target.carrotImageView = Utils.findRequiredViewAsType(source, R.id.carrot, "field 'carrotImageView'", ImageView.class);
    target.backgroundCircleImageView = Utils.findRequiredViewAsType(source, R.id.bg_circle, "field 'backgroundCircleImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardTypeModule target = this.target;
    // unbind is one-shot: target is nulled before the fields are cleared, so a second call throws
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any CardTypeModule method that touches a view, bind included, would hit null
    // fields, so unbind must come after the module's last use.
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.contentTitleTextView = null;
    target.contentSubtitleTextView = null;
    target.bulletTextView = null;
    target.contentTypeDisplayValueTextView = null;
    target.backgroundRectangleImageView = null;
    target.circleImageDrawableView = null;
    target.carrotImageView = null;
    target.backgroundCircleImageView = null;
  }
}
