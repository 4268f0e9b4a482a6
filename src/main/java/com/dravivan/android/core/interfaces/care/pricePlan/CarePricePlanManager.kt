/*
 * Supplies an Int resource id for the care price plan.
 */
package com.dravivan.android.core.interfaces.care.pricePlan

interface CarePricePlanManager {
    val carePricePlanResId: Int
}
