/*
 * Connects the reset-password layout to ResetPasswordFragment. The constructor looks up each view
 * by id, stores it in the fragment's fields, and installs listeners that forward editor actions,
 * focus changes and clicks to the fragment's handlers. unbind reverses all of it and may run only
 * once.
 */
package com.dravivan.android.ui.feature.resetpassword;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.EditText;
import com.google.android.material.textfield.TextInputLayout;

import q.c.b;
import q.c.c;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  public ResetPasswordFragment target;

  public View emailEditTextView;
  public View emailTextInputLayoutView;
  public View sendFrameLayoutView;
  /**
   * Held only so unbind can remove its click listener; the back image has no field on the
   * fragment.
   */
  public View backImageViewButton;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The same email view gets both an editor-action and a focus listener; the cast below assumes
    // it is an android.widget.TextView subclass.
    view = c.a(source, R.id.emailEditText, "field 'emailEditText', method 'onEmailEditTextEditorAction', and method 'onEmailEditTextFocusChange'");
    target.emailEditText = c.a(view, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    emailEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returns the fragment's result, so DONE is consumed and every other action falls through
        // to default handling.
        return target.onEmailEditTextEditorAction(actionId);
      }
    });
    // Each focus change is forwarded with its new state, which the fragment stores in hasFocus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.onEmailEditTextFocusChange(hasFocus);
      }
    });
    view = c.a(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout' and method 'onEmailTextInputLayoutClick'");
    target.emailTextInputLayout = c.a(view, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    emailTextInputLayoutView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onEmailTextInputLayoutClick();
      }
    });
    view = c.a(source, R.id.sendFrameLayout, "field 'sendFrameLayout' and method 'onSendFrameLayoutClick'");
    target.sendFrameLayout = c.a(view, R.id.sendFrameLayout, "field 'sendFrameLayout'", FrameLayout.class);
    sendFrameLayoutView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onSendFrameLayoutClick();
      }
    });
    // sendTextView is only looked up; no listener is attached to it.
    target.sendTextView = c.c(source, R.id.sendTextView, "field 'sendTextView'",
        com.dravivan.android.ui.components.TextView.class);
    view = c.a(source, R.id.backImageView, "method 'onBackImageViewClick'");
    backImageViewButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onBackImageViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Because target is cleared first, a second unbind hits this exception instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then every listener installed in the constructor is removed, so the
    // kept views stop calling back into the fragment.
    target.emailEditText = null;
    target.emailTextInputLayout = null;
    target.sendFrameLayout = null;
    target.sendTextView = null;

    ((TextView) emailEditTextView).setOnEditorActionListener(null);
    emailEditTextView.setOnFocusChangeListener(null);
    emailEditTextView = null;
    emailTextInputLayoutView.setOnClickListener(null);
    emailTextInputLayoutView = null;
    sendFrameLayoutView.setOnClickListener(null);
    sendFrameLayoutView = null;
    backImageViewButton.setOnClickListener(null);
    backImageViewButton = null;
  }
}
