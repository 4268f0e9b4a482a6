/*
 * Tests TopicFragment under Robolectric with RxJava's io scheduler replaced by trampoline. The
 * first test installs a repository proxy on the app component and opens the fragment for topic
 * Work. It checks the banner and category rows, the tile click to ContentInfoActivity and the
 * banner click to StoreHostActivity. The second launches TopicActivity with no repository
 * installed by the test and checks the header, the error dialog, and that dismissing the dialog
 * finishes the activity. The third opens the fragment from a link string alone and checks that a
 * scroll is tracked.
 */
package com.dravivan.android.ui.feature.topic

import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.internal.core.ui.widgets.AlertDialogFragment
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.app.HsApplication
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.foundation.data.content.ContentDataContract
import com.dravivan.android.foundation.domain.library.topics.Topic
import com.dravivan.android.foundation.models.room.discover.ContentTile
import com.dravivan.android.foundation.models.room.discover.TopicCategory
import com.dravivan.android.storehost.StoreHostActivity
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class TopicFragmentTest {

    @Before
    fun ioNow() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * A dynamic proxy of the repository interface. It returns one category, c1 named Focus, and
     * one tile with content id 42, and null from every other method.
     */
    private fun repository() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentDataContract.Repository::class.java)) { _, method, _ ->
        when (method.name) {
            "getTopicCategoryObservable" -> Single.just(listOf(TopicCategory().apply { id = "c1"; name = "Focus" }))
            "getContentTiles" -> listOf(ContentTile().apply { contentId = "42"; title = "Breathe" })
            else -> null
        }
    } as ContentDataContract.Repository

    private fun open(): Pair<FragmentActivity, TopicFragment> {
        enableButterKnifeClicks()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the tiles' font
        val topic = Topic().apply { id = "t1"; name = "Work"; backgroundColor = "#112233"; foregroundColor = "FFFFFF"; headerPatternMediaId = "9" }
        // The topic goes into the arguments as a parcelable under the key topic.
        val fragment = TopicFragment().apply { arguments = Bundle().apply { putParcelable("topic", topic) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper runs any work the fragment posted while it was being added.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theTopicsCategoriesFollowTheSubscribeBannerAndATileOpensItsContentInfo() {
        val component = HsApplication.instance.appComponent as AppComponentImpl
        // Installed before open(), so the proxy is in place when the fragment starts.
        component.connectionInterfaceProvider.get().contentRepository = repository()
        val (activity, fragment) = open()
        assertEquals("Work", fragment.topicNameTextView.text.toString())
        val list = fragment.recyclerView.apply { layOut() }
        // Two rows: the banner first, then the single Focus category from the proxy.
        assertEquals(2, list.adapter!!.itemCount)

        // The tile tray is nested inside the category row and needs its own layout before its
        // child exists.
        val tray = list.getChildAt(1).findViewById<RecyclerView>(R.id.content_rv).apply { layOut() }
        tray.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContentInfoActivity::class.java.name, next.component?.className)
        // 42 is the contentId that the proxy's getContentTiles returned.
        assertEquals("42", next.getStringExtra("contentId"))

        shadowOf(Looper.getMainLooper()).idle() // ButterKnife takes the next click once the looper has run
        list.getChildAt(0).performClick()
        assertEquals(StoreHostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutTheContentRepositoryTheTopicScreenShowsItsHeaderAndTheErrorDialogAndItsDismissalLeaves() {
        val topic = Topic().apply { id = "t1"; name = "Work"; backgroundColor = "#112233"; foregroundColor = "FFFFFF"; headerPatternMediaId = "9" }
        Globals.iApplicationContext = HsApplication.instance // the tiles' font
        val activity = Robolectric.buildActivity(TopicActivity::class.java, TopicActivity.createIntent(HsApplication.instance, topic)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TopicFragment
        assertEquals("Work", fragment.topicNameTextView.text.toString())
        // The error dialog is found by the tag dialog.
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as AlertDialogFragment
        dialog.dismiss()
        // Idling lets the work that follows the dismissal run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTopicScreenOpenedFromALinkWithoutATopicTracksItsScroll() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only topic_deeplink is set, so the arguments hold no Topic.
        val fragment = TopicFragment().apply { arguments = Bundle().apply { putString("topic_deeplink", "hs://topics/t1") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // onScrolled is called directly with a dy of 10 rather than by scrolling the list.
        fragment.scrollListener.onScrolled(fragment.recyclerView, 0, 10)
        assertTrue(fragment.scrollTracked)
    }
}
