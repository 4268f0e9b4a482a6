/*
 * Inflates chosen layouts ahead of time in the background through AsyncViewLoader and keeps the
 * resulting views in per-layout-id queues, so later inflation requests can reuse a ready view
 * instead of inflating on the spot. preloadResources clears finishedFlag and starts the loads,
 * each finished view is appended to its id's queue while the flag stays false, and inflateView
 * hands out the oldest cached view or falls back to a normal inflate. Callbacks posted off the
 * main thread during a background inflation are stored under that layout id and run when a view of
 * that id is handed out. attachMainActivity rewrites the context of every cached view tree by
 * reflection, reset sets the flag and drops views and callbacks, and the remaining methods store
 * tab-name sets in SharedPreferences.
 */
package us.zoom.asyncview

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayDeque
import us.zoom.proguard.MainActivityCallback
import us.zoom.proguard.ZmLog

class ViewCacheManager {

    companion object {
        /**
         * Built on the first getInstance call; NONE mode means the initializer takes no lock.
         */
        private val instance: Lazy<ViewCacheManager> = lazy(LazyThreadSafetyMode.NONE) { ViewCacheManager() }
        const val DEFAULT_CAPACITY = 8

        fun getInstance(): ViewCacheManager {
            return instance.value
        }

    }

    private val tag: String = "ViewCacheManager"
    val spName: String = "asyncView_cache_sp"
    val phoneTabKey = "phone_tab_key"
    val mainTabKey = "main_tab_key"

    /**
     * Maps a layout resource id to views inflated ahead of time; addLast in inflateAsync and
     * removeFirst in obtainView make each queue first-in, first-out.
     */
    private val viewPool = HashMap<Int, ArrayDeque<View>>()
    /**
     * Pending main-thread callbacks keyed by layout id; compute lets background threads append
     * while obtainView removes them.
     */
    private val callbackMap = ConcurrentHashMap<Int, ArrayList<MainActivityCallback>>()
    /**
     * True after reset, which makes late background results be discarded and off-main-thread
     * callbacks be dropped; preloadResources sets it back to false.
     */
    var finishedFlag = AtomicBoolean(false)
    var contextField: Field? = null
    /**
     * Counts every view visited by setContextRecursively and is never cleared, so it accumulates
     * across attachMainActivity calls.
     */
    var viewCount = 0
    var loader: AsyncViewLoader? = null

    private fun isMainThread(): Boolean {
        return Thread.currentThread().id == Looper.getMainLooper().thread.id
    }

    /**
     * Returns null when the id has no queue or an empty one, so inflateView inflates normally.
     */
    private fun obtainView(cacheKey: Int): View? {
        var deque = viewPool[cacheKey]
        if (null != deque && deque.size > 0) {
            val view =
                deque.removeFirst().also { ZmLog.d(tag, "view context: %s", it.context) }
            // Callbacks for this id are removed and run once on the caller's thread, so a second
            // cached view of the same id finds none.
            val list = takeCallbacks(cacheKey)
            list?.forEach {
                it.run()
            }
            return view
        }

        return null
    }

    // take inflate callbacks from map by index
    fun takeCallbacks(index: Int): ArrayList<MainActivityCallback>? {
        return callbackMap.remove(index)
    }

    fun runOnMainThread(attachMainActivityCallback: MainActivityCallback) {
        if (isMainThread()) {
            attachMainActivityCallback.run()
        } else if (!finishedFlag.get()) {
            // Layout id of the inflation running on this thread; with no id the callback is
            // neither run nor stored.
            val index = AsyncViewLoader.getLayoutIdThreadLocal()?.get()
            index?.let {
                // The first callback for an id creates the list, later ones append to it.
                callbackMap.compute(index) { _, list ->
                    (list ?: ArrayList<MainActivityCallback>()).apply { add(attachMainActivityCallback) }
                }
            }
        }
    }

    fun savePhoneTabs(context: Context, nameSet: Set<String>) {
        context.getSharedPreferences(
            spName,
            Context.MODE_PRIVATE
        ).edit().putStringSet(phoneTabKey, nameSet).apply()
    }

    fun loadPhoneTabs(context: Context): Set<String>? {
        // Yields an empty set when the key has never been written.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
            .getStringSet(phoneTabKey, LinkedHashSet<String>())
    }

    fun reset() {
        finishedFlag.set(true)
        viewPool.clear()
        callbackMap.clear()
    }

    fun preloadResources(context: Context, resList: List<Int>) {
        // Clearing the flag first lets views from these new loads enter the pool.
        finishedFlag.set(false)

        loader = AsyncViewLoader(context)
        // Example: resList [A, A, B] starts three loads, leaving two views under A and one under
        // B, queued in completion order.
        resList.forEach { inflateAsync(it) } // 提前准备好需要预加载的布局id
    }

    private fun inflateAsync(layoutRes: Int) {
        loader?.let { loader ->
            // cache each view inflated in the background unless caching has been stopped
            loader.inflate(layoutRes, null) { view, resId, _ ->
                ZmLog.d(tag, "addViewToMap : %d, isFinish: %s", resId, finishedFlag)
                // Only views finishing before reset are kept.
                if (!finishedFlag.get()) {
                    if (viewPool.containsKey(resId)) {
                        viewPool[resId]?.addLast(view)
                    } else {
                        val deque = ArrayDeque<View>()
                        deque.addLast(view)
                        viewPool[resId] = deque
                    }
                }
            }
        }
    }

    fun inflateView(inflater: LayoutInflater, root: ViewGroup?, layoutRes: Int): View {
        // The fallback passes attachToRoot false, so root only supplies layout params.
        val view =
            getInstance().obtainView(layoutRes) ?: inflater.inflate(layoutRes, root, false)

        return view
    }

    constructor() {
        try {
            // On failure contextField stays null and setContextRecursively only counts views.
            contextField = View::class.java.getDeclaredField("mContext")
            contextField?.also {
                it.isAccessible = true
            }
        } catch (e: Exception) {
            ZmLog.e(tag, "reflection fail : %s", e.stackTrace)
        }
    }

    /**
     * Rebinds the context of every cached view tree to the given activity.
     */
    fun attachMainActivity(context: Activity) {
        val startTime = System.currentTimeMillis()
        viewPool.forEach {
            it.value.forEach { view ->
                setContextRecursively(view, context)
            }
        }

        ZmLog.d(tag, "attachMainActivity view count: %d", viewCount)
        ZmLog.d(tag, "attachMainActivity time: %d", System.currentTimeMillis() - startTime)
    }

    /**
     * Depth-first walk; a ViewGroup with two leaf children adds 3 to viewCount.
     */
    private fun setContextRecursively(view: View, activity: Context) {
        viewCount++
        contextField?.set(view, activity)

        if (view is ViewGroup) {
            val count: Int = view.childCount
            for (i in 0 until count) {
                val viewChild: View = view.getChildAt(i)
                setContextRecursively(viewChild, activity)
            }
        }
    }

    /**
     * Same as savePhoneTabs but under mainTabKey; apply writes asynchronously.
     */
    fun saveMainTabs(context: Context, nameSet: Set<String>) {
        context.getSharedPreferences(
            spName,
            Context.MODE_PRIVATE
        ).edit().putStringSet(mainTabKey, nameSet).apply()
    }

    fun loadMainTabs(context: Context): Set<String>? {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
            .getStringSet(mainTabKey, LinkedHashSet<String>())
    }
}
