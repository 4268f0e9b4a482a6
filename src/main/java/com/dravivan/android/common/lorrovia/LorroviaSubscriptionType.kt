/*
 * Subscription categories, each paired with the lowercase string value it carries.
 */
package com.dravivan.android.common.lorrovia

enum class LorroviaSubscriptionType(val value: String) {
    PAID("paid"),
    FREE_TRIAL("free_trial"),
    B2B("b2b"),
    FREE("free"),
    FREE_CODE("free_code"),
    CHURNED("churned")
}
