/*
 * Holds a stat's current value with its label and an optional expiry date.
 */
package com.dravivan.android.core.common.content.domain

import java.util.Date

data class UserStat(
    val currentValue: Int,
    val label: String,
    val validUntil: Date?,
)
