package com.dravivan.android.player.playerstatscard.carousel

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.RecyclerView
import unnamed.StatItem

/**
 * One page of the stats card: the stat's title and its value, which counts up from the value before
 * the session to the one after it; when the count ends, onAnimated gets the page's position.
 */
class StatViewHolder(
    private val page: LinearLayout,
    private val onAnimated: (Int) -> Unit
) : RecyclerView.ViewHolder(page) {

    private val title = TextView(page.context).apply { gravity = Gravity.CENTER }
    private val value = TextView(page.context).apply { gravity = Gravity.CENTER; textSize = 48f }
    val handler = Handler(Looper.getMainLooper())
    lateinit var item: StatItem
    var hasAnimated = false
    private var animator: ValueAnimator? = null

    init {
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        page.addView(value)
        page.addView(title)
    }

    /** Shows the stat; a page already shown starts at the value after the session. */
    fun bind(item: StatItem, alreadyShown: Boolean) {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        this.item = item
        hasAnimated = alreadyShown
        title.text = item.title
        value.setTextColor(item.colorProvider.getColor())
        value.text = (if (alreadyShown) item.currentStat.value else item.previousStat.value).toString()
    }

    /** Counts from the previous to the current value, one second per step. */
    fun animateStat(steps: Int) {
        animator = ValueAnimator.ofInt(item.previousStat.value, item.currentStat.value).apply {
            duration = steps * 1000L
            addUpdateListener { value.text = (it.animatedValue as Int).toString() }
            doOnEnd { onAnimated(bindingAdapterPosition) }
            start()
        }
    }
}
