/*
 * Supplies a ViewPager with one page per onboarding entry, after sorting the entries by position.
 * The pager reads the count, then asks for a page at an index: the layout is inflated, filled with
 * that entry's header and body, and attached to the container. The same view is returned as the
 * page's key, so it is matched by identity and removed on destroy.
 */
package com.dravivan.android.survey.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.dravivan.android.R
import com.dravivan.android.memberoutcomes.data.SurveyOnboardingPage

/**
 * The check-in onboarding pages, in the order of their positions: each page shows its header and
 * body text.
 */
class OnboardingPagesAdapter(
    private val context: Context,
    pages: List<SurveyOnboardingPage>
) : PagerAdapter() {

    /**
     * The list is sorted once, so pager index follows position: entries with positions 3, 1, 2 are
     * shown as 1, 2, 3. sortedBy is stable, so equal positions keep their input order.
     */
    private val pages = pages.sortedBy { it.position }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        val view = LayoutInflater.from(context).inflate(R.layout.item_survey_onboarding, container, false)
        view.findViewById<TextView>(R.id.headerTextView).text = page.headerText
        view.findViewById<TextView>(R.id.bodyTextView).text = page.bodyText
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
