/*
 * Holds the default currency symbol, the ISO 8601 one-year period and the fixed start and end
 * parts of subscription product ids.
 */
package com.dravivan.android.common.constants

class BillingConstants {
    companion object {
        const val DEFAULT_CURRENCY = "$"
        const val YEARLY_SUB = "P1Y"
        const val MONTHLY_PRICE_MONTHLY_SUB_BEGINNING = "andiap1m_june2022v"
        const val MONTHLY_PRICE_MONTHLY_SUB_END = "_7dmonthly"
        const val MONTHLY_PRICE_ANNUAL_SUB_BEGINNING = "andiap12m_june2022v"
        const val MONTHLY_PRICE_ANNUAL_SUB_END = "_14dannual"
    }
}
