package us.zoom.feature.videoeffects.ui

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.VideoEffectsFragmentBinding
import us.zoom.proguard.ZmBaseFragment
import us.zoom.proguard.ZmDisplayUtils

/**
 * Base fragment class for video effects related fragments.
 *
 * This abstract class provides common functionality for fragments that display
 * video effects lists, including RecyclerView setup with different span counts
 * based on orientation, and automatic data refresh when the fragment resumes.
 *
 * The class handles:
 * - View binding initialization
 * - RecyclerView configuration with responsive grid layout
 * - Delayed refresh on resume to ensure data freshness
 * - Lifecycle event logging for debugging
 *
 * Subclasses should implement [logName] to provide identification for logging.
 */
abstract class ZmAbsVideoEffectsFragment : ZmBaseFragment() {
    
    companion object {
        private const val TAG: String = "ZmAbsVideoEffectsFragment"

        /** Number of columns in portrait orientation */
        private const val PORTRAIT_SPAN_COUNT: Int = 3

        /** Number of columns in landscape orientation */
        private const val LANDSCAPE_SPAN_COUNT: Int = 4

        /** Delay before refreshing data on resume (in milliseconds) */
        private const val RESUME_DELAY_MS: Long = 100L

    }

    
    
    /**
     * View binding instance for accessing the fragment's view elements.
     * Initialized in onCreateView.
     */
    protected lateinit var binding: VideoEffectsFragmentBinding

    /**
     * Holds at most one pending delayed refresh. onPause cancels it, and each resume replaces it,
     * so refreshes never stack up.
     */
    private var refreshJob: Job? = null

    /**
     * The log name for this fragment.
     * Used for identification in log messages to distinguish between different fragment instances.
     */
    open val logName: String get() = getFragmentName()

    /**
     * Refreshes the effect list items in the RecyclerView.
     * This method is called to update the display when data changes or when
     * the fragment needs to refresh its content.
     *
     * The refresh is only performed if the fragment is resumed and the
     * RecyclerView has an adapter attached.
     */
    fun refreshItems() {
        ZMLog.d(TAG, "${logName}: refreshItems() called")
        // refreshItems is public and can be called at any lifecycle state. Calls made while not
        // resumed are dropped, which is safe because the next resume schedules its own refresh.
        // The guard also keeps binding from being read before onCreateView has set it.
        if (isResumed) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called when the fragment is attached to its context.
     *
     * Performs logging for the fragment lifecycle.
     *
     * @param context The Context that the fragment is being attached to
     */
    override fun onAttach(context: Context) {
        ZMLog.d(TAG, "${logName}: onAttach() called")
        super.onAttach(context)
    }

    /**
     * Called when the fragment is first created.
     *
     * Performs logging for the fragment creation process.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous state,
     *                          this is the state data. Otherwise, it is null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ZMLog.d(TAG, "${logName}: onCreate() called")
        super.onCreate(savedInstanceState)
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     *
     * Inflates the fragment's layout using view binding and returns the root view.
     *
     * @param inflater The LayoutInflater object that can be used to inflate views in the fragment
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     * @return The root view of the fragment's layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        ZMLog.d(TAG, "${logName}: onCreateView() called")
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = VideoEffectsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the fragment is being destroyed.
     *
     * Performs logging for the fragment destruction process.
     */
    override fun onDestroy() {
        ZMLog.d(TAG, "${logName}: onDestroy() called")
        super.onDestroy()
    }

    /**
     * Called when the fragment's view hierarchy is being destroyed.
     *
     * Performs logging for the view destruction process.
     */
    override fun onDestroyView() {
        ZMLog.d(TAG, "${logName}: onDestroyView() called")
        super.onDestroyView()
    }

    /**
     * Called when the fragment is being detached from its context.
     *
     * Performs logging for the fragment detachment process.
     */
    override fun onDetach() {
        ZMLog.d(TAG, "${logName}: onDetach() called")
        super.onDetach()
    }

    /**
     * Called when the fragment is being paused.
     *
     * Performs logging and cancels a pending delayed refresh.
     */
    override fun onPause() {
        ZMLog.d(TAG, "${logName}: onPause() called")
        // Cancelled before super.onPause so a refresh still waiting in its delay never fires after
        // the fragment leaves the resumed state.
        refreshJob?.cancel()
        super.onPause()
    }

    /**
     * Called when the fragment is being resumed.
     *
     * Performs logging and triggers a delayed refresh of the fragment's data
     * to ensure the UI reflects the latest state.
     */
    override fun onResume() {
        ZMLog.d(TAG, "${logName}: onResume() called")
        // The refresh waits RESUME_DELAY_MS (100 ms), so it runs after onResume has returned, and
        // the isResumed check in refreshItems then normally passes.
        super.onResume()
        scheduleRefreshOnResume()
    }

    /**
     * Schedules a delayed refresh of the fragment's data when it is resumed.
     *
     * If an existing refresh is scheduled, it will be cancelled and replaced with a new one.
     */
    private fun scheduleRefreshOnResume() {
        ZMLog.d(TAG, "${logName}: delayRefreshWhenResume() called, delay time is ${RESUME_DELAY_MS}ms")
        // Cancels any refresh left from an earlier resume so only the newest one runs.
        refreshJob?.cancel()
        // lifecycleScope belongs to the fragment, not its view, so the job is also cancelled when
        // the fragment is destroyed.
        refreshJob = lifecycleScope.launch {
            // Cancelling during the delay throws a CancellationException. It is caught here and
            // the coroutine returns, so a cancelled job never reaches refreshItems.
            try {
                delay(RESUME_DELAY_MS)
            } catch (e: Exception) {
                ZMLog.d(TAG, "${logName}: delayRefreshWhenResume exception catched: $e")
                return@launch
            }
            refreshItems()
        }
    }

    /**
     * Called when the fragment is being started.
     *
     * Performs logging for the fragment start process.
     */
    override fun onStart() {
        ZMLog.d(TAG, "${logName}: onStart() called")
        super.onStart()
    }

    /**
     * Called when the fragment is being stopped.
     *
     * Performs logging for the fragment stop process.
     */
    override fun onStop() {
        ZMLog.d(TAG, "${logName}: onStop() called")
        super.onStop()
    }

    /**
     * Called immediately after the fragment's view hierarchy has been created.
     *
     * Configures the RecyclerView with appropriate layout manager and span count
     * based on the current screen orientation.
     *
     * @param view The fragment's view hierarchy
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        ZMLog.d(TAG, "${logName}: onViewCreated() called")
        // If the display size is unavailable, Point() is 0x0, and 0 >= 0 selects the landscape
        // span count.
        val screenSize = ZmDisplayUtils.getDisplaySize(view.context) ?: Point()
        // For example, 1080x2340 gives 3 columns, while 2340x1080 or a square screen gives 4.
        val spanCount =
            if (screenSize.x >= screenSize.y) LANDSCAPE_SPAN_COUNT
            else PORTRAIT_SPAN_COUNT
        val layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
    }
}
