/*
 * String keys for care navigation arguments; the constant names differ from their values, e.g. the
 * reactivation key is "IS_UPSELL".
 */
@file:JvmName("CareNavigatorKt")

package com.dravivan.android.core.interfaces.care

const val IS_CARE_REACTIVATION_FLOW_NAV_ARG = "IS_UPSELL"
const val SHOULD_SKIP_LANDING_PAGE = "SHOULD_SKIP_LANDING_PAGE"
const val IS_REDIRECT_TO_CARE_ONBOARDING = "REDIRECT_TO_CARE_ONBOARDING"
