package com.dravivan.android.feature.settings.details.data.datasource

import com.dravivan.android.feature.settings.details.data.PersonalDetails

interface PersonalDetailsRemoteDataSource {
    /**
     * Loads the member's details over the network; the result may be null.
     */
    suspend fun fetchPersonalDetails(): PersonalDetails?
}
