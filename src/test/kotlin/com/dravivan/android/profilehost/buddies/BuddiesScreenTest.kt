package com.dravivan.android.profilehost.buddies

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.LoggerInitializer
import com.dravivan.android.profilehost.buddies.BuddiesServer.Companion.buddy
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.FakeAndroidKeyStore
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The buddies screen on a Hilt host shows the buddies its repository serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class BuddiesScreenTest {

    @After
    fun endProcess() {
        WorkManagerImpl.setDelegate(null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theScreenListsTheServedBuddies() {
        val app = ApplicationProvider.getApplicationContext<HiltApp>()
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        LoggerInitializer().create(app)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val model = EncouragementTimelineModel("e1", "Keep going", "Ten days in", "May 1", Date(0), null, null, null, true, "h1")
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(app, EncouragementExpandedActivity::class.java).putExtra("encouragementTimelineModel", model)
        ).setup().get()

        val server = BuddiesServer(accepted = listOf(buddy("r2", "Bo", "BUDDY_ACCEPTED")))
        val screen = BuddiesFragment.newInstance(null, false).apply {
            viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = server.viewModel() as T
            }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.buddies_content_state, screen.viewBinding.viewFlipper.getChildAt(screen.viewBinding.viewFlipper.displayedChild).id)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.buddiesRecyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Bo", row.findViewById<TextView>(R.id.buddyName).text.toString())
    }
}
