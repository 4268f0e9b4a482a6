/*
 * JvmName makes Java callers see this constant on AdjustContractObjectKt.
 */
@file:JvmName("AdjustContractObjectKt")

package com.dravivan.android.common.tracking.events.contracts

const val USER_ID = "user_id"
