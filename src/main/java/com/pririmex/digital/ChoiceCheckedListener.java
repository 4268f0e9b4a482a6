/*
 * Reacts to a selection change in the feedback dialog's radio group. It enables the free-text
 * field only when the last option is checked, then repaints every radio button's background. The
 * checked button gets the theme's selected color when theming is enabled, or the fallback color at
 * reduced alpha when it is not. Every other button gets the dialog background color. It reads the
 * dialog's option ids, button list, theme and color key, so these must be set before the group can
 * fire.
 */
package com.pririmex.digital;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class ChoiceCheckedListener implements RadioGroup.OnCheckedChangeListener {
  public final EmbeddedFeedbackDialog dialog;
  public final int fallbackColor;
  public final View container;

  public ChoiceCheckedListener(EmbeddedFeedbackDialog dialog, int fallbackColor, View container) {
    this.dialog = dialog;
    this.fallbackColor = fallbackColor;
    this.container = container;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    final EmbeddedFeedbackDialog dialog = this.dialog;
    final int fallbackColor = this.fallbackColor;
    final View container = this.container;

    // If the container has no such field, the enable step is skipped. The field is disabled first
    // and turned back on only when checkedId equals the last entry of optionIds, so that array
    // must not be empty.
    EditText otherOptionEditText = container.findViewById(R.id.pririmex_other_option_edit_text);
    if (null != otherOptionEditText) {
      otherOptionEditText.setEnabled(false);
      if (checkedId == dialog.optionIds[dialog.optionIds.length - 1]) {
        otherOptionEditText.setEnabled(true);
      }
    }

    for (int i=0; i < dialog.radioButtons.size(); i++) {
      RadioButton curButton = dialog.radioButtons.get(i);
      int buttonId = curButton.getId();

      if (buttonId == checkedId) {
        if (ThemeStyleHelper.isEnabled(dialog.options)) {
          curButton.setBackgroundColor(dialog.theme.getMultipleChoiceTheme().getRadioButtonsTheme().getSelectedBackgroundColor(dialog.colorKey));
        } else {
          curButton.setBackgroundColor(fallbackColor);
          // An alpha of 50 out of 255 leaves the fallback color at about a fifth of full opacity,
          // so it shows as a light tint.
          curButton.getBackground().setAlpha(50);
        }
      }else {
        if (ThemeStyleHelper.isEnabled(dialog.options)) {
          curButton.setBackgroundColor(dialog.theme.getDialogBackgroundColor(dialog.colorKey));
        } else {
          curButton.setBackgroundColor(ResourceHelper.colors.getColor(dialog.context, R.color.pririmex_defaultBackground));
        }
      }
    }
  }
}
