/*
 * Fills the five view fields of TopicViewHolder from a row layout when ButterKnife binds it, and
 * clears all five on unbind. Each lookup throws if its id is missing or the view has another type,
 * so the row layout must contain card_view, topic_title, root, topic_pattern and topic_image.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class TopicViewHolder_ViewBinding implements Unbinder {
  public TopicViewHolder target;

  public TopicViewHolder_ViewBinding(TopicViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.root, "field 'parent'", ConstraintLayout.class);
    target.patternImageView = Utils.findRequiredViewAsType(source, R.id.topic_pattern, "field 'patternImageView'", ImageView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.topic_image, "field 'iconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.title = null;
    target.parent = null;
    target.patternImageView = null;
    target.iconImageView = null;
  }
}
