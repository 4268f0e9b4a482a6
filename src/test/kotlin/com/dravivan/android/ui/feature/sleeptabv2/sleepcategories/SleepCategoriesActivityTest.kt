/*
 * Runs SleepCategoriesActivity against a local ApiStubServer. Each test seeds one topic with a PUT
 * to the stub, points the api.host system property at the stub and rebuilds the application's
 * component. It then launches the screen for topic sleep-1 and polls until the list fills. The
 * first test checks the category row, and that a tile click starts ContentInfoActivity with the
 * tile's content id. The second checks that the list fills again after the fragment's view is
 * rebuilt. After every test, reset clears api.host.
 */
package com.dravivan.android.ui.feature.sleeptabv2.sleepcategories

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.app.AppComponentImpl
import com.dravivan.android.app.HsApplication
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.ContentInfoViewModel
import com.dravivan.android.stubserver.ApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The sleep categories screen shows the topic's categories from the content service; a tile opens its content info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class SleepCategoriesActivityTest {

    @After
    fun reset() {
        System.clearProperty("api.host")
    }

    @Test
    fun showsTheTopicsCategoriesAndATileOpensItsContentInfo() {
        val server = ApiStubServer()
        (URL(server.url + "/content/view-models/topics/sleep-1").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            outputStream.write("""{"id":"sleep-1","name":"Sleep","categories":[{"id":7,"name":"Sleepcasts",
                "contentTiles":[{"title":"Rainday","contentId":"42","contentType":"SLEEPCAST"}]}]}""".toByteArray())
            // Reading responseCode sends the PUT and blocks until the stub answers, so the topic
            // is stored before the screen is launched.
            responseCode
        }
        // Set before the component is rebuilt on the next line, so the new component is built with
        // the stub's URL already in place.
        System.setProperty("api.host", server.url + "/")
        HsApplication.instance.appComponent = AppComponentImpl.builder().application(HsApplication.instance).build()
        Globals.iApplicationContext = HsApplication.instance
        // The id sleep-1 matches the seeded path.
        val intent = SleepCategoriesActivity.newIntent(HsApplication.instance, "Sleep", "sleep-1", "#8C9EFF")

        val activity = Robolectric.buildActivity(SleepCategoriesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.sleep_rv)
        val until = System.currentTimeMillis() + 5000 // the topic loads on the io thread
        // Checks every 20 ms and idles the main looper so that posted results reach the adapter.
        // After 5 s it stops, and the lines below then fail on an empty list.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // An explicit measure and layout at 1080 by 1920 makes the list create the view holder for
        // position 0 before it is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sleepcasts", row.findViewById<android.widget.TextView>(R.id.category_title_tv).text.toString())
        // The first child of the tile row is the seeded Rainday tile, whose contentId is 42.
        row.findViewById<ViewGroup>(R.id.category_tiles_ll).getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContentInfoActivity::class.java.name, started.component!!.className)
        assertEquals("42", started.getStringExtra(ContentInfoViewModel.CONTENT_ID))
        server.close()
    }

    @Test
    fun aRebuiltViewLoadsTheCategoriesAgain() {
        val server = ApiStubServer()
        (URL(server.url + "/content/view-models/topics/sleep-1").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            outputStream.write("""{"id":"sleep-1","name":"Sleep","categories":[{"id":7,"name":"Sleepcasts","contentTiles":[]}]}""".toByteArray())
            responseCode
        }
        System.setProperty("api.host", server.url + "/")
        HsApplication.instance.appComponent = AppComponentImpl.builder().application(HsApplication.instance).build()
        Globals.iApplicationContext = HsApplication.instance
        val intent = SleepCategoriesActivity.newIntent(HsApplication.instance, "Sleep", "sleep-1", "#8C9EFF")
        val activity = Robolectric.buildActivity(SleepCategoriesActivity::class.java, intent).setup().get()
        // The same fragment instance is reused in both passes.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        for (pass in 1..2) {
            if (pass == 2) { // the view is destroyed and made again; the fragment is not created again
                activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
                activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
            }
            val list = activity.findViewById<RecyclerView>(R.id.sleep_rv)
            val until = System.currentTimeMillis() + 5000
            while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // On the second pass this shows that the new view's adapter was filled again from the
            // one seeded category, and not left empty.
            assertEquals(1, list.adapter!!.itemCount)
        }
        server.close()
    }
}
