/*
 * Handles account deletion and the data shown around it. It reads the user's birth date from
 * personal details and loads the hotline and emergency numbers for suicide ideation. It also sends
 * the delete request to the profile service, and to the ginger service as well for fusion users.
 * Failures from the birth date read and from the deletion calls go through errorManager before
 * being rethrown.
 */
package com.dravivan.android.feature.settings.account.delete.data

import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.profile.ProfileRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource
import com.dravivan.android.feature.settings.account.delete.models.SuicideIdeationViewData
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AccountDeleteRepository(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val gingerAccountDeleteRemoteDataSource: GingerAccountDeleteRemoteDataSource,
    private val userRepository: UserRepository,
    private val personalDetailsRemoteDataSource: PersonalDetailsRemoteDataSourceImpl,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val errorManager: ErrorManager
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun getBirthDate(): Date {
        // The birth date is parsed as "yyyy-MM-dd", so "1990-04-12" becomes midnight on that day
        // in local time. A null response, a null birthDate or a parse error all land in the catch.
        return try {
            personalDetailsRemoteDataSource.fetchPersonalDetails()!!.run {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this.birthDate!!)
            }
        } catch (e: Exception) {
            throw errorManager.parseThrowable(e)
        }
    }

    /**
     * Errors from getRequestState are not mapped here and reach the caller unchanged.
     */
    suspend fun getSuicideIdeationViewData(): SuicideIdeationViewData =
        gingerAccountDeleteRemoteDataSource.getRequestState().run {
            SuicideIdeationViewData(suicideHotline, emergencyNumber)
        }

    suspend fun triggerDeleteAccount(isFusionUser: Boolean) = withContext(ioDispatcher) {
        // runCatching holds the profile deletion outcome instead of throwing, so the fusion call
        // below still runs when this one fails.
        val profileResult = runCatching {
            unsafeCall {
                // The user id is read inside the wrapper, so a failure to get it is reported too.
                profileRemoteDataSource.deleteAccount(userRepository.userId)
            }
        }
        // If this call throws, its mapped error leaves the method at once and any failure held in
        // profileResult is not reported.
        if (isFusionUser) {
            unsafeCall {
                gingerAccountDeleteRemoteDataSource.triggerAccountDeletion()
            }
        }
        // A stored profile failure is rethrown only now, after the fusion step. On success this
        // returns Unit.
        profileResult.getOrThrow()
    }

    // Failures are mapped through errorManager and rethrown to the caller.
    private suspend fun unsafeCall(function: suspend () -> Unit) {
        try {
            function()
        } catch (e: Exception) {
            throw errorManager.parseThrowable(e)
        }
    }
}
