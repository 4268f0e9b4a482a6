/*
 * Connects six view fields of the day loop fragment to views found by id under the inflated
 * layout, and nulls them on unbind. The fragment keeps the returned Unbinder and calls unbind from
 * onDestroyView, so the fields are valid only between view creation and destruction.
 */
package com.dravivan.android.ui.feature.dayloop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class DayLoopFragment_ViewBinding implements Unbinder {
  public DayLoopFragment target;

  public DayLoopFragment_ViewBinding(DayLoopFragment target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a mismatched view type throws, and the error names
    // the quoted field.
    target.continueTextView = Utils.findRequiredViewAsType(source, R.id.continue_tv, "field 'continueTextView'", TextView.class);
    target.skipTextView = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skipTextView'", TextView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeImageView'", ImageView.class);
    target.headerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.header_rl, "field 'headerRelativeLayout'", RelativeLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backImageView'", ImageView.class);
    target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DayLoopFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueTextView = null;
    target.skipTextView = null;
    target.closeImageView = null;
    target.headerRelativeLayout = null;
    target.backImageView = null;
    target.rootRelativeLayout = null;
  }
}
