/*
 * Plain value holders for session counts: sessions used, a dated allotment for one care service,
 * and remaining out of total.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models

import org.joda.time.DateTime

data class SessionsUsed(val sessionsUsed: Int)

data class TotalSession(
    val numSessions: Int,
    val startDate: DateTime,
    val endDate: DateTime,
    val careService: String
)

data class SessionsRemaining(val remaining: Int, val total: Int)
