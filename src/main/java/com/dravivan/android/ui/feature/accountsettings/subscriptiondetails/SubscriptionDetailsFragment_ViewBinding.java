/*
 * Assigns each of SubscriptionDetailsFragment's nine bound view fields from the inflated layout,
 * throwing if an id is missing or its view has the wrong type, and unbind sets all nine to null
 * again. No listeners are attached, so unbinding only clears references.
 */
package com.dravivan.android.ui.feature.accountsettings.subscriptiondetails;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SubscriptionDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is what makes a second unbind throw.
   */
  public SubscriptionDetailsFragment target;

  public SubscriptionDetailsFragment_ViewBinding(SubscriptionDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id and casts it to the given class; the description string
    // appears in the error if either step fails. TextView here is the app's own component class.
    target.typeKeyTextView = Utils.findRequiredViewAsType(source, R.id.type_key_tv, "field 'typeKeyTextView'", TextView.class);
    target.typeValueTextView = Utils.findRequiredViewAsType(source, R.id.type_value_tv, "field 'typeValueTextView'", TextView.class);
    target.memberSinceTitleTextView = Utils.findRequiredViewAsType(source, R.id.member_since_title_tv, "field 'memberSinceTitleTextView'", TextView.class);
    target.memberSinceValueTextView = Utils.findRequiredViewAsType(source, R.id.member_since_value_tv, "field 'memberSinceValueTextView'", TextView.class);
    target.renewalDateTitleTextView = Utils.findRequiredViewAsType(source, R.id.renewal_date_title_tv, "field 'renewalDateTitleTextView'", TextView.class);
    target.renewalDateValueTextView = Utils.findRequiredViewAsType(source, R.id.renewal_date_value_tv, "field 'renewalDateValueTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLinearLayout'", LinearLayout.class);
    target.subscriptionStepsViewStub = Utils.findRequiredViewAsType(source, R.id.subscription_steps_vs, "field 'subscriptionStepsViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SubscriptionDetailsFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeKeyTextView = null;
    target.typeValueTextView = null;
    target.memberSinceTitleTextView = null;
    target.memberSinceValueTextView = null;
    target.renewalDateTitleTextView = null;
    target.renewalDateValueTextView = null;
    target.progressBar = null;
    target.contentLinearLayout = null;
    target.subscriptionStepsViewStub = null;
  }
}
