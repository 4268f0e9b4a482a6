/*
 * Holds one labelled integer statistic with an optional expiry date.
 */
package com.dravivan.android.common.content.domain

import java.util.Date

data class UserStat(
    val currentValue: Int,
    val label: String,
    val validUntil: Date?
)
