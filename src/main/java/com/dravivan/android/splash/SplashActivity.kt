package com.dravivan.android.splash

const val LOCAL_FORCE_BUCKETING_MAP = "local_force_bucketing_map"
const val MODE_SPLASH = "splash"
const val UPN_TOKEN = "UPN_TOKEN"
const val SLEEP_DEEPLINK_CONSTANT = "sleep"
const val TODAY_DEEPLINK_CONSTANT = "today"
const val DEEPLINK_COMMAND = "DEEPLINK_COMMAND"
const val UPN_PARAM = "upn"
const val SHOULD_ANIMATE = "should_animate"

const val SPLASH_AVD_DOT_ICON_SIZE = 57.5f
/**
 * Ratio of dot icon to mask size: 57.5 / 86.25 ≈ 0.667, about two thirds.
 */
const val SPLASH_MASK_FACTOR = SPLASH_AVD_DOT_ICON_SIZE / 86.25f
