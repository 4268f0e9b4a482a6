/*
 * Dagger module that hands out the two user mappers; being unscoped, each injection builds a new
 * instance.
 */
package com.dravivan.android.core.common.user

import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import dagger.Module
import dagger.Provides

@Module
class UserDaggerModule {
    @Provides
    fun provideEntityToRequestMapper() = EntityToRequestMapper()

    @Provides
    fun provideResponseToEntityMapper() = ResponseToEntityMapper()
}
