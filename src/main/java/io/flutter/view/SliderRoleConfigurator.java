/*
 * Marks an accessibility node as a seek bar that accepts set-progress actions. When the semantics
 * node has a value, it also sets the node's range from the parsed minimum, maximum and current
 * value, rescaling a percent value into the bounds.
 */
package io.flutter.view;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.RangeMath;

public class SliderRoleConfigurator extends BaseRoleConfigurator {
  @Override
  public void configureRole(AccessibilityNodeInfo result, AccessibilityBridge.SemanticsNode semanticsNode) {
    result.setClassName("android.widget.SeekBar");
    result.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);
    // Without a value, no range info is set at all; the class name and action above still apply.
    if (semanticsNode.value == null) {
      return;
    }
    // Starting unbounded makes a missing bound behave the same as an unparsable one.
    float min = Float.NEGATIVE_INFINITY;
    float max = Float.POSITIVE_INFINITY;
    // Bounds that cannot be parsed are treated as unbounded.
    if (semanticsNode.minValue != null) {
      try {
        min = Float.parseFloat(semanticsNode.minValue);
      } catch (NumberFormatException e) {
        min = Float.NEGATIVE_INFINITY;
      }
    }
    if (semanticsNode.maxValue != null) {
      try {
        max = Float.parseFloat(semanticsNode.maxValue);
      } catch (NumberFormatException e) {
        max = Float.POSITIVE_INFINITY;
      }
    }
    boolean validRange = true;
    float current;
    try {
      String valueText = semanticsNode.value;
      boolean percentValue = valueText != null && valueText.endsWith("%");
      String valueStr = percentValue ? valueText.substring(0, valueText.length() - 1) : valueText;
      current = Float.parseFloat(valueStr);
      // Only a percent with both bounds finite is rescaled: "50%" becomes the fraction 0.5 passed
      // to RangeMath, while with either bound missing the 50 is kept as is.
      if (percentValue && max != Float.POSITIVE_INFINITY && min != Float.NEGATIVE_INFINITY) {
        current = RangeMath.interpolate(max, min, current / 100.0F, min);
      }
    } catch (NumberFormatException e) {
      validRange = false;
      current = 0.0F;
    }
    if (validRange) {
      result.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current));
    } else if (Build.VERSION.SDK_INT >= 36) {
      result.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(3, 0.0F, 0.0F, 0.0F));
    } else {
      result.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, 0.0F, 0.0F, 0.0F));
    }
  }
}
