/*
 * A single shared instance, so every throw reuses one object and stack trace.
 */
package com.dravivan.android.feature.settings.payment.models

object PaymentMethodValidationException: RuntimeException()
