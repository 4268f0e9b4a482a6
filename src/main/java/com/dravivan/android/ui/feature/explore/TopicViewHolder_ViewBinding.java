/*
 * Finds the five views of a topic card in the item view and assigns them to the holder's fields,
 * with each checked for its expected type. unbind nulls all five and throws on a second call.
 */
package com.dravivan.android.ui.feature.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

/**
 * XML Binding for {@link TopicViewHolder}
 */
public class TopicViewHolder_ViewBinding implements Unbinder {
  public TopicViewHolder target;

  public TopicViewHolder_ViewBinding(TopicViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails at construction, and the
    // error names the field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.root, "field 'parent'", ConstraintLayout.class);
    target.patternImageView = Utils.findRequiredViewAsType(source, R.id.topic_pattern, "field 'patternImageView'", ImageView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.topic_image, "field 'iconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, which is what makes a repeated unbind throw.
    TopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.title = null;
    target.parent = null;
    target.patternImageView = null;
    target.iconImageView = null;
  }
}
