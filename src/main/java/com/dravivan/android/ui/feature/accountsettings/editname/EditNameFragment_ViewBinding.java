/*
 * Connects EditNameFragment's fields to views in its inflated layout and attaches three
 * behaviours. A TextWatcher enables the save button and sets its label colour according to whether
 * the field has any text. A save click sends the field text to the presenter's first-name or
 * last-name update. A cancel click goes back. unbind undoes each field assignment and each
 * listener.
 */
package com.dravivan.android.ui.feature.accountsettings.editname;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditNameFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then finds it null and throws.
   */
  public EditNameFragment target;

  public View nameEditTextView;
  public TextWatcher nameTextWatcher;

  public View saveFrameLayoutView;

  public View cancelFrameLayoutView;

  public EditNameFragment_ViewBinding(final EditNameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.nameEditText, "field 'nameEditText' and method 'onNameTextChange'");
    target.nameEditText = Utils.castView(view, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    nameEditTextView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a zero-length text counts as empty, so a name made only of spaces still enables
        // save. Clearing the field disables the frame and greys the label; typing "A" enables it
        // and turns the label white.
        if (!TextUtils.isEmpty(target.nameEditText.getText())) {
          target.saveFrameLayout.setEnabled(true);
          target.saveTextView.setTextColor(target.getResources().getColor(R.color.white));
        } else {
          target.saveFrameLayout.setEnabled(false);
          target.saveTextView.setTextColor(target.getResources().getColor(R.color.button_grey_disabled_text));
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    target.nameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nameTextInputLayout, "field 'nameTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.saveFrameLayout, "field 'saveFrameLayout' and method 'onSaveFrameLayoutClick'");
    target.saveFrameLayout = Utils.castView(view, R.id.saveFrameLayout, "field 'saveFrameLayout'", FrameLayout.class);
    saveFrameLayoutView = view;
    // ButterKnife's DebouncingClickListener ignores clicks that arrive in quick succession, which
    // stops a double tap from sending two updates.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw field text is sent untrimmed, and the choice of update follows the same
        // "FIRST_NAME" test the fragment uses.
        if (target.settingType.equals("FIRST_NAME")) {
          target.presenter.updateFirstName(target.nameEditText.getText().toString());
        } else {
          target.presenter.updateLastName(target.nameEditText.getText().toString());
        }
      }
    });
    target.saveTextView = Utils.findRequiredViewAsType(source, R.id.saveTextView, "field 'saveTextView'",
        com.dravivan.android.ui.components.TextView.class);
    // No field receives this view; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cancelFrameLayout, "method 'onCancelFrameLayoutClick'");
    cancelFrameLayoutView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.getActivity().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    EditNameFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.nameTextInputLayout = null;
    target.saveFrameLayout = null;
    target.saveTextView = null;

    ((TextView) nameEditTextView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEditTextView = null;

    saveFrameLayoutView.setOnClickListener(null);
    saveFrameLayoutView = null;
    cancelFrameLayoutView.setOnClickListener(null);
    cancelFrameLayoutView = null;
  }
}
