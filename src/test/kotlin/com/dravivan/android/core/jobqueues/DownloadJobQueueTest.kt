/*
 * Checks that a job added to DownloadJobQueue is run: the test queues a job that counts down a
 * latch, waits on the latch, then stops the queue's job manager.
 */
package com.dravivan.android.core.jobqueues

import androidx.test.core.app.ApplicationProvider
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.dravivan.android.core.jobs.Priority
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadJobQueueTest {
    /**
     * A high-priority job in the download group whose only work is counting down the latch it is
     * given, so the test can tell it ran.
     */
    class CountingJob(private val ran: CountDownLatch) : Job(Params(Priority.HIGH).groupBy("download")) {
        override fun onAdded() {}

        override fun onRun() = ran.countDown()

        override fun onCancel(cancelReason: Int, throwable: Throwable?) {}

        /**
         * If onRun throws, the job is cancelled instead of being run again.
         */
        override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int) =
            RetryConstraint.CANCEL
    }

    @Test
    fun `a job added to the download queue runs`() {
        val queue = DownloadJobQueue(ApplicationProvider.getApplicationContext())
        val ran = CountDownLatch(1)

        queue.addJob(CountingJob(ran))

        // await returns false after 10 seconds without a run, so a job that never runs fails the
        // assertion instead of blocking the test.
        assertTrue(ran.await(10, TimeUnit.SECONDS))
        queue.jobManager.stop()
    }
}
