/*
 * Checks how the app's worker factory chooses a builder. A worker class that is a key in its map
 * is built by the mapped child factory. A class missing from the map is left to WorkManager's
 * default factory, which builds it by reflection. SyncWorker's builtBy shows who built it, since
 * only the child factory passes that third argument.
 */
package com.dravivan.android.common.workers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadspaceWorkerFactoryTest {
    /**
     * Has a third constructor parameter, so the default factory could not build it from the usual
     * (Context, WorkerParameters) constructor. Only the child factory can.
     */
    class SyncWorker(context: Context, params: WorkerParameters, val builtBy: String) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    /**
     * Has only the two-argument constructor that the default factory needs.
     */
    class PlainWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val childFactory = object : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            SyncWorker(appContext, params, "child factory")
    }
    private val factory = HeadspaceWorkerFactory(mapOf(SyncWorker::class.java to Provider<ChildWorkerFactory> { childFactory }))

    @Test
    fun `a worker with a child factory is built by it`() {
        val worker = TestListenableWorkerBuilder<SyncWorker>(context).setWorkerFactory(factory).build()
        // The value can only come from childFactory, which proves the map lookup by class was
        // used.
        assertEquals("child factory", worker.builtBy)
    }

    @Test
    fun `a worker with no child factory is left to the default factory`() {
        val worker: ListenableWorker = TestListenableWorkerBuilder<PlainWorker>(context).setWorkerFactory(factory).build()
        // PlainWorker is not a key in the map, and the build still yields the right type.
        assertTrue(worker is PlainWorker)
    }
}
