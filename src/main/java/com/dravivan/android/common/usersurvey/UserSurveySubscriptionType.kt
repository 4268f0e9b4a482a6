/*
 * Subscription kinds, each paired with the lowercase text value it carries.
 */
package com.dravivan.android.common.usersurvey

enum class UserSurveySubscriptionType(val value: String) {
    PAID("paid"),
    FREE_TRIAL("free_trial"),
    B2B("b2b"),
    FREE("free"),
    FREE_CODE("free_code"),
    CHURNED("churned")
}
