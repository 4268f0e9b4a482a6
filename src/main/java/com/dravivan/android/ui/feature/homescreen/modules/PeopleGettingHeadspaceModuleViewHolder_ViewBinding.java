/*
 * Connects PeopleGettingHeadspaceModuleViewHolder to its layout. The constructor looks up each
 * view by id in source and writes it into the holder's public fields, and unbind clears them
 * again. The two calls form a pair, and unbind may run only once per binding.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class PeopleGettingHeadspaceModuleViewHolder_ViewBinding implements Unbinder {
  public PeopleGettingHeadspaceModuleViewHolder target;

  public PeopleGettingHeadspaceModuleViewHolder_ViewBinding(
      PeopleGettingHeadspaceModuleViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, fails here instead of leaving a null field.
    target.peopleGettingHeadspaceTextView = Utils.findRequiredViewAsType(source, R.id.peopleGettingHeadspaceTextView, "field 'peopleGettingHeadspaceTextView'", TextView.class);
    target.numberOfPeopleGettingHeadspaceTextView = Utils.findRequiredViewAsType(source, R.id.numberOfPeopleGettingHeadspaceTextView, "field 'numberOfPeopleGettingHeadspaceTextView'", TextView.class);
    target.personImageView1 = Utils.findRequiredViewAsType(source, R.id.personImageView1, "field 'personImageView1'", ImageView.class);
    target.personImageView2 = Utils.findRequiredViewAsType(source, R.id.personImageView2, "field 'personImageView2'", ImageView.class);
    target.personImageView3 = Utils.findRequiredViewAsType(source, R.id.personImageView3, "field 'personImageView3'", ImageView.class);
    target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");
  }

  @Override
  public void unbind() {
    PeopleGettingHeadspaceModuleViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleGettingHeadspaceTextView = null;
    target.numberOfPeopleGettingHeadspaceTextView = null;
    target.personImageView1 = null;
    target.personImageView2 = null;
    target.personImageView3 = null;
    target.translucentLayerView = null;
  }
}
