/*
 * Checks that DownloadJobQueue.cancelJobs cancels only the queued jobs tagged with the given media
 * item id. When cancelled, HeldJob records its id in a list and counts down a latch, both shared
 * with the test. Each job has a one-minute delay, which keeps both jobs waiting in the job manager
 * from JobManagerFactory while the test runs.
 */
package com.dravivan.android.foundation.jobqueues

import androidx.test.core.app.ApplicationProvider
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.dravivan.android.core.jobqueues.JobManagerFactory
import com.dravivan.android.foundation.jobs.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadJobQueueTest {
    /** A download of one media item, held back for a minute so that it is still queued when cancelled. */
    class HeldJob(mediaItemId: String, private val cancelled: MutableList<String>, private val done: CountDownLatch) :
        Job(Params(Priority.MID).groupBy("download").addTags(mediaItemId).delayInMs(60_000)) {
        /**
         * The id is kept so that onCancel can record which media item's job was dropped.
         */
        private val id = mediaItemId

        override fun onAdded() {}

        override fun onRun() {}

        /**
         * This runs on the job manager's thread, so the test waits on the latch before it reads
         * the list.
         */
        override fun onCancel(cancelReason: Int, throwable: Throwable?) {
            cancelled += id
            done.countDown()
        }

        /**
         * A failed run is cancelled, not retried.
         */
        override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int) =
            RetryConstraint.CANCEL
    }

    @Test
    fun `cancelling one media item drops only its queued downloads`() {
        val queue = DownloadJobQueue(JobManagerFactory.createDownloadJobManager(ApplicationProvider.getApplicationContext()))
        val cancelled = mutableListOf<String>()
        val done = CountDownLatch(1)
        queue.addJob(HeldJob("a", cancelled, done))
        queue.addJob(HeldJob("b", cancelled, done))

        // Both jobs share the download group, but only the one tagged a may be cancelled.
        queue.cancelJobs("a")

        // The latch counts one cancellation, and waiting up to ten seconds gives the job manager
        // time to handle it.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The short pause gives a wrong cancellation of b time to show up in the list before the
        // list is checked.
        Thread.sleep(200)
        assertEquals(listOf("a"), cancelled)
        // Stops the job manager so its threads do not outlive the test.
        queue.jobManager.stop()
    }
}
