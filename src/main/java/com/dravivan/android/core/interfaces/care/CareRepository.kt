/*
 * Supplies the care tab's current CareTabVisibilityStatus.
 */
package com.dravivan.android.core.interfaces.care

interface CareRepository {
    fun careTabVisibilityStatus(): CareTabVisibilityStatus
}
