/*
 * Timing constants, in milliseconds, for the primary button's press vibration and translation.
 */
package com.dravivan.android.common.widget.buttons

/**
 * This is the vibration length used on devices below API 26.
 */
const val BUTTON_CLICK_SHAKE_DURATION: Long = 25
const val BUTTON_CLICK_ANIM_DURATION: Long = 50
