/*
 * Binds the login fragment's views and wires their input events to the fragment and its presenter.
 * The constructor finds each required view under source and stores it on the target fragment. It
 * attaches focus, editor-action and debounced click listeners, then reads two scroll offsets from
 * dimension resources. The listeners share state held on the fragment: keyboardShown,
 * suggestedEmail, the two Y positions and the presenter, which must be set before any listener
 * fires. unbind clears the fragment's view fields and removes every listener this class attached,
 * and it may run only once.
 */
package com.dravivan.android.ui.feature.login;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class LogInFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this class fills; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  public LogInFragment target;

  /**
   * Views that get listeners are kept here so unbind can detach those listeners after the
   * fragment's own fields are cleared.
   */
  public View emailView;

  public View passwordView;

  public View emailInputLayoutView;

  public View logInView;

  public View appleLoginView;

  public View backView;

  public View spotifyLoginView;

  public View facebookLoginView;

  public View forgotPasswordView;

  public LogInFragment_ViewBinding(final LogInFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.emailEditText, "field 'emailEditText' and method 'onEmailEditTextFocusChange'");
    target.emailEditText = Utils.castView(view, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    emailView = view;
    // Focus on either field also sets keyboardShown, which the back button reads to decide whether
    // to hide the keyboard or leave the screen.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.keyboardShown = hasFocus;
        if (hasFocus) {
          target.presenter.onEmailFocused();
          // emailYPosition is assigned at the end of this constructor, before any focus event can
          // arrive, so the scroll target is already set here.
          target.scrollView.smoothScrollTo(0, target.emailYPosition);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText', method 'onPasswordEditTextEditorAction', and method 'onPasswordEditTextFocusChange'");
    target.passwordEditText = Utils.castView(view, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    passwordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
          // Done only forwards to the login button while it is enabled, and performClick runs the
          // same debounced handler a tap would.
          if (target.logInFrameLayout.isEnabled()) {
            target.logInFrameLayout.performClick();
          }
          // Returning true consumes Done, so the keyboard does not apply its default handling
          // afterwards.
          return true;
        }
        return false;
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.keyboardShown = hasFocus;
        // Unmask the password while focused, mask it again on focus loss
        if (hasFocus) {
          target.presenter.onPasswordFocused();
          // A non-null transformation method means the text is masked, so the toggle runs only
          // when a change is needed and does not flip a password that is already visible.
          if (target.passwordEditText.getTransformationMethod() != null) {
            target.togglePasswordVisibility();
          }
          target.scrollView.smoothScrollTo(0, target.passwordYPosition);
        } else if (target.passwordEditText.getTransformationMethod() == null) {
          target.togglePasswordVisibility();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout' and method 'onEmailTextInputLayoutClick'");
    target.emailTextInputLayout = Utils.castView(view, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    emailInputLayoutView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // TextUtils.isEmpty treats both null and "" as empty, so a tap does nothing until a
        // suggestion exists.
        if (!TextUtils.isEmpty(target.suggestedEmail)) {
          target.emailEditText.setText(target.suggestedEmail);
          // The fragment is told after setText, so its handler sees the filled field.
          target.onSuggestedEmailFilled();
        }
      }
    });
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.logInFrameLayout, "field 'logInFrameLayout' and method 'onLogInFrameLayoutClick'");
    target.logInFrameLayout = Utils.castView(view, R.id.logInFrameLayout, "field 'logInFrameLayout'", FrameLayout.class);
    logInView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // The email is trimmed but the password is passed as typed, so leading or trailing spaces
        // in a password still count.
        target.presenter.onLogInClicked(target.emailEditText.getText().toString().trim(),
            target.passwordEditText.getText().toString());
      }
    });
    target.logInTextView = Utils.findRequiredViewAsType(source, R.id.logInTextView, "field 'logInTextView'", com.dravivan.android.ui.components.TextView.class);
    view = Utils.findRequiredView(source, R.id.appleLoginFrameLayout, "field 'appleLoginFrameLayout' and method 'onAppleLoginFrameLayoutClick'");
    target.appleLoginFrameLayout = Utils.castView(view, R.id.appleLoginFrameLayout, "field 'appleLoginFrameLayout'", FrameLayout.class);
    appleLoginView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // getActivity can return null once the fragment is detached; that value is passed to the
        // presenter as is, here and in the Spotify and Facebook handlers.
        target.presenter.onAppleLoginClicked(target.getActivity());
      }
    });
    view = Utils.findRequiredView(source, R.id.backImageView, "method 'onBackImageViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // While the keyboard is up, back only dismisses it
        if (target.keyboardShown) {
          ((InputMethodManager) HsApplication.instance.getSystemService("input_method"))
              .hideSoftInputFromWindow(target.rootView.getWindowToken(), 0);
          // The flag is reset so the next back tap leaves the screen instead of hiding the
          // keyboard again.
          target.keyboardShown = false;
        } else if (target.getActivity() != null) {
          target.getActivity().onBackPressed();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.spotifyLoginFrameLayout, "method 'onSpotifyLoginFrameLayoutClick'");
    spotifyLoginView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.onSpotifyLoginClicked(target.getActivity());
      }
    });
    view = Utils.findRequiredView(source, R.id.facebookLoginFrameLayout, "method 'onFacebookLoginFrameLayoutClick'");
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.onFacebookLoginClicked(target.getActivity());
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordTextView, "method 'onForgotPasswordTextViewClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.onForgotPasswordClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.emailYPosition = res.getDimensionPixelSize(R.dimen.email_y_position_2);
    target.passwordYPosition = res.getDimensionPixelSize(R.dimen.password_y_position_2);
  }

  @Override
  public void unbind() {
    LogInFragment target = this.target;
    // A second call fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.emailTextInputLayout = null;
    target.passwordTextInputLayout = null;
    target.scrollView = null;
    target.logInFrameLayout = null;
    target.logInTextView = null;
    target.appleLoginFrameLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    emailView.setOnFocusChangeListener(null);
    emailView = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    passwordView.setOnFocusChangeListener(null);
    passwordView = null;
    emailInputLayoutView.setOnClickListener(null);
    emailInputLayoutView = null;
    logInView.setOnClickListener(null);
    logInView = null;
    appleLoginView.setOnClickListener(null);
    appleLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
    spotifyLoginView.setOnClickListener(null);
    spotifyLoginView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
