/*
 * Key names for the screen entries that ScreenContractObject writes.
 */
@file:JvmName("ScreenContractObjectKt")

package com.dravivan.android.common.tracking.events.contracts

const val SCREEN_NAME = "screen_name"

const val SCREEN_VIEW_SOURCE = "screen_view_source"
