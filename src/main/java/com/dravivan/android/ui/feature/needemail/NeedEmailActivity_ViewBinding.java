/*
 * Binds the email screen's create-account button and email field and wires two debounced click
 * handlers. Create-account goes to the presenter, and close goes through onBackPressed, so it ends
 * with RESULT_CANCELED like the back key. unbind clears the fields and detaches both listeners; it
 * throws if called twice.
 */
package com.dravivan.android.ui.feature.needemail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.EditText;

public class NeedEmailActivity_ViewBinding implements Unbinder {
  public NeedEmailActivity target;

  public View createAccountView;

  public View closeView;

  public NeedEmailActivity_ViewBinding(final NeedEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_account_btn, "field 'createAccountButton' and method 'onCreateAccountClick'");
    target.createAccountButton = Utils.castView(view, R.id.create_account_btn, "field 'createAccountButton'", Button.class);
    createAccountView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // The presenter is already set, because onCreate assigns it before calling
        // ButterKnife.bind.
        target.presenter.onCreateAccountClicked();
      }
    });
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // Close reuses onBackPressed so the caller gets the same cancel result as for the back
        // key.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    NeedEmailActivity target = this.target;
    // Once target has been cleared by a first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createAccountButton = null;
    target.emailEditText = null;

    createAccountView.setOnClickListener(null);
    createAccountView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
