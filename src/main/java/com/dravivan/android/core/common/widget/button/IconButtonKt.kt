/*
 * Shared press timings in milliseconds: 50 for each translation animation and 25 for the
 * vibration.
 */
@file:JvmName("IconButtonKt")

package com.dravivan.android.core.common.widget.button

const val ICON_BUTTON_CLICK_ANIM_DURATION = 50L
const val ICON_BUTTON_CLICK_SHAKE_DURATION = 25L
