/*
 * Shared subscription defaults: ISO 8601 yearly period, lengths in months, currency symbol.
 */
package com.dravivan.android.core.common.subscription

const val YEARLY_SUB: String = "P1Y"
const val ANNUAL_SUB_LENGTH: Int = 12
const val MONTHLY_SUB_LENGTH: Int = 1
const val DEFAULT_CURRENCY: String = "$"
