/*
 * Tracking-map key names; the first four are the keys RegistrationContractObject writes.
 */
@file:JvmName("RegistrationContractObjectKt")

package com.dravivan.android.common.tracking.events.contracts

const val REGISTRATION_TYPE = "registration_type"

const val DATE = "date"

const val LANGUAGE = "language"

const val PRODUCT = "product"

const val EMAIL = "email"
