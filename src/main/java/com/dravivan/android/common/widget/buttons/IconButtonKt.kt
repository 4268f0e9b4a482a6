/*
 * Durations in milliseconds for the icon button's press translation and its fallback vibration.
 */
@file:JvmName("IconButtonKt")

package com.dravivan.android.common.widget.buttons

const val ICON_BUTTON_CLICK_ANIM_DURATION = 50L

const val ICON_BUTTON_CLICK_SHAKE_DURATION = 25L
