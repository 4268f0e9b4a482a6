/*
 * Holds fixed billing values in one companion object: pricing phase indexes, a fallback currency
 * symbol, a period code and string fragments meant to sit before and after other text.
 */
package com.dravivan.android.core.common.constants

class BillingConstants {
    companion object {
        const val INTRODUCTORY_PRICING_PHASE_INDEX = 0
        const val POST_INTRODUCTORY_PRICING_PHASE_INDEX = 1
        const val DEFAULT_CURRENCY = "$"
        /**
         * Declared as a Double so division by it keeps fractions, e.g. 4990000 / ONE_MILLION gives
         * 4.99.
         */
        const val ONE_MILLION = 1_000_000.0
        const val YEARLY_SUB = "P1Y"
        const val MONTHLY_PRICE_ANNUAL_SUB_BEGINNING = "andiap12m_june2022v"
        const val MONTHLY_PRICE_ANNUAL_SUB_END = "_14dannual"
        const val MONTHLY_PRICE_MONTHLY_SUB_BEGINNING = "andiap1m_june2022v"
        const val MONTHLY_PRICE_MONTHLY_SUB_END = "_7dmonthly"
        const val D2C_CARE_VOUCHER_MARK = "D2CCAREMONTHLY"
    }
}
