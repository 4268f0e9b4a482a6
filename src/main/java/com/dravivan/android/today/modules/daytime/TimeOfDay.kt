/*
 * Defines the times of day as parcelable singleton objects, each pairing a string key with a
 * display-name string resource and a raw background resource.
 */
package com.dravivan.android.today.modules.daytime

import android.os.Parcelable

import com.dravivan.android.core.common.R

import kotlinx.parcelize.Parcelize

sealed class TimeOfDay(val key: String, val nameRes: Int, val backgroundRes: Int) : Parcelable {
    @Parcelize object Morning : TimeOfDay("morning", R.string.morning, R.raw.today_morning_background)
    @Parcelize object Afternoon : TimeOfDay("afternoon", R.string.afternoon, R.raw.today_afternoon_background)
    @Parcelize object Night : TimeOfDay("night", R.string.night, R.raw.today_night_background)
}
