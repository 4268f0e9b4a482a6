/*
 * Binds the three congratulation views into the activity's fields and routes clicks on the
 * continue view to relaunchSplash through a debouncing listener. unbind clears those fields and
 * the listener, and it works only once.
 */
package com.dravivan.android.ui.feature.store.purchasecomplete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class PurchaseCompleteActivity_ViewBinding implements Unbinder {
  public PurchaseCompleteActivity target;

  public View continueView;

  public PurchaseCompleteActivity_ViewBinding(final PurchaseCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.congratsImageView = Utils.findRequiredViewAsType(source, R.id.sub_flow_congrats_image, "field 'congratsImageView'", ImageView.class);
    target.congratsBodyTextView = Utils.findRequiredViewAsType(source, R.id.sub_flow_congrats_body, "field 'congratsBodyTextView'", TextView.class);
    target.congratsBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.sub_flow_congrats_background, "field 'congratsBackgroundImageView'", ImageView.class);
    // Each required lookup throws if the id is missing from the layout; the message names the
    // field or method.
    view = Utils.findRequiredView(source, R.id.sub_flow_continue_fl, "method 'restart'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relaunchSplash();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.congratsImageView = null;
    target.congratsBodyTextView = null;
    target.congratsBackgroundImageView = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
