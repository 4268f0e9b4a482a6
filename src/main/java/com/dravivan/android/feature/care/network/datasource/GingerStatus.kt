/*
 * Pairs each status with an integer code, running from 2 down to -1 for not set or error.
 */
package com.dravivan.android.feature.care.network.datasource

enum class GingerStatus(
    val statusCode: Int
) {
    D2C_CARE_USER(2),
    ALREADY_GINGER_USER(1),
    NOT_A_GINGER_USER(0),
    NOT_SET_OR_ERROR(-1);

    companion object
}
