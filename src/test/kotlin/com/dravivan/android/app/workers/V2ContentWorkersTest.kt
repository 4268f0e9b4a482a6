/*
 * Builds SessionCompletionWorker and UserContentWorker through WorkManager's
 * TestListenableWorkerBuilder, swaps each worker's contentRepository for a Mockito mock, and calls
 * doWork directly. A completed sync gives Success. A successful HTTP answer gives Success and an
 * error answer gives Failure. An empty content list gives Retry, and a missing user id gives
 * failure.
 */
package com.dravivan.android.app.workers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dravivan.android.app.HsApplication
import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.data.content.ContentDataContract
import com.dravivan.android.foundation.models.room.discover.UserContentData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The v2 content workers, built by WorkManager's test builder on the v2 application's component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class V2ContentWorkersTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * One mock shared by all workers in a test; stubs are matched by argument, so stubbing "c2"
     * leaves the "c1" answer unchanged.
     */
    private val repository = mock(ContentDataContract.Repository::class.java)

    /**
     * The input data decides between posting and getting; the repository is assigned after build
     * and before any doWork call.
     */
    private fun userContent(input: androidx.work.Data): UserContentWorker =
        TestListenableWorkerBuilder<UserContentWorker>(context).setInputData(input).build()
            .also { it.contentRepository = repository }

    @Test
    fun sessionCompletionSyncsTheUsersActivities() {
        var synced = false
        // The Completable sets the flag only when subscribed, so synced being true shows the
        // worker actually ran the sync.
        `when`(repository.syncActivitiesIfNeeded("u1")).thenReturn(Completable.fromAction { synced = true })
        val worker = TestListenableWorkerBuilder<SessionCompletionWorker>(context)
            .setInputData(androidx.work.Data.Builder().putString("ARG_USER_ID", "u1").build()).build()
        worker.contentRepository = repository

        // doWork returns its Result directly, so the check can follow at once.
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)
        assertTrue(synced)
    }

    @Test
    fun postsTheContentAndSucceedsOnlyOnASuccessfulAnswer() {
        `when`(repository.postUserContent("u1", "c1")).thenReturn(Response.success(ApiResponse()))
        assertTrue(userContent(UserContentWorker.createPostInputData("u1", "c1")).doWork() is ListenableWorker.Result.Success)

        // A 500 answer with an empty body should give Failure.
        `when`(repository.postUserContent("u1", "c2"))
            .thenReturn(Response.error(500, "".toResponseBody(null)))
        assertTrue(userContent(UserContentWorker.createPostInputData("u1", "c2")).doWork() is ListenableWorker.Result.Failure)
    }

    @Test
    fun getRetriesWhileTheUserHasNoContentAndFailsWithoutAUser() {
        `when`(repository.getUserContentDataFromNetwork("u1")).thenReturn(Single.just(emptyList<UserContentData>()))
        // Without an activity group id the worker should use the network fetch; an empty list
        // there gives Retry.
        assertTrue(userContent(UserContentWorker.createGetInputData("u1", null)).doWork() is ListenableWorker.Result.Retry)

        // With an activity group id the group lookup should be used instead, and it succeeds on
        // the returned data.
        `when`(repository.getUserContentDataWithActivityGroupId("u1", "ag")).thenReturn(Single.just(UserContentData()))
        assertTrue(userContent(UserContentWorker.createGetInputData("u1", "ag")).doWork() is ListenableWorker.Result.Success)

        // Without a user id doWork should return failure, compared by equality because
        // Result.failure() carries no output data.
        assertEquals(ListenableWorker.Result.failure(), userContent(UserContentWorker.createGetInputData(null, null)).doWork())
        // Mockito's default of one call: the network fetch ran exactly once across the three get
        // workers, in the first one only.
        verify(repository).getUserContentDataFromNetwork("u1")
    }
}
