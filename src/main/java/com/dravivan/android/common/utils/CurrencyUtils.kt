/*
 * Returns the currency symbol for the device's default locale.
 */
package com.dravivan.android.common.utils

import java.util.Currency
import java.util.Locale

class CurrencyUtils {

    fun getLocalCurrencySymbol(): String {
        // Throws IllegalArgumentException if the default locale's country is unsupported.
        val currency = Currency.getInstance(Locale.getDefault())
        return currency.symbol
    }
}
