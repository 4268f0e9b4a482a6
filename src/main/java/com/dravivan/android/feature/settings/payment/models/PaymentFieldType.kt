/*
 * Lists the five payment input fields, one constant per field.
 */
package com.dravivan.android.feature.settings.payment.models

enum class PaymentFieldType {
    NAME,
    CARD_NUMBER,
    EXP_DATE,
    CVV,
    ZIPCODE
}
