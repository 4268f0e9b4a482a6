/*
 * Lists user subscription states; each string value is spelled exactly like its constant name.
 */
package com.dravivan.android.core.common.user.model

enum class UserSubscriptionState(val value: String) {
    UNKNOWN("UNKNOWN"),
    NONE("NONE"),
    FREE_SUBSCRIPTION("FREE_SUBSCRIPTION"),
    FREE_TRIAL("FREE_TRIAL"),
    PAYING("PAYING"),
    GRACE("GRACE"),
    CANCELLED("CANCELLED"),
    PAYMENT_PENDING("PAYMENT_PENDING")
}
