/*
 * Exposes the remote source of personal details. The implementation pins it to the concrete remote
 * class, while callers see only the interface type.
 */
package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSource
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl

interface PersonalDetailsRepository {
    val remoteDataSource: PersonalDetailsRemoteDataSource
}

class PersonalDetailsRepositoryImpl(
    override val remoteDataSource: PersonalDetailsRemoteDataSourceImpl
) : PersonalDetailsRepository
