// Stand-in for the meeting SDK's base fragment and its small helpers (us.zoom.proguard, served
// nowhere): a plain androidx Fragment that names itself for logs.
package us.zoom.proguard

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import us.zoom.feature.videoeffects.ui.VideoEffectRecyclerView

open class ZmBaseFragment : Fragment() {
    open fun getFragmentName(): String = javaClass.simpleName
}

object ZmDisplayUtils {
    @JvmStatic
    fun getDisplaySize(context: Context?): Point? {
        val metrics = context?.resources?.displayMetrics ?: return null
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/** The video effects page: a full-size effect grid. */
class VideoEffectsFragmentBinding private constructor(val root: FrameLayout, val recyclerView: RecyclerView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VideoEffectsFragmentBinding {
            val root = FrameLayout(inflater.context)
            val list = VideoEffectRecyclerView(inflater.context, null)
            root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (attachToParent) container?.addView(root)
            return VideoEffectsFragmentBinding(root, list)
        }
    }
}
