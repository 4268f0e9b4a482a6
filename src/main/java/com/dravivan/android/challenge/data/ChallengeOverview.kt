/*
 * A challenge's dashboard modules with its ids, name, slug and order, plus a response holding
 * nullable data and error.
 */
package com.dravivan.android.challenge.data

import com.dravivan.android.challenge.dashboard.ChallengeModule

data class ChallengeOverview(
    val hsChallengeId: String,
    val modules: List<ChallengeModule>,
    val name: String,
    val order: List<String>,
    val slug: String
)

data class ChallengeModulesResponse(val data: ChallengeOverview?, val error: String?)
