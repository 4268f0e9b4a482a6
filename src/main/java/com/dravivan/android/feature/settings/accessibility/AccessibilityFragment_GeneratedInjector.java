package com.dravivan.android.feature.settings.accessibility;

/**
 * Single entry point for injecting the fields of a AccessibilityFragment instance.
 */
public interface AccessibilityFragment_GeneratedInjector {
    void injectAccessibilityFragment(AccessibilityFragment accessibilityFragment);
}
