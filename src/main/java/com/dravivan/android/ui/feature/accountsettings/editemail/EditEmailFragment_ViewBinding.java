/*
 * Binds EditEmailFragment's fields and wires its four user actions, then undoes both on unbind.
 * Tapping the email layout applies a non-empty suggestedEmail. The keyboard's done action on the
 * password field presses save if save is enabled. Save passes both fields' text to the presenter,
 * and cancel behaves like back. Each handler reads the fragment's fields at the moment of the
 * event, so it sees whatever the fragment has set since binding.
 */
package com.dravivan.android.ui.feature.accountsettings.editemail;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditEmailFragment_ViewBinding implements Unbinder {
  public EditEmailFragment target;

  public View emailLayoutView;
  public View passwordView;
  public View saveView;
  public View cancelView;

  public EditEmailFragment_ViewBinding(final EditEmailFragment target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    // The same view is both the layout field and the tap target, and castView checks its type
    // before it is assigned.
    view = Utils.findRequiredView(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout' and method 'onEmailTextInputLayoutClick'");
    target.emailTextInputLayout = Utils.castView(view, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    emailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap with no suggestion does nothing; otherwise the suggestion replaces the typed text
        // and any error is cleared.
        if (!TextUtils.isEmpty(target.suggestedEmail)) {
          target.emailEditText.setText(target.suggestedEmail);
          target.clearEmailError();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText' and method 'onPasswordEditTextEditorAction'");
    target.passwordEditText = Utils.castView(view, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    passwordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int id, KeyEvent event) {
        // Only the done action is handled. It returns true even when save is disabled, so the
        // event is consumed. Other actions return false and keep their default handling.
        if (id == EditorInfo.IME_ACTION_DONE) {
          // performClick respects the save button's enabled state and goes through the same
          // debounced listener as a real tap.
          if (target.saveFrameLayout.isEnabled()) {
            target.saveFrameLayout.performClick();
          }
          return true;
        }
        return false;
      }
    });
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.saveFrameLayout, "field 'saveFrameLayout' and method 'onSaveFrameLayoutClick'");
    target.saveFrameLayout = Utils.castView(view, R.id.saveFrameLayout, "field 'saveFrameLayout'", FrameLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both strings go to the presenter exactly as typed, including the hidden password field's
        // text, with no checks made here.
        target.presenter.saveEmail(target.emailEditText.getText().toString(),
            target.passwordEditText.getText().toString());
      }
    });
    target.saveTextView = Utils.findRequiredViewAsType(source, R.id.saveTextView, "field 'saveTextView'", com.dravivan.android.ui.components.TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelFrameLayout, "method 'onCancelFrameLayoutClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Cancel takes the same path as the system back action.
        target.getActivity().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    EditEmailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.emailTextInputLayout = null;
    target.passwordEditText = null;
    target.passwordTextInputLayout = null;
    target.saveFrameLayout = null;
    target.saveTextView = null;

    // Detaching every listener stops the views from holding references back to the fragment.
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    passwordView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
