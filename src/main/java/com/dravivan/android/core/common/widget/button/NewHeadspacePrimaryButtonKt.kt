/*
 * Millisecond durations for the press animation and click vibration.
 */
@file:JvmName("NewHeadspacePrimaryButtonKt")

package com.dravivan.android.core.common.widget.button

const val BUTTON_CLICK_ANIM_DURATION = 50L
const val BUTTON_CLICK_SHAKE_DURATION = 25L
