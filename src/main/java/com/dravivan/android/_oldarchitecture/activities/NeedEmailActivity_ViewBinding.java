/*
 * Assigns NeedEmailActivity's three view fields from views found by id in a source view, and sets
 * them back to null on unbind.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.EditText;

public class NeedEmailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it; null afterwards.
   */
  private NeedEmailActivity target;

  public NeedEmailActivity_ViewBinding(NeedEmailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or has the wrong type, and the quoted
    // field name goes into the error message.
    target.createAccountButton = Utils.findRequiredViewAsType(source, R.id.create_account_btn, "field 'createAccountButton'", Button.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeImageView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEditText'", EditText.class);
  }

  @Override
  public final void unbind() {
    NeedEmailActivity target = this.target;
    // A second unbind call throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createAccountButton = null;
    target.closeImageView = null;
    target.emailEditText = null;
  }
}
