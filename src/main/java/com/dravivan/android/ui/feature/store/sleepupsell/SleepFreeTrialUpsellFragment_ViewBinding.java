/*
 * Looks up the terms text view and casts it to the app's own TextView type; the constructor then
 * throws rather than returning, and unbind throws on every call.
 */
package com.dravivan.android.ui.feature.store.sleepupsell;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class SleepFreeTrialUpsellFragment_ViewBinding implements Unbinder {
  public SleepFreeTrialUpsellFragment target;

  public SleepFreeTrialUpsellFragment_ViewBinding(final SleepFreeTrialUpsellFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast each throw if the id is absent or the view has another type.
    view = Utils.findRequiredView(source, R.id.termsTextView, "field 'termsTextView' and method 'onClickTextViewClick'");
    TextView termsTextView = Utils.castView(view, R.id.termsTextView, "field 'termsTextView'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
