/*
 * Adds a View extension that installs an AccessibilityDelegateCompat through ViewCompat, so
 * callers can write view.setAccessibilityDelegateCompat(delegate).
 */
@file:JvmName("AccessibilityTabConfigurationStrategyKt")

package com.dravivan.android.core.common.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

fun View.setAccessibilityDelegateCompat(delegate: AccessibilityDelegateCompat) {
    ViewCompat.setAccessibilityDelegate(this, delegate)
}
