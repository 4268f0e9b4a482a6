package com.dravivan.android.common.subscription

/**
 * A Double, so dividing by it keeps the fraction.
 */
const val ONE_MILLION = 1E06
/**
 * An ISO 8601 period of one year.
 */
const val YEARLY_SUB = "P1Y"
