/*
 * Forwards a click on a radio option to the dialog's static selectOption, with the index fixed at
 * construction. Each option view therefore needs its own listener instance.
 */
package com.pririmex.digital;

import android.view.View;

public final class RadioOptionClickListener implements View.OnClickListener {
  public final EmbeddedFeedbackDialog dialog;
  public final int optionIndex;

  public RadioOptionClickListener(EmbeddedFeedbackDialog dialog, int optionIndex) {
    this.dialog = dialog;
    this.optionIndex = optionIndex;
  }

  @Override
  public final void onClick(View view) {
    EmbeddedFeedbackDialog.selectOption(dialog, optionIndex);
  }
}
