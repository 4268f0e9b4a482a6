/*
 * Lists three kinds of subscription upgrade as fixed enum constants.
 */
package com.dravivan.android.core.common.subscription.models

enum class Upgrade {
    MONTH_TO_ANNUAL_UPGRADE,
    ANNUAL_DISCOUNT_50_PERCENT,
    INDIA_ANNUAL_DISCOUNT_50_PERCENT
}
