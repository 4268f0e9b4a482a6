package com.dravivan.android.challenge.data

import com.dravivan.android.challenge.data.network.ChallengeModulesResponseNetwork

internal val challengeOverviewModulesMapper = { response: ChallengeModulesResponseNetwork ->
    response.toDomainObject()
}
