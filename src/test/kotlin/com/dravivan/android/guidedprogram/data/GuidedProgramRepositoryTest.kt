/*
 * Checks that GuidedProgramRepository.postUserAction forwards through a real
 * GuidedProgramRemoteDataSource to the API. The named data argument must land in the request, and
 * the omitted middle argument must arrive as null.
 */
package com.dravivan.android.guidedprogram.data

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import retrofit2.Response
import unnamed.GuidedProgramStore

class GuidedProgramRepositoryTest {

    @Test
    fun userActionDataIsPostedAsTheContentId() = runBlocking {
        val calls = mutableListOf<Pair<String?, PostUserActionRequest>>()
        // An inline API fake that records each call and always answers 204.
        val api = object : GuidedProgramApi {
            override suspend fun postUserAction(programId: String?, request: PostUserActionRequest): Response<Unit> {
                calls += programId to request
                return Response.success(204, Unit)
            }
        }
        // ContentInteractor is made by Objenesis without running a constructor, so its fields hold
        // default values; only the remote data source path is real.
        val repository = GuidedProgramRepository(
            GuidedProgramStore(),
            ObjenesisStd().newInstance(ContentInteractor::class.java),
            GuidedProgramRemoteDataSource(api, ErrorManager(Gson(), mock(Logger::class.java)), NoContentResponseHandler())
        )

        repository.postUserAction("sleep", GuidedProgramUserActionType.OPT_IN, data = "c7")

        // Exactly one call, for "sleep", with null as the request's second value because
        // postUserAction was called without it.
        assertEquals(listOf("sleep" to PostUserActionRequest(GuidedProgramUserActionType.OPT_IN, null, "c7")), calls)
    }
}
