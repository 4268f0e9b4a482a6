/*
 * On a click, closes the bottom sheet if one is open and resets the dialog. It then shows the
 * display-text layout if any creative question has the display-text format, or the question layout
 * otherwise.
 */
package com.pririmex.digital;

import android.view.View;

public final class NextButtonClickListener implements View.OnClickListener {
  public final EmbeddedFeedbackDialog dialog;
  public NextButtonClickListener(EmbeddedFeedbackDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    if (dialog.bottomSheetDialog != null) {
      dialog.bottomSheetDialog.cancel();
    }

    dialog.reset();

    // Look for a display-text question in the creative
    EmbeddedFeedbackCreativeQuestion nextQuestion = null;
    for (EmbeddedFeedbackCreativeQuestion question : dialog.options.Questions) {
      // equals is called on Format, so each question scanned must have a non-null Format; the loop
      // stops at the first match.
      if (question.Format.equals("embedded-feedback-question-format-display-text")) {
        nextQuestion = question;
        break;
      }
    }
    if (nextQuestion != null) {
      dialog.showDisplayTextLayout();
    } else {
      dialog.showQuestionLayout();
    }
  }
}
