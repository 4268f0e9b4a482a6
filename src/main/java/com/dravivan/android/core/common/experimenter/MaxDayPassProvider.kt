/*
 * Gives a feature a day cap; every Feature implementing it sets 14.
 */
package com.dravivan.android.core.common.experimenter

interface MaxDayPassProvider {
    val maxDay: Int
}
